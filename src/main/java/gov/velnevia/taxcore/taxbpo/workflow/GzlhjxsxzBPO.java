/*
 * Keeps per-activity display settings of workflow processes in T_GZL_GZLHJXSSZ through
 * GzlhjxsxzVO, keyed by LCXH together with WF_HDID. Public methods build parameterized WHERE
 * clauses and pass them to inherited CssBaseBPO helpers. Reads are mapped by loadConcreteBPO
 * through queryByWhere for one row or queryByZdyWhere for a list, and both close the result in a
 * finally block. One deleteByPK overload takes both key parts; the other takes LCXH alone and
 * removes all of that sequence's rows.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.workflow.GzlhjxsxzVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GzlhjxsxzBPO
    extends CssBaseBPO {
  /**
   * Table name used by every statement in this class.
   */
  private static final String TABLENAME = "T_GZL_GZLHJXSSZ";

  /**
   * 将结果集当前行转换为VO
   */
  private static GzlhjxsxzVO loadConcreteBPO(ResultSet rs) throws SQLException {
    GzlhjxsxzVO vo = new GzlhjxsxzVO();
    vo.setLcxh(rs.getString("LCXH"));
    vo.setWfhdid(rs.getString("WF_HDID"));
    vo.setWfprodefid(rs.getString("WF_PRODEFID"));
    // XSSJ is read as a long, so a NULL there becomes "0" rather than null, unlike the three text
    // columns.
    vo.setXssj(String.valueOf(rs.getLong("XSSJ")));
    vo.setStatus(new HashMap());
    return vo;
  }

  private static GzlhjxsxzVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
                                          boolean isCount)
                                          throws SQLException {
    ResultSet result = null;
    PreparedStatement ps = null;
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
    GzlhjxsxzVO vo = null;
    try {
      // Only the first row is mapped. No match, or no result set, returns null.
      if(result != null && result.next()) {
        vo = loadConcreteBPO(result);
      }
    } finally {
      closeDbsession(result, ps);
    }
    return vo;
  }

  private static ArrayList queryByZdyWhere(Connection con, String tablename, String sqlOrder, String sqlWhere,
                                           ArrayList sqlParams, boolean isCount)
                                           throws SQLException {
    ResultSet result = null;
    PreparedStatement ps = null;
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
    ArrayList listLodadata = null;
    try {
      // Null when no result set came back; an empty list when the query matched nothing.
      if(result != null) {
        listLodadata = new ArrayList();
        while(result.next()) {
          listLodadata.add(loadConcreteBPO(result));
        }
      }
    } finally {
      closeDbsession(result, ps);
    }
    return listLodadata;
  }

  public static boolean insert(Connection con, GzlhjxsxzVO vo) throws SQLException {
    return insert(con, TABLENAME, vo);
  }

  /**
   * Values bind in placeholder order, LCXH then WF_HDID, so the add calls must keep that order.
   */
  public static boolean deleteByPK(Connection con, String LCXH, String WF_HDID) throws SQLException {
    String strSqlWhere = "LCXH=?  AND " + "WF_HDID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(LCXH);
    sqlParams.add(WF_HDID);
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  /**
   * Removes every row with this LCXH, whatever its WF_HDID, so it clears all activity settings of
   * one sequence at once.
   */
  public static boolean deleteByPK(Connection con, String LCXH) throws SQLException {
    String strSqlWhere = "LCXH=?";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(LCXH);
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  public static GzlhjxsxzVO queryByPK(Connection con, String LCXH, String WF_HDID) throws SQLException {
    String strSqlWhere = "LCXH=?  AND " + "WF_HDID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(LCXH);
    sqlParams.add(WF_HDID);
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  public static boolean updateByPK(Connection con, String LCXH, String WF_HDID, GzlhjxsxzVO vo)
                                   throws SQLException {
    String strSqlWhere = "LCXH=?  AND " + "WF_HDID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(LCXH);
    sqlParams.add(WF_HDID);
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }

  /**
   * 流程环节显示设置：根据流程序号查询详细信息
   * @param lcxh String
   * @param WF_PRODEFID String
   * @return ArrayList
   * @throws SQLException
   */
  public static ArrayList queryBylcxh(Connection conn,String lcxh,String WF_PRODEFID) throws SQLException{
    // Unquoted SQL column names match regardless of case, so lcxh is the same LCXH column used by
    // the key methods. WF_PRODEFID further narrows the rows to one process definition.
    String strSqlWhere = "lcxh = ? and WF_PRODEFID=?";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(lcxh);
    sqlParams.add(WF_PRODEFID);

    // No ORDER BY is given, so rows come back in database order. An empty list means no activity
    // settings exist for that pair.
    return queryByZdyWhere(conn,TABLENAME,null,strSqlWhere,sqlParams,false);

  }
}
