/*
 * Checks the servlet that gives the GUI client the officer's menu. menu calls the servlet over
 * HTTP and reads exactly one Java-serialized object from the reply; with a valid session id it is
 * an XML string of the officer's menu tree, and without one it is null.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxweb.login.filter.TimeOutFilterTest;

import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

/** J54 the GUI client fetches the officer's menu with his session id. */
public class GetMenuTreeServletTest {

  /**
   * Asserts 200 before reading, then deserializes a single object; the caller casts it.
   */
  private static Object menu(String query) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(WebAppHarness.base() + "/servlet/getMenuTreeServlet" + query)
        .openConnection();
    assertEquals(200, c.getResponseCode());
    ObjectInputStream in = new ObjectInputStream(c.getInputStream());
    // The stream is closed in finally, so a failed readObject does not leave the connection open.
    try {
      return in.readObject();
    } finally {
      in.close();
    }
  }

  @Test
  public void theClientGetsTheOfficersMenu() throws Exception {
    String sid = TimeOutFilterTest.sessionId(Browser.signIn("13201000002", "111111"));
    // Session id of officer 13201000002, taken from his menu-tree links.
    String xml = (String) menu("?ejbSessionId=" + sid);
    assertTrue(xml, xml.contains("<menutree userid=\"13201000002\">"));
    assertTrue(xml, xml.contains("name=\"\u5f85\u529e\u4efb\u52a1\""));
    // One named menu entry must be present and another absent, so the tree is filtered for this
    // officer, not the full menu.
    assertFalse(xml, xml.contains("name=\"\u7cfb\u7edf\u7ba1\u7406\""));
  }

  @Test
  public void withoutASessionIdTheClientGetsNothing() throws Exception {
    // Even with no session id the servlet answers 200 and sends a serialized null rather than an
    // error.
    assertNull(menu(""));
  }
}
