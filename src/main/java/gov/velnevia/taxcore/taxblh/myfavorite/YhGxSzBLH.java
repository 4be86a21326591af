/*
 * Dispatches one deal method per request against the delegation record carried as wtVo in the
 * request map, or against the officer row keyed by swrydm. Adding a delegation stamps a new GUID
 * key and the operator (czrydm) as delegator, filling names from the officer table. Update, delete
 * and take-back first confirm through isOwnWt that the stored record's delegator is the operator.
 * Queries put their lists on the response map. A false result from any write or from the ownership
 * check ends as the same repCode message, not an exception.
 */
package gov.velnevia.taxcore.taxblh.myfavorite;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.utility.dbtime.DBTimeServer;

import gov.velnevia.taxcore.taxblh.bizcomm.BizCommHelper;
import gov.velnevia.taxcore.taxbpo.myfavorite.YhgzwtBPO;
import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHswryBPO;
import gov.velnevia.taxevent.myfavorite.YhgzwtVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHswryVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * 用户个性设置: work delegation (T_XT_GZWT) and IP binding (T_DM_GY_SWRY). The logged-in officer
 * is the delegator (WTSWRY_DM); the officer chosen on the page (DLRY_DM) may then log in on his
 * behalf until WTJSSJ, or until the delegation is taken back (WTSHSJ set).
 */
public class YhGxSzBLH extends BaseBizLogicHandler {

    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
	    return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
		    throws SQLException, TaxBaseBizException {
	    BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
	    String dealMethod = baseReqEvent.getDealMethod();
	    HashMap map = req.getReqMapParam();
	    LogWritter.sysDebug("YhGxSzBLH.performTask(),dealMethod=" + dealMethod);
	    ResponseEvent baseResEvent = new ResponseEvent(baseReqEvent.getSessionID(), baseReqEvent.getChannelType());
	    YhgzwtVO wtVo = (YhgzwtVO) map.get("wtVo");
	    String swrydm = StringUtils.strObjTrim(map.get("swrydm"));
	    String czrydm = StringUtils.strObjTrim(map.get("czrydm"));
	    boolean ok = true;
	    // A null dealMethod throws NullPointerException here. wtVo is taken from the map without a
	    // check, so "addWt" and the three owner-checked methods need it present.
	    if (dealMethod.equals("addWt")) {
		    //添加委托：当前操作人员为委托人
		    wtVo.setXh(BizCommHelper.getGUID(conn));
		    wtVo.setWtswrydm(czrydm);
		    wtVo.setWtswrymc(getSwrymc(czrydm, conn));
		    // The delegate's name is looked up only when the page sent none, and getSwrymc gives
		    // null for an unknown code.
		    if (StringUtils.stringTrim(wtVo.getDlrymc()).equals("")) {
			    wtVo.setDlrymc(getSwrymc(wtVo.getDlrydm(), conn));
		    }
		    // The delegate's office is overwritten only when swrydm_jg is non-blank; otherwise
		    // whatever dljgdm the page put on wtVo is inserted.
		    String dljgdm = StringUtils.strObjTrim(map.get("swrydm_jg"));
		    if (!dljgdm.equals("")) {
			    wtVo.setDljgdm(dljgdm);
		    }
		    ok = YhgzwtBPO.insert(conn, wtVo);
	    } else if ((dealMethod.equals("updateWt") || dealMethod.equals("delWt") || dealMethod.equals("shouhuiWt"))
			    && !isOwnWt(conn, wtVo.getXh(), czrydm)) {
		    //只能处理本人作为委托人的委托
		    ok = false;
	    } else if (dealMethod.equals("updateWt")) {
		    //委托人不随页面改变
		    wtVo.setWtswrydm(czrydm);
		    wtVo.setWtswrymc(getSwrymc(czrydm, conn));
		    // The update is keyed by the xh the page sent, which isOwnWt has already matched to a
		    // record owned by the operator.
		    ok = YhgzwtBPO.updateByPK(conn, wtVo.getXh(), wtVo);
	    } else if (dealMethod.equals("delWt")) {
		    ok = YhgzwtBPO.deleteByPK(conn, wtVo.getXh());
	    } else if (dealMethod.equals("shouhuiWt")) {
		    //收回委托：记录收回时间
		    YhgzwtVO shVo = new YhgzwtVO();
		    // The database clock, not the application server's, supplies the take-back time.
		    shVo.setWtshsj(DBTimeServer.getDBTime(conn));
		    ok = YhgzwtBPO.updateByPK(conn, wtVo.getXh(), shVo);
	    } else if (dealMethod.equals("WtztCx")) {
		    //未收回的委托及本人信息
		    baseResEvent.getRespMapParam().put("noshwtList", YhgzwtBPO.queryByWtswryDm(swrydm, conn, false));
		    // Both lists and the officer row are keyed by the request's swrydm, not by czrydm, so
		    // the caller chooses whose delegations are read.
		    baseResEvent.getRespMapParam().put("swryvo", WHswryBPO.queryByPK(conn, swrydm));
	    } else if (dealMethod.equals("wtJsCx")) {
		    //已收回的委托
		    baseResEvent.getRespMapParam().put("shwtList", YhgzwtBPO.queryByWtswryDm(swrydm, conn, true));
	    } else if (dealMethod.equals("IpBd") || dealMethod.equals("jcBd")) {
		    //IP绑定/解除绑定
		    WHswryVO swryVo = new WHswryVO();
		    // "IpBd" stores the trimmed ip with flag "Y"; "jcBd" puts only flag "N" on the VO and
		    // sets no ip.
		    if (dealMethod.equals("IpBd")) {
			    swryVo.setIp(StringUtils.strObjTrim(map.get("ip")));
			    swryVo.setSfbdip("Y");
		    } else {
			    swryVo.setSfbdip("N");
		    }
		    ok = WHswryBPO.updateByPK(conn, swrydm, swryVo);
	    }
	    // ok starts true, so queries and unknown deal methods never set this message; only a false
	    // write or a failed ownership check does.
	    if (!ok) {
		    baseResEvent.setRepCode("没有找到要处理的记录！");
	    }
	    return baseResEvent;
    }

    /**
     * 委托序号xh的委托人是否为czrydm
     */
    private boolean isOwnWt(Connection conn, String xh, String czrydm) throws SQLException {
	    // The key is trimmed before lookup. A missing record or a different delegator gives false.
	    YhgzwtVO vo = YhgzwtBPO.queryByPK(conn, StringUtils.stringTrim(xh));
	    return vo != null && czrydm.equals(vo.getWtswrydm());
    }

    /**
     * 税务人员名称; null when the code is unknown.
     */
    private String getSwrymc(String swrydm, Connection conn) throws SQLException {
	    // The code is trimmed before lookup, so padded codes still match.
	    WHswryVO vo = WHswryBPO.queryByPK(conn, StringUtils.stringTrim(swrydm));
	    return vo == null ? null : vo.getMc();
    }
}
