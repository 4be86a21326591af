/* Stand-in for the com.ctp framework's CodeCacheFilterHelper (not served by any registry): a new rowset
 * holding the rows of a cached one whose column equals a value; written from its callers
 * (OrgJspUtils, WSBaseCtlBPO). The source is read whole, whatever its cursor. */
package com.ctp.core.codecache;

import java.math.BigDecimal;
import java.sql.SQLException;

import sun.jdbc.rowset.CachedRowSet;

public class CodeCacheFilterHelper {

    /** 字符比较(去空格) */
    public static CachedRowSet filter(CachedRowSet crs, String value, int columnIndex) throws SQLException {
        CachedRowSet copy = crs.createCopy();
        String key = value == null ? "" : value.trim();
        copy.beforeFirst();
        while (copy.next()) {
            String v = copy.getString(columnIndex);
            if (!key.equals(v == null ? "" : v.trim())) {
                copy.deleteRow();
            }
        }
        copy.beforeFirst();
        return copy;
    }

    /** 数值比较 */
    public static CachedRowSet filter(CachedRowSet crs, BigDecimal value, int columnIndex) throws SQLException {
        CachedRowSet copy = crs.createCopy();
        copy.beforeFirst();
        while (copy.next()) {
            String v = copy.getString(columnIndex);
            boolean same = false;
            try {
                same = v != null && value != null && new BigDecimal(v.trim()).compareTo(value) == 0;
            } catch (NumberFormatException e) {
                same = false;
            }
            if (!same) {
                copy.deleteRow();
            }
        }
        copy.beforeFirst();
        return copy;
    }
}
