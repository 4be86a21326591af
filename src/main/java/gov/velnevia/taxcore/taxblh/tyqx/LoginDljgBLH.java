/*
 * Serves the login step where a tax officer picks the organ to log in under and a post there.
 * performTask dispatches on the deal method. getDlswjglist lists organs for an officer code,
 * getGwByswjg lists an officer's posts at one organ, and getZnBjlBySwjgdm reads an organ's
 * function attributes. Answers go into the response map under fixed keys, and an unmatched deal
 * method returns the response with nothing added.
 */
package gov.velnevia.taxcore.taxblh.tyqx;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.tyqx.WHswryBPO;
import gov.velnevia.taxevent.tyqx.WHswryVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class LoginDljgBLH extends BaseBizLogicHandler {

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
	    throws SQLException, TaxBaseBizException {

	LogWritter.sysDebug("biz:LoginDljgBLH");

	LogWritter.sysDebug("dealmethod:" + req.getDealMethod());

	ResponseEvent res = new ResponseEvent(req.getSessionID(), req
		.getChannelType());

	HashMap param = req.getReqMapParam();
	LogWritter.sysDebug("param:" + param);
	// For "init", the first organ in the list is treated as the default, and only its posts are
	// returned under "gw"; an officer with no organs gets an empty "gw" list.
	if ("init".equals(req.getDealMethod())) {
	    String dlrydm = (String) param.get("dlrydm");
	    ArrayList dljglist = getDlswjglist(dlrydm, conn);
	    res.getRespMapParam().put("dljglist", dljglist);
	    LogWritter.sysDebug("dljglist:" + dljglist);
	    ArrayList data = new ArrayList();
	    if (dljglist.size() > 0) {
		String dljgdm = (String) ((HashMap) dljglist.get(0)).get("swjgdm");
		data = getGwByswjg(dlrydm, dljgdm, conn);
	    }
	    res.getRespMapParam().put("gw", data);

	} else if ("getGwbydljg".equals(req.getDealMethod())) {
	    String dlrydm = (String) param.get("dlrydm");
	    String dljgdm = (String) param.get("dljgdm");
	    ArrayList data = new ArrayList();
	    data = getGwByswjg(dlrydm, dljgdm, conn);
	    res.getRespMapParam().put("gw", data);
	} else if ("getjgBYwtr".equals(req.getDealMethod())) {
	    String dlrydm = (String) param.get("dlrydm");
	    ArrayList dljglist = getDlswjglist(dlrydm, conn);
	    res.getRespMapParam().put("dljglist", dljglist);
	    LogWritter.sysDebug("dljglist:" + dljglist);
	    HashMap data = new HashMap();
	    for (int loop = 0; loop < dljglist.size(); loop++) {
		String dljgdm = (String) ((HashMap) dljglist.get(loop)).get("swjgdm");
		data.put(dljgdm, getGwByswjg(dlrydm, dljgdm, conn));
	    }
	    res.getRespMapParam().put("allgw", data);
	} else if ("gonext".equals(req.getDealMethod())) {
	    String dljgdm = (String) param.get("dljgdm");
	    HashMap map = getZnBjlBySwjgdm(dljgdm, conn);
	    String znbjl = (String) map.get("znbjl");
	    String dljgmc = (String) map.get("dljgmc");
	    String znfw = (String) map.get("znfw");
	    String zndm = (String) map.get("zndm");
	    res.getRespMapParam().put("znbjl", znbjl);
	    res.getRespMapParam().put("dljgmc", dljgmc);
	    res.getRespMapParam().put("znfw", znfw);
	    res.getRespMapParam().put("zndm", zndm);
	    LogWritter.sysDebug("LoginDljgBLH.performTask(),获取zndm=" + zndm);
	    String wtrydm = (String) param.get("wtrydm");
	    WHswryVO ryvo = null;
	    // The wtrydm and wtrymc entries are set only when a non-null, non-empty wtrydm is sent,
	    // taken from the record WHswryBPO.queryByPK loads for that code.
	    if (null != wtrydm && !"".equals(wtrydm)) {
		ryvo = WHswryBPO.queryByPK(conn, wtrydm);
		res.getRespMapParam().put("wtrydm", ryvo.getSwrydm());
		res.getRespMapParam().put("wtrymc", ryvo.getMc());
	    }
	}

	return res;
    }

    /**
     * Lists delegations to officer dlrydm from T_XT_GZWT whose wtjssj is later than the database
     * sysdate and whose WTSHSJ is null. Map keys are the upper-case column names WTSWRY_DM and
     * WTSWRY_MC.
     */
    private ArrayList getwtryList(String dlrydm, Connection con)
	    throws SQLException, TaxBaseBizException {
	    String strSql = "  select t.WTSWRY_DM,t.WTSWRY_MC from T_XT_GZWT t where t.Dlry_Dm = ?  and t.wtjssj > sysdate  AND T.WTSHSJ IS NULL";
	    ArrayList result = new ArrayList();
	    ArrayList sqlParams = new ArrayList();

	    sqlParams.add(dlrydm);
	    CachedRowSet crs = QueryCssBPO.findAll(con, strSql,sqlParams);
	    if (crs != null) {
		while (crs.next()) {
		    HashMap map = new HashMap();

		    map.put("WTSWRY_DM", crs.getString("WTSWRY_DM"));
		    map.put("WTSWRY_MC", crs.getString("WTSWRY_MC"));

		    result.add(map);
		}
	    }

	return result;
    }

    private void testBLOBPO(Connection con) throws SQLException,
		    TaxBaseBizException {
		int test = 1;
		if (test == 1) {
		    
		    ArrayList sqlParams = new ArrayList();
		    
		    QueryCssBPO.findAll(con, "select * from zj",
			    sqlParams);
		}

		if (test == 2) {
		    ArrayList testParams = null;
		    testParams.get(1);
		}
	    
    }

    protected ResponseEvent validateData(RequestEvent req, Connection conn)
	    throws Exception {
	return null;
    }

    /**
     * Rows from SQL_TYQX_GETDLJGBYDLRY become maps with keys swjgdm and mc; performTask reads
     * swjgdm from these maps in two branches, so the key name must stay in step with it.
     */
    private ArrayList getDlswjglist(String swrydm, Connection conn)
	    throws SQLException {
	ArrayList result = new ArrayList();
	ArrayList sqlParams = new ArrayList();

	sqlParams.add(swrydm);

	CachedRowSet crs = QueryCssBPO.findAll("SQL_TYQX_GETDLJGBYDLRY", conn,
		sqlParams);
	if (crs != null) {
	    while (crs.next()) {
		HashMap map = new HashMap();

		map.put("swjgdm", crs.getString("swjg_dm"));
		map.put("mc", crs.getString("mc"));

		result.add(map);
	    }
	}

	return result;
    }

    /**
     * Binds the officer code, then the organ code, for SQL_TYQX_GETGWBYSWRYSWJG and maps column
     * gw_dm to key gwdm; a null row set gives an empty list.
     */
    private ArrayList getGwByswjg(String dlrydm, String dljgdm,
	    Connection conn) throws SQLException {
	ArrayList result = new ArrayList();
	ArrayList sqlParams = new ArrayList();

	sqlParams.add(dlrydm);
	sqlParams.add(dljgdm);
	LogWritter.sysDebug("sqlParams:" + sqlParams);
	CachedRowSet crs = QueryCssBPO.findAll("SQL_TYQX_GETGWBYSWRYSWJG",
		conn, sqlParams);
	if (crs != null) {
	    while (crs.next()) {
		HashMap map = new HashMap();

		map.put("gwdm", crs.getString("gw_dm"));
		map.put("mc", crs.getString("mc"));

		result.add(map);
	    }
	}
	LogWritter.sysDebug("result:" + result);

	return result;
    }

    /**
     * Every value starts as the empty string, so an organ with no row yields a map of empty
     * strings rather than missing keys. If several rows come back, the loop overwrites each value
     * and the last row wins.
     */
    private HashMap getZnBjlBySwjgdm(String dljgdm, Connection conn)
	    throws SQLException {
	HashMap result = new HashMap();
	String znbjl = "";
	String dljgmc = "";
	String znfw = "";
	String kthsfw = "";
	String fpglfw = "";
	String pzglfw = "";
	String zndm = "";

	ArrayList sqlParams = new ArrayList();
	sqlParams.add(dljgdm);
	LogWritter.sysDebug("sqlParams:" + sqlParams);
	CachedRowSet crs = QueryCssBPO.findAll("SQL_TYQX_GETZNBJLBYDLJGDM",
		conn, sqlParams);
	if (crs != null) {
	    while (crs.next()) {
		znbjl = crs.getString("bjl");
		dljgmc = crs.getString("dljgmc");
		znfw = crs.getString("znfw");
		kthsfw = crs.getString("kthsfw");
		fpglfw = crs.getString("fpglfw");
		pzglfw = crs.getString("pzglfw");
		zndm = crs.getString("zndm");
		LogWritter.sysDebug("TyqxHelper.getZnBjlBySwjgdm(),获取zndm="
			+ zndm);
	    }
	}
	result.put("znbjl", znbjl);
	result.put("dljgmc", dljgmc);
	result.put("znfw", znfw);
	result.put("kthsfw", kthsfw);
	result.put("fpglfw", fpglfw);
	result.put("pzglfw", pzglfw);
	result.put("zndm", zndm);
	LogWritter.sysDebug("TyqxHelper.getZnBjlBySwjgdm(),获取zndm=" + zndm);
	return result;
    }

}
