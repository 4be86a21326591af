/* Stand-in for the com.ctp framework's DBTimeServer (not served by any registry): the database's
 * current time, as a new Calendar on every call. */
package com.ctp.core.utility.dbtime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

public class DBTimeServer {
  public static Calendar getDBTime(Connection c) throws SQLException {
    PreparedStatement ps = c.prepareStatement("SELECT SYSDATE FROM DUAL");
    try {
      ResultSet rs = ps.executeQuery();
      try {
        rs.next();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(rs.getTimestamp(1).getTime());
        return cal;
      } finally {
        rs.close();
      }
    } finally {
      ps.close();
    }
  }
}
