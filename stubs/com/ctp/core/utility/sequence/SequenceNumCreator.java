/* Stand-in for the com.ctp framework's SequenceNumCreator (not served by any registry): next values
 * of a database sequence (SELECT <seq>.NEXTVAL FROM DUAL). */
package com.ctp.core.utility.sequence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SequenceNumCreator {
  /** The next value, as a String. */
  public static String getSequenceNum(String name, Connection c) throws SQLException {
    return getSequenceNum(name, 1, c).get(0).toString();
  }

  /** count next values, as Long. */
  public static ArrayList getSequenceNum(String name, int count, Connection c) throws SQLException {
    ArrayList values = new ArrayList();
    PreparedStatement ps = c.prepareStatement("SELECT " + name.trim() + ".NEXTVAL FROM DUAL");
    try {
      for (int i = 0; i < count; i++) {
        ResultSet rs = ps.executeQuery();
        try {
          rs.next();
          values.add(Long.valueOf(rs.getLong(1)));
        } finally {
          rs.close();
        }
      }
    } finally {
      ps.close();
    }
    return values;
  }
}
