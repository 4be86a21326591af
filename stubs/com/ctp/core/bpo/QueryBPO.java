/* Stand-in for the com.ctp framework's QueryBPO (not served by any registry): runs free SQL, or the
 * named SQL of ctp.cfg.sql, with positional parameters, and returns the rows as a disconnected
 * sun.jdbc.rowset.CachedRowSet. In the (String, Connection, ...) forms a first argument that is not
 * a known key is taken as SQL. Oracle's CONNECT BY is handed to H2 as a recursive WITH. */
package com.ctp.core.bpo;

import com.ctp.core.config.ApplicationContext;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.log.LogWritter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class QueryBPO {
  public static CachedRowSet findAll(Connection con, String sql, ArrayList params) throws SQLException {
    return BpoSupport.query(con, sql, params);
  }

  public static CachedRowSet findAll(String sqlKey, Connection con, ArrayList params) throws SQLException {
    return BpoSupport.query(con, namedSql(sqlKey), params);
  }

  public static CachedRowSet findAll(Connection con, String sql, ArrayList params, RequestEvent req) throws SQLException {
    log(req);
    return findAll(con, sql, params);
  }

  public static CachedRowSet findAll(String sqlKey, Connection con, ArrayList params, RequestEvent req) throws SQLException {
    log(req);
    return findAll(sqlKey, con, params);
  }

  /** The catalogue's SQL for a key of ctp.cfg.sql; text that is no key is itself the SQL. */
  static String namedSql(String sqlKey) {
    String sql = sqlKey == null ? null : ApplicationContext.singleton().getValueAsString("ctp.cfg.sql", sqlKey.trim());
    return sql == null ? sqlKey : sql;
  }

  private static void log(RequestEvent req) {
    if (req != null) {
      LogWritter.sysDebug("QueryBPO for " + req.getBizLHName() + ", session " + req.getSessionID());
    }
  }
}
