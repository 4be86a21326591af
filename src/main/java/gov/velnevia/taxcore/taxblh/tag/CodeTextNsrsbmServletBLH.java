/*
 * Looks up, for a taxpayer identification number sent in the request map, the matching
 * tax-management codes and taxpayer names. It returns them under "result" as a list of HashMaps.
 * performTask dispatches on the deal method and calls getSwglmlist, which runs the configured
 * query SQL_TAG_NSRSBM.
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

public class CodeTextNsrsbmServletBLH extends BaseBizLogicHandler {

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
	    throws SQLException, TaxBaseBizException {
	
	LogWritter.sysDebug("biz:WHSjqxtestBLH");
	
	LogWritter.sysDebug("dealmethod:"+req.getDealMethod());
	
	ResponseEvent res = new ResponseEvent(req.getSessionID(), req
		.getChannelType());
	
	HashMap param = req.getReqMapParam();
	LogWritter.sysDebug("param:"+param);
	// Only the "getnsrsbm" deal method fills the response; any other method returns a response
	// with no "result" entry.
	if ("getnsrsbm".equals(req.getDealMethod())){
	    String nsrsbm = (String)req.getReqMapParam().get("nsrsbm");
	    res.getRespMapParam().put("result", getSwglmlist(nsrsbm,conn));
	}
	
	return res;
    }
    /**
     * 根据纳税人标识号，获取税务管理码列表
     * @param nsrsbm
     * @param conn
     * @return
     * @throws SQLException
     */
    private ArrayList getSwglmlist(String nsrsbm,Connection conn) throws SQLException{
	ArrayList result = new ArrayList();
	ArrayList sqlParams = new ArrayList();
	
	sqlParams.add(nsrsbm);
	
	CachedRowSet crs = QueryCssBPO.findAll("SQL_TAG_NSRSBM", conn,
		sqlParams);
	// A null row set leaves the list empty; each row becomes a map with keys swglm and mc, the
	// latter read from column nsr_mc.
	if (crs != null) {
	    while (crs.next()) {
		HashMap map = new HashMap();
		
		map.put("swglm", crs.getString("swglm"));
		map.put("mc", crs.getString("nsr_mc"));
		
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
