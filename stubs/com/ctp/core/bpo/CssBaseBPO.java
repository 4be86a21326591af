/* Stand-in for the com.ctp framework's CssBaseBPO (not served by any registry): static, table-name
 * driven data access for the project's BPOs. Queries are "SELECT * FROM table [WHERE ...] [ORDER BY
 * ...]" with positional parameters (the where text may carry its own ORDER BY); insert and update
 * write the columns recorded in the value object's status map. */
package com.ctp.core.bpo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class CssBaseBPO {
  public static CachedRowSet findAll(Connection con, String tablename, String sqlOrder, String sqlWhere,
      ArrayList sqlParams, boolean isCount) throws SQLException {
    return BpoSupport.query(con, BpoSupport.select(tablename, sqlWhere, sqlOrder, isCount), sqlParams);
  }

  /** The same query as findAll, as a live ResultSet; the caller closes it with closeDbsession. */
  public static ResultSet findAllByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere,
      ArrayList sqlParams, boolean isCount, ResultSet rs, PreparedStatement ps) throws SQLException {
    String sql = HierarchicalSql.translate(con, BpoSupport.select(tablename, sqlWhere, sqlOrder, isCount));
    PreparedStatement st = con.prepareStatement(sql);
    try {
      BpoSupport.bindAll(st, 1, sqlParams);
      return st.executeQuery();
    } catch (SQLException e) {
      st.close();
      throw e;
    }
  }

  /** Closes rs and its statement (ps when given, else the statement that made rs); null-safe. */
  public static void closeDbsession(ResultSet rs, PreparedStatement ps) throws SQLException {
    Statement st = ps;
    if (rs != null) {
      if (st == null) st = rs.getStatement();
      rs.close();
    }
    if (st != null) st.close();
  }

  public static boolean insert(Connection con, String tablename, CssBaseBpoVO vo) throws SQLException {
    return BpoSupport.insert(con, tablename, vo.status, null, null) > 0;
  }

  /** UPDATE table SET <status columns> WHERE sqlWhere; false without SQL when nothing was set. */
  public static boolean update(Connection con, String tablename, String sqlWhere, ArrayList sqlParams,
      CssBaseBpoVO vo) throws SQLException {
    if (vo.status == null || vo.status.isEmpty()) return false;
    return BpoSupport.update(con, tablename, vo.status, null, sqlWhere, sqlParams) > 0;
  }

  public static boolean delete(Connection con, String tablename, String sqlWhere, ArrayList sqlParams)
      throws SQLException {
    return BpoSupport.delete(con, tablename, sqlWhere, sqlParams) > 0;
  }
}
