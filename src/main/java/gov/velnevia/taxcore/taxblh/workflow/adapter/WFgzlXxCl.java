/*
 * Records an internal message in two tables. sendmessage writes one acceptance row for the sender
 * under a fresh GUID, then one receive row for each named recipient that points back to it through
 * that GUID. The two overloads differ only in where the sender code "czrydm" is read from: the
 * request's parameter map or a plain map. getUserInfoByUserID supplies the name and organisation
 * fields for both the sender and the recipients as a three-element list. All inserts run on the
 * caller's connection, and no commit is issued here.
 */
package gov.velnevia.taxcore.taxblh.workflow.adapter;

import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxcore.taxblh.bizcomm.BizCommHelper;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlxxjsBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlxxslBPO;
import gov.velnevia.taxevent.workflow.WFgzlxxjsVO;
import gov.velnevia.taxevent.workflow.WFgzlxxslVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>Title: 流程适配器</p>
 */
public class WFgzlXxCl {

    /**
     * 消息接口，发送消息到接收人
     * @param conn Connection:数据库连接
     * @param xxlxdm String:消息类型代码
     * @param xxcs String:消息次数，标记为重复消息
     * @param xxms String:消息描述
     * @param strjsr String:消息接收人集合，以分号分隔
     * @param req 发送人信息
     */
    public static HashMap sendmessage(Connection conn,
                                   String xxlxdm, String xxcs, String xxms,
                                   String strjsr, RequestEvent req) throws
        TaxBaseBizException, SQLException {
        HashMap ret = new HashMap();

        //获取消息受理号
        String xxslh = BizCommHelper.getGUID(conn);
        // A missing "czrydm" gives null, which is still passed to the lookup and stored as the
        // sender code.
        String userID = (String) req.getReqMapParam().get("czrydm");
        //获得用户其他信息
        ArrayList ArrayUserInfo = (ArrayList)getUserInfoByUserID(conn,userID);
        //消息受理表VO
        WFgzlxxslVO xxslvo = new WFgzlxxslVO();
        // Indexes follow getUserInfoByUserID's fixed order: 0 is the person's name, 1 the
        // organisation code and 2 the organisation name. An unknown user yields empty strings
        // rather than an exception.
        xxslvo.setFsjgdm((String)ArrayUserInfo.get(1));
        xxslvo.setFsjgmc((String)ArrayUserInfo.get(2));
        xxslvo.setFsrdm(userID);
        xxslvo.setFsrmc((String)ArrayUserInfo.get(0));
        xxslvo.setXxlxdm(xxlxdm);
        xxslvo.setXxcs(xxcs);
        xxslvo.setXxms(xxms);
        xxslvo.setXxslh(xxslh);

        //插入数据
        WFgzlxxslBPO.insert(conn,xxslvo);
        //拆分消息接收人
        String[] jsr = strjsr.split("[;]",0);
        String jsrdm = "";
        // Splitting with limit 0 drops trailing empty pieces, and the trim-and-blank check below
        // skips inner ones. For example, "A01; ;B02;" gives "A01", " " and "B02", and only A01 and
        // B02 get rows. A null strjsr throws after the acceptance row is already inserted.
        // Repeated codes are not merged, so a code listed twice gets two rows.
        for(int i = 0 ; i < jsr.length; i++) {
            jsrdm = StringUtils.stringTrim(jsr[i]);
            //到消息接收表中插入数据
            if(!jsrdm.equals("")) {
                //根据消息接收人，获取接收人名称
                ArrayList ArrayJSUserInfo = (ArrayList)getUserInfoByUserID(conn,jsrdm);
                //接收人信息VO
                WFgzlxxjsVO xxjsvo = new WFgzlxxjsVO();
                // Each recipient row gets its own GUID as its task number, and xxslh ties it back
                // to the acceptance row. Every new receive row starts with status "0".
                String xxrwh = BizCommHelper.getGUID(conn);
                xxjsvo.setJsrdm(jsrdm);
                xxjsvo.setJsrmc((String)ArrayJSUserInfo.get(0));
                xxjsvo.setJsrjgdm((String)ArrayJSUserInfo.get(1));
                xxjsvo.setJsrjgmc((String)ArrayJSUserInfo.get(2));
                xxjsvo.setXxrwh(xxrwh);
                xxjsvo.setXxslh(xxslh);
                xxjsvo.setXxzt("0");
                //插入数据
                WFgzlxxjsBPO.insert(conn,xxjsvo);
            }
        }
        // Nothing is put into ret, so callers always receive an empty map.
        return ret;
    }

    /**
     * Runs the same steps as the overload above, except that the sender code comes from otherMap
     * instead of a RequestEvent.
     */
    public static HashMap sendmessage(Connection conn,
                                       String xxlxdm, String xxcs, String xxms,
                                       String strjsr, Map otherMap) throws
            TaxBaseBizException, SQLException {
            HashMap ret = new HashMap();

            //获取消息受理号
            String xxslh = BizCommHelper.getGUID(conn);
            String userID = (String) otherMap.get("czrydm");
            //获得用户其他信息
            ArrayList ArrayUserInfo = (ArrayList)getUserInfoByUserID(conn,userID);
            //消息受理表VO
            WFgzlxxslVO xxslvo = new WFgzlxxslVO();
            xxslvo.setFsjgdm((String)ArrayUserInfo.get(1));
            xxslvo.setFsjgmc((String)ArrayUserInfo.get(2));
            xxslvo.setFsrdm(userID);
            xxslvo.setFsrmc((String)ArrayUserInfo.get(0));
            xxslvo.setXxlxdm(xxlxdm);
            xxslvo.setXxcs(xxcs);
            xxslvo.setXxms(xxms);
            xxslvo.setXxslh(xxslh);

            //插入数据
            WFgzlxxslBPO.insert(conn,xxslvo);
            //拆分消息接收人
            String[] jsr = strjsr.split("[;]",0);
            String jsrdm = "";
            for(int i = 0 ; i < jsr.length; i++) {
                jsrdm = StringUtils.stringTrim(jsr[i]);
                //到消息接收表中插入数据
                if(!jsrdm.equals("")) {
                    //根据消息接收人，获取接收人名称
                    ArrayList ArrayJSUserInfo = (ArrayList)getUserInfoByUserID(conn,jsrdm);
                    //接收人信息VO
                    WFgzlxxjsVO xxjsvo = new WFgzlxxjsVO();
                    String xxrwh = BizCommHelper.getGUID(conn);
                    xxjsvo.setJsrdm(jsrdm);
                    xxjsvo.setJsrmc((String)ArrayJSUserInfo.get(0));
                    xxjsvo.setJsrjgdm((String)ArrayJSUserInfo.get(1));
                    xxjsvo.setJsrjgmc((String)ArrayJSUserInfo.get(2));
                    xxjsvo.setXxrwh(xxrwh);
                    xxjsvo.setXxslh(xxslh);
                    xxjsvo.setXxzt("0");
                    //插入数据
                    WFgzlxxjsBPO.insert(conn,xxjsvo);
                }
            }
            return ret;
        }

        public static List getUserInfoByUserID(Connection con,String UserID) throws TaxBaseBizException,SQLException {
            String swjg_dm = "";
            String swry_mc = "";
            String swjg_mc = "";
            BizLogWF.bizDebug("进入WFgzlXxCl.getUserInfoByUserID,获取用户其他信息，UserID=" + UserID);
            ArrayList ret = new ArrayList();
            ArrayList sqlParams = new ArrayList();
            CachedRowSet  resultSet = null;

            String findSwjg = "SQL_GZL_GetSwryInfo_BySwrydm";
            sqlParams.add(UserID);
            resultSet = QueryCssBPO.findAll(findSwjg,con, sqlParams);

            if(null != resultSet) {
                // Only the first matching row is read. With no result set or no row, all three
                // fields stay empty strings.
                if(resultSet.next()) {
                    swry_mc = StringUtils.stringTrim(resultSet.getString("swry_mc"));
                    swjg_dm = StringUtils.stringTrim(resultSet.getString("swjg_dm"));
                    swjg_mc = StringUtils.stringTrim(resultSet.getString("swjg_mc"));
                }
            }

            // The positions must stay fixed because sendmessage reads them by index. Changing the
            // order would swap names and organisation codes in the stored rows.
            ret.add(0,swry_mc);
            ret.add(1,swjg_dm);
            ret.add(2,swjg_mc);
            BizLogWF.bizDebug("完成WFgzlXxCl.getUserInfoByUserID,获取用户其他信息，UserID=" + UserID);
            return ret;
        }


}
