/*
 * Starts flow 990010 through sjgzlAction and reads the new instance number from the confirmation
 * text. It then checks the instance's rows and runs it through a clerk submission and a reviewer
 * approval to its end. It also checks that a parent-flow link is recorded only when every parent
 * field is present.
 */
package gov.velnevia.taxweb.asuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.taxweb.workflow.Officer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J55 starting the 数据共享审批 flow (990010) directly by its business code, and handling it to the end. */
public class SjgzlActionTest {

  /**
   * Loads the start form, fills parent[0], parent[1] and parent[2] into flcslh, fhdid and fsjxh,
   * and returns the number shown in bold in the success message. Any other page throws with that
   * page as the message, so a failing test shows what came back.
   */
  private static String start(Officer o, String[] parent) throws Exception {
    String[] values = new String[] {"optionflage", "start", "clyj", "共享申请",
        "flcslh", parent[0], "fhdid", parent[1], "fsjxh", parent[2]};
    String page = o.submit(o.get("/sjgzlAction.do"), "sjgzlActionForm", values);
    Matcher m = Pattern.compile("已启动流程，流程实例号：<b>([^<]*)</b>").matcher(page);
    if (!m.find()) throw new IllegalStateException(page);
    return m.group(1);
  }

  @Test
  public void startingByBusinessCodeGivesMeTheFirstStepAndTheFlowRunsToItsEnd() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = start(clerk, new String[] {"", "", ""});
    assertEquals("1000000", WebAppHarness.cell("SELECT STATE FROM PROCESSES WHERE ID = '" + lcslh + "'"));
    assertEquals("320200003004007", WebAppHarness.cell("SELECT NSRSBM FROM T_GZL_SLXX WHERE LCSLH = '" + lcslh + "' AND YWLC_DM = '990010'"));
    assertEquals("共享申请", WebAppHarness.cell("SELECT SHSP_YJ FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh + "'"));

    // The clerk's submitProve answers with the user selection page. That page's form then sends
    // the task to the reviewer, given as a semicolon-terminated list. The reviewer's submitProve
    // with SYSspjg 1 ends the flow.
    String users = clerk.submit(clerk.openTask(lcslh, "getzb", "标签办理"), "wfSjgzlForm",
        new String[] {"SYSdealMethod", "submitProve", "SYSspyj", "提交审核"});
    clerk.submit(users, "taskUserListActionForm", new String[] {"dealMethod", "submit", "rylist", Officer.REVIEWER + ";"});
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String end = reviewer.submit(reviewer.openTask(lcslh, "getdb", "标签办理"), "wfSjgzlForm",
        new String[] {"SYSdealMethod", "submitProve", "SYSspyj", "同意共享", "SYSspjg", "1"});
    assertTrue(end, end.contains("流程已办结！"));
    assertEquals("1000006", WebAppHarness.cell("SELECT STATE FROM PROCESSES WHERE ID = '" + lcslh + "'"));
    assertTrue(clerk.get("/workflow/workListAction.do?dealMethod=getybjs").contains(lcslh));
  }

  @Test
  public void theParentLinkIsKeptOnlyWhenAllParentFieldsAreGiven() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String parent = Officer.value(clerk.newDocument(), "lcslh");
    String child = start(clerk, new String[] {parent, "9900201", "7"});
    assertEquals(child, WebAppHarness.cell("SELECT ZLCSLH FROM T_GZL_GZLFZGX WHERE LCSLH = '" + parent
        + "' AND WF_HDID = '9900201' AND YWDY_ID = '7'"));

    // With fsjxh empty, no T_GZL_GZLFZGX row names the child. Only the fully specified start above
    // produces the link, keyed by parent instance, activity and YWDY_ID.
    String alone = start(clerk, new String[] {parent, "9900201", ""});
    assertNull(WebAppHarness.cell("SELECT LCSLH FROM T_GZL_GZLFZGX WHERE ZLCSLH = '" + alone + "'"));
  }
}
