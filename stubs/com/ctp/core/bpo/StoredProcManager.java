/* Stand-in for the com.ctp framework's StoredProcManager (not served by any registry): calls a stored
 * procedure "{call P(?,...)}" and returns its OUT values in ascending position order (VARCHAR/CHAR as
 * String, INTEGER as Integer, SQL NULL as null). H2 stands in for Oracle here and cannot return OUT
 * arguments, so the procedures are H2 functions: each OUT slot is bound as NULL, the call is run as a
 * query, and the first row holds the OUT values, one column per OUT parameter in order. */
package com.ctp.core.bpo;

import com.ctp.core.log.LogWritter;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StoredProcManager {
  public static ArrayList callStoreProcess(Connection con, String name, ArrayList params) throws SQLException {
    ArrayList outs = new ArrayList();
    LogWritter.sysDebug("StoredProcManager: " + name);
    CallableStatement cs = con.prepareCall(name);
    try {
      for (int i = 0; params != null && i < params.size(); i++) {
        StoredProcParamObj p = (StoredProcParamObj) params.get(i);
        if (p.isOut()) {
          cs.setNull(p.index, p.sqlType);
          outs.add(p);
        } else if (p.value == null) {
          cs.setNull(p.index, p.sqlType);
        } else {
          cs.setObject(p.index, p.value);
        }
      }
      Collections.sort(outs, new Comparator() {
        public int compare(Object a, Object b) {
          return ((StoredProcParamObj) a).index - ((StoredProcParamObj) b).index;
        }
      });
      ArrayList result = new ArrayList();
      ResultSet rs = cs.executeQuery();
      try {
        boolean row = rs.next();
        int columns = rs.getMetaData().getColumnCount();
        for (int i = 0; i < outs.size(); i++) {
          StoredProcParamObj p = (StoredProcParamObj) outs.get(i);
          result.add(row && i < columns ? value(rs, i + 1, p.sqlType) : null);
        }
      } finally {
        rs.close();
      }
      return result;
    } finally {
      cs.close();
    }
  }

  private static Object value(ResultSet rs, int col, int sqlType) throws SQLException {
    Object o = rs.getObject(col);
    if (o == null) return null;
    switch (sqlType) {
      case Types.INTEGER:
      case Types.SMALLINT:
      case Types.TINYINT:
        return o instanceof Number ? Integer.valueOf(((Number) o).intValue()) : Integer.valueOf(o.toString().trim());
      case Types.VARCHAR:
      case Types.CHAR:
        if (o instanceof BigDecimal) return ((BigDecimal) o).toPlainString();
        return o.toString();
      default:
        return o;
    }
  }
}
