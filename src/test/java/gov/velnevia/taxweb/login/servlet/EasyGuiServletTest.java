/*
 * Checks that the tools page's link starts the GUI client even after the officer has chosen
 * another client version. The version is chosen, the officer signs in again so the choice takes
 * effect, and the easyGuiServlet link scraped from the tools page must still return a JNLP.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J53 the 公共服务 page's link starts the client without a version check. */
public class EasyGuiServletTest {

  @Test
  public void theToolsLinkStartsTheClientEvenOnAnotherVersion() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // Chooses version 1.0, which the next sign-in keeps; after that the version-checking servlet
    // redirects instead of giving a JNLP.
    b.get("/servlet/selectDownloadServlet?version=1.0");
    b.post("/loginAction.do", new String[] {"user", "13201000001", "password", "111111"});
    // Group 1 is the whole link to request; group 2 is its session id, which must reappear as a
    // launch argument.
    Matcher m = Pattern.compile("href=\"(/servlet/easyGuiServlet\\?ejbSessionId=([^\"]+))\"").matcher(b.get("/public/tools.jsp"));
    assertTrue(m.find());
    String jnlp = b.get(m.group(1));
    assertEquals(200, b.status);
    // The JNLP arguments are the session id from the link, then the officer code.
    assertTrue(jnlp, jnlp.contains("<argument>" + m.group(2) + "</argument>\n<argument>13201000001</argument>\n</application-desc>"));
  }
}
