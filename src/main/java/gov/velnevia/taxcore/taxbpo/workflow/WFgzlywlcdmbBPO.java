package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.WFgzlywlcdmbVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Data access for table T_GZL_YWLCDMB. Every method is static and uses the connection passed in.
 * The key is YWLC_DM.
 */
public class WFgzlywlcdmbBPO extends CssBaseBPO {
	// table name
	private final static String TABLENAME = "T_GZL_YWLCDMB";

	/**
	 * Selects rows by condition and returns only the first one.
	 * @param con database connection
	 * @param tablename table name
	 * @param sqlOrder order by fields
	 * @param sqlWhere where clause
	 * @param sqlParams parameters
	 * @param isCount whether to fetch the row count
	 */
	private static WFgzlywlcdmbVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		// Returns null when findAll gives no rowset or no row. With several matches only the first
		// is mapped, so sqlOrder decides which one.
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		WFgzlywlcdmbVO vo = null;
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

		// Stays null if findAll gives no rowset, but becomes an empty list when no row matches.
		// Callers may need to tell these two apart.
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
	 * Builds a VO from the current row.
	 * @param rs CachedRowSet
	 * 
	 * @return WFgzlywlcdmbVO
	 */
	@SuppressWarnings("unchecked")
	private static WFgzlywlcdmbVO loadConcreteBPO(CachedRowSet rs) throws SQLException {
		
		WFgzlywlcdmbVO vo = new WFgzlywlcdmbVO();
		vo.setLcdldm(rs.getString("LCDL_DM"));
		vo.setLclxdm(rs.getString("LCLX_DM"));
		vo.setLrrydm(rs.getString("LRRY_DM"));
		vo.setSwjgdm(rs.getString("SWJG_DM"));
		vo.setXgrydm(rs.getString("XGRY_DM"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setYwlcdm(rs.getString("YWLC_DM"));
		vo.setYwlcmc(rs.getString("YWLC_MC"));

		// Each VO starts with its own empty status map.
		vo.setStatus(new HashMap());
		return vo;
	}
	/**
	 * 
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param baseVo
	 *            CssBaseBpoVO
	 * 
	 */
	public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws SQLException ,
			SQLException {
		// Writes into T_GZL_YWLCDMB through the inherited overload that takes a table name.
		return insert(con, TABLENAME, baseVo);
	}  

	/**
	 * Deletes a row by primary key.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param YWLC_DM
	 *            String
	 * 
	 */
	public static boolean deleteByPK(Connection con, String YWLC_DM) throws SQLException {
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(YWLC_DM);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}  

	/**
	 * Selects a row by primary key.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param YWLC_DM
	 *            String
	 * 
	 */ 
	public static WFgzlywlcdmbVO queryByPK(Connection con, String YWLC_DM) throws SQLException {
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(YWLC_DM);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}   

	/**
	 *
	 * @param con
	 *            java.sql.Connection
	 * @param YWLC_DM
	 *            String
	 * @param vo
	 *            WFgzlywlcdmbVO
	 * 
	 */
	public static boolean updtaByPK(Connection con, String YWLC_DM, WFgzlywlcdmbVO vo) throws SQLException {
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(YWLC_DM);
		// Every row whose YWLC_DM equals the key gets vo's values.
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}   
    /**
	 * Lists the business process codes and names for a tax office and process category.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param swjgdm
	 *            String
	 * @param lcdldm
	 *            String
	 * 
	 */ 
	@SuppressWarnings("unchecked")
	public static HashMap queryywlc(Connection con, String swjgdm,String lcdldm) throws SQLException {
		// Both values must match. A pair with no rows yields two empty lists, not null.
		String strSqlWhere = "SWJG_DM=? and LCDL_DM=?";
		HashMap ywlclb = new HashMap(); 
		ArrayList sqlParams = new ArrayList();
		ArrayList ywlcdm = new ArrayList();
		ArrayList ywlcmc = new ArrayList();
		sqlParams.add(swjgdm);
		sqlParams.add(lcdldm);
        CachedRowSet  rowset =findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		// The two lists grow together, so index i of "ywlcdm" and index i of "ywlcmc" come from
		// the same row. For example, the code at 0 pairs with the name at 0.
		while(rowset.next()){
			ywlcdm.add(rowset.getString("YWLC_DM"));
			ywlcmc.add(rowset.getString("YWLC_MC"));
		}
		ywlclb.put("ywlcdm", ywlcdm);
		ywlclb.put("ywlcmc", ywlcmc);
		return ywlclb;
	}   
	/** Returns the process category code of a business process. */
	public static String querylcdl(Connection con,String YWLC_DM) throws SQLException {
        String strSqlWhere="YWLC_DM=? ";
        ArrayList sqlParams=new ArrayList();
        sqlParams.add(YWLC_DM);
        // Stays "" when no row has this YWLC_DM. Only the first matching row is read.
        String lcdldm="";
        CachedRowSet rowset=findAll(con,TABLENAME,null,strSqlWhere, sqlParams, false);
        if(rowset.next()){
        	lcdldm=rowset.getString("LCDL_DM");
        }
		return lcdldm;
	}
	/**
	 * Lists the business process codes of a tax office.
	 * @param con
	 * @param swjgdm
	 * @return
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList queryywlcdm(Connection con, String swjgdm) throws SQLException {
		String strSqlWhere = "SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjgdm);
		// Codes come in the order the rowset returns them. The list is empty when the office has
		// none.
		ArrayList ywlcdmjh = new ArrayList();
		CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		while(rowset.next()){
			ywlcdmjh.add(rowset.getString("YWLC_DM"));
		}
		return ywlcdmjh;
	}

}
