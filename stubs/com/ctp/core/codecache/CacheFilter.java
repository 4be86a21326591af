/* Stand-in for the com.ctp framework's CacheFilter (not served by any registry): conditions
 * "column operator value", all ANDed, applied to cached code-table rows; written from its callers
 * (CodeServer, CodeHelpAction). Operators: = != <> > < >= <= like (with % and _) in (comma list). */
package com.ctp.core.codecache;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class CacheFilter implements Serializable {
    private ArrayList filters = new ArrayList();   // String[]{column, operator, value}

    public CacheFilter() {
    }

    public void addFilter(String column, String operator, String value) {
        filters.add(new String[] {column.trim(), operator.trim().toLowerCase(), value == null ? "" : value.trim()});
    }

    /** 解析过滤串"列名|表达式|数值 and 列名|表达式|数值...",格式不对的条件跳过 */
    public void addFilters(String filterString) {
        if (filterString == null || filterString.trim().equals("")) {
            return;
        }
        String[] clauses = filterString.trim().split("(?i)\\s+and\\s+");
        for (int i = 0; i < clauses.length; i++) {
            String[] ele = clauses[i].trim().split("\\|");
            if (ele.length == 3) {
                addFilter(ele[0], ele[1], ele[2]);
            } else {
                com.ctp.core.log.LogWritter.sysError("过滤串格式不对,应该为列名|表达式|数值:" + clauses[i]);
            }
        }
    }

    /** 当前行是否满足全部条件 */
    public boolean accept(CachedRowSet row) throws SQLException {
        for (int i = 0; i < filters.size(); i++) {
            String[] f = (String[]) filters.get(i);
            String v = row.getString(row.findColumn(f[0]));
            if (!test(v == null ? "" : v.trim(), f[1], f[2])) {
                return false;
            }
        }
        return true;
    }

    static boolean test(String v, String op, String value) {
        if (op.equals("=")) {
            return v.equals(value);
        } else if (op.equals("!=") || op.equals("<>")) {
            return !v.equals(value);
        } else if (op.equals("like")) {
            StringBuffer re = new StringBuffer();
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (c == '%') {
                    re.append(".*");
                } else if (c == '_') {
                    re.append('.');
                } else {
                    re.append(java.util.regex.Pattern.quote(String.valueOf(c)));
                }
            }
            return v.matches(re.toString());
        } else if (op.equals("in")) {
            String[] items = value.replaceAll("[()']", "").split(",");
            for (int i = 0; i < items.length; i++) {
                if (v.equals(items[i].trim())) {
                    return true;
                }
            }
            return false;
        }
        int c;
        try {
            c = new BigDecimal(v).compareTo(new BigDecimal(value));
        } catch (NumberFormatException e) {
            c = v.compareTo(value);
        }
        if (op.equals(">")) {
            return c > 0;
        } else if (op.equals("<")) {
            return c < 0;
        } else if (op.equals(">=")) {
            return c >= 0;
        } else if (op.equals("<=")) {
            return c <= 0;
        }
        return false;
    }
}
