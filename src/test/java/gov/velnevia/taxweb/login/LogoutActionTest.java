/*
 * Checks that signing out ends the session by driving a simulated browser. A signed-in page
 * answers 200 before sign-out and redirects to the time-out page afterwards. Signing out with no
 * session still lands on the index page.
 */
package gov.velnevia.taxweb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J21 signing out. */
public class LogoutActionTest {

  @Test
  public void signingOutEndsTheSession() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // This page answers 200 only while the sign-in session is alive, so it is asked once before
    // and once after sign-out to show the difference.
    b.get("/logDljgAction.do");
    assertEquals(200, b.status);
    b.get("/logoutAction.do");
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.endsWith("/index.jsp"));
    // Same request as before sign-out: the redirect to the time-out page shows the session is
    // gone, not merely that a redirect happened.
    b.get("/logDljgAction.do");
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.contains("/public/timeout.jsp"));
  }

  @Test
  public void signingOutWithoutASessionShowsTheSignInPage() throws Exception {
    // A fresh Browser carries no session, so this checks that sign-out needs no prior sign-in.
    Browser b = new Browser();
    b.get("/logoutAction.do");
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.endsWith("/index.jsp"));
  }
}
