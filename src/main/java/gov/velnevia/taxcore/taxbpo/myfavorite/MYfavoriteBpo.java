/*
 * Reads and writes the favorites table T_XT_FAVORITE through the inherited CssBaseBPO helpers,
 * keyed by the pair SWRY_DM and GN_DM. The query methods get a ResultSet from findAllByWhere and
 * turn its rows into MyFavoriteVO objects through loadConcreteBPO. They then pass result and ps to
 * closeDbsession in a finally block. deleteByPK, queryByPK and updateByPK each build the same
 * two-placeholder where clause, with SWRY_DM bound first.
 */
package gov.velnevia.taxcore.taxbpo.myfavorite;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.myfavorite.MyFavoriteVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class MYfavoriteBpo extends CssBaseBPO {

    /** 对应的数据表 */
    private static final String TABLENAME="T_XT_FAVORITE";
    
    private static MyFavoriteVO loadConcreteBPO(ResultSet rs)throws SQLException{
        MyFavoriteVO vo = new MyFavoriteVO();
        vo.setCdbm(rs.getString("CDBM"));
        vo.setCdzmc(rs.getString("CDZ_MC"));
        vo.setCdxh(rs.getString("CD_XH"));
        // GN_DM is read as a number and turned into text. Because getLong returns 0 for SQL NULL,
        // a null GN_DM becomes the string "0", while a stored 1024 becomes "1024".
        vo.setGndm(String.valueOf(rs.getLong("GN_DM")));
        vo.setSwjgdm(rs.getString("SWJG_DM"));
        vo.setSwrydm(rs.getString("SWRY_DM"));
        
        vo.setStatus(new HashMap());
        
        return vo;
    }
    /**
     * 按Where条件查询主表信息
     *
     */
    private static MyFavoriteVO queryByWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount)throws SQLException{
        ResultSet result = null;
        PreparedStatement ps = null;
        
        result = findAllByWhere(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount,result,ps);
        
        MyFavoriteVO vo = null;
        // The try starts right after the query, so closeDbsession runs even when next() or a
        // column read throws. A null result or an empty result yields null, and only the first row
        // is mapped.
        try{
            if(result!=null && result.next())
                vo = loadConcreteBPO(result);
        }finally{
            closeDbsession(result,ps);
        }

        return vo;
    }
    /**
     * 按自定义Where条件查询主表信息
     *
     */
    private static ArrayList queryByZdyWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount)throws SQLException{
        ResultSet result = null;
        PreparedStatement ps = null;
        result = findAllByWhere(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount,result,ps);
        
        ArrayList listLodadata = null;
        try{
            // A null result gives null, while a query with no rows gives an empty list. Cleanup in
            // the finally block still runs if mapping any row fails.
            if(result!=null){
                listLodadata = new ArrayList();
                while(result.next()){
                    listLodadata.add(loadConcreteBPO(result));
                }
            }
        }finally{
            closeDbsession(result,ps);
        }
        return listLodadata;
    }
    /**
     * 新增一条记录
     *
     */
    public static boolean insert(Connection con,MyFavoriteVO vo)throws SQLException{
   return insert(con,TABLENAME,vo);

    }
    /**
     * 按主键删除记录
     *
     */
    public static boolean deleteByPK(Connection con,String SWRY_DM,String GN_DM)throws SQLException{
        // GN_DM arrives here as text although loadConcreteBPO reads that column with getLong; it
        // is bound as a String into the second placeholder.
        String strSqlWhere = "SWRY_DM=?  AND GN_DM=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(SWRY_DM);
        sqlParams.add(GN_DM);
        
        return delete(con,TABLENAME,strSqlWhere,sqlParams);
    }
    /**
     * 按主键查询记录
     *
     */
    public static MyFavoriteVO queryByPK(Connection con,String SWRY_DM,String GN_DM)throws SQLException{
        String strSqlWhere = "SWRY_DM=?  AND GN_DM=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(SWRY_DM);
        sqlParams.add(GN_DM);
        
        return queryByWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    }
    /**
     * 按主键更新记录
     *
     */
    public static boolean updateByPK(Connection con,String SWRY_DM,String GN_DM,MyFavoriteVO vo)throws SQLException{
        String strSqlWhere = "SWRY_DM=?  AND GN_DM=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(SWRY_DM);
        sqlParams.add(GN_DM);
        
   return update(con,TABLENAME,strSqlWhere,sqlParams,vo);

    }
}
