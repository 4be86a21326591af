/*
 * Keeps workflow display settings in T_GZL_GZLXSSZ through GzlxsxzVO, keyed by LCXH alone. Key
 * methods and the lookup by tax office and process definition build parameterized clauses for the
 * inherited CssBaseBPO helpers. Rows are mapped by loadConcreteBPO inside queryByWhere or
 * queryByZdyWhere, which close the result in finally. getMaxxh instead runs raw SQL through
 * QueryCssBPO.findAll and reads the highest numeric LCXH.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.QueryCssBPO;

import gov.velnevia.taxevent.workflow.GzlxsxzVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class GzlxsxzBPO
    extends CssBaseBPO {
  /**
   * getMaxxh names this table again in its own SQL text, so renaming the table means changing both
   * places.
   */
  private static final String TABLENAME = "T_GZL_GZLXSSZ";

  /**
   * 将结果集当前行转换为VO
   */
  private static GzlxsxzVO loadConcreteBPO(ResultSet rs) throws SQLException {
    GzlxsxzVO vo = new GzlxsxzVO();
    vo.setLcxh(rs.getString("LCXH"));
    vo.setSwjg(rs.getString("SWJG"));
    vo.setWfprodefid(rs.getString("WF_PRODEFID"));
    // getLong gives 0 for SQL NULL, so wasNull keeps a missing XSSJ as null.
    long xssj = rs.getLong("XSSJ");
    vo.setXssj(rs.wasNull() ? null : String.valueOf(xssj));
    // XY_BJ gets no wasNull check, so a NULL flag becomes "0" while a NULL XSSJ stays null.
    vo.setXybj(String.valueOf(rs.getLong("XY_BJ")));
    vo.setStatus(new HashMap());
    return vo;
  }

  private static GzlxsxzVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
                                        boolean isCount)
                                        throws SQLException {
    ResultSet result = null;
    PreparedStatement ps = null;
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
    GzlxsxzVO vo = null;
    try {
      // Only the first row is mapped. With no match, or no result set, the method returns null.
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
      // No result set gives null; a result with no rows gives an empty list.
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

  public static boolean insert(Connection con, GzlxsxzVO vo) throws SQLException {
    return insert(con, TABLENAME, vo);
  }

  public static boolean deleteByPK(Connection con, String LCXH) throws SQLException {
    String strSqlWhere = "LCXH=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(LCXH);
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  public static GzlxsxzVO queryByPK(Connection con, String LCXH) throws SQLException {
    String strSqlWhere = "LCXH=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(LCXH);
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  /**
   * 根据税务机关和流程定义ID查询
   * @param con Connection
   * @param swjgdm String
   * @param wf_prodefid String
   * @return GzlxsxzVO
   * @throws SQLException
   */
  public static GzlxsxzVO queryByJgAndWfprodefid(Connection con, String swjgdm, String wf_prodefid) throws
      SQLException {
    // If more than one row shares this office and process definition, only the first one returned
    // is used.
    String strSqlWhere = "swjg=? and wf_prodefid=?";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(swjgdm);
    sqlParams.add(wf_prodefid);
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  public static boolean updateByPK(Connection con, String LCXH, GzlxsxzVO vo)
                                   throws SQLException {
    String strSqlWhere = "LCXH=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(LCXH);
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }

  /**
   * 取最大流程序号，无记录时返回"0"
   * @return String
   */
  public static String getMaxxh(Connection conn) throws SQLException {
        // to_number makes the maximum numeric: for LCXH values "9" and "10" it gives 10, where a
        // text comparison would pick "9". Every LCXH must hold numeric text, or the database
        // raises an error that surfaces as a SQLException.
        String sql = "Select max(to_number(LCXH)) as maxxh from T_GZL_GZLXSSZ";
        CachedRowSet crs = null;
        crs = QueryCssBPO.findAll(conn, sql, new ArrayList());
        String max = "0";
        // An aggregate with no GROUP BY returns exactly one row, so the loop runs once. On an
        // empty table that row's maxxh is NULL.
        while (crs != null && crs.next()) {
          max = crs.getString("maxxh");
        }
        // Turns the NULL from an empty table, which getString reports as null, into "0".
        if (max == null || "".equals(max)) {
          max = "0";
        }
        return max;
      }

}
