/*
 * Checks that the client-download menu entry returns a JNLP file for the signed-in officer. The
 * test finds the entry's checkVersionServlet link in the menu tree, takes the session id out of
 * it, and checks that the JNLP gives the codebase, the main jar and the launch arguments.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J53 the 客户端下载 menu entry starts the GUI client of the default version. */
public class CheckVersionServletTest {

  @Test
  public void theMenuEntryGivesTheClientsJnlp() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // The link sits in a windowhref element of the menu tree output.
    Matcher m = Pattern.compile("<windowhref>(/servlet/checkVersionServlet[^<]*)</windowhref>")
        .matcher(b.get("/servlet/createTreeServlet"));
    assertTrue(m.find());
    // Hrefs in the tree are HTML-escaped, so "&amp;" must be turned back into "&" before the link
    // is requested.
    String link = m.group(1).replace("&amp;", "&");
    // 13 is the length of "ejbSessionId=": for "...?ejbSessionId=abc&gn_dm=9" this yields "abc".
    String sid = link.substring(link.indexOf("ejbSessionId=") + 13, link.indexOf("&gn_dm="));
    String jnlp = b.get(link);
    assertEquals(200, b.status);
    assertTrue(jnlp, jnlp.contains("<jnlp spec=\"1.0+\" codebase=\"http://localhost:8080/gui\">"));
    assertTrue(jnlp, jnlp.contains("<jar href=\"ctp-gui.jar\" main=\"true\"/>"));
    // The client is started with two arguments: the session id from the link, then the officer
    // code.
    assertTrue(jnlp, jnlp.contains("<application-desc main-class=\"com.ctp.gui.Application\">\n<argument>" + sid
        + "</argument>\n<argument>13201000001</argument>\n</application-desc>"));
  }
}
