/* Stand-in for the com.ctp framework's DSLocator (not served by any registry): hands out a new JDBC
 * connection per call for a data-source name ("ctpds", "odsds"), from the settings
 * ctp.ds.<name>.url, ctp.ds.user and ctp.ds.password. On the first use of a database URL in the
 * JVM it creates the database from the scripts listed in ctp.ds.scripts (comma-separated classpath
 * resources, run in order; a script not on the classpath is skipped), unless the database already
 * holds tables. The caller closes the connection. */
package com.ctp.core.servicelocator;

import com.ctp.core.config.ApplicationContext;
import com.ctp.core.log.LogWritter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;

public class DSLocator {
  private static final DSLocator instance = new DSLocator();
  private static final HashSet created = new HashSet();   // URLs whose database is known to exist

  private DSLocator() {
  }

  public static DSLocator singleton() {
    return instance;
  }

  public Connection getInstance(String ds) throws SQLException {
    ApplicationContext ctx = ApplicationContext.singleton();
    String url = ctx.getValueAsString("ctp.ds", ds + ".url");
    if (url == null) throw new SQLException("Unknown data source: " + ds);
    String user = ctx.getValueAsString("ctp.ds.user");
    String password = ctx.getValueAsString("ctp.ds.password");
    try {
      Class.forName("org.h2.Driver");
    } catch (ClassNotFoundException e) {
      // the driver may still be registered through DriverManager's service loading
    }
    Connection con = DriverManager.getConnection(url, user == null ? "" : user, password == null ? "" : password);
    synchronized (created) {
      if (!created.contains(url)) {
        try {
          createDatabase(con, ctx.getValueAsString("ctp.ds.scripts"));
        } catch (SQLException e) {
          con.close();
          throw e;
        }
        created.add(url);
      }
    }
    return con;
  }

  private void createDatabase(Connection con, String scripts) throws SQLException {
    Statement st = con.createStatement();
    try {
      ResultSet rs = st.executeQuery(
          "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'");
      rs.next();
      if (rs.getInt(1) > 0) return;
    } finally {
      st.close();
    }
    if (scripts == null) return;
    boolean autoCommit = con.getAutoCommit();
    con.setAutoCommit(true);
    String[] names = scripts.split(",");
    for (int i = 0; i < names.length; i++) {
      String name = names[i].trim();
      if (name.length() == 0) continue;
      InputStream in = DSLocator.class.getClassLoader().getResourceAsStream(name);
      if (in == null) {
        LogWritter.sysInfo("DSLocator: script " + name + " is not on the classpath, skipped");
        continue;
      }
      LogWritter.sysInfo("DSLocator: running " + name);
      try {
        org.h2.tools.RunScript.execute(con, new InputStreamReader(in, "UTF-8"));
      } catch (java.io.UnsupportedEncodingException e) {
        throw new SQLException(e.toString());
      } finally {
        try {
          in.close();
        } catch (java.io.IOException e) {
          // nothing left to read
        }
      }
    }
    con.setAutoCommit(autoCommit);
  }
}
