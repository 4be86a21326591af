/*
 * Checks that a new row in a code table shows in the pages only after the web code cache is
 * refreshed. The log-query page is loaded once to fill the cache, a category row is inserted, and
 * the option appears only after the refresh servlet answers "0". The finally block deletes the row
 * and refreshes again so no other test sees it.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J52 a code table's new row shows in the pages once the web code cache is refreshed. */
public class RefreshCacheServletTest {

  /**
   * Option markup the log-query page renders for the inserted category row.
   */
  private static final String OPTION = "<option value=\"J52\">J52 category</option>";

  @Test
  public void refreshingTheCacheShowsChangedCodeTables() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // Loaded before the insert so the category list is already cached.
    b.get("/whrzcxAction.do");
    WebAppHarness.exec("insert into T_XT_RZGNLB (RZGNLB_DM, MC, MS) values ('J52', 'J52 category', '')");
    try {
      // The row is in the table but the page still serves the cached list.
      assertFalse(b.get("/whrzcxAction.do").contains(OPTION));
      // The refresh servlet answers "0" on success.
      assertEquals("0", b.get("/servlet/refreshCacheServlet").trim());
      String page = b.get("/whrzcxAction.do");
      assertTrue(page, page.contains(OPTION));
    } finally {
      WebAppHarness.exec("delete from T_XT_RZGNLB where RZGNLB_DM = 'J52'");
      // Refresh again after deleting, or the cache would keep the removed row.
      b.get("/servlet/refreshCacheServlet");
    }
  }
}
