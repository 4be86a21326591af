/*
 * Checks choosing a client version on the version page and that the choice holds for the next
 * sign-in. The version link returns a JNLP at once; after signing in again, the version page shows
 * 1.0 as current and the version-checking servlet redirects back to the version page instead of
 * giving a JNLP.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J53 choosing another client version on the version page; it holds for the next sign-in. */
public class SelectDownloadServletTest {

  @Test
  public void theChosenVersionIsKeptForTheNextSignIn() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/updateversion.jsp");
    assertTrue(page, page.contains("<a href=\"/servlet/selectDownloadServlet?version=1.0\">1.0</a>"));
    // Choosing a version also answers with a launchable JNLP for the officer.
    String jnlp = b.get("/servlet/selectDownloadServlet?version=1.0");
    assertEquals(200, b.status);
    assertTrue(jnlp, jnlp.contains("<argument>13201000001</argument>"));
    // Signs in again on the same Browser; the chosen version must survive this.
    b.post("/loginAction.do", new String[] {"user", "13201000001", "password", "111111"});
    page = b.get("/updateversion.jsp");
    // The version page now shows 1.0 as the current version.
    assertTrue(page, page.contains("\u5f53\u524d\u7248\u672c: 1.0"));
    // With version 1.0 current, checkVersionServlet redirects to the version page.
    b.get("/servlet/checkVersionServlet");
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.endsWith("/updateversion.jsp"));
  }
}
