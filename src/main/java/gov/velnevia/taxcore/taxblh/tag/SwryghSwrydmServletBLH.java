/*
 * Resolves a tax officer's staff number (swrygh) to officer codes and names. performTask answers
 * the "getswrydm" deal method by passing the swrygh request value to getSwrydmBySwrygh. That
 * method runs the configured query SQL_TAG_SWRYGHSWRYDM, and the rows are put under "result" as a
 * list of HashMaps.
 */
package gov.velnevia.taxcore.taxblh.tag;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 
 * 通过上传的税务人员工号查询税务人员代码<br/> 　　通过servlet加载方式，
 * 返回结果均为列表ArrayList格式，列表中各项信息用HashMap表示。
 */
public class SwryghSwrydmServletBLH extends BaseBizLogicHandler {

    @Override
    protected ResponseEvent performTask(RequestEvent req, Connection conn)
	    throws SQLException, TaxBaseBizException {

	LogWritter.sysDebug("biz:SwryghSwrydmServletBLH");

	LogWritter.sysDebug("dealmethod:" + req.getDealMethod());

	ResponseEvent res = new ResponseEvent(req.getSessionID(), req
		.getChannelType());

	HashMap param = req.getReqMapParam();
	LogWritter.sysDebug("param:" + param);
	// Other deal methods fall through and return the response with no "result" entry.
	if ("getswrydm".equals(req.getDealMethod())) {
	    String swrygh = (String) req.getReqMapParam().get("swrygh");
	    res.getRespMapParam().put("result", getSwrydmBySwrygh(swrygh, conn));
	}

	return res;
    }

    /**
     * 根据税务人员工号查询税务人员代码
     * @param swrygh 税务人员工号
     * @param conn
     * @return 列表，每项为含 swrydm、mc 的 HashMap
     * @throws SQLException
     */
    private ArrayList getSwrydmBySwrygh(String swrygh, Connection conn)
	    throws SQLException {
	ArrayList result = new ArrayList();
	ArrayList sqlParams = new ArrayList();

	sqlParams.add(swrygh);

	CachedRowSet crs = QueryCssBPO.findAll("SQL_TAG_SWRYGHSWRYDM", conn,
		sqlParams);

	// A null row set gives an empty list; otherwise every row contributes one map, so several
	// matches for one staff number all appear, in row-set order.
	if (crs != null) {
	    while (crs.next()) {
		HashMap map = new HashMap();

		map.put("swrydm", crs.getString("swrydm"));
		map.put("mc", crs.getString("mc"));

		result.add(map);
	    }
	}
	return result;
    }

    protected ResponseEvent validateData(RequestEvent req, Connection conn)
	    throws Exception {
	return null;
    }

}
