/*
 * Checks the time-out guard and the session that a menu link carries. sessionId scrapes the
 * session id from the menu tree servlet; other tests reuse it to get an id the guard accepts.
 * Fresh Browser instances with no cookies then open pages with that id, with an id that was never
 * issued, or with external-access parameters, to see when a session is rebuilt and when the
 * request goes to the time-out page.
 */
package gov.velnevia.taxweb.login.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J23 the time-out guard and the session a menu link brings with it. */
public class TimeOutFilterTest {

  /**
   * Returns the ejbSessionId value from the first menu link in the tree servlet's output, or null
   * when no link has one; needs a signed-in Browser.
   */
  public static String sessionId(Browser b) throws Exception {
    // The value ends at the first "&" or "<"; the HTML-escaped "&amp;gn_dm=" after it anchors the
    // match to a menu link.
    Matcher m = Pattern.compile("ejbSessionId=([^&<]+)&amp;gn_dm=").matcher(b.get("/servlet/createTreeServlet"));
    return m.find() ? m.group(1) : null;
  }

  @Test
  public void aPageWithoutSignInGoesToTheTimeOutPage() throws Exception {
    Browser b = new Browser();
    // No sign-in has happened, so the guard must redirect rather than serve the welcome page.
    b.get("/welComeAction.do?dealMethod=getdb");
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.contains("/public/timeout.jsp"));
    // The time-out page itself must open without a session and carry its message.
    String page = b.get("/public/timeout.jsp");
    assertTrue(page, page.contains("\u4f1a\u8bdd\u5df2\u8d85\u65f6\u6216\u5c1a\u672a\u767b\u5f55"));
  }

  @Test
  public void aMenuLinkRebuildsTheSessionFromTheSignIn() throws Exception {
    Browser officer = Browser.signIn("13201000002", "111111");
    // Choosing office 13201000000 and a post completes this officer's sign-in before the session
    // id is read.
    officer.post("/logDljgAction.do", new String[] {"handleCode", "gonext", "dljgdm", "13201000000", "gwdm", "1320100002"});
    String sid = sessionId(officer);
    // A second Browser shares no cookies with the officer, so only the session id in the URL can
    // identify him.
    Browser client = new Browser();
    String page = client.get("/login/main.jsp?ejbSessionId=" + sid + "&gn_dm=1101");
    assertEquals(200, client.status);
    // The page shows the officer's label with code 13201000002, so the session was rebuilt from
    // the id.
    assertTrue(page, page.contains("\u5ba1\u6838\u5458 (13201000002)"));
    // The rebuilt session lasts beyond the one request and also passes the guard on the next page.
    client.get("/welComeAction.do?dealMethod=getdb");
    assertEquals(200, client.status);
  }

  @Test
  public void aSessionIdThatWasNotIssuedOpensNoSession() throws Exception {
    Browser.signIn("13201000002", "111111");
    Browser client = new Browser();
    // The id has the user;suffix shape but was never issued, and the guard must refuse it.
    client.get("/login/main.jsp?ejbSessionId=13201000002;unknown&gn_dm=1101");
    assertEquals(302, client.status);
    assertTrue(client.location, client.location.contains("/public/timeout.jsp"));
  }

  /**
   * With isExternalAccess=true no issued session id is needed; the officer code and version come
   * from the gdltSys parameters.
   */
  @Test
  public void anExternalLinkBuildsTheSessionFromItsParameters() throws Exception {
    Browser b = new Browser();
    String page = b.get("/login/main.jsp?isExternalAccess=true&ejbSessionId=13201000002;partner&gn_dm=1101"
        + "&gdltSysczrydm=13201000002&gdltSyscurrentversion=2.0&gdltSyscurrenttime=2026-1-1");
    assertEquals(200, b.status);
    assertTrue(page, page.contains("\u5ba1\u6838\u5458 (13201000002)"));
    // The office code 13201000000 also appears, though the URL names only the officer.
    assertTrue(page, page.contains("(13201000000)"));
  }
}
