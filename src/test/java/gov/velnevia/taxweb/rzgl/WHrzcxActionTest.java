/*
 * Seeds four log rows on one day, two in function group 01 and two in group 02. It then queries
 * whrzcxAction by group and date range and checks which log numbers appear as detailsifcheck
 * links. The paging call initPageTools carries the form name, current page, page count, row total
 * and rows per page, so four rows at three a page give two pages. The last test signs in and out
 * to create real log rows and finds them by today's date.
 */
package gov.velnevia.taxweb.rzgl;

import static gov.velnevia.WebAppHarness.cell;
import static gov.velnevia.WebAppHarness.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/** J42 operation-log query, paged three rows a page. */
public class WHrzcxActionTest {

  /**
   * Fixed log numbers 420001 to 420004 let the tests look for them in the links; 420004 sits late
   * in the evening and is still matched by a same-day range.
   */
  @BeforeClass
  public static void logs() throws Exception {
    exec("insert into T_XT_RZ (RZ_BH, SWRY_DM, SWJG_DM, RZGNLB_DM, GN_DM, CZ_SJ, CZ_GJZ, CZ_JG) values"
        + " (420001, '13201000001', '13201000000', '01', '1000', TIMESTAMP '2001-03-01 08:00:00', 'k1', '成功'),"
        + " (420002, '13201000001', '13201000000', '02', '1301', TIMESTAMP '2001-03-01 09:00:00', 'k2', '成功'),"
        + " (420003, '13201000002', '13201000000', '02', '1301', TIMESTAMP '2001-03-01 10:00:00', 'k3', '成功'),"
        + " (420004, '13201000002', '13201000000', '01', '1000', TIMESTAMP '2001-03-01 23:30:00', 'k4', '成功')");
  }

  /**
   * Posts jh=1 with page 1 and 15 rows asked for; the result still pages three rows at a time, as
   * the first query's assertions show. rzgnDm "0" matches any group.
   */
  private static String query(Browser b, String rzgnDm, String from, String to) throws Exception {
    return b.post("/whrzcxAction.do", new String[] {"jh", "1", "rzgnDm", rzgnDm, "qsczSj", from, "zzczSj", to,
        "page_current", "1", "rowcount_current", "15"});
  }

  @Test
  public void anyFunctionInTheDayIsListedThreeAPage() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/whrzcxAction.do");
    assertTrue(page, page.contains("<option value=\"0\">请选择日志功能</option>"));
    assertTrue(page, page.contains("<option value=\"02\">业务操作</option>"));

    page = query(b, "0", "2001-03-01", "2001-03-01");
    // Four matches at three a page: page 1 of 2, row total 4, page size 3. Rows come newest first,
    // so 420004 and 420002 are on page 1 and the oldest, 420001, is not.
    assertTrue(page, page.contains("initPageTools('whrzcxForm', 1, 2, 4, 3)"));
    assertTrue(page, page.contains("detailsifcheck=420004"));
    assertTrue(page, page.contains("detailsifcheck=420002"));
    assertFalse(page, page.contains("detailsifcheck=420001"));

    // With jh empty and page_current 2, the same criteria give the last row, 420001, and none of
    // the first page's rows.
    page = b.post("/whrzcxAction.do", new String[] {"jh", "", "rzgnDm", "0", "qsczSj", "2001-03-01",
        "zzczSj", "2001-03-01", "page_current", "2", "rowcount_current", "3"});
    assertTrue(page, page.contains("initPageTools('whrzcxForm', 2, 2, 4, 3)"));
    assertTrue(page, page.contains("detailsifcheck=420001"));
    assertFalse(page, page.contains("detailsifcheck=420004"));
  }

  @Test
  public void functionAndDatesNarrowTheList() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // With 0000-00-00 as the start date the seeded day is still found, and group 02 keeps only
    // 420002 and 420003.
    String page = query(b, "02", "0000-00-00", "2001-03-01");
    assertTrue(page, page.contains("detailsifcheck=420002"));
    assertTrue(page, page.contains("detailsifcheck=420003"));
    assertFalse(page, page.contains("detailsifcheck=420001"));

    // A range after the seeded day matches none of the 4200xx rows.
    page = query(b, "0", "2001-03-02", "2001-03-05");
    assertFalse(page, page.contains("detailsifcheck=4200"));
  }

  @Test
  public void signInAndSignOutAreLogged() throws Exception {
    Browser b = Browser.signIn("13201000002", "111111");
    // Sign-in writes a group 01 row dated today; the highest such number is read before sign-out,
    // so it is this sign-in.
    String signIn = cell("select max(RZ_BH) from T_XT_RZ where RZGNLB_DM='01' and CZ_SJ >= TRUNC(SYSDATE)");
    b.get("/logoutAction.do");
    // Sign-out writes a group 03 row, which is recorded under office 13201000000.
    String signOut = cell("select max(RZ_BH) from T_XT_RZ where RZGNLB_DM='03'");
    assertEquals("13201000000", cell("select SWJG_DM from T_XT_RZ where RZ_BH=" + signOut));

    b = Browser.signIn("13201000001", "111111");
    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    String page = query(b, "03", today, today);
    // A list row shows the log number link, the officer code and the group in adjacent cells with
    // exactly this spacing. The group 03 query lists the sign-out but not the sign-in.
    assertTrue(page, page.contains("detailsifcheck=" + signOut + "\">" + signOut + "</a></td>\n      <td>13201000002</td>\n      <td>03</td>"));
    assertFalse(page, page.contains("detailsifcheck=" + signIn + "\""));
    page = query(b, "01", today, today);
    assertTrue(page, page.contains("detailsifcheck=" + signIn + "\">" + signIn + "</a></td>\n      <td>13201000002</td>\n      <td>01</td>"));

    // The detail page names group 03 and shows logout as the operation type.
    page = b.get("/whrzxxAction.do?detailsifcheck=" + signOut);
    assertTrue(page, page.contains("<tr><td>日志功能</td><td>退出</td></tr>"));
    assertTrue(page, page.contains("<tr><td>操作类型</td><td>logout</td></tr>"));
  }
}
