/*
 * Persists work-delegation records in table T_XT_GZWT, keyed by the single column XH, by wrapping
 * the inherited CssBaseBPO insert, delete, update and findAll helpers. Reads come back as a
 * CachedRowSet and are mapped row by row through loadConcreteBPO into YhgzwtVO objects.
 * queryByWhere keeps only the first row, while queryByZdyWhere keeps all of them. queryByWtswryDm
 * is the public list query, splitting one WTSWRY_DM's records by whether WTSHSJ is filled.
 */
package gov.velnevia.taxcore.taxbpo.myfavorite;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.myfavorite.YhgzwtVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 描述:用户工作委托BPO
 */

public class YhgzwtBPO extends CssBaseBPO {


    /** 对应的数据表 */
    private static final String TABLENAME="T_XT_GZWT";

    private static YhgzwtVO loadConcreteBPO(CachedRowSet rs)throws SQLException{
        YhgzwtVO vo = new YhgzwtVO();
        
        vo.setDljgdm(rs.getString("DLJG_DM"));
        // DLRDLCS is read as a number and stored as text, so SQL NULL becomes "0" because getLong
        // returns 0 for NULL, and a stored 3 becomes "3".
        vo.setDlrdlcs(String.valueOf(rs.getLong("DLRDLCS")));
        vo.setDlrydm(rs.getString("DLRY_DM"));
        vo.setDlrymc(rs.getString("DLRY_MC"));        
        // Each of the three timestamps WTJSSJ, WTKSSJ and WTSHSJ is converted to a Calendar by
        // DateUtils before it is stored.
        vo.setWtjssj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("WTJSSJ")));
        vo.setWtkssj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("WTKSSJ")));
        vo.setWtshsj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("WTSHSJ")));
        vo.setWtswrydm(rs.getString("WTSWRY_DM"));
        vo.setWtswrymc(rs.getString("WTSWRY_MC"));
        vo.setXh(rs.getString("XH"));
        // This is set last, after every setter, so the returned VO carries an empty status map.
        vo.setStatus(new HashMap());
        return vo;

    }

    /**
     * 按Where条件查询主表信息
     *
     */
    private static YhgzwtVO queryByWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount)throws SQLException{
        CachedRowSet result = findAll(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount);
        YhgzwtVO vo = null;
        // A null row set or no matching row gives null, and any rows beyond the first are ignored.
        if(result!=null && result.next())
            vo = loadConcreteBPO(result);

        return vo;
    }

    /**
     * 按自定义Where条件查询主表信息
     *
     */
    private static ArrayList  queryByZdyWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount)throws SQLException{
    	ArrayList listLodadata = null;
        CachedRowSet result = findAll(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount);

        // A null result from findAll gives null, and a result with no rows gives an empty list.
        if(result!=null){
        	listLodadata = new ArrayList();
            while(result.next()){
            	listLodadata.add(loadConcreteBPO(result));
            }
        }
        return listLodadata;
    }
    
    /**
     * 新增一条记录
     *
     */
    public static boolean insert(Connection con,CssBaseBpoVO baseVo)throws SQLException{
        return insert(con,TABLENAME,baseVo);
    }

    /**
     * 按主键删除记录
     *
     */
    public static boolean deleteByPK(Connection con,String XH)throws SQLException{
        String strSqlWhere = "XH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XH);

        return delete(con,TABLENAME,strSqlWhere,sqlParams);
    }

    /**
     * 按主键查询记录
     *
     */
    public static YhgzwtVO queryByPK(Connection con,String XH)throws SQLException{
        String strSqlWhere = "XH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XH);

        return queryByWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    }

    /**
     * 按主键更新记录
     *
     */
    public static boolean updateByPK(Connection con,String XH,YhgzwtVO vo)throws SQLException{
        String strSqlWhere = "XH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XH);

   return update(con,TABLENAME,strSqlWhere,sqlParams,vo);

    }
    
    /**
     * 按WTSWRY_DM查询记录，issh为true时只取WTSHSJ非空的记录，否则只取WTSHSJ为空的记录
     */
    public static ArrayList queryByWtswryDm(String WTSWRY_DM,Connection con,boolean issh)throws SQLException{
        String strSqlWhere = "WTSWRY_DM=? ";
        // issh picks the extra condition. For example, issh=true yields "WTSWRY_DM=?  and WTSHSJ
        // is not null", and issh=false yields "WTSWRY_DM=?  and WTSHSJ is null". In both cases
        // WTSWRY_DM is the only bound parameter.
        if (issh)
            strSqlWhere = (new StringBuffer()).append(strSqlWhere).append(" and WTSHSJ is not null").toString();
        else
            strSqlWhere = (new StringBuffer()).append(strSqlWhere).append(" and WTSHSJ is null").toString();
        ArrayList sqlParams = new ArrayList();        
        sqlParams.add(WTSWRY_DM);
        // No order clause is passed, so the list comes back in whatever order findAll returns. The
        // result can be null, as in queryByZdyWhere.
        return queryByZdyWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);

    }
    
}
