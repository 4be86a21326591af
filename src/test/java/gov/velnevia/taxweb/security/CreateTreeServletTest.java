/*
 * Reads the portal menu tree XML from createTreeServlet after sign-in and checks which entries
 * each officer gets and what address each leaf opens. The href helper pulls a leaf's windowhref by
 * its entity id, and one link is followed to confirm its page renders without errors. The last
 * test adds a menu row and grants it to a post for that test only, removing both in finally so
 * later tests see the usual menu.
 */
package gov.velnevia.taxweb.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J03 the portal's menu tree. */
public class CreateTreeServletTest {

  /**
   * Matches lazily, across lines, from the entity with the given id to the next windowhref, and
   * returns null when there is none. &amp; is undone so the link can be requested as it is.
   */
  private static String href(String tree, String gnDm) {
    Matcher m = Pattern.compile("<entity id=\"" + gnDm + "\">.*?<windowhref>([^<]*)</windowhref>", Pattern.DOTALL)
        .matcher(tree);
    return m.find() ? m.group(1).replace("&amp;", "&") : null;
  }

  @Test
  public void menuLeavesOpenTheirPagesWithTheSessionId() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String tree = b.get("/servlet/createTreeServlet");
    assertEquals(200, b.status);
    assertTrue(tree, tree.contains("<isRootMenu>true</isRootMenu>"));
    assertTrue(tree, tree.contains("<description>\u5de5\u4f5c\u6d41\u7ba1\u7406</description>"));
    String link = href(tree, "1133");
    // The link carries a session id that begins with the officer code and a semicolon, and ends
    // with the function code as gn_dm.
    assertTrue(link, link.startsWith("/login/modify.jsp?ejbSessionId=13201000001;"));
    assertTrue(link, link.endsWith("&gn_dm=1133"));
    String page = b.get(link);
    assertEquals(200, b.status);
    assertTrue(page, page.contains("name=\"oldpassword\""));
    // The followed link must render the password form with no error block.
    assertFalse(page, page.contains("class=\"errors\""));
  }

  @Test
  public void anOfficerSeesOnlyTheEntriesOfHisPosts() throws Exception {
    // The second officer gets one description that the first officer also sees, but lacks the
    // other two.
    String tree = Browser.signIn("13201000002", "111111").get("/servlet/createTreeServlet");
    assertTrue(tree, tree.contains("<description>\u5f85\u529e\u4efb\u52a1</description>"));
    assertFalse(tree, tree.contains("<description>\u5de5\u4f5c\u6d41\u7ba1\u7406</description>"));
    assertFalse(tree, tree.contains("<description>\u7cfb\u7edf\u7ba1\u7406</description>"));
  }

  @Test
  public void aClientMenuLeafStartsTheGuiClient() throws Exception {
    // Adds a leaf of menu type 1 under parent 1300 pointing to /dj/nsrdj.do, then grants it to
    // post 1320100003 so the first officer sees it.
    WebAppHarness.exec("insert into T_XT_GNCD (GN_DM, SJGN_DM, CDMC, CDURL, CDLX, GNSLX, TARGET, PX, XY_BJ)"
        + " values (1391, 1300, 'J03 client entry', '/dj/nsrdj.do', '1', '0', 'main', 91, '1')");
    WebAppHarness.exec("insert into T_XT_GW_GN (GW_DM, GN_DM) values ('1320100003', 1391)");
    try {
      String tree = Browser.signIn("13201000001", "111111").get("/servlet/createTreeServlet");
      String link = href(tree, "1391");
      // Such a leaf links to getGuiServlet with the page address as Location, followed by the
      // session id, gn_dm and type=jws.
      assertTrue(link, link.startsWith("../../servlet/getGuiServlet?Location=/dj/nsrdj.do&ejbSessionId=13201000001;"));
      assertTrue(link, link.endsWith("&gn_dm=1391&type=jws"));
    } finally {
      WebAppHarness.exec("delete from T_XT_GW_GN where GN_DM = 1391");
      WebAppHarness.exec("delete from T_XT_GNCD where GN_DM = 1391");
    }
  }
}
