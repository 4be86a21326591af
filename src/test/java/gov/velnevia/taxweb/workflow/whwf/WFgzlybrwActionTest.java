/*
 * Posts dates to the lxzh conversion of the done-tasks page and reads the converted value back
 * from the page's date input.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J36 the 已办任务 page's date conversion (lxzh). */
public class WFgzlybrwActionTest {

  /**
   * Returns the first date input of the resulting page.
   */
  private static String convert(Browser b, String date) throws Exception {
    String page = b.post("/workflow/wfgzlybrwAction.do", new String[] {"handleCode", "lxzh", "date", date});
    return (String) WebAppHarness.inputValues(page, "date").get(0);
  }

  @Test
  public void aDateIsWrittenAsYearMonthDayAndLinksLeadToTheDoneLists() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/workflow/wfgzlybrwAction.do");
    assertTrue(page, page.contains("/workflow/workListAction.do?dealMethod=getybwjs"));
    // Month and day are padded to two digits, so 2024-3-5 becomes 2024-03-05.
    assertEquals("2024-03-05", convert(b, "2024-3-5"));
  }

  @Test
  public void aBlankDateBecomesTodayAndUnreadableTextIsLeftAsIs() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // An empty date becomes the database's current day in the same format, and text that is not a
    // date comes back unchanged.
    assertEquals(WebAppHarness.cell("SELECT TO_CHAR(SYSDATE, 'YYYY-MM-DD') FROM DUAL"), convert(b, ""));
    assertEquals("abc", convert(b, "abc"));
  }
}
