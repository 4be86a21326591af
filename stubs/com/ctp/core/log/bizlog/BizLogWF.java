/* Stand-in for the com.ctp framework's BizLogWF (not served by any registry): the workflow business
 * log ("ctp.biz.wf") over java.util.logging. Debug goes to FINE. */
package com.ctp.core.log.bizlog;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BizLogWF {
  private static final Logger LOG = Logger.getLogger("ctp.biz.wf");

  public static void bizDebug(String s) {
    LOG.fine(s);
  }

  public static void bizInfo(String s) {
    LOG.info(s);
  }

  public static void bizError(String s) {
    LOG.severe(s);
  }

  public static void bizError(String s, Throwable t) {
    LOG.log(Level.SEVERE, s, t);
  }
}
