package gov.velnevia.taxcore.taxbpo.bizcomm;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.bizcomm.BizYhcsHelperVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>系统用户参数操作业务功能类。</p>
 * <p>本类提供对系统用户参数的增删改查功能，以满足系统对用户参数进行设置的需求。</p>
 */
public class BizYhcsHelperBPO extends CssBaseBPO{
    /**
     * Table of user parameters. A row is identified by CSBM, SWJG_DM and SWRY_DM together.
     */
    private static final String TABLENAME="T_XT_YHCS";

    /**
     * loadConcretebpo依据数据集内容对实体对象进行赋值
     * @param   rs   CachedRowSet   数据集对象
     * @throws  SQLException
     * @return  BizYhcsHelperVO
     */
    private static BizYhcsHelperVO loadConcreteBPO(CachedRowSet rs) throws SQLException {
        BizYhcsHelperVO vo = new BizYhcsHelperVO();
        vo.setCsbm(rs.getString("CSBM"));
        vo.setCssm(rs.getString("CSSM"));
        vo.setCsz(rs.getString("CSZ"));
        // The column names carry an underscore, unlike the setter names, so MKFL_DM fills Mkfldm.
        vo.setMkfldm(rs.getString("MKFL_DM"));
        vo.setSwjgdm(rs.getString("SWJG_DM"));
        vo.setSwrydm(rs.getString("SWRY_DM"));
        // The status map is assigned last, so the loaded object starts with a fresh, empty map.
        vo.setStatus(new HashMap());
        return vo;
    }

    /**
     * 以WHERE 从数据库中取数据
     * @param con Connection
     * @param tableName String
     * @param sqlOrder String
     * @param sqlWhere String
     * @param sqlParams ArrayList
     * @param isCount boolean
     * @throws SQLException
     * @return BizYhcsHelperVO
     */
    private static BizYhcsHelperVO queryByWhere(Connection con, String tableName,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		CachedRowSet result = findAll(con, tableName, sqlOrder, sqlWhere,
				sqlParams, isCount);
		BizYhcsHelperVO vo = null;
		// Only the first row is read. The result is null when findAll returns null or no row
		// matches.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}
		return vo;
	}

    /**
     * 以WHERE 从数据库中取数据
     * @param con Connection
     * @param tableName String
     * @param sqlOrder String
     * @param sqlWhere String
     * @param sqlParams ArrayList
     * @param isCount boolean
     * @throws SQLException
     * @return ArrayList
     */
    private static ArrayList queryByZdyWhere(Connection con, String tableName,
    		String sqlOrder, String sqlWhere, ArrayList sqlParams,
    		boolean isCount) throws SQLException {
    	ArrayList listLodadata = null;

    	CachedRowSet result = findAll(con, tableName, sqlOrder, sqlWhere,
    			sqlParams, isCount);
    	// The result is null when findAll returns null, and an empty list when no rows match.
    	if (result != null) {
    		listLodadata = new ArrayList();
    		while (result.next()) {
    			listLodadata.add(loadConcreteBPO(result));
    		}
    	}
    	return listLodadata;
    }

    /**
     * 写入。
     * @param con Connection
     * @param baseVo CssBaseBpoVO
     * @throws SQLException
     * @throws SQLException
     * @return boolean  写入是否成功
     */
    public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws SQLException,
            SQLException {
        // The table name is fixed here, so callers pass only the value object.
        return insert(con, TABLENAME, baseVo);
    }

  /**
    * 根据CSBM,SWJG_DM,SWRY_DM删除一条参数
    * @param con Connection
    * @param csbm  String
    * @param swjg_dm   String
    * @param swry_dm   String
    * @throws SQLException
    * @return boolean  是否成功
    */
   public static boolean deleteByPK(Connection con, String csbm, String swjg_dm, String swry_dm)
         throws SQLException {
	   // The parameters are bound by position, so they must be added in the order CSBM, SWJG_DM,
	   // SWRY_DM to match the placeholders.
	   String strSqlWhere = "CSBM=?  AND SWJG_DM=?  AND SWRY_DM=? ";
	    ArrayList sqlParams = new ArrayList() ;
	   sqlParams.add(csbm);
	   sqlParams.add(swjg_dm);
	   sqlParams.add(swry_dm);
	   return delete(con,TABLENAME,strSqlWhere,sqlParams);
   }

   /**
    * 根据CSBM,SWJG_DM,SWRY_DM查询一条参数
    * @param con Connection
    * @param csbm  String
    * @param swjg_dm   String
    * @param swry_dm   String
    * @throws SQLException
    * @return BizYhcsHelperVO  用户参数
    */
   public static BizYhcsHelperVO queryByPK(Connection con, String csbm, String swjg_dm, String swry_dm)
         throws SQLException {
	   // The same three-column key as the delete, in the same parameter order. The first match is
	   // returned, or null.
	   String strSqlWhere = "CSBM=?  AND SWJG_DM=?  AND SWRY_DM=? ";
	   ArrayList sqlParams = new ArrayList();
	   sqlParams.add(csbm);
	   sqlParams.add(swjg_dm);
	   sqlParams.add(swry_dm);
	   return queryByWhere(con, TABLENAME,null,strSqlWhere,sqlParams,false);
   }

   /**
    * 根据CSBM,SWJG_DM,SWRY_DM修改一条参数
    * @param con Connection
    * @param csbm  String
    * @param swjg_dm   String
    * @param swry_dm   String
    * @param BpcsVo  BizYhcsHelperVO
    * @throws SQLException
    * @return boolean  修改是否成功
    */
   public static boolean updtaByPK(Connection con, String csbm, String swjg_dm, String swry_dm, BizYhcsHelperVO BpcsVo)
         throws SQLException {
	   // The three key arguments choose the row, and BpcsVo supplies the values written.
	   String strSqlWhere = "CSBM=?  AND SWJG_DM=?  AND SWRY_DM=? ";
	   ArrayList sqlParams = new ArrayList() ;
	   sqlParams.add(csbm);
	   sqlParams.add(swjg_dm);
	   sqlParams.add(swry_dm);
	   return update(con,TABLENAME,strSqlWhere,sqlParams,BpcsVo);
   }

}
