/*
 * Static data-access helpers for table T_GZL_LCLJ, whose rows are identified by the pair LJ_ID and
 * WF_HDID and carry WF_PRODEFID, SWJG_DM, XY_BJ and several flag and code columns. Every method
 * takes the caller's Connection and builds a WHERE string with ? placeholders plus an ArrayList of
 * parameters in the same order. Single-record lookups go through queryByWhere, which maps the
 * first row with loadConcreteBPO. Other queries read CachedRowSet results from findAll column by
 * column. QWfhdidSwjgdm also resolves display names through getjcMc, getznMc and WFdmgyswjgBPO.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.QueryCssBPO;

import gov.velnevia.taxevent.workflow.WFgzllcljVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFgzllcljBPO extends CssBaseBPO {
	
	/**
	 * Table used by every statement built from the WHERE strings below; maxbbid names the same
	 * table inside its own SQL text instead.
	 */
	private static final String TABLENAME = "T_GZL_LCLJ";
	
	/**
	 * 装载ResultSet中的记录到WFgzllcljVO对象中
	 * 
	 * @param rs
	 * @return WFgzllcljVO
	 * @throws SQLException
	 */
	private static WFgzllcljVO loadConcreteBPO(ResultSet rs) throws SQLException {
		// Reads only the row the cursor is on, so the caller must already have advanced it with
		// next(); each setter takes the column of the same name, and the status map starts empty.
		WFgzllcljVO vo = new WFgzllcljVO();
		vo.setJgjc(rs.getString("JGJC"));
		vo.setLjid(rs.getString("LJ_ID"));
		vo.setLrrydm(rs.getString("LRRY_DM"));
		vo.setSfqshd(rs.getString("SFQSHD"));
		vo.setSftsjm(rs.getString("SFTSJM"));
		vo.setSwjgdm(rs.getString("SWJG_DM"));
		vo.setWfhdid(rs.getString("WF_HDID"));
		vo.setWfprodefid(rs.getString("WF_PRODEFID"));
		vo.setXgrydm(rs.getString("XGRY_DM"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setZndm(rs.getString("ZN_DM"));
		vo.setStatus(new HashMap());
		return vo;
	}
	
	/**
	 * 按条件查询，返回第一条记录。
	 * 
	 * @param tablename
	 * @param sqlOrder
	 * @param sqlWhere
	 * @param sqlParams
	 * @param isCount
	 * @return WFgzllcljVO
	 * @throws SQLException
	 */
	private static WFgzllcljVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere,
			ArrayList sqlParams, boolean isCount) throws SQLException {
		ResultSet result = null;
		PreparedStatement ps = null;
		// The base class runs the query; the local result and ps variables are passed in and the
		// returned ResultSet is then read here.
		result = CssBaseBPO.findAllByWhere(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount, result, ps);
		WFgzllcljVO vo = null;
		try {
			// A null result set or zero rows leaves vo null; when several rows match, only the
			// first is mapped.
			if (result != null) {
				if (result.next()) {
					vo = loadConcreteBPO(result);
				}
			}
		} finally {
			// Runs even if mapping a row throws, so the cursor is always handed back for closing.
			CssBaseBPO.closeDbsession(result, ps);
		}
		return vo;
	}
	
	private static ArrayList queryByZdyWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		ResultSet result = null;
		PreparedStatement ps = null;
		result = CssBaseBPO.findAllByWhere(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount, result, ps);
		// Stays null when no result set is returned; otherwise the list is created before looping,
		// so zero matching rows give an empty list rather than null.
		ArrayList listLodadata = null;
		try {
			if (result != null) {
				listLodadata = new ArrayList();
				while (result.next()) {
					listLodadata.add(loadConcreteBPO(result));
				}
			}
		} finally {
			CssBaseBPO.closeDbsession(result, ps);
		}
		return listLodadata;
	}
	
	public static boolean insert(Connection con, WFgzllcljVO vo)
			throws SQLException {
		// Delegates to the base class insert for this table with the whole VO.
		return CssBaseBPO.insert(con, TABLENAME, vo);
	}
	
	public static boolean deleteByPK(Connection con, String  LJ_ID, String  WF_HDID) throws SQLException {
		// Both key columns must match, and the parameters are added in placeholder order: LJ_ID
		// first, then WF_HDID.
		String strSqlWhere = "LJ_ID=?  AND WF_HDID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		sqlParams.add(WF_HDID);
		return CssBaseBPO.delete(con, TABLENAME, strSqlWhere, sqlParams);
	}
	
	public static WFgzllcljVO queryByPK(Connection con,String LJ_ID, String WF_HDID) throws SQLException {
		String strSqlWhere = "LJ_ID=?  AND WF_HDID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		sqlParams.add(WF_HDID);
		// No ordering is given, so which row comes back as first is left to the database when
		// several match.
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	
	public static boolean updateByPK(Connection con,String LJ_ID, String WF_HDID, WFgzllcljVO vo) throws SQLException {
		String strSqlWhere = "LJ_ID=?  AND WF_HDID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		sqlParams.add(WF_HDID);
		// Updates every row matching the LJ_ID and WF_HDID pair with the values held in vo.
		return CssBaseBPO.update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	public static boolean updtaByPK(Connection con, String LJ_ID,
			String WF_HDID, WFgzllcljVO vo) throws SQLException {
		// Same WHERE clause and parameters as updateByPK, so both methods update the same rows.
		String strSqlWhere = "LJ_ID=?  AND WF_HDID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		sqlParams.add(WF_HDID);
		return CssBaseBPO.update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	/**
	 * 根据流程定义ID和机关代码查询路径记录。
	 * @param con
	 * @param prodefid
	 * @param swjgdm
	 * @return
	 * @throws SQLException
	 */
	public static WFgzllcljVO queryByProdefid(Connection con, String prodefid,
			String swjgdm) throws SQLException {
		// Matches on WF_PRODEFID and SWJG_DM only; if one definition has several rows for a
		// SWJG_DM, just the first is returned.
		String strSqlWhere = "WF_PRODEFID=? AND SWJG_DM=?";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(prodefid);
		sqlParams.add(swjgdm);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	/**
	 * 根据流程定义ID查询所有路径ID。
	 * @param con
	 * @param lcdyid
	 * @return
	 * @throws SQLException
	 */
	public static ArrayList queryByLcdyid(Connection con, String lcdyid) 
		throws SQLException {
		
		// Created up front so callers get an empty list, never null, when the rowset is null or
		// has no rows.
		ArrayList ljid = new ArrayList();
		String strSqlWhere = "WF_PRODEFID=?";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcdyid);
		CachedRowSet rowset = CssBaseBPO.findAll(con,TABLENAME, null, strSqlWhere,
				sqlParams, false);
		if (rowset != null) {
			while (rowset.next()) {
				// Every matching row adds its LJ_ID, so an LJ_ID appears once per WF_HDID row and
				// may repeat.
				ljid.add(rowset.getString("LJ_ID"));
			}
		}
		return ljid;
	}
	
	/**
	 * 根据流程定义ID和路径ID查询路径记录。
	 * @param con
	 * @param lcdyid
	 * @param ljid
	 * @return
	 * @throws SQLException
	 */
	public static WFgzllcljVO queryByInfo(Connection con, String lcdyid, 
			String ljid) throws SQLException {
		// Returns the first row matching WF_PRODEFID and LJ_ID, or null when none match.
		String strSqlWhere = "WF_PRODEFID=? AND LJ_ID=?";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcdyid);
		sqlParams.add(ljid);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	/**
	 * 方法说明：是否分配。
	 * @param con
	 * @param WF_PRODEFID
	 * @param SWJG_DM
	 * @param XY_BJ
	 * @return ArrayList
	 * @throws SQLException
	 */
	public static ArrayList querysfpq(Connection con,
        		String WF_PRODEFID,String SWJG_DM,String XY_BJ)
        		throws SQLException{
        	String strSqlWhere = "WF_PRODEFID=? AND SWJG_DM=? AND XY_BJ=? ";
        	ArrayList sqlParams = new ArrayList();
        	sqlParams.add(WF_PRODEFID);
        	sqlParams.add(SWJG_DM);
        	sqlParams.add(XY_BJ);
        	ArrayList sfpq = new ArrayList();
        	CachedRowSet rowset = CssBaseBPO.findAll(con,TABLENAME, null, strSqlWhere,
    				sqlParams, false);
    		// Collects the SFPQ column of every matching row in rowset order.
    		while (rowset.next()) {
    			sfpq.add(rowset.getString("SFPQ"));
    		}
        	return sfpq;
        }
	
	/**
	 * 方法说明：节点信息查询。
	 * @param con
	 * @param ljid
	 * @param wfhdid
	 * @param xybj
	 * @return ArrayList
	 * @throws SQLException
	 */
	public static ArrayList queryjdxx(Connection con,String ljid,String wfhdid,String xybj)
    	throws SQLException{
    	String strSqlWhere = "LJ_ID=? AND WF_HDID=? AND XY_BJ=? ";
    	ArrayList sqlParams = new ArrayList();
    	sqlParams.add(ljid);
    	sqlParams.add(wfhdid);
    	sqlParams.add(xybj);
    	ArrayList jdxxjh = new ArrayList();
    	CachedRowSet rowset = CssBaseBPO.findAll(con,TABLENAME, null, strSqlWhere,
				sqlParams, false);
		// Only the first matching row is read; the list then holds exactly three values in the
		// order SWJG_DM, SFQSHD, SFTSJM, or is empty when no row matches.
		if (rowset.next()) {
			jdxxjh.add(rowset.getString("SWJG_DM"));
			jdxxjh.add(rowset.getString("SFQSHD"));
			jdxxjh.add(rowset.getString("SFTSJM"));
		}
    	return jdxxjh;
    }
	
	/**
	 * 方法说明：查询有效的节点记录。
	 * @param con
	 * @param ljid
	 * @param hdid
	 * @return HashMap
	 * @throws SQLException
	 */
	public static HashMap queryjl(Connection con,String ljid,String hdid)
    	throws SQLException{
    	String strSqlWhere = "LJ_ID=? and WF_HDID=? and XY_BJ=? ";
    	ArrayList sqlParams = new ArrayList();
    	sqlParams.add(ljid);
    	sqlParams.add(hdid);
    	// The XY_BJ placeholder is fixed to "1" rather than taken from the caller.
    	sqlParams.add("1");
    	HashMap jilu = new HashMap();
    	// Defaults of "" mean the map always has all five keys, even when no row matches.
    	String swjgdm = "";
    	String sfxytsjm = "";
    	String sfqshj = "";
    	String zndm = "";
    	String jgjc = "";
    	CachedRowSet rowset = CssBaseBPO.findAll(con,TABLENAME, null, strSqlWhere,
				sqlParams, false);
		// Each row overwrites the previous values, so with several matches the map reflects the
		// last row read.
		while (rowset.next()) {
			swjgdm = rowset.getString("SWJG_DM");
			sfxytsjm = rowset.getString("SFTSJM");
			sfqshj = rowset.getString("SFQSHD");
			zndm = rowset.getString("ZN_DM");
			// swjgdm, zndm, jgjc and sfxytsjm are replaced by "" when the column is null.
			if (swjgdm == null){
				swjgdm = "";
			}
			if(zndm == null){
				zndm = "";
			}
			jgjc = rowset.getString("JGJC");
			if (jgjc == null){
				jgjc = "";
			}
			if(sfxytsjm == null){
				sfxytsjm = "";
			}
		}
		jilu.put("swjgdm",swjgdm);
		jilu.put("sfxytsjm",sfxytsjm);
		jilu.put("sfqshj",sfqshj);
		jilu.put("zndm",zndm);
		jilu.put("jgjc",jgjc);
    	return jilu;
    }
	
	/**
	 * 方法说明：取得最大的版本ID。
	 * @param con
	 * @return String
	 * @throws SQLException
	 */
	public static String maxbbid(Connection con)
    	throws SQLException{
    	String bbid = "";
    	// Rows come back in ascending WF_BBID order and the loop keeps the last value, so the
    	// result is the highest WF_BBID in that ordering, or "" when the table is empty.
    	String sqlStr = "select WF_BBID from T_GZL_LCLJ order by WF_BBID";
    	CachedRowSet rowset = QueryCssBPO.findAll(con,sqlStr,null);
    	while (rowset.next()) {
			bbid = rowset.getString("WF_BBID");
		}
    	return bbid;
    }
	
	/**
	 * 方法说明：更新节点记录，成功返回"right"，否则返回"worry"。
	 * @param con
	 * @param ljid
	 * @param hdid
	 * @param wfljvo
	 * @return String
	 * @throws SQLException
	 */
	public static String updatejl(Connection con,String ljid,String hdid,
			WFgzllcljVO wfljvo) throws SQLException{
		String strSqlWhere = "LJ_ID=? and WF_HDID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ljid);
		sqlParams.add(hdid);
		
		boolean result = false;
		String aa = "";
		// Calls the inherited five-argument update, keyed on LJ_ID and WF_HDID.
		result = update(con, TABLENAME, strSqlWhere, sqlParams, wfljvo);
		// The boolean outcome is turned into the string "right" for true and "worry" for false.
		if(result == true){
			aa = "right";
		}else{
			aa = "worry";
		}
		return aa;
	}
	
	/**
	 * 方法说明：拼接路径中各节点ID与机关名称，以逗号分隔。
	 * @param con
	 * @param ljid
	 * @param wfprodefid
	 * @return String
	 * @throws SQLException
	 */
	public static String QWfhdidSwjgdm(Connection con,String ljid,String wfprodefid)
    	throws SQLException{
		// Only rows whose XY_BJ is "1" for this path and process definition are included.
		String strSqlWhere = "LJ_ID=? and WF_PRODEFID=? and XY_BJ=? ";
    	ArrayList sqlParams = new ArrayList();
    	sqlParams.add(ljid);
    	sqlParams.add(wfprodefid);
    	sqlParams.add("1");
    	StringBuffer hdidswjgdm = new StringBuffer();
    	String hdidswjgdmjh = "";
    	CachedRowSet rowset = CssBaseBPO.findAll(con,TABLENAME, null, strSqlWhere,
				sqlParams, false);
		// Each row contributes "WF_HDID=office name", followed by "<br>" and the level name and
		// then "<br>" and the ZN_DM name when those lookups are non-empty, and ends with a comma.
		while (rowset.next()) {
				String zndm = rowset.getString("zn_dm");
				String jgjc = rowset.getString("jgjc");
				String jgjc_mc = getjcMc(jgjc,con);
				String zndm_mc = getznMc(zndm,con);
				String wfhdid = rowset.getString("WF_HDID");
				String swjg_dm = rowset.getString("SWJG_DM");
				String swjgmc = WFdmgyswjgBPO.queryswjgmc(con,swjg_dm);
				hdidswjgdm.append(wfhdid).append("=").append(swjgmc);
				if(!"".equals(jgjc_mc)){
					hdidswjgdm.append("<br>").append(jgjc_mc);
				}
				if(!"".equals(zndm_mc)){
					hdidswjgdm.append("<br>").append(zndm_mc); 
				}
				hdidswjgdm.append(",");
		}
		if(!"".equals(hdidswjgdm.toString())){
			// Drops the trailing comma; for example, rows A with name X and B with name Y give
			// "A=X,B=Y", and no rows give "".
			hdidswjgdmjh = hdidswjgdm.toString().substring(0,hdidswjgdm.toString().length()-1);
		}
		return hdidswjgdmjh;
	}
	
	/**
	 * 方法说明：统计路径下的节点个数，遇到与上一条相同的节点ID即停止。
	 * @param con
	 * @param ljid
	 * @return int
	 * @throws SQLException
	 */
	public static int queryhdid(Connection con,String ljid)
		throws SQLException{
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ljid);
		String hdid = "";
		// Counts rows until one has the same WF_HDID as the row before it. For example, rows A, B,
		// B, C step i to 1 and then 2, stop at the second B, and return 2.
		int i = 0;
		CachedRowSet rowset = CssBaseBPO.findAll(con,TABLENAME,null,
				strSqlWhere,sqlParams, false);
		while (rowset.next()) {
            String wfhdid = rowset.getString("WF_HDID");
            // hdid starts as "", so the first row never stops the loop unless its WF_HDID is
            // itself empty.
            if(wfhdid.equals(hdid)){
            	break;
            }
            i++;
            hdid = wfhdid;
        }
		return i;
	}
	
	/**
	 * 方法说明：查询该路径下所有已配置的节点ID。
	 * @param con
	 * @param ljid
	 * @return ArrayList
	 * @throws SQLException
	 */
	public static ArrayList queryypzhdid(Connection con,String ljid)
		throws SQLException{
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ljid);
		ArrayList allypzhdid = new ArrayList();
		CachedRowSet rowset = CssBaseBPO.findAll(con,TABLENAME,null,
				strSqlWhere,sqlParams, false);
		while(rowset.next()){
			// Every matching row adds its WF_HDID in rowset order, so the list is empty when the
			// path has no rows.
			allypzhdid.add(rowset.getString("WF_HDID"));
		}
		return allypzhdid;
	}
	
	/**
	 * 方法说明：获取机构层次的名称。
	 * @param jgjc 机构层次的代码
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private static String getjcMc(String jgjc, Connection conn) throws SQLException{
		// Null or empty codes return "" without querying, and QWfhdidSwjgdm then omits that line.
		if (jgjc == null || "".equals(jgjc)) {
			return "";
		}
		String sql = "select mc from T_DM_GY_SWJGCC where jgjc=?";
		ArrayList sqlParams = new ArrayList();
    	sqlParams.add(jgjc);
		CachedRowSet crs = QueryCssBPO.findAll(conn, sql, sqlParams);
		String mc = "";
		// Keeps the last mc read, giving "" when the rowset is null or has no rows.
		while (crs != null && crs.next()) {
			mc = crs.getString("mc");
		}
		return mc;
	}
	/**
	 * 方法说明：获取ZN_DM对应的名称。
	 * @param zn_dm
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private static String getznMc(String zn_dm, Connection conn) throws SQLException{
		// Null or empty codes short-circuit to "", the same as when the code has no entry in
		// T_DM_GY_ZN.
		if (zn_dm == null || "".equals(zn_dm)) {
			return "";
		}
		String sql = "select mc from T_DM_GY_ZN where zn_dm=?";
		ArrayList sqlParams = new ArrayList();
    	sqlParams.add(zn_dm);
		CachedRowSet crs = QueryCssBPO.findAll(conn, sql, sqlParams);
		String mc = "";
		// Keeps the last mc read, giving "" when the rowset is null or has no rows.
		while (crs != null && crs.next()) {
			mc = crs.getString("mc");
		}
		return mc;
	}
	/**
	 * 方法说明：根据LJ_ID删除路径表记录。
	 * @param LJ_ID
	 * @return
	 * @throws SQLException
	 */
	public static boolean deleteByPKLJID(Connection con, String LJ_ID) throws SQLException {
		// Matches on LJ_ID alone, so every node row of the path is deleted whatever its WF_HDID.
		String strSqlWhere = "LJ_ID=?";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}
}
