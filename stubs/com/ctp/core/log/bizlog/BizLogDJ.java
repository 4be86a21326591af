/* Stand-in for the com.ctp framework's BizLogDJ (not served by any registry): the registration business
 * log ("ctp.biz.dj") over java.util.logging. Debug goes to FINE. */
package com.ctp.core.log.bizlog;

import java.util.logging.Logger;

public class BizLogDJ {
  private static final Logger LOG = Logger.getLogger("ctp.biz.dj");

  public static void bizDebug(String s) {
    LOG.fine(s);
  }
}
