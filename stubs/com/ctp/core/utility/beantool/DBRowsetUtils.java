/* Stand-in for the com.ctp framework's DBRowsetUtils (not served by any registry): turns the rows of
 * a CachedRowSet into a single value, into maps, or into value objects filled through their
 * setters (property = column label without "_", case-insensitive: CDZ_MC -> setCdzmc). */
package com.ctp.core.utility.beantool;

import java.lang.reflect.Method;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

public class DBRowsetUtils {
  /** Column 1 of the first row, or null when there is no row. */
  public static String getOnlyCell(CachedRowSet r) throws SQLException {
    r.beforeFirst();
    return r.next() ? r.getString(1) : null;
  }

  /** One HashMap per row, column label -> value. */
  public static List rowset2List(CachedRowSet r) throws SQLException {
    List list = new ArrayList();
    ResultSetMetaData md = r.getMetaData();
    r.beforeFirst();
    while (r.next()) {
      HashMap row = new HashMap();
      for (int i = 1; i <= md.getColumnCount(); i++) row.put(md.getColumnLabel(i), r.getObject(i));
      list.add(row);
    }
    return list;
  }

  /** A new c per row, each column passed to the matching one-argument setter. */
  public static List rowset2VOList(Class c, CachedRowSet r) throws SQLException {
    ResultSetMetaData md = r.getMetaData();
    Method[] setters = new Method[md.getColumnCount() + 1];
    Method[] methods = c.getMethods();
    for (int i = 1; i <= md.getColumnCount(); i++) {
      String prop = md.getColumnLabel(i).replace("_", "");
      for (int j = 0; j < methods.length; j++) {
        Method m = methods[j];
        if (m.getName().equalsIgnoreCase("set" + prop) && m.getParameterTypes().length == 1) {
          setters[i] = m;
          break;
        }
      }
    }
    List list = new ArrayList();
    r.beforeFirst();
    try {
      while (r.next()) {
        Object vo = c.newInstance();
        for (int i = 1; i < setters.length; i++) {
          if (setters[i] != null) setters[i].invoke(vo, new Object[] {value(r, i, setters[i].getParameterTypes()[0])});
        }
        list.add(vo);
      }
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new SQLException("Cannot fill " + c.getName() + ": " + e);
    }
    return list;
  }

  private static Object value(CachedRowSet r, int i, Class type) throws SQLException {
    if (type == String.class) return r.getString(i);
    if (type == long.class || type == Long.class) return Long.valueOf(r.getLong(i));
    if (type == int.class || type == Integer.class) return Integer.valueOf(r.getInt(i));
    if (type == double.class || type == Double.class) return Double.valueOf(r.getDouble(i));
    if (type == Calendar.class) {
      Timestamp t = r.getTimestamp(i);
      if (t == null) return null;
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(t.getTime());
      return cal;
    }
    return r.getObject(i);
  }
}
