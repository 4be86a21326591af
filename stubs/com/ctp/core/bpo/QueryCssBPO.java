/* Stand-in for the com.ctp framework's QueryCssBPO (not served by any registry): the same queries as
 * QueryBPO (free SQL, or a key of ctp.cfg.sql; rows as a disconnected CachedRowSet). The form with a
 * dynamic part puts that text in place of the marker {0} of the catalogue's SQL. */
package com.ctp.core.bpo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class QueryCssBPO {
  public static CachedRowSet findAll(Connection con, String sql, ArrayList params) throws SQLException {
    return BpoSupport.query(con, sql, params);
  }

  public static CachedRowSet findAll(String sqlKey, Connection con, ArrayList params) throws SQLException {
    return BpoSupport.query(con, QueryBPO.namedSql(sqlKey), params);
  }

  public static CachedRowSet findAll(String sqlKey, String dyn, Connection con, ArrayList params) throws SQLException {
    String sql = QueryBPO.namedSql(sqlKey);
    return BpoSupport.query(con, sql.replace("{0}", dyn == null ? "" : dyn), params);
  }
}
