/* Stand-in for sun.jdbc.rowset.CachedRowSet (the old Sun JDBC rowset, served by no registry):
 * a disconnected, serializable copy of a query result that the framework's query layer hands out.
 * Rows are held in memory; column labels are matched case-insensitively; SQL NULL reads as null / 0;
 * getString on a number gives its plain form without trailing zeros ("1", not "1.0"), as Oracle does. */
package sun.jdbc.rowset;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.*;
import java.util.ArrayList;
import javax.sql.rowset.RowSetMetaDataImpl;

/**
 * Holds the rows in memory as one Object[] per row. The Sun class is a full RowSet and ResultSet,
 * but this stub implements only Serializable and offers just the cursor moves, row deletion and
 * getters shown here. It has no update, write-back or listener methods.
 */
public class CachedRowSet implements Serializable {
  private RowSetMetaDataImpl metaData = new RowSetMetaDataImpl();
  private String[] labels = new String[0];
  private ArrayList rows = new ArrayList();   // Object[] per row
  private int cursor = 0;                      // 0 = before first, 1..size = on a row

  public CachedRowSet() throws SQLException {
  }

  /** Reads every row of rs (the framework's own use); the cursor is left before the first row. */
  public void populate(ResultSet rs) throws SQLException {
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    metaData = new RowSetMetaDataImpl();
    metaData.setColumnCount(n);
    labels = new String[n];
    for (int i = 1; i <= n; i++) {
      labels[i - 1] = md.getColumnLabel(i);
      metaData.setColumnName(i, md.getColumnName(i));
      metaData.setColumnLabel(i, md.getColumnLabel(i));
      metaData.setColumnType(i, md.getColumnType(i));
      metaData.setColumnTypeName(i, md.getColumnTypeName(i));
    }
    rows = new ArrayList();
    while (rs.next()) {
      Object[] row = new Object[n];
      for (int i = 1; i <= n; i++) {
        Object o = rs.getObject(i);
        if (o instanceof Clob) {
          Clob c = (Clob) o;
          o = c.getSubString(1, (int) c.length());
        } else if (o instanceof Blob) {
          Blob b = (Blob) o;
          o = b.getBytes(1, (int) b.length());
        } else if (o instanceof java.time.temporal.TemporalAccessor) {
          o = rs.getTimestamp(i);
        }
        row[i - 1] = o;
      }
      rows.add(row);
    }
    cursor = 0;
  }

  /** An independent copy of the rows, positioned before the first row. */
  public CachedRowSet createCopy() throws SQLException {
    CachedRowSet c = new CachedRowSet();
    c.metaData = metaData;
    c.labels = labels;
    c.rows = new ArrayList(rows);
    return c;
  }

  /** Removes the current row; the cursor stays so that next() moves to the row after it. */
  public void deleteRow() throws SQLException {
    checkRow();
    // The row is taken out of the list at once. The Sun class instead marks it deleted and removes
    // it from the database only when acceptChanges is called, and this stub has no acceptChanges.
    rows.remove(cursor - 1);
    cursor--;
  }

  public boolean next() throws SQLException {
    if (cursor < rows.size()) {
      cursor++;
      return true;
    }
    cursor = rows.size() + 1;
    return false;
  }

  public void beforeFirst() throws SQLException {
    cursor = 0;
  }

  public int size() {
    return rows.size();
  }

  public void release() throws SQLException {
    rows = new ArrayList();
    cursor = 0;
  }

  public ResultSetMetaData getMetaData() throws SQLException {
    return metaData;
  }

  public int findColumn(String columnLabel) throws SQLException {
    for (int i = 0; i < labels.length; i++) {
      if (labels[i] != null && labels[i].equalsIgnoreCase(columnLabel)) return i + 1;
    }
    throw new SQLException("Invalid column name: " + columnLabel);
  }

  public Object getObject(int columnIndex) throws SQLException {
    checkRow();
    if (columnIndex < 1 || columnIndex > labels.length) {
      throw new SQLException("Invalid column index: " + columnIndex);
    }
    return ((Object[]) rows.get(cursor - 1))[columnIndex - 1];
  }

  public String getString(int columnIndex) throws SQLException {
    Object o = getObject(columnIndex);
    if (o == null) return null;
    if (o instanceof BigDecimal) return plain((BigDecimal) o);
    if (o instanceof Double || o instanceof Float) return plain(new BigDecimal(o.toString()));
    if (o instanceof byte[]) return new String((byte[]) o);
    return o.toString();
  }

  public String getString(String columnLabel) throws SQLException {
    return getString(findColumn(columnLabel));
  }

  public long getLong(int columnIndex) throws SQLException {
    Object o = getObject(columnIndex);
    if (o == null) return 0;
    if (o instanceof Number) return ((Number) o).longValue();
    return number(o).longValue();
  }

  public long getLong(String columnLabel) throws SQLException {
    return getLong(findColumn(columnLabel));
  }

  public int getInt(int columnIndex) throws SQLException {
    return (int) getLong(columnIndex);
  }

  public int getInt(String columnLabel) throws SQLException {
    return getInt(findColumn(columnLabel));
  }

  public double getDouble(int columnIndex) throws SQLException {
    Object o = getObject(columnIndex);
    if (o == null) return 0;
    if (o instanceof Number) return ((Number) o).doubleValue();
    return number(o).doubleValue();
  }

  public double getDouble(String columnLabel) throws SQLException {
    return getDouble(findColumn(columnLabel));
  }

  public Timestamp getTimestamp(int columnIndex) throws SQLException {
    Object o = getObject(columnIndex);
    if (o == null) return null;
    if (o instanceof Timestamp) return (Timestamp) o;
    if (o instanceof java.util.Date) return new Timestamp(((java.util.Date) o).getTime());
    String s = o.toString().trim();
    try {
      return s.length() == 10 ? new Timestamp(java.sql.Date.valueOf(s).getTime()) : Timestamp.valueOf(s);
    } catch (IllegalArgumentException e) {
      throw new SQLException("Cannot convert to timestamp: " + s);
    }
  }

  public Timestamp getTimestamp(String columnLabel) throws SQLException {
    return getTimestamp(findColumn(columnLabel));
  }

  private void checkRow() throws SQLException {
    if (cursor < 1 || cursor > rows.size()) throw new SQLException("Invalid cursor position");
  }

  private static String plain(BigDecimal d) {
    if (d.signum() == 0) return "0";
    return d.stripTrailingZeros().toPlainString();
  }

  private static BigDecimal number(Object o) throws SQLException {
    try {
      return new BigDecimal(o.toString().trim());
    } catch (NumberFormatException e) {
      throw new SQLException("Not a number: " + o);
    }
  }
}
