/* Stand-in for the com.ctp framework's ApplicationContext (not served by any registry): the
 * application's settings, read once from the classpath:
 *   ctp.properties  top-level keys ("ctp.mode") and sectioned keys "<section>.<key>"
 *                   (ctp.cfg.guiexception.<repCode>, ctp.ds.*, ctp.cfg.wsxlxx.<key>.<field>);
 *   sql.xml         the named SQL of section ctp.cfg.sql, in java.util.Properties XML form
 *                   (treated as empty while it is absent).
 * Section ctp.cfg.wsxlxx holds one WSObject per key. */
package com.ctp.core.config;

import com.ctp.core.log.LogWritter;
import com.ctp.core.taxevent.swgl.ws.comm.WSObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class ApplicationContext {
  private static final String SECTION_SQL = "ctp.cfg.sql";
  private static final String SECTION_WSXLXX = "ctp.cfg.wsxlxx";
  private static ApplicationContext instance;

  private final Properties settings = new Properties();
  private final Properties sql = new Properties();
  private final HashMap wsxlxx = new HashMap();

  private ApplicationContext() {
    ClassLoader cl = ApplicationContext.class.getClassLoader();
    try {
      InputStream in = cl.getResourceAsStream("ctp.properties");
      if (in != null) {
        try {
          settings.load(new InputStreamReader(in, "UTF-8"));
        } finally {
          in.close();
        }
      } else {
        LogWritter.sysError("ApplicationContext: ctp.properties not found on the classpath");
      }
      in = cl.getResourceAsStream("sql.xml");
      if (in != null) {
        try {
          sql.loadFromXML(in);
        } finally {
          in.close();
        }
      }
    } catch (IOException e) {
      LogWritter.sysError("ApplicationContext: cannot read the settings", e);
    }
    String prefix = SECTION_WSXLXX + ".";
    for (Iterator it = settings.keySet().iterator(); it.hasNext();) {
      String name = (String) it.next();
      int dot = name.lastIndexOf('.');
      if (!name.startsWith(prefix) || dot <= prefix.length()) continue;
      String key = name.substring(prefix.length(), dot);
      WSObject ws = (WSObject) wsxlxx.get(key);
      if (ws == null) {
        ws = new WSObject();
        wsxlxx.put(key, ws);
      }
      ws.setField(name.substring(dot + 1), settings.getProperty(name).trim());
    }
  }

  public static synchronized ApplicationContext singleton() {
    if (instance == null) instance = new ApplicationContext();
    return instance;
  }

  /** The value of a section's key (a WSObject for ctp.cfg.wsxlxx), or null. */
  public Object getValue(String section, String key) {
    if (SECTION_WSXLXX.equals(section)) return key == null ? null : wsxlxx.get(key.trim());
    return getValueAsString(section, key);
  }

  /** A top-level setting, or null. */
  public String getValueAsString(String key) {
    return key == null ? null : settings.getProperty(key);
  }

  /** A section's key as text, or null. */
  public String getValueAsString(String section, String key) {
    if (key == null) return null;
    if (SECTION_SQL.equals(section) && sql.getProperty(key) != null) return sql.getProperty(key);
    return settings.getProperty(section + "." + key);
  }
}
