/*
 * Builds option lists of tax organ codes and names for browser select boxes. performTask handles
 * the "getSwjgList" deal method by reading cxtjswjgdm, mode and zndm from the request map.
 * getSwjgList binds cxtjswjgdm and zndm as query parameters, and getSqlKeyByMode picks which
 * configured query runs. The list goes back under "result", one HashMap per row.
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
 * 通过servlet加载构造浏览器select列表数据，如机关列表,部门列表等
 */
public  class SwjgSelectListServletBLH  extends BaseBizLogicHandler {

    @Override
    protected ResponseEvent performTask(RequestEvent req, Connection conn)
	    throws SQLException, TaxBaseBizException {

	LogWritter.sysDebug("biz:SwjgSelectListServletBLH");
	
	LogWritter.sysDebug("dealmethod:"+req.getDealMethod());
	
	ResponseEvent res = new ResponseEvent(req.getSessionID(), req
		.getChannelType());
	
	
	HashMap param = req.getReqMapParam();
	LogWritter.sysDebug("param:"+param);
	

	// Any other deal method returns a response without a "result" entry.
	if ("getSwjgList".equals(req.getDealMethod())) {
	// 获取征收机关列表
	    String cxtjswjgdm = (String) req.getReqMapParam().get("cxtjswjgdm");
	    String mode = (String) req.getReqMapParam().get("mode");
	    String zndm = (String) req.getReqMapParam().get("zndm");
	    res.getRespMapParam().put("result", getSwjgList(cxtjswjgdm, mode,zndm,conn));
	    
	}
	    	
	return res;
    }
    
    /**
     * 通过SQL构造税务机关列表
     * @param cxtjswjgdm　查询条件税务机关代码
     * @param mode　查询模式，1 查询下级机关，2　查询所有机关，依赖查询SQL分别构造
     * @param zndm
     * @param conn
     * @return
     * @throws SQLException
     */
    private ArrayList getSwjgList(String cxtjswjgdm,String mode,String zndm,Connection conn) throws SQLException{
    	
	ArrayList result = new ArrayList();
	ArrayList sqlParams = new ArrayList();
	
	// Both parameters are bound whichever mode is chosen, always in the order cxtjswjgdm then
	// zndm.
	sqlParams.add(cxtjswjgdm);
	sqlParams.add(zndm);
	
	CachedRowSet crs = QueryCssBPO.findAll(getSqlKeyByMode(mode), conn,
		sqlParams);
	// Each row maps column swjg_dm to key swjgdm and column mc to key mc; a null row set yields an
	// empty list.
	if (crs != null) {
	    while (crs.next()) {
		HashMap map = new HashMap();
		
		map.put("swjgdm", crs.getString("swjg_dm"));
		map.put("mc", crs.getString("mc"));
		
		result.add(map);
	    }
	}
	
	LogWritter.sysDebug("result:"+result);
	
	return result;
    }
    
    /**
     * 根据查询模式获取sqlKey
     * @param mode
     * @return
     */
    private String getSqlKeyByMode(String mode){
	// Mode "1" selects SQL_SWJGSELECTLIST_CX and mode "2" selects SQL_SWJGSELECTLIST_CXALL; null
	// or any other mode leaves the key at its empty initial value.
	String sqlkey ="";
	if ("1".equals(mode)){
	    sqlkey = "SQL_SWJGSELECTLIST_CX";
	}else if ("2".equals(mode)){
	    sqlkey = "SQL_SWJGSELECTLIST_CXALL";
	}
	return sqlkey;
    }

    protected ResponseEvent validateData(RequestEvent req, Connection conn)
	    throws Exception {
	return null;
    }

}
