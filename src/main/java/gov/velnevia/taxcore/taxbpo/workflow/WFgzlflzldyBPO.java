/*
 * Reads and writes T_GZL_FLZLDY rows, which are keyed by the pair YWLC_DM and FLZL_DM, using the
 * CssBaseBPO helpers. The delete, query and update methods build the same two-placeholder WHERE
 * clause. queryByPK goes through queryByWhere, which maps the first row with loadConcreteBPO and
 * closes the session.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.workflow.WFgzlflzldyVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *流程-分流资料定义表 Bpo
 *
 */
public class WFgzlflzldyBPO extends CssBaseBPO{
	
	private static final String TABLENAME = "T_GZL_FLZLDY";

	/**
	 * Copies the columns of the current row into a new VO with an empty status map; the cursor
	 * must already be on a row.
	 */
	private static WFgzlflzldyVO loadConcreteBPO(ResultSet rs) throws SQLException{
		
		WFgzlflzldyVO vo = new WFgzlflzldyVO();
		
		vo.setFlzldm(rs.getString("FLZL_DM"));
		vo.setFlzllx(rs.getString("FLZL_LX"));
		vo.setFlzlmc(rs.getString("FLZL_MC"));
		vo.setFlzlurl(rs.getString("FLZL_URL"));
		// FS and FZ_BJ are read as numbers, so wasNull keeps a NULL in either as null in the VO.
		long fs = rs.getLong("FS");
		// wasNull must come straight after getLong: FS 3 becomes "3", while a NULL FS becomes null
		// rather than "0".
		vo.setFs(rs.wasNull() ? null : String.valueOf(fs));
		long fzbj = rs.getLong("FZ_BJ");
		vo.setFzbj(rs.wasNull() ? null : String.valueOf(fzbj));
		vo.setSybj(rs.getString("SY_BJ"));
		vo.setYwlcdm(rs.getString("YWLC_DM"));

		vo.setStatus(new HashMap<String,Object>());
		return vo;
	}
	
	private static WFgzlflzldyVO queryByWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) 
		throws SQLException{
		ResultSet result = null;
		PreparedStatement ps = null;
		
		result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
		WFgzlflzldyVO vo = null;
		try{
			// Only the first row is mapped; with no row, vo stays null.
			if(result != null && result.next()){
				vo = loadConcreteBPO(result);

			}
		}finally{
			closeDbsession(result, ps);
		}
		return vo;
    }

	private static ArrayList queryByZdyWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) 
		throws SQLException{
		ResultSet result = null;
		PreparedStatement ps = null;
		
        result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
		ArrayList listLodadata = null;
		try{
			// A null result gives a null list, while zero rows give an empty list.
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
	
	
    public static boolean insert(Connection con, WFgzlflzldyVO vo) throws SQLException{
	    return insert(con, TABLENAME, vo);
    }
    
	public static boolean deleteByPK(Connection con,String YWLC_DM, String FLZL_DM) throws SQLException{
		// The parameters are added in the same order as the placeholders: YWLC_DM first, then
		// FLZL_DM.
		String strSqlWhere = "YWLC_DM=?  AND FLZL_DM=? ";
		ArrayList sqlParams = new ArrayList();
        sqlParams.add(YWLC_DM);
        sqlParams.add(FLZL_DM);
    	return delete(con, TABLENAME, strSqlWhere, sqlParams);
  	}

	public static WFgzlflzldyVO queryByPK(Connection con,String YWLC_DM, String FLZL_DM) throws SQLException{
		String strSqlWhere = "YWLC_DM=?  AND FLZL_DM=? ";
    	ArrayList sqlParams = new ArrayList();
        sqlParams.add(YWLC_DM);
        sqlParams.add(FLZL_DM);
   	 
		return (WFgzlflzldyVO)queryByWhere(con, TABLENAME,null,strSqlWhere, sqlParams, false);
	}

	public static boolean updateByPK(Connection con,String YWLC_DM, String FLZL_DM,WFgzlflzldyVO vo) throws SQLException{
		// Selects the row by both key parts passed in, not by the key values stored in vo.
		String strSqlWhere = "YWLC_DM=?  AND FLZL_DM=? ";
    	ArrayList sqlParams =new ArrayList();
        sqlParams.add(YWLC_DM);
        sqlParams.add(FLZL_DM);
    	return update(con, TABLENAME, strSqlWhere,sqlParams,vo);
	}

}
