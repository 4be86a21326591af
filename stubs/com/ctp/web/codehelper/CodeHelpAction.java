/* Stand-in for the com.ctp framework's CodeHelpAction (not served by any registry): the code-help
 * definitions (classpath file codehelp.properties, "<key>.<field>=value" with the fields tablename,
 * codeCol, nameCol, parentCol, filter, ifCached) and code lists cut from the web code-table cache;
 * written from its callers (CodeServer, CodeSelectServer). */
package com.ctp.web.codehelper;

import com.ctp.core.codecache.CacheFilter;
import com.ctp.core.codecache.WEBCodeCache;
import com.ctp.core.exception.TaxBPOException;
import com.ctp.core.log.LogWritter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import sun.jdbc.rowset.CachedRowSet;

public class CodeHelpAction {
    private static final String CONF_FILE = "codehelp.properties";
    private static Properties conf = null;

    /** 配置项,不存在时为null */
    public static CodeHelpObject getConfData(String confkey) {
        if (confkey == null) {
            return null;
        }
        Properties p = getConf();
        String key = confkey.trim();
        String tablename = p.getProperty(key + ".tablename");
        if (tablename == null) {
            LogWritter.sysError("代码帮助配置项不存在:" + key);
            return null;
        }
        CodeHelpObject obj = new CodeHelpObject();
        obj.setKey(key);
        obj.setTablename(tablename.trim());
        obj.setCodeCol(p.getProperty(key + ".codeCol", "").trim());
        obj.setNameCol(p.getProperty(key + ".nameCol", "").trim());
        obj.setParentCol(p.getProperty(key + ".parentCol", "").trim());
        obj.setFilter(p.getProperty(key + ".filter", "").trim());
        obj.setIfCached(p.getProperty(key + ".ifCached", "true").trim());
        return obj;
    }

    /** 缓存的代码表中满足条件的(代码,名称),按代码排序 */
    public static ArrayList getCacheList(String tableName, String codeCol, String nameCol, CacheFilter filter)
            throws Exception {
        CachedRowSet crs = WEBCodeCache.getCachedRowSet(tableName, (String) null);
        ArrayList list = new ArrayList();
        while (crs.next()) {
            if (filter == null || filter.accept(crs)) {
                list.add(new CodeHelpValueBean(trim(crs.getString(nameCol)), trim(crs.getString(codeCol))));
            }
        }
        Collections.sort(list, new Comparator() {
            public int compare(Object a, Object b) {
                return ((CodeHelpValueBean) a).getValue().compareTo(((CodeHelpValueBean) b).getValue());
            }
        });
        return list;
    }

    /** 缓存的代码表中满足全部过滤串的行,每行一个Map(大写列名 -> 去空格的值),按代码排序 */
    public static List getCacheMapList(String tableName, final String codeCol, String nameCol,
            ArrayList filterStrings) throws TaxBPOException {
        try {
            CacheFilter filter = new CacheFilter();
            for (int i = 0; filterStrings != null && i < filterStrings.size(); i++) {
                filter.addFilters((String) filterStrings.get(i));
            }
            CachedRowSet crs = WEBCodeCache.getCachedRowSet(tableName, (String) null);
            ResultSetMetaData md = crs.getMetaData();
            ArrayList list = new ArrayList();
            while (crs.next()) {
                if (filter.accept(crs)) {
                    HashMap row = new HashMap();
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        row.put(md.getColumnLabel(i).toUpperCase(), trim(crs.getString(i)));
                    }
                    list.add(row);
                }
            }
            final String code = codeCol.toUpperCase();
            Collections.sort(list, new Comparator() {
                public int compare(Object a, Object b) {
                    return trim((String) ((Map) a).get(code)).compareTo(trim((String) ((Map) b).get(code)));
                }
            });
            return list;
        } catch (Exception e) {
            LogWritter.sysError("从缓存获取代码数据失败:" + tableName, e);
            throw new TaxBPOException(e.getMessage());
        }
    }

    /** 重新读取配置(WEBCacheManager.synchronize) */
    public static synchronized void reload() {
        conf = null;
    }

    private static synchronized Properties getConf() {
        if (conf == null) {
            Properties p = new Properties();
            InputStream in = CodeHelpAction.class.getClassLoader().getResourceAsStream(CONF_FILE);
            if (in == null) {
                LogWritter.sysError("没有找到代码帮助配置文件" + CONF_FILE);
            } else {
                try {
                    p.load(new InputStreamReader(in, "UTF-8"));
                    in.close();
                } catch (Exception e) {
                    LogWritter.sysError("读取代码帮助配置文件出错", e);
                }
            }
            conf = p;
        }
        return conf;
    }

    static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
