/* Stand-in for the com.ctp framework's JsltSessionManager (not served by any registry). The framework
 * here keeps no per-session state of its own (the session's login data stay in the HttpSession),
 * so clearing is logged only; writeOutLog records a sign-out in the system log and, as log category
 * 03 退出, in the operation log (PerformanceLog.writeWebLog). */
package com.ctp.core.utility;

import com.ctp.core.log.LogWritter;
import com.ctp.core.log.PerformanceLog;

import javax.servlet.http.HttpSession;

public class JsltSessionManager {
  private static final JsltSessionManager instance = new JsltSessionManager();

  public static JsltSessionManager getInstance() {
    return instance;
  }

  public static void writeOutLog(String swrydm, String sessionKey, String ipAddress) {
    LogWritter.sysInfo("sign-out: user " + swrydm + ", session " + sessionKey + ", address " + ipAddress);
    PerformanceLog.writeWebLog("3", swrydm, sessionKey, "logout", ipAddress, null, "", true, null, null);
  }

  public void clearSessionCtx(HttpSession s) {
    LogWritter.sysDebug("JsltSessionManager: session context cleared");
  }

  public void clearCtx() {
    LogWritter.sysDebug("JsltSessionManager: all session contexts cleared");
  }
}
