/*
 * Gives key-based access to the message acceptance table T_GZL_XXSL, whose rows these methods
 * address by XXSLH, a column the task table T_GZL_XXJS also carries. The insert, delete, lookup
 * and update calls each build a one-column parameterised where clause and hand it to the inherited
 * table helpers. Rows read back become WFgzlxxslVO objects through loadConcreteBPO. All methods
 * are static and use the caller's Connection.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.workflow.WFgzlxxslVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("all")
public class WFgzlxxslBPO extends CssBaseBPO {
    /**
     * 工作流信息受理，信息发送最新一次处理的时候的审理表，也可能一笔业务多条数据
     */

    private static final String TABLENAME = "T_GZL_XXSL";

    /**
     * Copies the eight columns of the current row, all as strings with no date conversion, into a
     * new value object with an empty status map.
     */
    private static WFgzlxxslVO loadConcreteBPO(ResultSet rs) throws SQLException {
        WFgzlxxslVO vo = new WFgzlxxslVO();

        vo.setFsjgdm(rs.getString("FSJG_DM"));
        vo.setFsjgmc(rs.getString("FSJG_MC"));
        vo.setFsrdm(rs.getString("FSR_DM"));
        vo.setFsrmc(rs.getString("FSR_MC"));
        vo.setXxcs(rs.getString("XXCS"));
        vo.setXxlxdm(rs.getString("XXLX_DM"));
        vo.setXxms(rs.getString("XXMS"));
        vo.setXxslh(rs.getString("XXSLH"));

        vo.setStatus(new HashMap());

        return vo;
    }

    /**
     * First row only; null when there is no row or no result set.
     */
    private static WFgzlxxslVO queryByWhere( Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount) throws SQLException {
        ResultSet result  = null;
        PreparedStatement ps = null;
        result = findAllByWhere(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount,result,ps);
        WFgzlxxslVO vo =null;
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
     * All rows in cursor order; null for no result set, an empty list when no row matched.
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

    public static boolean insert( Connection con, WFgzlxxslVO vo ) throws SQLException {
        return insert(con,TABLENAME,vo);
    }

    public static boolean deleteByPK( Connection con, String XXSLH ) throws SQLException {
        String strSqlWhere = "XXSLH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XXSLH);

        return delete(con,TABLENAME,strSqlWhere,sqlParams);
    }

    /**
     * If more than one row matched this XXSLH, only the first one the database returned would be
     * loaded.
     */
    public static WFgzlxxslVO queryByPK( Connection con, String XXSLH ) throws SQLException {
        String strSqlWhere = "XXSLH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XXSLH);

        return queryByWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    }

    /**
     * The row is chosen by the XXSLH argument, not by the value held inside vo.
     */
    public static boolean updateByPK( Connection con, String XXSLH, WFgzlxxslVO vo ) throws SQLException {
        String strSqlWhere = "XXSLH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(XXSLH);

        return update(con,TABLENAME,strSqlWhere,sqlParams, vo);
    }

}
