/*
 * Covers the page shown after sign-in, where an officer picks a login office and post. handleCode
 * gonext enters the portal with the chosen pair, and getGwbydljg redraws the page with another
 * office's posts. A pair the officer may not use is refused, and the portal header stays without
 * it.
 */
package gov.velnevia.taxweb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J02 choosing the login office and post after sign-in. */
public class LogDljgActionTest {

  @Test
  public void choosingTheOfficeEntersThePortal() throws Exception {
    Browser b = Browser.signIn("13201000002", "111111");
    String page = b.get("/logDljgAction.do");
    assertTrue(page, page.contains("<option value=\"13201000000\">"));
    assertTrue(page, page.contains("<option value=\"1320100002\">\u5ba1\u6838\u5c97</option>"));
    // A successful gonext answers with a 302 to main.jsp, whose header then shows the officer code
    // and the office code in parentheses.
    b.post("/logDljgAction.do", new String[] {"handleCode", "gonext", "dljgdm", "13201000000", "gwdm", "1320100002"});
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.endsWith("/login/main.jsp"));
    page = b.get("/login/main.jsp");
    assertTrue(page, page.contains("\u5ba1\u6838\u5458 (13201000002)"));
    assertTrue(page, page.contains("\u793a\u8303\u5e02\u7a0e\u52a1\u5c40 (13201000000)"));
  }

  @Test
  public void changingTheOfficeReloadsItsPosts() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/logDljgAction.do", new String[] {"handleCode", "getGwbydljg", "dljgdm", "13201000000"});
    // The office just chosen comes back as a hidden dljgdm field, so a following gonext posts it
    // together with the selected post.
    assertTrue(page, page.contains("<input type=\"hidden\" name=\"dljgdm\" value=\"13201000000\">"));
    assertTrue(page, page.contains("<option value=\"1320100001\">\u53d7\u7406\u5c97</option>"));
    assertTrue(page, page.contains("<option value=\"1320100003\">\u7cfb\u7edf\u7ba1\u7406\u5c97</option>"));
  }

  @Test
  public void anOfficeTheOfficerMayNotUseIsRefused() throws Exception {
    Browser b = Browser.signIn("13201000002", "111111");
    // This officer is expected to have no right to office 13200000000, so the action stays on the
    // page with status 200 and a refusal naming that code.
    String page = b.post("/logDljgAction.do", new String[] {"handleCode", "gonext", "dljgdm", "13200000000", "gwdm", "1320100002"});
    assertEquals(200, b.status);
    assertTrue(page, page.contains("\u5f53\u524d\u64cd\u4f5c\u4eba\u5458\u65e0\u6743\u9009\u62e9\u8be5\u767b\u5f55\u673a\u5173:13200000000"));
    page = b.get("/login/main.jsp");
    assertFalse(page, page.contains("(13200000000)"));
  }
}
