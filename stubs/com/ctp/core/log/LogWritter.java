/* Stand-in for the com.ctp framework's LogWritter (not served by any registry): the system log
 * ("ctp.sys") and the business log ("ctp.biz") over java.util.logging. Debug goes to FINE. */
package com.ctp.core.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogWritter {
  private static final Logger SYS = Logger.getLogger("ctp.sys");
  private static final Logger BIZ = Logger.getLogger("ctp.biz");

  public static void sysDebug(String s) {
    SYS.fine(s);
  }

  public static void sysInfo(String s) {
    SYS.info(s);
  }

  public static void sysError(String s) {
    SYS.severe(s);
  }

  public static void sysError(String s, Throwable t) {
    SYS.log(Level.SEVERE, s, t);
  }

  public static void bizInfo(String s) {
    BIZ.info(s);
  }

  public static void bizDetailInfo(String s) {
    BIZ.fine(s);
  }
}
