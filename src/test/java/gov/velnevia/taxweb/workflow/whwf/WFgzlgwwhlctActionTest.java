/*
 * Opens the post-maintenance entry page and the chart of business flow 990020. It checks that the
 * page names the city office, marks the activities whose roles already have posts, and links each
 * activity to the post page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J28 the post-maintenance flow chart of a business flow. */
public class WFgzlgwwhlctActionTest {

  @Test
  public void theChartMarksTheActivitiesWhoseRolesHavePostsAndLinksToThem() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String entry = b.get("/workflow/wfgzlgwwhAction.do");
    assertTrue(entry, entry.contains("市局机关：13201000000"));
    String page = b.post("/workflow/wfgzlgwwhlctAction.do", new String[] {"handleCode", "getlct", "ywlcdm", "990020"});
    assertTrue(page, page.contains("岗位配置流程图 示范市税务局"));
    assertTrue(page, page.contains("9900201=已配有受理岗等岗位"));
    assertTrue(page, page.contains("9900203=已配有审核岗等岗位"));
    // The link carries gzldate URL-encoded, with %2C for each comma, and escapes the ampersand as
    // &amp;.
    assertTrue(page, page.contains("wfgwtreeAction.do?handleCode=findGw&amp;gzldate=99%2C99002000%2C9900203"));
  }
}
