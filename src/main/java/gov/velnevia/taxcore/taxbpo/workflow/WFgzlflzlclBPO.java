package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.workflow.WFgzlflzlclVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * T_GZL_FLZLCL表  Bpo操作类
 *
 */
public class WFgzlflzlclBPO extends CssBaseBPO{
	
	/**
	 * 表名
	 */
	private static final  String TABLENAME =  "T_GZL_FLZLCL";
	
	/**
	 * 从结果集当前行填充VO
	 * @param rs
	 * @return WFgzlflzlclVO
	 * @throws SQLException
	 */
	private static WFgzlflzlclVO loadConcreteBPO(ResultSet rs) throws SQLException{
		
		WFgzlflzlclVO vo = new WFgzlflzlclVO();
		
		vo.setFlzldm(rs.getString("FLZL_DM"));
		vo.setFlzlmc(rs.getString("FLZL_MC"));
		vo.setFlzlxh(rs.getString("FLZL_XH"));
		// getLong returns 0 for a NULL FS, so wasNull keeps the VO's fs null when the column is
		// empty.
		long fs = rs.getLong("FS");
		vo.setFs(rs.wasNull() ? null : String.valueOf(fs));
		vo.setLcslh(rs.getString("LCSLH"));
		vo.setWfhdid(rs.getString("WF_HDID"));
		vo.setWfprodefid(rs.getString("WF_PRODEFID"));
		vo.setYwlcdm(rs.getString("YWLC_DM"));
		vo.setZllj(rs.getString("ZL_LJ"));
		vo.setZlnr(rs.getString("ZL_NR"));

		// Each loaded VO gets its own empty status map.
		vo.setStatus(new HashMap<String,Object>());
		return vo;
	}
	
	/**
	 * 查询
	 * @param con
	 * @param tablename
	 * @param sqlOrder
	 * @param sqlWhere
	 * @param sqlParams
	 * @param isCount
	 * @return WFgzlflzlclVO
	 * @throws SQLException
	 */
	private static WFgzlflzlclVO queryByWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) 
		throws SQLException{
		ResultSet result = null;
		PreparedStatement ps = null;
		
		// Stays null when there is no result or no row, so queryByPK can return null.
		WFgzlflzlclVO vo = null;
		try{
			// Only the first matching row is turned into a VO.
			result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
			if(result != null && result.next() ){
				vo = loadConcreteBPO(result);

			}
		}finally{
			closeDbsession(result, ps);
		}
		return vo;
    }

	/**
	 * 按条件查询，返回VO集合
	 * @param con
	 * @param tablename
	 * @param sqlOrder
	 * @param sqlWhere
	 * @param sqlParams
	 * @param isCount
	 * @return ArrayList
	 * @throws SQLException
	 */
	private static ArrayList queryByZdyWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) 
		throws SQLException{
		ResultSet result = null;
		PreparedStatement ps = null;
		
        result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
		// Null means no result came back, while an empty list means nothing matched.
		ArrayList listLodadata = null;
		try{
			if(result != null){
				listLodadata = new ArrayList();
				while(result.next()){
				
					listLodadata.add(loadConcreteBPO(result));
				}
			}
		
		}finally{
			closeDbsession(result, ps);
		}
		return listLodadata;
   }
	
	/**
	 * 插入
	 * @param con
	 * @param vo
	 * @return boolean
	 * @throws SQLException
	 */
    public static boolean insert(Connection con, WFgzlflzlclVO vo) throws SQLException {
    	
	    return insert(con, TABLENAME, vo);
	
    }
    
    /**
     * 按主键删除
     * @param con
     * @param FLZL_XH
     * @return boolean
     * @throws SQLException
     */
	public static boolean deleteByPK(Connection con,String FLZL_XH) throws SQLException{
		String strSqlWhere = "FLZL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		// Removes every row with this FLZL_XH, not just the first.
		sqlParams.add(FLZL_XH);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
    	
  	}

	/**
	 * 按主键查询
	 * @param con
	 * @param FLZL_XH
	 * @return WFgzlflzlclVO
	 * @throws SQLException
	 */
	public static WFgzlflzlclVO queryByPK(Connection con,String FLZL_XH) throws SQLException{
		String strSqlWhere = "FLZL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(FLZL_XH);
   	 
		return (WFgzlflzlclVO)queryByWhere(con, TABLENAME,null, strSqlWhere, sqlParams, false);
	}

	/**
	 * 按主键修改
	 * @param con
	 * @param FLZL_XH
	 * @param vo
	 * @return boolean
	 * @throws SQLException
	 */
	public static boolean updateByPK(Connection con,String FLZL_XH,WFgzlflzlclVO vo) throws SQLException{
		String strSqlWhere =  "FLZL_XH=? ";
    	ArrayList sqlParams = new ArrayList();
		sqlParams.add(FLZL_XH); 
  	 
		// Updates every row that matches this FLZL_XH.
		return update(con, TABLENAME, strSqlWhere,sqlParams, vo);
	    
	}
	
	/**
	 * 按流程实例号删除
	 * @param con
	 * @param lcslh
	 * @return boolean
	 * @throws SQLException
	 */
	public static boolean deleteByLcslh(Connection con,String lcslh) throws SQLException{
		// Can remove many rows at once: every row with this LCSLH. The lower-case column name
		// relies on the database matching unquoted names regardless of case.
		String strSqlWhere = "lcslh=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcslh);
		
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

}
