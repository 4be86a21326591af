/*
 * The tag page renders an empty select inside a span and calls swjgsjqxselect when the field
 * changes. The servlet answers office cxtjswjgdm and function zndm with that select filled, named
 * after the name parameter plus _select.
 */
package gov.velnevia.taxweb.tag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J45 tax-office drop-down: subordinate offices (mode 1) or the whole function tree (mode 2). */
public class SwjgSelectListServletTest {

  @Test
  public void subordinateOfficesOfTheChosenOffice() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/tags/swjgSelect.jsp");
    assertTrue(page, page.contains("onpropertychange=\"swjgsjqxselect(this,'1','1');\""));
    assertTrue(page, page.contains("<span id=\"swjgselect_span\"> <select name=\"swjg_select\" ></select> </span>"));

    // Mode 1 lists only the offices under 13201000000, not the office itself.
    String html = b.get("/servlet/swjgSelectListServlet?cxtjswjgdm=13201000000&mode=1&zndm=1&name=swjg");
    assertTrue(html, html.contains("<select name=\"swjg_select\" ><option value='13201020000'>示范区税务局</option></select>"));
  }

  @Test
  public void allOfficesOfTheFunctionFromTheTop() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String html = b.get("/servlet/swjgSelectListServlet?cxtjswjgdm=13201000000&mode=2&zndm=1&name=swjg");
    // Mode 2 lists the office first, then its subordinate, and nothing above it, such as
    // 13200000000.
    assertTrue(html, html.contains("<option value='13201000000'>示范市税务局</option><option value='13201020000'>示范区税务局</option>"));
    assertFalse(html, html.contains("13200000000"));
  }
}
