/*
 * Exercises the codeServer servlet behind the textcode tags, which answers a confkey and
 * curentfilter with root/rows XML of id and name pairs. Officer help takes a raw SQL fragment as
 * its filter, while the cached office table takes a column|operator|value filter. Posted swjgdm
 * fields must show only in the response to that post, and an unknown confkey yields an errcode
 * element.
 */
package gov.velnevia.taxweb.ajax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.net.URLEncoder;

import org.junit.Test;

/** J43 code help of the textcode tags: cached code tables and the officer lookup under an office. */
public class CodeServerTest {

  /**
   * Builds the fragment that the page's swry_getswryfilter script also writes. The hierarchical
   * subquery starts at the given office and follows each Sjswjg_Dm parent link downward, so
   * officers of every subordinate office are included.
   */
  private static String swryFilter(String swjg) {
    return " and swjg_dm In  ( Select Swjg.Swjg_dm From t_Dm_Gy_Swjg Swjg Connect By Prior Swjg.Swjg_Dm=Swjg.Sjswjg_Dm"
        + "  Start With Swjg.Swjg_Dm='" + swjg + "')";
  }

  @Test
  public void officerHelpListsTheOfficersUnderTheChosenOffice() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/tags/codeSelect.jsp");
    assertTrue(page, page.contains("codehelp('T_DM_GY_SWRY_code',this,document.all('swryname'),swry_getswryfilter(&#39;znjg&#39;),'')"));
    assertTrue(page, page.contains("Start With Swjg.Swjg_Dm='\" + swjg + \"')\""));

    String xml = b.get("/servlet/codeServer?confkey=T_DM_GY_SWRY_code&curentfilter="
        + URLEncoder.encode(swryFilter("13200000000"), "UTF-8"));
    assertTrue(xml, xml.contains("<rows><id>13201000001</id><name>系统管理员</name></rows>"));
    assertTrue(xml, xml.contains("<rows><id>13201000002</id><name>审核员</name></rows>"));

    // Starting at the district office, the test expects no officers, and the answer is an empty
    // root element rather than an error.
    xml = b.get("/servlet/codeServer?confkey=T_DM_GY_SWRY_code&curentfilter="
        + URLEncoder.encode(swryFilter("13201020000"), "UTF-8"));
    assertEquals("<root></root>", xml.trim());
  }

  @Test
  public void aPostedOfficeLevelIsNotKeptForTheNextPage() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/public/tags/codeSelect.jsp", new String[] {"swjgdm_zndm", "Z9"});
    assertTrue(page, page.contains("name=\"swjgdm_zndm\" value=\"Z9\""));
    // A plain GET after the POST shows the field empty again and the officer help unchanged, so
    // the posted level is not kept for later pages.
    page = b.get("/public/tags/codeSelect.jsp");
    assertTrue(page, page.contains("name=\"swjgdm_zndm\" value=\"\""));
    assertTrue(page, page.contains("codehelp('T_DM_GY_SWRY_code',this,document.all('swryname'),swry_getswryfilter(&#39;znjg&#39;),'')"));
  }

  @Test
  public void aPostedFilterIsWrittenAsAString() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/public/tags/codeSelect.jsp", new String[] {"swjgdm_filter", "SWJG_DM|=|13201000000"});
    // The posted filter appears HTML-escaped between quotes, so it reaches codehelp as a string
    // literal rather than as a script call.
    assertTrue(page, page.contains("document.all('swjgdmname'),&#39;SWJG_DM|=|13201000000&#39;,''"));
  }

  @Test
  public void cachedOfficeTableIsFilteredByColumn() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String xml = b.get("/servlet/codeServer?confkey=znjgdmb&curentfilter=" + URLEncoder.encode("SWJG_DM|=|13201000000", "UTF-8"));
    assertEquals("<root><rows><id>13201000000</id><name>示范市税务局</name></rows></root>", xml.trim());
  }

  @Test
  public void unknownKeyAnswersAnError() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String xml = b.get("/servlet/codeServer?confkey=NO_SUCH_KEY&curentfilter=");
    assertTrue(xml, xml.contains("<errcode>2000</errcode>"));
  }
}
