/*
 * Reads and writes rows of the flow-record table T_GZL_LZXX, addressed by the two-part key LCSLH
 * and BL_XH. Each public call builds a parameterised where clause on that key and passes it to the
 * inherited insert, update, delete and find helpers. Rows read back pass through loadConcreteBPO
 * into WFgzllzxxVO objects. The CLXX column is handled apart from the rest: readBLOB reads it, and
 * saveLOBS writes it after each insert and update. readClyjByLzxx runs a named query through
 * QueryBPO instead, and every method uses the caller's Connection without opening one.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPOWithLOB;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.workflow.WFgzllzxxVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

@SuppressWarnings("all")
public class WFgzllzxxBPO extends CssBaseBPOWithLOB {
    /**
     * T_GZL_LZXX——流转信息表
     *
     * 【用途】    记录办税人员每次在工作流中所执行的动作。
     * 【处理原理】<
     *             每次下一个人接受的时候，该人员可以看到整个工作流流转的信息，也就是这个表中的内容。
     *             >
     * PK[LCSLH,BL_XH]
     *             <lcslh:流程实例号
     *             bl_xh:办税人员使用本字段区分自己的流转信息。本字段是递增长整型>
     */

    private static final String TABLENAME = "T_GZL_LZXX";

    /**
     * Copies the current row into a new value object by column name, so the cursor must already
     * sit on a row, as both query helpers make sure by calling next first; a renamed column fails
     * here with SQLException.
     */
    private static WFgzllzxxVO loadConcreteBPO(ResultSet rs) throws SQLException,TaxBaseBizException {
        WFgzllzxxVO vo = new WFgzllzxxVO();

        vo.setBlbmdm( rs.getString("BLBM_DM"  ) );
        vo.setBlrswjgdm( rs.getString("BLRSWJG_DM"  ) );
        vo.setBlrswjgmc( rs.getString("BLRSWJG_MC"  ) );
        vo.setBlrydm( rs.getString("BLRY_DM"  ) );
        vo.setBlrymc( rs.getString("BLRY_MC"  ) );
        vo.setBlrq( DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("BL_RQ") ));
        // BL_XH is read as a long and turned into text, so a stored 12 becomes "12", while a SQL
        // NULL reads as 0 and so becomes "0".
        vo.setBlxh( String.valueOf(rs.getLong("BL_XH")  ));
        // CLXX is the one LOB column and goes through readBLOB rather than a plain getter.
        vo.setClxx(readBLOB(rs,"CLXX"));
        vo.setHjbj(rs.getString("HJBJ"));
        vo.setHjxssj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("HJXSSJ") ));
        vo.setLcslh(rs.getString("LCSLH"));
        vo.setQssj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("QS_SJ") ));
        vo.setShspyj(rs.getString("SHSP_YJ"));
        vo.setSjlx(rs.getString("SJLX"));
        vo.setWfhdid(rs.getString("WF_HDID"));
        vo.setWfhdmc(rs.getString("WF_HDMC"));
        vo.setWsbljgdm(rs.getString("WSBLJG_DM"));
        vo.setWsh(rs.getString("WSH"));
        vo.setWsnrxgjl(rs.getString("WSNRXGJL"));

        // Each loaded object gets its own empty status map.
        vo.setStatus(new HashMap());

        return vo;
    }

    /**
     * Returns the first matching row only, or null when nothing matches or no result set came
     * back; any further rows are ignored.
     */
    private static WFgzllzxxVO queryByWhere( Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount) throws SQLException,TaxBaseBizException {

        ResultSet result  = null;
        PreparedStatement ps = null;
        result = findAllByWhere(con,tablename,sqlOrder,sqlWhere,sqlParams,isCount,result,ps);
        WFgzllzxxVO vo =null;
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
     * Like queryByWhere but collects every row: null when no result set came back, an empty list
     * when it holds no rows.
     */
    private static ArrayList queryByZdyWhere(Connection con,String tablename,String sqlOrder,String sqlWhere,ArrayList sqlParams,boolean isCount) throws SQLException,TaxBaseBizException {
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
     * Writes the row first, then the CLXX LOB for the LCSLH and BL_XH held in vo, since the LOB
     * step takes a literal where clause rather than bound parameters. The returned flag is the row
     * insert's result alone; the LOB step does not change it.
     */
    public static boolean insert( Connection con, WFgzllzxxVO vo ) throws SQLException,TaxBaseBizException {
        boolean result = false;
        result= insert(con,TABLENAME,vo);
        // single quotes are doubled so the key values stay inside the SQL literals
        String strLobSqlWhere = new StringBuffer().append("LCSLH= '").append(String.valueOf(vo.getLcslh()).replace("'", "''")).append("'  AND BL_XH= '").append(String.valueOf(vo.getBlxh()).replace("'", "''")).append("' ").toString();
        saveLOBS(vo,TABLENAME,strLobSqlWhere,con);
        return result;
    }

    public static boolean deleteByPK( Connection con, String LCSLH, String BL_XH ) throws SQLException {
        String strSqlWhere = "LCSLH=?  AND BL_XH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(LCSLH);
        sqlParams.add(BL_XH);

        return delete(con,TABLENAME,strSqlWhere,sqlParams);
    }

    /**
     * Looks up one row by both key parts with no ordering, giving null when absent.
     */
    public static WFgzllzxxVO queryByPK( Connection con, String LCSLH, String BL_XH ) throws SQLException,TaxBaseBizException {
        String strSqlWhere = "LCSLH=?  AND BL_XH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(LCSLH);
        sqlParams.add(BL_XH);

        return queryByWhere(con,TABLENAME,null,strSqlWhere,sqlParams,false);
    }

    /**
     * Updates the row named by the LCSLH and BL_XH arguments, not by the key values inside vo,
     * then rewrites the CLXX LOB for that same key; as with insert, the flag reflects the row
     * update only.
     */
    public static boolean updateByPK( Connection con, String LCSLH, String BL_XH, WFgzllzxxVO vo ) throws SQLException,TaxBaseBizException {
        String strSqlWhere = "LCSLH=?  AND BL_XH=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(LCSLH);
        sqlParams.add(BL_XH);
        boolean result=false;
        result= update(con,TABLENAME,strSqlWhere,sqlParams, vo);
        // single quotes are doubled so the key values stay inside the SQL literals
        String strPkSqlWhereValue = new StringBuffer().append("LCSLH='").append(String.valueOf(LCSLH).replace("'", "''")).append("' AND BL_XH= '").append(String.valueOf(BL_XH).replace("'", "''")).append("' ").toString();
        saveLOBS(vo,"T_GZL_LZXX",strPkSqlWhereValue,con);
        return result;
    }

    /**
     * 根据流程实例号、活动ID获取处理意见
     * @param lcslh 流程实例号
     * @param hdid 活动ID
     * @param conn
     * @return 处理意见，无记录时为空串
     *
     */
     public static String readClyjByLzxx(String lcslh,String hdid,Connection conn)  throws SQLException{
         LogWritter.sysDebug(new StringBuffer().append("WFgzllzxxBPO.readClyjByLzxx,lcslh=").append(lcslh).append(",hdid=").append(hdid).toString());
         String clyj = "";
         // The list holds three values, lcslh, hdid and lcslh again, and the query stored under
         // SQL_GZL_getClyj receives them in that order.
         ArrayList params=new ArrayList();
         params.add(lcslh);
         params.add(hdid);
         params.add(lcslh);
         String sqlKey = "SQL_GZL_getClyj";
         CachedRowSet cRowSet=QueryBPO.findAll(sqlKey,conn,params);
         // With several matching rows each one overwrites the last, so the final row's SHSP_YJ is
         // the one returned.
         while(cRowSet.next()){
             clyj=cRowSet.getString("SHSP_YJ");
         }
         LogWritter.sysDebug(new StringBuffer().append("clyj%%%%%:").append(clyj).toString());
         return clyj;
     }
}
