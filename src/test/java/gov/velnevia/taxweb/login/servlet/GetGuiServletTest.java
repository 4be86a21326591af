/*
 * Checks that a client (C/S) menu entry returns a JNLP that opens the client at the entry's
 * Location. The session id comes from the menu tree, and the JNLP passes the session id, the
 * officer code and the Location as three launch arguments, in that order.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxweb.login.filter.TimeOutFilterTest;

import org.junit.Test;

/** J53 a client (C/S) menu entry starts the GUI client at the entry's location. */
public class GetGuiServletTest {

  @Test
  public void aClientMenuEntryStartsTheClientAtItsLocation() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String sid = TimeOutFilterTest.sessionId(b);
    // Location names the screen to open; gn_dm and type=jws are sent as the menu entry sends them.
    String jnlp = b.get("/servlet/getGuiServlet?Location=/dj/nsrdj.do&ejbSessionId=" + sid + "&gn_dm=1391&type=jws");
    assertEquals(200, b.status);
    assertTrue(jnlp, jnlp.contains("codebase=\"http://localhost:8080/gui\""));
    // The Location comes last, after the session id and officer code.
    assertTrue(jnlp, jnlp.contains("<argument>" + sid + "</argument>\n<argument>13201000001</argument>\n"
        + "<argument>/dj/nsrdj.do</argument>"));
  }
}
