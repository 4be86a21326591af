/* Stand-in for the com.ctp framework's PerformanceLog (not served by any registry): writes the
 * elapsed time of a workflow call or a web action to the "ctp.perf" java.util.logging logger. */
package com.ctp.core.log;

import java.util.Calendar;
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
  }

  private static long elapsed(Calendar begin, Calendar end) {
    if (begin == null || end == null) return -1;
    return end.getTimeInMillis() - begin.getTimeInMillis();
  }
}
