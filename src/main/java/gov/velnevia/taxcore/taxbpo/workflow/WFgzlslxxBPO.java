/*
 * Reads and writes rows of the process acceptance table T_GZL_SLXX, whose single key is LCSLH. The
 * public insert, update, delete and key lookup wrap the inherited table helpers with a
 * parameterised where clause, and loaded rows pass through loadConcreteBPO into WFgzlslxxVO
 * objects. readSwglmByWsh runs a named query through QueryBPO instead, to find the SWGLM value for
 * a document number WSH. Every method is static and works on the Connection the caller supplies.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.workflow.WFgzlslxxVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

@SuppressWarnings("all")
public class WFgzlslxxBPO extends CssBaseBPO {
    /**
     * T_GZL_SLXX——流程受理表
     *
     * PK[LCSLH]
     */

    private static final String TABLENAME = "T_GZL_SLXX";

    /**
     * Maps the current row into a new value object by column name; flag columns such as BJ_BJ,
     * PZ_BJ and SL_BJ stay raw strings, and the four timestamp columns become Calendar values
     * through DateUtils.
     */
    private static WFgzlslxxVO loadConcreteBPO(ResultSet rs) throws SQLException {
        WFgzlslxxVO vo = new WFgzlslxxVO();

        vo.setBh(rs.getString("BH"));
        vo.setBjbj(rs.getString("BJ_BJ"));
        vo.setDqhjxssj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("DQHJXSSJ") ));
        vo.setDqlcxssj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("DQLCXSSJ") ));
        vo.setLcdldm(rs.getString("LCDL_DM"));
        vo.setLclxdm(rs.getString("LCLX_DM"));
        vo.setLcslh(rs.getString("LCSLH"));
        vo.setLjid(rs.getString("LJ_ID"));
        vo.setNsrmc(rs.getString("NSRMC"));
        vo.setNsrsbm(rs.getString("NSRSBM"));
        vo.setPzrydm(rs.getString("PZRY_DM"));
        vo.setPzswjgdm(rs.getString("PZSWJG_DM"));
        vo.setPzbj(rs.getString("PZ_BJ"));
        vo.setPzrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("PZ_RQ") ));
        vo.setSlrydm(rs.getString("SLRY_DM"));
        vo.setSlswjgdm(rs.getString("SLSWJG_DM"));
        vo.setSlbj(rs.getString("SL_BJ"));
        vo.setSlrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("SL_RQ") ));
        // getLong gives 0 for SQL NULL, so wasNull keeps a missing SWGLM as null.
        long swglm = rs.getLong("SWGLM");
        vo.setSwglm(rs.wasNull() ? null : String.valueOf(swglm));
        vo.setTjspbj( rs.getString("TJSP_BJ") );
        vo.setWfprodefid(rs.getString("WF_PRODEFID"));
        vo.setWsh(rs.getString("WSH"));
        vo.setYwlcdm(rs.getString("YWLC_DM"));
        vo.setZshjid(rs.getString("ZSHJID"));
        vo.setZtms(rs.getString("ZTMS"));

        // Each loaded object starts with its own empty status map.
        vo.setStatus(new HashMap());

        return vo;
    }

    /**
     * Returns only the first row of the result, or null when there is no row or no result set.
     */
    private static WFgzlslxxVO queryByWhere( Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount) throws SQLException {

        ResultSet result  = null;
        PreparedStatement ps = null;
        result = findAllByWhere(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount,result,ps);
        WFgzlslxxVO vo =null;
        try {
            if ( result!=null && result.next() ) {
                vo = loadConcreteBPO(result);
            }
        } finally {
            closeDbsession(result,ps);
        }
        return vo;
    }

    /**
     * Collects every row: null when no result set came back, an empty list when it holds none.
     */
    private static ArrayList queryByZdyWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) throws SQLException {
        ResultSet result = null;
        PreparedStatement ps = null;
        result = findAllByWhere(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount,result,ps);
        ArrayList listLodadata = null;
        try {
            if(result !=null){
                listLodadata = new ArrayList();
                while( result.next()){
                    listLodadata.add(loadConcreteBPO(result));
                }
            }
        } finally {
            closeDbsession(result,ps);
        }
        return listLodadata;
    }

    /**
     * This table has no LOB column, so insert and update are a single helper call each, with no
     * second LOB step as in the flow-record table.
     */
    public static boolean insert( Connection con, WFgzlslxxVO vo ) throws SQLException {
        return insert(con,TABLENAME,vo);
    }

    public static boolean deleteByPK( Connection con, String LCSLH ) throws SQLException {
        String strSqlWhere = "LCSLH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(LCSLH);

        return delete(con,TABLENAME,strSqlWhere,sqlParams);
    }

    public static WFgzlslxxVO queryByPK( Connection con, String LCSLH ) throws SQLException {
        String strSqlWhere = "LCSLH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(LCSLH);

        return queryByWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    }

    /**
     * The where clause uses the LCSLH argument, so the row changed is the one named by that
     * argument even if vo carries a different LCSLH.
     */
    public static boolean updateByPK( Connection con, String LCSLH, WFgzlslxxVO vo ) throws SQLException {
        String strSqlWhere = "LCSLH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(LCSLH);

        return update(con,TABLENAME,strSqlWhere,sqlParams, vo);
    }

    /*
    *根据文书号读取税务管理码
    */
    public static String readSwglmByWsh(String Wsh,Connection conn)  throws SQLException {
        LogWritter.sysDebug(new StringBuffer().append("进入WFRwlrxxxxBLH.readSwglmByWsh,Wsh=").append(Wsh).toString());
        String swglm = "";

        ArrayList params=new ArrayList();
        // The query stored under SQL_GZL_getSwglmByWsh receives exactly this one value.
        params.add(Wsh);
        String sqlKey = "SQL_GZL_getSwglmByWsh";
        LogWritter.sysDebug(new StringBuffer().append("开始读税务管理码，sqlKey=").append(sqlKey).toString());
        CachedRowSet cRowSet=QueryBPO.findAll(sqlKey,conn,params);
        // When several rows match, the last row's SWGLM wins. It is read as a string here, so a
        // NULL stays null, as in loadConcreteBPO. With no match the
        // empty string is returned.
        while(cRowSet.next()){
            swglm=cRowSet.getString("SWGLM");
        }
        LogWritter.sysDebug(new StringBuffer().append("获取税务管理码SWGLM=").append(swglm).toString());
        return swglm;
    }
}
