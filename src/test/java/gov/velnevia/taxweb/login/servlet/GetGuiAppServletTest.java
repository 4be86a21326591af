/*
 * Checks that the GUI client launch uses the version and download site registered for the
 * officer's office. The version page lists the choices, the launch servlet builds a JNLP whose
 * codebase is the site plus "/gui/" plus the version, and the version page shown afterwards has
 * the chosen values preselected. A launch without the version page first, and a site not
 * registered for the office, are also covered.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J53 starting the client of a version and download site registered for the office. */
public class GetGuiAppServletTest {

  @Test
  public void theOfficesVersionAndSiteMakeTheJnlp() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/updateversion.jsp");
    assertTrue(page, page.contains("<option value=\"1.0\" >1.0</option>"));
    assertTrue(page, page.contains("<option value=\"http://localhost:8080\" >"));
    // The site address is URL-encoded in the query; gate=on is the remaining option the page
    // offers.
    String jnlp = b.get("/servlet/getGuiAppServlet?version=1.0&address=http%3A%2F%2Flocalhost%3A8080&gate=on");
    assertEquals(200, b.status);
    // Codebase is the chosen site, then "/gui/", then the version.
    assertTrue(jnlp, jnlp.contains("codebase=\"http://localhost:8080/gui/1.0\""));
    assertTrue(jnlp, jnlp.contains("<title>\u6b22\u8fce\u4f7f\u7528\u793a\u4f8b\u4fe1\u606f\u7cfb\u7edf2.0\u7248</title>"));
    // Jars are listed in this order, each on its own line.
    assertTrue(jnlp, jnlp.contains("<jar href=\"ctp-gui.jar\"/>\n<jar href=\"ctp-core.jar\"/>\n<jar href=\"jdom.jar\"/>"));
    assertTrue(jnlp, jnlp.contains("<argument>13201000001</argument>"));
    // Reloaded to show the launch stored the choices: version 1.0 and gate "on" are now selected.
    page = b.get("/updateversion.jsp");
    assertTrue(page, page.contains("<option value=\"1.0\" selected>1.0</option>"));
    assertTrue(page, page.contains("<option value=\"on\" selected>"));
  }

  /**
   * The version page sets up nothing the launch needs; the servlet still answers 200 with the
   * officer code.
   */
  @Test
  public void aLaunchWithoutTheVersionPageStillGivesAJnlp() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String jnlp = b.get("/servlet/getGuiAppServlet?version=1.0&address=http%3A%2F%2Flocalhost%3A8080");
    assertEquals(200, b.status);
    assertTrue(jnlp, jnlp.contains("<argument>13201000001</argument>"));
  }

  /**
   * The version page is visited first, so only the unregistered address differs from the first
   * test.
   */
  @Test
  public void aSiteNotRegisteredForTheOfficeIsNotTheCodebase() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    b.get("/updateversion.jsp");
    String jnlp = b.get("/servlet/getGuiAppServlet?version=1.0&address=http%3A%2F%2Fotherhost%3A8080");
    // The unregistered host is left out, leaving a codebase relative to this server.
    assertTrue(jnlp, jnlp.contains("codebase=\"/gui/1.0\""));
  }
}
