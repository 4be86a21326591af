/*
 * Checks that the taxpayer-id tag page prefills both fields with the officer's default prefix 3202
 * and wires Enter to the lookup. It also checks that codeTextNsrsbmServlet answers an id with a
 * hidden, disabled select named after the name parameter plus _selectx, holding the matching unit.
 */
package gov.velnevia.taxweb.tag;

import static gov.velnevia.WebAppHarness.inputValues;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J44 taxpayer id to management code, with the officer's default prefixes. */
public class CodeTextNsrsbmServletTest {

  @Test
  public void enteredTaxpayerIdGivesItsManagementCode() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/tags/nsrsbm.jsp");
    // inputValues gives the values of the inputs with that name; only the first is compared.
    assertEquals("3202", inputValues(page, "nsrsbm").get(0));
    assertEquals("3202", inputValues(page, "swglm").get(0));
    assertTrue(page, page.contains("onkeydown=\"resEnterbq(this,'swglm')\""));
    assertTrue(page, page.contains("<div id=\"nsrsbm_span\""));

    // A known id comes back as the option value, with the unit name as its text.
    String html = b.get("/servlet/codeTextNsrsbmServlet?nsrsbm=320200003004007&name=nsrsbm");
    assertTrue(html, html.contains("<select name=\"nsrsbm_selectx\" style=\"display: none\" disabled>"
        + "<option value='320200003004007'>示范单位</option></select>"));
  }

  @Test
  public void unknownTaxpayerIdGivesNoOption() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // An unknown id gives the same select with no option, not an error page.
    String html = b.get("/servlet/codeTextNsrsbmServlet?nsrsbm=999999&name=nsrsbm");
    assertTrue(html, html.contains("<select name=\"nsrsbm_selectx\" style=\"display: none\" disabled></select>"));
  }
}
