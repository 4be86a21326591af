/* Stand-in for the com.ctp framework's PerformanceLog (not served by any registry): writes the
 * elapsed time of a workflow call or a web action to the "ctp.perf" java.util.logging logger. A web
 * action (sign-in; sign-out through JsltSessionManager) is also written into the operation log
 * T_XT_RZ, on a connection of its own: the type is the log category as a two-digit code (type "1" =
 * 01 登录), the officer's office is looked up. */
package com.ctp.core.log;

import com.ctp.core.servicelocator.DSLocator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PerformanceLog {
  private static final Logger LOG = Logger.getLogger("ctp.perf");

  public static void writeWFLog(String operation, String extra, String description, Calendar begin, Calendar end) {
    LOG.fine("WF " + operation + " [" + extra + "] " + description + ": " + elapsed(begin, end) + " ms");
  }

  public static void writeWebLog(String type, String user, String s3, String action, String remoteAddr,
      String className, String s7, boolean success, Calendar begin, Calendar end) {
    LOG.fine("WEB " + type + " " + action + " user=" + user + " addr=" + remoteAddr + " class=" + className
        + " success=" + success + ": " + elapsed(begin, end) + " ms");
    Object[] values = {user, user, type.length() == 1 ? "0" + type : type, user, remoteAddr,
        success ? "成功" : "失败", className, action, s3};
    try {
      Connection c = DSLocator.singleton().getInstance("ctpds");
      try {
        PreparedStatement ps = c.prepareStatement("INSERT INTO T_XT_RZ (RZ_BH, SWRY_DM, SWJG_DM, RZGNLB_DM,"
            + " CZ_SJ, CZ_GJZ, CZ_TJ, CZ_JG, CZDX_MC, CZLX_MC, BZ) VALUES (SQ_XT_RZ.NEXTVAL, ?,"
            + " (SELECT SWJG_DM FROM T_DM_GY_SWRY WHERE SWRY_DM = ?), ?, SYSDATE, ?, ?, ?, ?, ?, ?)");
        for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
        ps.executeUpdate();
        ps.close();
      } finally {
        c.close();
      }
    } catch (SQLException e) {
      LOG.log(Level.WARNING, "operation log not written", e);
    }
  }

  private static long elapsed(Calendar begin, Calendar end) {
    if (begin == null || end == null) return -1;
    return end.getTimeInMillis() - begin.getTimeInMillis();
  }
}
