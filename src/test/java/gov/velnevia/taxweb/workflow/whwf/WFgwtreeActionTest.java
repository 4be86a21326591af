/*
 * Drives the post maintenance of one activity's role, always addressed by the package, definition
 * and activity triple in GZLDATE. The first test reads the heading and the linked posts, saves a
 * new post list, and checks the role-post table and the post tree. Its finally block saves the
 * single seeded post again, so a failing check still leaves the role as the last assertion and
 * other tests expect it. The second test inserts a post of another office, searches by name, and
 * deletes that row afterwards.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J28 the posts of an activity's role: name, linked posts, saving the chosen posts, searching posts. */
public class WFgwtreeActionTest {

  /**
   * Package, process definition and activity id joined by commas; the tree servlet takes the same
   * string as its param.
   */
  private static final String GZLDATE = "99,99002000,9900203";

  /**
   * Sends the same fixed field set for each handle code; name and value stay empty, so only the
   * handle code and gwdm differ between calls.
   */
  private static String post(Browser b, String handleCode, String gwdm) throws Exception {
    return b.post("/workflow/wfgwtreeAction.do", new String[] {"handleCode", handleCode, "gzldate", GZLDATE,
        "gwdm", gwdm, "name", "", "value", ""});
  }

  @Test
  public void theChosenExistingPostsReplaceTheRolesPosts() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    assertTrue(post(b, "queryHDMC", "").contains("<h3>环节岗位：审批</h3>"));
    assertTrue(post(b, "findGw", "").contains("已配岗位：1320100002,"));
    try {
      // The list ends with a comma and starts with 01, yet the count of 2 below shows the role
      // ends with exactly the two post rows.
      String page = post(b, "savegwjs", "01,1320100002,1320100003,");
      assertTrue(page, page.contains("添加成功"));
      assertEquals("2", WebAppHarness.cell("SELECT COUNT(*) FROM T_XT_JS_GW WHERE JS_DM = 'JS02'"));
      assertEquals("1", WebAppHarness.cell("SELECT COUNT(*) FROM T_XT_JS_GW WHERE JS_DM = 'JS02' AND GW_DM = '1320100003'"));
      String tree = b.get("/servlet/getTreeServlet?blh=GetgwTreeBLH&rootid=-1&param=" + GZLDATE + "&icheck=2");
      // (?s) lets .* cross line breaks in the XML; the new post's node must carry checked="True"
      // inside its own tag.
      assertTrue(tree, tree.matches("(?s).*NodeID=\"1320100003\"[^>]*checked=\"True\".*"));
    } finally {
      // Saves back the one seeded post, which the check after the block relies on.
      post(b, "savegwjs", "1320100002,");
    }
    assertEquals("1320100002", WebAppHarness.cell("SELECT GW_DM FROM T_XT_JS_GW WHERE JS_DM = 'JS02'"));
  }

  @Test
  public void postsAreSearchedByNameWithinTheCity() throws Exception {
    // A post of office 13200000000, outside the city, whose name also contains the search text; it
    // must be left out of the result.
    WebAppHarness.exec("INSERT INTO T_XT_GW (GW_DM, MC, GWFL_DM, SWJG_DM, XY_BJ) VALUES ('1320000099', '省局审核岗', '01', '13200000000', '1')");
    try {
      Browser b = Browser.signIn("13201000001", "111111");
      String page = b.post("/workflow/wfgwtreeAction.do", new String[] {"handleCode", "findshowgw", "gzldate", GZLDATE,
          "gwdm", "", "name", "审核", "value", ""});
      assertTrue(page, page.contains("value=\"1320100002\"/>1320100002|审核岗"));
      assertTrue(page, !page.contains("1320000099"));
      // A city post whose name lacks the search text is left out too.
      assertTrue(page, !page.contains("1320100001|受理岗"));
    } finally {
      WebAppHarness.exec("DELETE FROM T_XT_GW WHERE GW_DM = '1320000099'");
    }
  }
}
