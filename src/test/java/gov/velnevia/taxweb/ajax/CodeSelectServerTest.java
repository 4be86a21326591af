/*
 * Signs in one officer and checks both halves of the AJAX code picker. The tag page must render an
 * input whose prikey points at the office code table. The codeSelectServer servlet must return
 * that table as select/item XML, narrowed when a curentfilter is given.
 */
package gov.velnevia.taxweb.ajax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.net.URLEncoder;

import org.junit.Test;

/** J43 AJAX code pickers (codeselect / selectajax tags) and the code XML they load. */
public class CodeSelectServerTest {

  @Test
  public void pickerPageLoadsTheOfficeCodes() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/tags/codeSelect.jsp");
    assertTrue(page, page.contains("<input name=\"swjg1\" id=\"swjg1\" type=\"text\" size=\"12\""));
    assertTrue(page, page.contains("prikey=\"znjgdmb\""));
    assertTrue(page, page.contains("onfocus=\"clsDynamicSelect$showAllItem();\""));

    // An empty curentfilter is expected to return the whole table, so both the city office and the
    // district office appear.
    String xml = b.get("/servlet/codeSelectServer?prikey=znjgdmb&curentfilter=");
    assertEquals(200, b.status);
    assertTrue(xml, xml.contains("<select id=\"znjgdmb\""));
    assertTrue(xml, xml.contains("<item dm=\"13201000000\" mc=\"示范市税务局\"/>"));
    assertTrue(xml, xml.contains("<item dm=\"13201020000\" mc=\"示范区税务局\"/>"));
  }

  @Test
  public void currentFilterNarrowsTheCodes() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // The filter is URL-encoded because it contains pipe characters. In its column|operator|value
    // form it keeps only the row whose SWJG_DM equals the code, so the other office must be
    // absent.
    String xml = b.get("/servlet/codeSelectServer?prikey=znjgdmb&curentfilter="
        + URLEncoder.encode("SWJG_DM|=|13201020000", "UTF-8"));
    assertTrue(xml, xml.contains("dm=\"13201020000\""));
    assertFalse(xml, xml.contains("dm=\"13201000000\""));
  }
}
