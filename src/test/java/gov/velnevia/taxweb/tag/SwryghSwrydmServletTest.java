/*
 * Checks the staff-number tag page and swryghSwrydmServlet, which answers a staff number with
 * inputs named from textname. With opt 1 the reply is one input named textname holding the officer
 * code. With opt 2 it is textname_rydm for the code and textname_rymc for the name.
 */
package gov.velnevia.taxweb.tag;

import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J46 staff number to staff code (opt 1) or code and name (opt 2). */
public class SwryghSwrydmServletTest {

  @Test
  public void staffNumberGivesTheOfficerCodeAndName() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/tags/swrygh.jsp");
    assertTrue(page, page.contains("name=\"swry2_swrygh\" onkeydown=\"getSwrydmbySwrygh(this,'swry2','2')\""));
    assertTrue(page, page.contains("<span id=\"swrygh2swrydm_span\">"));

    // Staff number 0002 maps to officer code 13201000002.
    String html = b.get("/servlet/swryghSwrydmServlet?swrygh=0002&opt=1&textname=swry1");
    assertTrue(html, html.contains("<input type=\"text\" name=\"swry1\" value=\"13201000002\""));
    html = b.get("/servlet/swryghSwrydmServlet?swrygh=0002&opt=2&textname=swry2");
    assertTrue(html, html.contains("name=\"swry2_rydm\" value=\"13201000002\""));
    assertTrue(html, html.contains("name=\"swry2_rymc\" value=\"审核员\""));
  }

  @Test
  public void unknownStaffNumberGivesEmptyFields() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // An unknown number still returns both opt 2 inputs, each with an empty value.
    String html = b.get("/servlet/swryghSwrydmServlet?swrygh=9999&opt=2&textname=swry2");
    assertTrue(html, html.contains("name=\"swry2_rydm\" value=\"\""));
    assertTrue(html, html.contains("name=\"swry2_rymc\" value=\"\""));
  }
}
