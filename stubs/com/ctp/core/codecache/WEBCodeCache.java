/* Stand-in for the com.ctp framework's WEBCodeCache (not served by any registry): code tables read
 * once (select * … order by code) and kept for the application; every call hands out its own copy,
 * positioned before the first row. Tables without a DM or MC column get them as aliases of the first
 * *_DM column and the first *_MC column, the names some callers read. An unknown table or a failed
 * load gives an empty rowset. Written from its callers. */
package com.ctp.core.codecache;

import com.ctp.core.log.LogWritter;
import com.ctp.core.servicelocator.DSLocator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import sun.jdbc.rowset.CachedRowSet;

public class WEBCodeCache {
    private static Map cache = new HashMap();   // 表名 -> CachedRowSet

    /** 整表(session仅为兼容,缓存是全应用共享的) */
    public static CachedRowSet getCachedRowSet(String tableName, HttpSession session) {
        return getCachedRowSet(tableName, (String) null);
    }

    /** 按过滤串"列名|表达式|数值 and ..."过滤后的表 */
    public static CachedRowSet getCachedRowSet(String tableName, String filterString) {
        try {
            CachedRowSet copy = getTable(tableName).createCopy();
            if (filterString != null && !filterString.trim().equals("")) {
                CacheFilter filter = new CacheFilter();
                filter.addFilters(filterString);
                while (copy.next()) {
                    if (!filter.accept(copy)) {
                        copy.deleteRow();
                    }
                }
                copy.beforeFirst();
            }
            return copy;
        } catch (Exception e) {
            LogWritter.sysError("获取代码表缓存出错:" + tableName, e);
            try {
                return new CachedRowSet();
            } catch (SQLException ex) {
                return null;
            }
        }
    }

    /** 清空缓存,下次使用时重新读取 */
    static synchronized void clear() {
        cache = new HashMap();
    }

    private static synchronized CachedRowSet getTable(String tableName) throws SQLException {
        String table = tableName == null ? "" : tableName.trim().toUpperCase();
        CachedRowSet crs = (CachedRowSet) cache.get(table);
        if (crs == null) {
            crs = load(table);
            cache.put(table, crs);
        }
        return crs;
    }

    private static CachedRowSet load(String table) throws SQLException {
        Connection conn = DSLocator.singleton().getInstance("ctpds");
        try {
            Statement st = conn.createStatement();
            try {
                ResultSetMetaData md = st.executeQuery("select * from " + table + " where 1=0").getMetaData();
                String dmCol = null;
                String mcCol = null;
                boolean hasDm = false;
                boolean hasMc = false;
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    String col = md.getColumnName(i).toUpperCase();
                    hasDm = hasDm || col.equals("DM");
                    hasMc = hasMc || col.equals("MC");
                    if (dmCol == null && col.endsWith("_DM")) {
                        dmCol = col;
                    }
                    if (mcCol == null && col.endsWith("_MC")) {
                        mcCol = col;
                    }
                }
                String first = md.getColumnName(1).toUpperCase();
                if (dmCol == null) {
                    dmCol = hasDm ? "DM" : first;
                }
                StringBuffer sql = new StringBuffer("select t.*");
                if (!hasDm) {
                    sql.append(", t.").append(dmCol).append(" DM");
                }
                if (!hasMc) {
                    sql.append(", t.").append(mcCol == null ? dmCol : mcCol).append(" MC");
                }
                sql.append(" from ").append(table).append(" t order by t.").append(dmCol);
                ResultSet rs = st.executeQuery(sql.toString());
                CachedRowSet crs = new CachedRowSet();
                crs.populate(rs);
                rs.close();
                LogWritter.sysDebug("代码表" + table + "已缓存," + crs.size() + "行");
                return crs;
            } finally {
                st.close();
            }
        } finally {
            conn.close();
        }
    }
}
