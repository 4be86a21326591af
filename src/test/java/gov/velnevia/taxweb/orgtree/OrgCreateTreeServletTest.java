/*
 * Checks, through a signed-in browser, that the office-tree page links to orgCreateTreeServlet and
 * that the servlet answers with XML navi nodes whose stylesheet depends on type. With an empty
 * rootswjg the tree starts at office 13201000000 at layer 0. With a root code given, that office
 * becomes the top node instead.
 */
package gov.velnevia.taxweb.orgtree;

import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J49 office tree of a function, from the officer's office range or a chosen root office. */
public class OrgCreateTreeServletTest {

  @Test
  public void officersRangeGivesARadioTree() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/orgtree/orgTree.jsp");
    // The page must build its servlet address with the zndm parameter and offer the two function
    // choices asserted next.
    assertTrue(page, page.contains("/public/orgtree/orgCreateTreeServlet?zndm="));
    assertTrue(page, page.contains("<option value=\"1\">管理</option><option value=\"2\">征收</option>"));

    // type=1 is expected to select the radio stylesheet, and the empty rootswjg leaves the choice
    // of root to the server.
    String xml = b.get("/public/orgtree/orgCreateTreeServlet?zndm=1&type=1&rootswjg=");
    assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><?xml-stylesheet type=\"text/xsl\" href=\"org_radio_tree.xsl\"?><root>"));
    assertTrue(xml, xml.contains("<navi dwdm=\"13201000000\" father=\"0\" layer=\"0\" son=\"1\" leaf=\"0\" title=\"市局\"/>"));
    assertTrue(xml, xml.contains("<navi dwdm=\"13201020000\" father=\"13201000000\""));
    // The stylesheet named in the XML processing instruction must itself be served.
    assertTrue(b.get("/public/orgtree/org_radio_tree.xsl").contains("xsl:stylesheet"));
  }

  @Test
  public void rootOfficeGivesACheckBoxTreeFromThere() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // type=0 with rootswjg=13200000000 moves the root one level up: that code gets father 0 and
    // layer 0, and 13201020000 still appears below it.
    String xml = b.get("/public/orgtree/orgCreateTreeServlet?zndm=1&type=0&rootswjg=13200000000");
    assertTrue(xml, xml.contains("href=\"org_check_tree.xsl\""));
    assertTrue(xml, xml.contains("<navi dwdm=\"13200000000\" father=\"0\" layer=\"0\" son=\"1\""));
    assertTrue(xml, xml.contains("<navi dwdm=\"13201020000\""));
  }
}
