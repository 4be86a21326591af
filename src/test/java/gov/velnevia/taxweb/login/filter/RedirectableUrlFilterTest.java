/*
 * Checks that a menu entry registered for another site is redirected there with the officer's
 * session. The test inserts a site registration and a mapping from function code 1101 to it,
 * refreshes the web cache so they are read, and switches ctp.mode to "1" through setMode. The
 * finally block restores the mode, deletes both rows and refreshes the cache again, so later tests
 * see neither.
 */
package gov.velnevia.taxweb.login.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ctp.core.config.ApplicationContext;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Test;

/** J24 a menu entry registered for another site is sent there with the officer's session. */
public class RedirectableUrlFilterTest {

  /**
   * Changes ctp.mode in the live settings by reaching the private "settings" Properties field of
   * the ApplicationContext singleton through reflection.
   */
  private static void setMode(String mode) throws Exception {
    // getDeclaredField throws if the field name does not match, so this depends on that exact
    // field name.
    Field f = ApplicationContext.class.getDeclaredField("settings");
    f.setAccessible(true);
    ((Properties) f.get(ApplicationContext.singleton())).setProperty("ctp.mode", mode);
  }

  @Test
  public void aRegisteredMenuEntryIsRedirectedToItsSite() throws Exception {
    WebAppHarness.exec("insert into T_XT_WEBSITE_REGISTRATION (SITE_NAME, TO_HOST, TO_PORT, SITE_PATH, YY_BJ)"
        + " values ('J24SITE', 'partner.example', '9090', 'tax', '1')");
    // Maps function code 1101 to the site just registered; code 1111 below has no mapping.
    WebAppHarness.exec("insert into T_XT_WEBADDR_REFLECTION (GN_DM, SITE_NAME, YY_BJ) values ('1101', 'J24SITE', '1')");
    Browser b = Browser.signIn("13201000001", "111111");
    // The new rows only take effect once the cache is refreshed.
    b.get("/servlet/refreshCacheServlet");
    // Session id scraped from this officer's menu tree, as a menu link would carry it.
    String sid = TimeOutFilterTest.sessionId(b);
    // Saved so the finally block can put the original mode back.
    String mode = ApplicationContext.singleton().getValueAsString("ctp.mode");
    // Set only after the session id is obtained; the redirect is expected under mode "1".
    setMode("1");
    try {
      b.get("/welComeAction.do?dealMethod=getdb&ejbSessionId=" + sid + "&gn_dm=1101");
      assertEquals(302, b.status);
      // The target is the registered host, port and path, followed by isExternalAccess=true, the
      // original query, then the officer code, version and time; the check stops at
      // gdltSyscurrenttime= so the changing time value is not compared.
      assertTrue(b.location, b.location.startsWith("http://partner.example:9090/tax/welComeAction.do?isExternalAccess=true"
          + "&dealMethod=getdb&ejbSessionId=" + sid + "&gn_dm=1101&gdltSysczrydm=13201000001&gdltSyscurrentversion=2.0"
          + "&gdltSyscurrenttime="));
      // A function code with no mapping is served locally with 200.
      b.get("/welComeAction.do?dealMethod=getdb&ejbSessionId=" + sid + "&gn_dm=1111");
      assertEquals(200, b.status);
    } finally {
      setMode(mode);
      WebAppHarness.exec("delete from T_XT_WEBADDR_REFLECTION where SITE_NAME = 'J24SITE'");
      WebAppHarness.exec("delete from T_XT_WEBSITE_REGISTRATION where SITE_NAME = 'J24SITE'");
      // Refresh after deleting so the cache no longer holds the test site.
      b.get("/servlet/refreshCacheServlet");
    }
  }
}
