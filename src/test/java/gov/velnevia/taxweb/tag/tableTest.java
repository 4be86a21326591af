/*
 * Loads the table tag page bare, then posts ryxx_-prefixed query and paging fields to it. The
 * table id ryxx prefixes every field, cell id and script call. ryxx_sqlparamater carries the query
 * arguments joined by a bar, here a flow code and an activity id.
 */
package gov.velnevia.taxweb.tag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J51 paged SQL table (table tag over tableBLH) on the business-units page. */
public class tableTest {

  @Test
  public void queryShowsTheUnitsOfTheActivity() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/tags/table.jsp");
    // With no arguments the table has no rows, so the next-page and last-page buttons are
    // disabled.
    assertTrue(page, page.contains("rowtotal='0'"));
    assertTrue(page, page.contains("<td nowrap align='center'>业务单元</td>"));
    assertTrue(page, page.contains("id=\"Button8\" disabled onClick=\"javascript:nextPage('ryxx');\""));
    assertTrue(page, page.contains("id=\"Button9\" disabled onClick=\"javascript:endPage('ryxx');\""));

    // Arguments 99002000|9900201 match one unit. Column 2 renders as a red underlined link calling
    // ryxx_openlink with row and column, and column 5 shows the action path.
    page = b.post("/public/tags/table.jsp", new String[] {"lcdyid", "99002000", "hdid", "9900201",
        "ryxx_sqlparamater", "99002000|9900201", "ryxx_page_current", "1", "ryxx_rowcount_current", "10"});
    assertTrue(page, page.contains("rowtotal='1'"));
    assertTrue(page, page.contains("<td id=\"ryxx_col1_2\" ><a href=\"javascript:ryxx_openlink('1','2')\"><font color='#FF0000'><u>示范文书</u>"));
    assertTrue(page, page.contains("<td id=\"ryxx_col1_5\" >/demoAction.do</td>"));
    assertTrue(page, page.contains("name = \"ryxx_select\""));
    // The arguments are written back into the form by script, so later paging posts resend them.
    assertTrue(page, page.contains("elements[\"ryxx_sqlparamater\"].value = \"99002000|9900201\""));
  }

  @Test
  public void secondPageShowsTheNextRow() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // With one row a page, activity 9900202's two rows make two pages, and page 2 holds the second
    // row rather than the first.
    String page = b.post("/public/tags/table.jsp", new String[] {"ryxx_sqlparamater", "99002000|9900202",
        "ryxx_page_current", "2", "ryxx_rowcount_current", "1"});
    assertTrue(page, page.contains("pagtotal='2' rowtotal='2'"));
    assertTrue(page, page.contains("<u>数据共享</u>"));
    assertFalse(page, page.contains("<u>示范文书</u>"));
  }
}
