/*
 * Puts workflow messages straight into the message tables and reads them through the message list
 * action as the receiving officer. Marking a message read must change its receipt row and move it
 * from the unread tab to the read tab. Another officer must not see it. A posted row range must
 * show only the rows from rowstart up to before rowend.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J18 workflow messages: unread list, marking read, the read list, paging. */
public class MessageListActionTest {

  /** A message sent to 审核员 (messages have no sending page; WFgzlXxCl has no caller). */
  private static String send(String text) throws Exception {
    // System.nanoTime gives each call keys that differ from those of earlier calls in the run. The
    // S and R prefixes keep the sent-record key apart from the receipt key.
    String id = Long.toString(System.nanoTime());
    WebAppHarness.exec("INSERT INTO T_GZL_XXSL (XXSLH, XXLX_DM, XXCS, XXMS, FSR_DM, FSR_MC, FSJG_DM, FSJG_MC, FS_SJ)"
        + " VALUES ('S" + id + "', '01', '1', '" + text + "', '13201000001', '系统管理员', '13201000000', '示范市税务局', SYSDATE)");
    // The receipt is addressed to officer 13201000002 with XXZT '0', the value the paging test
    // counts as unread.
    WebAppHarness.exec("INSERT INTO T_GZL_XXJS (XXRWH, XXSLH, JSR_DM, JSR_MC, JSRJG_DM, JSRJG_MC, XXZT)"
        + " VALUES ('R" + id + "', 'S" + id + "', '13201000002', '审核员', '13201000000', '示范市税务局', '0')");
    // Returns the receipt key, which the unread list shows as the check box value.
    return "R" + id;
  }

  @Test
  public void markingAMessageReadMovesItFromTheUnreadToTheReadList() throws Exception {
    String xxrwh = send("J18 message to read");
    Browser b = Browser.signIn("13201000002", "111111");
    String unread = b.get("/workflow/messageListAction.do?dealMethod=getdb");
    assertTrue(unread, unread.contains("value=\"" + xxrwh + "\""));
    assertTrue(unread, unread.contains("J18 message to read"));

    String after = b.post("/workflow/messageListAction.do",
        new String[] {"dealMethod", "signin", "xxrwh", xxrwh + ";", "rowstart", "", "rowend", ""});
    assertEquals(200, b.status);
    assertFalse(after, after.contains("J18 message to read"));
    // Marking the message read sets XXZT to 1 and fills YDSJ.
    assertEquals("1", WebAppHarness.cell("SELECT XXZT FROM T_GZL_XXJS WHERE XXRWH = '" + xxrwh + "'"));
    assertNotNull(WebAppHarness.cell("SELECT YDSJ FROM T_GZL_XXJS WHERE XXRWH = '" + xxrwh + "'"));

    String read = b.get("/workflow/messageListAction.do?dealMethod=getzb");
    assertTrue(read, read.contains("J18 message to read"));
    assertTrue(read, read.contains("已读"));
  }

  @Test
  public void anotherOfficersMessagesAreNotListed() throws Exception {
    send("J18 message for the reviewer only");
    // Officer 13201000001 reads its own unread list, so the message addressed to 13201000002 must
    // not appear.
    String page = Browser.signIn("13201000001", "111111").get("/workflow/messageListAction.do?dealMethod=getdb");
    assertFalse(page, page.contains("J18 message for the reviewer only"));
  }

  @Test
  public void aPageShowsTheRowsFromRowstartToBeforeRowendAndCountsAllPages() throws Exception {
    send("J18 paged message A");
    send("J18 paged message B");
    Browser b = Browser.signIn("13201000002", "111111");
    // The total counts every unread receipt of the reviewer, with NVL treating a null state as
    // unread. This includes rows left by earlier sends, so the expected count is read from the
    // table rather than fixed.
    String total = WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_XXJS WHERE JSR_DM = '13201000002' AND NVL(XXZT, '0') = '0'");
    String page = b.post("/workflow/messageListAction.do",
        new String[] {"dealMethod", "getdb", "rowstart", "1", "rowend", "2"});
    // rowstart 1 and rowend 2 give exactly one row, so rowend is exclusive. Splitting on the check
    // box name gives one more piece than there are boxes.
    assertEquals(1, page.split("name=\"chkMsg\"").length - 1);
    // With one row per page, the page count equals the row count. For example, 5 unread receipts
    // give 共 5 条，5 页.
    assertTrue(page, page.contains("共 " + total + " 条，" + total + " 页"));
  }
}
