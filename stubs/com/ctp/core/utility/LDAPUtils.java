/* Stand-in for the com.ctp framework's LDAPUtils (not served by any registry). No directory server
 * exists in this installation (ctp.ldap.exists=0), so authentication through it always refuses. */
package com.ctp.core.utility;

import com.ctp.core.log.LogWritter;

public class LDAPUtils {
  private static final LDAPUtils instance = new LDAPUtils();

  public static LDAPUtils getInstance() {
    return instance;
  }

  public boolean AuthenticateLDAPUser(String u, String p) {
    LogWritter.sysError("LDAPUtils: no directory server is configured; user " + u + " refused");
    return false;
  }
}
