package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFgzlfzgxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/***************************************************************************
*
*<p/> 
*	流程-组流程关系 BPO层
*<p/> 
*
*/

public class WFgzlfzgxBPO  extends CssBaseBPO{

	/*
	 * 表名
	 */
	private static final String TABLENAME = "T_GZL_GZLFZGX";
	
	/**
	 * 按条件查询，返回第一条记录对应的VO
	 * @param tablename
	 * @param sqlOrder
	 * @param sqlWhere
	 * @param sqlParams
	 * @param isCount
	 * @return
	 * @throws SQLException
	 */
	 private static WFgzlfzgxVO queryByWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) 
		throws SQLException{
		 
		 // The rows are held in a CachedRowSet, so this method has no statement or result set to
		 // close.
		 CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		 WFgzlfzgxVO vo = null;
		 // Only the first row is turned into a VO; null when there is no result or no row.
		 if((result != null) && (result.next())){
			 vo = loadConcreteBPO(result);
		 }
		 return vo;
	 }
	 
	 private static ArrayList queryByZdyWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) 
		throws SQLException{
		 // Null means no result came back, while an empty list means nothing matched.
		 ArrayList listLodadata = null;
		 CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		 if(result != null){
			 listLodadata = new ArrayList();
			 while(result.next()){
				 listLodadata.add(loadConcreteBPO(result));
			 }
		 }
		 return listLodadata;
	 }
	 
	 /**
	  * 从结果集当前行填充VO
	  * @param rs
	  * @return
	  * @throws SQLException
	  */
	 private static WFgzlfzgxVO loadConcreteBPO(CachedRowSet rs)throws SQLException{
		 // The caller must already have moved the row set onto a row with next().
		 WFgzlfzgxVO vo = new WFgzlfzgxVO();
		 
		 vo.setLcslh(rs.getString("LCSLH"));
		 vo.setWfhdid(rs.getString("WF_HDID"));
		 vo.setYwdyid(rs.getString("YWDY_ID"));
		 vo.setZlcslh(rs.getString("ZLCSLH"));
		 
		 // Each loaded VO gets its own empty status map.
		 vo.setStatus(new HashMap<String,Object>());
		 
		 return vo;
				 
	 }
	 /**
     * 插入
     * @param con
     * @param baseVo
     * @return
     * @throws SQLException
     */
    public static boolean insert(Connection con,CssBaseBpoVO baseVo)throws SQLException,  SQLException{
    	// Accepts any CssBaseBpoVO; nothing here checks that it is a WFgzlfzgxVO.
    	return insert(con,TABLENAME,baseVo);
    }
    
    /**
     * 按主键删除
     * @param con
     * @param LCSLH
     * @param WF_HDID
     * @param YWDY_ID
     * @param ZLCSLH
     * @return
     * @throws SQLException
     */
    public static boolean deleteByPK(Connection con,String LCSLH,String WF_HDID,String YWDY_ID,String ZLCSLH) throws SQLException{
		// All four key parts are required. The leading spaces keep the joined pieces apart, giving
		// "LCSLH=?  AND WF_HDID=?  AND ...".
		String strSqlWhere = "LCSLH=? " +
							 " AND WF_HDID=? " +
							 " AND YWDY_ID=? " +
							 " AND ZLCSLH=? ";
		
		ArrayList sqlParams = new ArrayList();
		// Values are added in the same order as the placeholders: LCSLH, WF_HDID, YWDY_ID, ZLCSLH.
		sqlParams.add(LCSLH);
		sqlParams.add(WF_HDID);
		sqlParams.add(YWDY_ID);
		sqlParams.add(ZLCSLH);
    	return delete(con,TABLENAME,strSqlWhere,sqlParams);
    	
  	}
    /**
     * 按主键查询
     * @param con
     * @param LCSLH
     * @param WF_HDID
     * @param YWDY_ID
     * @param ZLCSLH
     * @return
     * @throws SQLException
     */
	public static WFgzlfzgxVO queryByPK(Connection con,String LCSLH,String WF_HDID,String YWDY_ID,String ZLCSLH) throws SQLException{
    	String strSqlWhere = "LCSLH=? " +
										 " AND WF_HDID=? " +
										 " AND YWDY_ID=? " +
										 " AND ZLCSLH=? ";
    	 
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LCSLH);
		sqlParams.add(WF_HDID);
		sqlParams.add(YWDY_ID);
		sqlParams.add(ZLCSLH);
		// Returns null when no row matches all four key parts.
		return (WFgzlfzgxVO) queryByWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);
	}
	
	/**
	 * 按主键修改
	 * @param con
	 * @param LCSLH
	 * @param WF_HDID
	 * @param YWDY_ID
	 * @param ZLCSLH
	 * @param vo
	 * @return
	 * @throws SQLException
	 */
	public static boolean updtaByPK(Connection con,String LCSLH,String WF_HDID,String YWDY_ID,String ZLCSLH,WFgzlfzgxVO vo) throws SQLException{
    	String strSqlWhere = "LCSLH=? " +
									  " AND WF_HDID=? " +
									  " AND YWDY_ID=? " +
									  " AND ZLCSLH=? ";

		// Only rows matching all four key parts are updated; the parameter order must follow the
		// placeholders.
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LCSLH);
		sqlParams.add(WF_HDID);
		sqlParams.add(YWDY_ID);
		sqlParams.add(ZLCSLH);
	 	return update(con,TABLENAME,strSqlWhere,sqlParams, vo);
  	}
	
	
}
