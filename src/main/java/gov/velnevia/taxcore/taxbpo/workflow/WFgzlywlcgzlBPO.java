package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;

import gov.velnevia.taxevent.workflow.WFgzlywlcgzlVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Data access for table T_GZL_YWLC_GZL, keyed by GX_XH. Each row links SWJG_DM and YWLC_DM to a
 * WF_PRODEFID, with the XY_BJ flag.
 */
public class WFgzlywlcgzlBPO extends CssBaseBPO{
	// table name
	private final static String TABLENAME = "T_GZL_YWLC_GZL";

	/**
	 * Builds a VO from the current row.
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	private static WFgzlywlcgzlVO loadConcreteBPO(CachedRowSet rs) throws SQLException {
		
		WFgzlywlcgzlVO vo = new WFgzlywlcgzlVO();
		// BB_ID is read as text, so a NULL column stays null and a BB_ID of 17 becomes "17". GX_XH
		// is read by getLong, which would turn a NULL into "0".
		vo.setBbid(rs.getString("BB_ID"));
		vo.setSwjgdm(rs.getString("SWJG_DM"));
		vo.setWfprodefid(rs.getString("WF_PRODEFID"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setYwlcdm(rs.getString("YWLC_DM"));
		vo.setGxxh(String.valueOf(rs.getLong("GX_XH")));
		vo.setStatus(new HashMap());
		return vo;
	}
	/**
	 * Selects rows by condition and returns only the first one.
	 * @param con
	 * @param tablename
	 * @param sqlOrder
	 * @param sqlWhere
	 * @param sqlParams
	 * @param isCount
	 * @return
	 * @throws SQLException
	 */
	private static WFgzlywlcgzlVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		// Null when there is no rowset or no row. Only the first row is mapped, so sqlOrder
		// decides which one.
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		WFgzlywlcgzlVO vo = null;
		if (result != null) {
			if (result.next()) {
				vo = loadConcreteBPO(result);
			}
		}
		return vo;
	}
	/**
	 * Selects rows by condition and returns them as a list.
	 * @param con database connection
	 * @param tablename table name
	 * @param sqlOrder order by fields
	 * @param sqlWhere where clause
	 * @param sqlParams parameters
	 * @param isCount whether to fetch the row count
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList queryByZdyWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		// A null list means findAll gave no rowset, while an empty list means no row matched.
		ArrayList listLodadata=null;
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		if (result != null) {
			listLodadata= new ArrayList();
			while (result.next()){
				listLodadata.add(loadConcreteBPO(result));
			}		
		}
		return listLodadata;
	}
	  /** 
	* 增加流程规则表 
	* 
	* @param con 
	*            java.sql.Connection 
	* @param baseVo 
	*            CssBaseBpoVO 
	* 
	 */ 
	public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws SQLException ,
			SQLException { 

		return insert(con, TABLENAME, baseVo);
	}  

	/**
	 * Deletes a row by primary key.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param GX_XH
	 *            String
	 * 
	 */
	public static boolean deleteByPK(Connection con, String GX_XH) throws SQLException {
		String strSqlWhere = "GX_XH=? ";
		ArrayList sqlParams = new ArrayList();
		// For a null key, String.valueOf gives the text "null", which is bound as that text in
		// place of SQL NULL.
		sqlParams.add(String.valueOf(GX_XH));
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}  

	/**
	 * Selects a row by primary key.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param GX_XH
	 *            String
	 * 
	 */ 
	public static WFgzlywlcgzlVO queryByPK(Connection con, String GX_XH) throws SQLException {
		String strSqlWhere = "GX_XH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(GX_XH));
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}   

	/**
	 *
	 * @param con
	 *            java.sql.Connection
	 * @param GX_XH
	 *            String
	 * @param vo
	 *            WFgzlywlcgzlVO
	 * 
	 */
	public static boolean updtaByPK(Connection con, String GX_XH, WFgzlywlcgzlVO vo) throws SQLException {
		String strSqlWhere = "GX_XH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(GX_XH));
		// Every row with this GX_XH gets vo's values.
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}   
    /**
     * Returns the process definition ID of the active rule for a tax office and business process.
     * @param con
     * @param SWJG_DM
     * @param YWLC_DM
     * @return
     * @throws SQLException
     */
    public static String querygzl(Connection con,String SWJG_DM,String YWLC_DM) throws SQLException {
        // Only rows whose XY_BJ is "1" count.
        String strSqlWhere="SWJG_DM=? and YWLC_DM=? and XY_BJ=? ";
        ArrayList sqlParams=new ArrayList();
        sqlParams.add(SWJG_DM);
        sqlParams.add(YWLC_DM);
        sqlParams.add("1");
        // Stays null when nothing matches. If several rows match, the last one read wins.
        String wfprodefid=null;
        CachedRowSet rowset=findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
        while(rowset.next()){
        	wfprodefid= rowset.getString("WF_PRODEFID");
        }
		return wfprodefid;
	}
    /**
     * Returns the largest BB_ID of the rule table.
     * @param con
     * @return
     * @throws SQLException
     */
	public static String querybbid(Connection con) throws SQLException {
        String bbid="";
        // Sorted ascending so the loop ends on the largest value. The order follows the column
        // type of BB_ID. The result is "" on an empty table.
        String sqlStr = "select BB_ID from T_GZL_YWLC_GZL order by BB_ID";
        CachedRowSet  rowset  = QueryBPO.findAll(con,sqlStr,null);
        while(rowset.next()){
        	bbid=rowset.getString("BB_ID");// rows are ordered, so the last one is the largest
        }
		return bbid;
	}
	/**
	 * Updates the rule rows of a process definition.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param WF_PRODEFID
	 *            String
	 * 
	 */
	public static boolean updtae(Connection con, String WF_PRODEFID, WFgzlywlcgzlVO vo) throws SQLException {
		// Updates every rule row of this process definition, not just one.
		String strSqlWhere = "WF_PRODEFID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WF_PRODEFID);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}     
	/**
	 * Checks whether the row to insert already exists.
	 * @param con
	 * @param YWLC_DM
	 * @param GX_XH
	 * @param SWJG_DM
	 * @param WF_PRODEFID
	 * @return true if it exists
	 * @throws SQLException
	 */
	public static boolean query(Connection con,String YWLC_DM,String GX_XH, String SWJG_DM,String WF_PRODEFID) throws SQLException {  
		// True only when a row matches all four fields. The first such row is enough.
		String strSqlWhere = "WF_PRODEFID=? and YWLC_DM=? and GX_XH=? and SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WF_PRODEFID );
		sqlParams.add(YWLC_DM);
		sqlParams.add(GX_XH);
		sqlParams.add(SWJG_DM);
		boolean result=false;
		CachedRowSet  rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		if(rowset.next()){
			result=true;
		}
		return result;
	}
	/**
	 * Returns the process definition ID of a rule.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param GX_XH
	 *            String
	 * 
	 */ 
	public static String querywfprodefid(Connection con, String GX_XH) throws SQLException {
		String strSqlWhere = "GX_XH=? ";
		ArrayList sqlParams = new ArrayList();
		// Stays "" when no row matches, unlike querygzl, which gives null. If several rows share
		// the GX_XH, the last one read wins.
		String wfprodefid=""; 
		sqlParams.add(GX_XH);
		CachedRowSet  rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		while(rowset.next()){
			wfprodefid=rowset.getString("WF_PRODEFID");
		}
		return wfprodefid;
	}
	/**
	 * Selects the rule rows matching all given fields.
	 * @param con
	 * @param swjgdm
	 * @param xybj
	 * @param wfprodefid
	 * @param ywlcdm
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static CachedRowSet queryjl(Connection con, String swjgdm,String xybj, String wfprodefid, String ywlcdm)throws SQLException{
		String strSqlWhere = "SWJG_DM=? and XY_BJ=? and WF_PRODEFID=? and YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		CachedRowSet  rowset ;
		sqlParams.add(swjgdm);
		sqlParams.add(xybj);
		sqlParams.add(wfprodefid);
		sqlParams.add(ywlcdm);
		// Returned unread, so the caller must call next() before reading a column.
		rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		return rowset;
	}
	/**
	 * Returns the BB_ID of the last rule row of a process definition.
	 * @param con
	 * @param wfprodefid
	 * @return
	 * @throws SQLException
	 */
	public static String queryzdbbid(Connection con, String wfprodefid) throws SQLException {
		// Rows are sorted by BB_ID with NULLs first, so the loop ends on the largest BB_ID. The
		// result is "" when none match.
		String strSqlWhere = "WF_PRODEFID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(wfprodefid);
		String bbid="";
		CachedRowSet  rowset =findAll(con, TABLENAME, "BB_ID NULLS FIRST", strSqlWhere, sqlParams, false);
	  	while(rowset.next()){
	  		bbid=rowset.getString("BB_ID");
		}
		return bbid;		
	}
	/**
	 * Runs one query per code. Results keep the input order and keep repeated values. An empty
	 * input gives an empty list. Each element must be a String, or the cast throws
	 * ClassCastException.
	 */
	public static ArrayList querywfprodefid(Connection con, ArrayList ywlcdm) throws SQLException {
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList wfprodefid=new ArrayList();

		for (int i = 0; i < ywlcdm.size(); i++) {
			ArrayList sqlParams = new ArrayList();
			sqlParams.add((String)ywlcdm.get(i));
			CachedRowSet  rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
			while(rowset.next()){
				wfprodefid.add(rowset.getString("WF_PRODEFID"));
			}
		}
		return wfprodefid;
	}	
	/**
	 * Returns the WF_PRODEFID of a business process.
	 * @param con
	 * @param ywlcdm
	 * @return
	 * @throws SQLException
	 */
	public static String querypro(Connection con, String ywlcdm) throws SQLException {
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		// Only the first row is read, across all offices. The result is "" when none match.
		String wfprodefid=""; 
		sqlParams.add(ywlcdm);
		CachedRowSet  rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		if(rowset.next()){
			wfprodefid=rowset.getString("WF_PRODEFID");
		}
		return wfprodefid;
	}	
	
	
	/**
	 * Returns the GX_XH of a business process at a tax office.
	 * @param con
	 * @param ywlcdm
	 * @param swjgdm
	 * @return
	 * @throws SQLException
	 */
	public static String querygxxh(Connection con, String ywlcdm, String swjgdm ) throws SQLException {
		String strSqlWhere = "YWLC_DM=? and SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ywlcdm);
		sqlParams.add(swjgdm);
		// Stays "" when no row matches. Only the first match is used.
		String gxxh=""; 
		CachedRowSet rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		if(rowset.next()){
			gxxh=rowset.getString("GX_XH");
		}
		return gxxh;
	}
	
	
	/**
	 * Returns the largest rule number.
	 * @param con
	 * @return
	 * @throws SQLException
	 */
	public static String maxgxxh(Connection con) throws SQLException {
		String gxxh="";
		String key="SQL_GET_MAXGXXH";
		// The SQL is looked up by the key SQL_GET_MAXGXXH and must return a column NUMGXXH. The
		// result is "" when no row comes back; if several do, the last one wins.
		CachedRowSet rowset =QueryCssBPO.findAll(key,con,null);
		while(rowset.next()){
			gxxh=rowset.getString("NUMGXXH");
		}

		return gxxh;
	}
	/**
	 * Returns four values in the fixed order SWJG_DM, YWLC_DM, WF_PRODEFID, GX_XH, taken from the
	 * last matching row. With no match, the list holds four empty strings.
	 */
	public static ArrayList querysfcz(Connection con,String swjgdm, String ywlcdm) throws SQLException {
		String strSqlWhere = "SWJG_DM=? and YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjgdm);
		sqlParams.add(ywlcdm);
		String Wswjgdm = "";
		String Wywlcdm = "";
		String Wwfprodefid = "";
		String Wgxxh = "";		
		ArrayList  date=new ArrayList();
		CachedRowSet  rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	  	while(rowset.next()){
	  		Wswjgdm=rowset.getString("SWJG_DM");
	  		Wywlcdm=rowset.getString("YWLC_DM");
	  		Wwfprodefid= rowset.getString("WF_PRODEFID");
	  		Wgxxh= rowset.getString("GX_XH");
		}
	  	date.add(Wswjgdm);
	  	date.add(Wywlcdm);
	  	date.add(Wwfprodefid);
	  	date.add(Wgxxh);
	  	return date;
	}
	
	public static boolean queryjg(Connection con, String wfprodefid, String ywlcdm)
	throws SQLException {
	String strSqlWhere = "YWLC_DM=? and WF_PRODEFID=?";
	ArrayList sqlParams = new ArrayList();
	sqlParams.add(ywlcdm);
	sqlParams.add(wfprodefid);
	// True as soon as one row has this YWLC_DM and WF_PRODEFID, whatever the office.
	boolean result = false;
	CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams,
			false);
	if (rowset.next()) {
		result = true;
	}
	return result;
}
}
