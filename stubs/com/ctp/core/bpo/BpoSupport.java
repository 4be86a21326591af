/* Part of the stand-in for the com.ctp framework's BPO layer (not served by any registry): the
 * JDBC work shared by BaseBPO, CssBaseBPO, QueryBPO and QueryCssBPO. Parameters bind by position:
 * String -> setString, Calendar / java.util.Date -> setTimestamp, null -> setNull(VARCHAR), any
 * other value (Long, Integer, Double, BigDecimal) -> setObject. */
package com.ctp.core.bpo;

import com.ctp.core.log.LogWritter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

class BpoSupport {
  private BpoSupport() {
  }

  static void bind(PreparedStatement ps, int i, Object v) throws SQLException {
    if (v == null) ps.setNull(i, Types.VARCHAR);
    else if (v instanceof String) ps.setString(i, (String) v);
    else if (v instanceof Calendar) ps.setTimestamp(i, new Timestamp(((Calendar) v).getTimeInMillis()));
    else if (v instanceof java.util.Date) ps.setTimestamp(i, new Timestamp(((java.util.Date) v).getTime()));
    else ps.setObject(i, v);
  }

  /** Binds params from position start on; returns the next free position. */
  static int bindAll(PreparedStatement ps, int start, List params) throws SQLException {
    int i = start;
    if (params != null) {
      for (Iterator it = params.iterator(); it.hasNext();) bind(ps, i++, it.next());
    }
    return i;
  }

  /** Runs a query and returns its rows as a disconnected CachedRowSet. */
  static CachedRowSet query(Connection con, String sql, List params) throws SQLException {
    String run = HierarchicalSql.translate(con, sql);
    LogWritter.sysDebug("SQL: " + run + " params=" + params);
    PreparedStatement ps = con.prepareStatement(run);
    try {
      bindAll(ps, 1, params);
      ResultSet rs = ps.executeQuery();
      try {
        CachedRowSet crs = new CachedRowSet();
        crs.populate(rs);
        return crs;
      } finally {
        rs.close();
      }
    } finally {
      ps.close();
    }
  }

  /** Runs an INSERT / UPDATE / DELETE; returns the row count. */
  static int execute(Connection con, String sql, List first, List second) throws SQLException {
    LogWritter.sysDebug("SQL: " + sql + " params=" + first + (second == null ? "" : " " + second));
    PreparedStatement ps = con.prepareStatement(sql);
    try {
      bindAll(ps, bindAll(ps, 1, first), second);
      return ps.executeUpdate();
    } finally {
      ps.close();
    }
  }

  static String select(String table, String where, String order, boolean isCount) {
    StringBuffer sql = new StringBuffer(isCount ? "SELECT COUNT(*) FROM " : "SELECT * FROM ").append(table);
    if (where != null && where.trim().length() > 0) sql.append(" WHERE ").append(where);
    if (order != null && order.trim().length() > 0) sql.append(" ORDER BY ").append(order);
    return sql.toString();
  }

  /** INSERT INTO table (<keys of values>[, extra columns]) VALUES (?, ...[, extra expressions]). */
  static int insert(Connection con, String table, Map values, String[] extraCols, String[] extraExprs) throws SQLException {
    StringBuffer cols = new StringBuffer();
    StringBuffer marks = new StringBuffer();
    java.util.ArrayList params = new java.util.ArrayList();
    for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      if (cols.length() > 0) {
        cols.append(", ");
        marks.append(", ");
      }
      cols.append(e.getKey());
      marks.append('?');
      params.add(e.getValue());
    }
    for (int i = 0; extraCols != null && i < extraCols.length; i++) {
      if (cols.length() > 0) {
        cols.append(", ");
        marks.append(", ");
      }
      cols.append(extraCols[i]);
      marks.append(extraExprs[i]);
    }
    return execute(con, "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", params, null);
  }

  /** UPDATE table SET <key = ?, ...>[, extra] WHERE where, binding the values, then whereParams. */
  static int update(Connection con, String table, Map values, String extra, String where, List whereParams) throws SQLException {
    StringBuffer set = new StringBuffer();
    java.util.ArrayList params = new java.util.ArrayList();
    for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      if (set.length() > 0) set.append(", ");
      set.append(e.getKey()).append(" = ?");
      params.add(e.getValue());
    }
    if (extra != null) {
      if (set.length() > 0) set.append(", ");
      set.append(extra);
    }
    StringBuffer sql = new StringBuffer("UPDATE ").append(table).append(" SET ").append(set);
    if (where != null && where.trim().length() > 0) sql.append(" WHERE ").append(where);
    return execute(con, sql.toString(), params, whereParams);
  }

  static int delete(Connection con, String table, String where, List whereParams) throws SQLException {
    return execute(con, "DELETE FROM " + table + " WHERE " + where, whereParams, null);
  }
}
