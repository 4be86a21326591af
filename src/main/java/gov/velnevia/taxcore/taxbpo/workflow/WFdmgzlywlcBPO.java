/*
 * Reads and writes rows of table T_DM_GZL_YWLC through the table-generic helpers inherited from
 * CssBaseBPO, passing the table name and a parameterised WHERE clause. The insert, delete, query
 * and update methods take the YWLC_DM key, and loadConcreteBPO turns the current result row into a
 * WFdmgzlywlcVO. The list lookups (queryywlc, querylcdl, queryywlcdm, queryjl) read a CachedRowSet
 * from findAll by column name and return plain values instead of VOs.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.workflow.WFdmgzlywlcVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/******************************************************************************
 *
 * <p/>
 * 	业务流程 BPO操作类
 * <p/>
 * <p/>Description:<p/> 
 * <p/>操作t_dm_gzl_ywlc表，进行增删改查
 * <p/>
 */
public class WFdmgzlywlcBPO extends CssBaseBPO{

	/**
	 * BPO表名声明
	 */
	private static final String TABLENAME="T_DM_GZL_YWLC";
	
	/**
	 * 从结果集当前行填充VO
	 */
	private static WFdmgzlywlcVO loadConcreteBPO(ResultSet rs) throws SQLException {
		
		// Reads the row the cursor is already on, so the caller must have called next() and had it
		// return true.
		WFdmgzlywlcVO vo = new WFdmgzlywlcVO();
		
		vo.setLclxdm(rs.getString("LCLX_DM"));
		vo.setLcxldm(rs.getString("LCXL_DM"));
		vo.setLrrydm(rs.getString("LRRY_DM"));
		vo.setSwjgdm(rs.getString("SWJG_DM"));
		vo.setWszldm(rs.getString("WSZL_DM"));
		vo.setXgrydm(rs.getString("XGRY_DM"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setYwlcdm(rs.getString("YWLC_DM"));
		vo.setYwlcmc(rs.getString("YWLC_MC"));

		// Each VO gets its own empty status map, so two VOs never share one.
		vo.setStatus(new HashMap<String,Object>());
		
		return vo;
	}
	
	/**
	 * 查询，返回值是CssBaseBPOVO对象
	 * @return
	 * @throws SQLException
	 */
	private static WFdmgzlywlcVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
		throws SQLException{
		ResultSet result = null;
		PreparedStatement ps = null;
		
		result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
		WFdmgzlywlcVO vo = null;
		try {
			// Only the first matching row is read, so with no match (or a null result) vo stays
			// null and queryByPK returns null for an unknown key.
			if (result != null && result.next()) {
				vo = loadConcreteBPO(result);

			}
		} finally {
			// The finally block makes closeDbsession run after reading even if loadConcreteBPO
			// throws.
			closeDbsession(result, ps);
		}
		return vo;
    }
	/**
	 * 查询，返回值是CssBaseBPOVO对象集合
	 * @return
	 * @throws SQLException
	 */
	private static ArrayList queryByZdyWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
		throws SQLException {
		ResultSet result = null;
		PreparedStatement ps = null;
		
		result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
		ArrayList listLodadata = null;
		try {
			// A null result gives a null list, while a query that matches nothing gives an empty
			// list.
			if (result != null) {
				listLodadata = new ArrayList();
				while (result.next()) {

					listLodadata.add(loadConcreteBPO(result));
				}
			}
		
		} finally {
			closeDbsession(result, ps);
		}
		
		return listLodadata;
   }
	
	   /**
	    *  插入
	 * @param vo
	 * @throws SQLException
	    */
	    public static boolean insert(Connection con,  WFdmgzlywlcVO vo) throws SQLException {

		// Uses the inherited table-generic insert, passing this class's table name.
		return insert(con, TABLENAME, vo);

	}
	

	/**
	 * 按YWLC_DM 删除
	 * @param YWLC_DM
	 */
	public static boolean deleteByPK(Connection con, String YWLC_DM) throws SQLException {
		
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(YWLC_DM);
		// Removes the rows whose YWLC_DM equals the argument, and returns the boolean from the
		// inherited delete.
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
    	
	}

	/**
	 * 按YWLC_DM 查询
	 * @param YWLC_DM
	 */
	public static WFdmgzlywlcVO queryByPK(Connection con, String YWLC_DM) throws SQLException {
		
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(YWLC_DM);
    	 
		return (WFdmgzlywlcVO) queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
		
	}

	/**
	 * 按YWLC_DM 修改
	 * @param YWLC_DM
	 */
	public static boolean updateByPK(Connection con, String YWLC_DM, WFdmgzlywlcVO vo) throws SQLException {
		
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(YWLC_DM);
		// The rows to change are chosen by the YWLC_DM argument, not by any code held in vo.
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);

	}
	/**
	 * queryywlc 根据机构代码和流程大类查询业务流程的代码和名称
	 * @param con
	 * @param swjgdm
	 * @param lcdldm
	 * @return
	 * @throws SQLException
	 */
	
    public static HashMap queryywlc(Connection con, String swjgdm, String lcdldm) throws SQLException{
    	// Rows must match both the SWJG_DM organisation code and the LCDL_DM column, bound in that
    	// order below.
    	String strSqlWhere="SWJG_DM=? and LCDL_DM=?";
    	HashMap ywlclb=new HashMap();
		ArrayList sqlParams = new ArrayList();
		ArrayList ywlcdm = new ArrayList();
		ArrayList ywlcmc = new ArrayList();
		sqlParams.add(swjgdm);
		sqlParams.add(lcdldm);
		CachedRowSet rowset=findAll(con,TABLENAME,null,strSqlWhere,sqlParams,false);
		// The two lists are filled together, so index i of ywlcdm and index i of ywlcmc come from
		// the same row: three matching rows give two lists of size 3.
		while(rowset.next()){
			ywlcdm.add(rowset.getString("YWLC_DM"));
			ywlcmc.add(rowset.getString("YWLC_MC"));
		}
		// With no matching rows the map still holds both keys, each mapped to an empty list.
		ywlclb.put("ywlcdm", ywlcdm);
		ywlclb.put("ywlcmc", ywlcmc);
		return ywlclb;
    }
    /**
     * querylcdl 根据业务流程代码查询流程大类代码，查不到时返回空串
     * @param con
     * @param YWLC_DM
     * @return
	 * @throws SQLException 
     */
    public static   String  querylcdl(Connection con, String YWLC_DM) throws SQLException{
		String strSqlWhere = "YWLC_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(YWLC_DM);
		// Stays "" when no row matches; if a row matches but its LCDL_DM is NULL, getString gives
		// null instead.
		String lcdldm="";
		CachedRowSet rowset=findAll(con,TABLENAME,null,strSqlWhere,sqlParams,false);
		if(rowset.next()){
			lcdldm=rowset.getString("LCDL_DM");
		}
		return lcdldm;
    }
    /**
     * queryywlcdm 根据单位查询业务流程代码
     * @param con
     * @param swjgdm
     * @throws SQLException
     */
    public static ArrayList queryywlcdm(Connection con, String swjgdm) throws SQLException{
    	String strSqlWhere="SWJG_DM=? ";
    	ArrayList sqlParams=new ArrayList();
    	sqlParams.add(swjgdm);
    	ArrayList ywlcdmjh=new ArrayList();
    	CachedRowSet rowset=findAll(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    	// Codes are added in row order without removing duplicates.
    	while(rowset.next()){
    		ywlcdmjh.add(rowset.getString("YWLC_DM"));
    	}
    	return ywlcdmjh;
    }
    /**
     * queryjl 根据业务流程代码查该业务流程下有无流程
     * @param con
     * @param ywlcdm
     * @return
     * @throws SQLException
     */
    public static boolean queryjl (Connection con,String ywlcdm) throws SQLException{
    	String strSqlWhere = "YWLC_DM=? ";
    	ArrayList sqlParams =new ArrayList();
    	sqlParams.add(ywlcdm);
    	boolean result=false;
    	CachedRowSet rowset=findAll(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    	// Only the existence of a row is checked; its columns are never read.
    	if(rowset.next()){
    		 result=true;
    	}
    	return result;
    }

}
