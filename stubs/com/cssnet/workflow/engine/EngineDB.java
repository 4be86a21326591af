/* Stand-in for the CSS workflow engine's persistence (not served by any registry): the engine's own
   JDBC helper over its tables in db/workflow.sql; connections come from the framework's DSLocator. */
package com.cssnet.workflow.engine;

import com.ctp.core.servicelocator.DSLocator;
import com.cssnet.workflow.WorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 引擎自己的数据库连接和JDBC工具. 引擎每次调用取自己的连接(数据源ctpds), 自己提交,
 * 不使用业务处理(BLH)的连接.
 */
public class EngineDB {
  public static final String DATASOURCE = "ctpds";

  /** 取连接, 关闭自动提交; 调用者提交, 最后用close()关闭 */
  public static Connection open() throws WorkflowException {
    try {
      Connection con = DSLocator.singleton().getInstance(DATASOURCE);
      con.setAutoCommit(false);
      return con;
    } catch (Exception e) {
      throw new WorkflowException("取数据源" + DATASOURCE + "连接失败", e);
    }
  }

  /** 回滚未提交的工作并关闭连接 */
  public static void close(Connection con) {
    if (con == null) {
      return;
    }
    try {
      con.rollback();
    } catch (SQLException e) {
      // 连接已不可用, 只需关闭
    }
    try {
      con.close();
    } catch (SQLException e) {
      // ignore
    }
  }

  /** 查询, 每行一个Map, 键为大写列名 */
  public static List query(Connection con, String sql, Object[] params) throws SQLException {
    PreparedStatement ps = con.prepareStatement(sql);
    try {
      bind(ps, params);
      ResultSet rs = ps.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      List rows = new ArrayList();
      while (rs.next()) {
        Map row = new HashMap();
        for (int i = 1; i <= md.getColumnCount(); i++) {
          row.put(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
        }
        rows.add(row);
      }
      rs.close();
      return rows;
    } finally {
      ps.close();
    }
  }

  /** 查询第一行, 没有时返回null */
  public static Map queryOne(Connection con, String sql, Object[] params) throws SQLException {
    List rows = query(con, sql, params);
    return rows.isEmpty() ? null : (Map) rows.get(0);
  }

  public static int update(Connection con, String sql, Object[] params) throws SQLException {
    PreparedStatement ps = con.prepareStatement(sql);
    try {
      bind(ps, params);
      return ps.executeUpdate();
    } finally {
      ps.close();
    }
  }

  /** 引擎序列的下一个值, 用于各表OID和实例id的序号段 */
  public static long nextOid(Connection con) throws SQLException {
    Map row = queryOne(con, "SELECT SQ_WF_ENGINE.NEXTVAL AS N FROM DUAL", null);
    return ((Number) row.get("N")).longValue();
  }

  public static String str(Map row, String col) {
    Object o = row.get(col);
    return o == null ? null : o.toString();
  }

  public static long lng(Map row, String col) {
    Object o = row.get(col);
    return o == null ? 0 : ((Number) o).longValue();
  }

  private static void bind(PreparedStatement ps, Object[] params) throws SQLException {
    if (params == null) {
      return;
    }
    for (int i = 0; i < params.length; i++) {
      ps.setObject(i + 1, params[i]);
    }
  }
}
