/*
 * Gives key-based access to the message-task table T_GZL_XXJS, addressed by XXRWH. The public
 * insert, delete, lookup and update calls each build a one-column parameterised where clause and
 * pass it to the inherited table helpers. Rows read back become WFgzlxxjsVO objects through
 * loadConcreteBPO. Each method is static and uses the caller's Connection.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.workflow.WFgzlxxjsVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("all")
public class WFgzlxxjsBPO extends CssBaseBPO {
    /***
     * 工作流信息提示任务表，主要是流程运行过程中的状态等
     * PK XXRWH
     */

    private static final String TABLENAME = "T_GZL_XXJS";

    /**
     * Fills a new value object from the current row by column name; YDSJ is the one timestamp and
     * becomes a Calendar, every other column stays a string, and the status map starts empty.
     */
    private static WFgzlxxjsVO loadConcreteBPO(ResultSet rs) throws SQLException {
        WFgzlxxjsVO vo = new WFgzlxxjsVO();

        vo.setJsrjgdm(rs.getString("JSRJG_DM"));
        vo.setJsrjgmc(rs.getString("JSRJG_MC"));
        vo.setJsrdm(rs.getString("JSR_DM"));
        vo.setJsrmc(rs.getString("JSR_MC"));
        vo.setXxrwh(rs.getString("XXRWH"));
        vo.setXxslh(rs.getString("XXSLH"));
        vo.setXxzt(rs.getString("XXZT"));
        vo.setYdsj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("YDSJ") ));

        vo.setStatus(new HashMap());

        return vo;
    }

    /**
     * Gives the first row only, or null when nothing matches or no result set came back.
     */
    private static WFgzlxxjsVO queryByWhere( Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount) throws SQLException {
        ResultSet result  = null;
        PreparedStatement ps = null;
        result = findAllByWhere(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount,result,ps);
        WFgzlxxjsVO vo =null;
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
     * Returns every row in cursor order; null if no result set came back, an empty list when no
     * row matched.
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

    public static boolean insert( Connection con, WFgzlxxjsVO vo ) throws SQLException {
        return insert(con,TABLENAME,vo);
    }

    public static boolean deleteByPK( Connection con, String XXRWH ) throws SQLException {
        String strSqlWhere = "XXRWH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XXRWH);

        return delete(con,TABLENAME,strSqlWhere,sqlParams);
    }

    /**
     * Returns null when no task has this XXRWH.
     */
    public static WFgzlxxjsVO queryByPK( Connection con, String XXRWH ) throws SQLException {
        String strSqlWhere = "XXRWH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XXRWH);

        return queryByWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    }

    /**
     * Targets the row named by the XXRWH argument; the XXRWH inside vo does not choose the row.
     */
    public static boolean updateByPK( Connection con, String XXRWH, WFgzlxxjsVO vo ) throws SQLException {
        String strSqlWhere = "XXRWH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XXRWH);

        return update(con,TABLENAME,strSqlWhere,sqlParams, vo);
    }

}
