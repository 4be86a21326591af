/*
 * Exercises the tag-driven handling page through its wfSjgzlForm. In that form, SYSdealMethod
 * picks save, submitProve, sendback or delete, and SYSspyj carries the opinion. Each test opens
 * the task with Officer.openTask, posts one or more actions, and checks both the returned message
 * and database rows. Those rows are the opinion in T_GZL_LZXX, the waiting step in ACTIVITIES and
 * the process state in PROCESSES.
 */
package gov.velnevia.taxweb.workflow.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.taxweb.workflow.Officer;

import org.junit.Test;

/** J15 handling a task on the tag-driven page (WfSourceTag, WfToolBarTag → WFSjgzlAction). */
public class WFSjgzlActionTest {

  /**
   * Returns the activity definition id of the instance's ACTIVITIES row in state 1000000 or
   * 1000002. The assertions compare it with step ids such as 9900201 and 9900202.
   */
  private static String openStep(String lcslh) throws Exception {
    return WebAppHarness.cell("SELECT ACTIVITYDEFINITIONID FROM ACTIVITIES WHERE PROCESSID = '" + lcslh
        + "' AND STATE IN (1000000, 1000002)");
  }

  /**
   * Posts the given page's wfSjgzlForm with one action and an opinion. The same page string can be
   * posted more than once, as the save after a delete in the last test does.
   */
  private static String deal(Officer o, String page, String method, String opinion) throws Exception {
    return o.submit(page, "wfSjgzlForm", new String[] {"SYSdealMethod", method, "SYSspyj", opinion});
  }

  @Test
  public void theTagPageSavesTheOpinionAndSubmitsToTheNextStep() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = Officer.value(clerk.newDocument(), "lcslh");
    String page = clerk.openTask(lcslh, "getzb", "标签办理");
    assertTrue(page, page.contains("name='SYSlcslh' value='" + lcslh + "'"));
    assertTrue(page, page.contains("name='btnwf_submit'"));

    String saved = deal(clerk, page, "save", "标签页意见");
    assertTrue(saved, saved.contains("保存成功！"));
    // The saved opinion is read back by instance, step 9900201 and record type 07.
    assertEquals("标签页意见", WebAppHarness.cell("SELECT SHSP_YJ FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh
        + "' AND WF_HDID = '9900201' AND SJLX = '07'"));

    String users = deal(clerk, page, "submitProve", "标签页提交");
    assertTrue(users, users.contains("下一环节：<b>审核</b>"));
    // submitProve only returns the handler list. The flow moves on when that list is posted with
    // the reviewer's code followed by ';', leaving the waiting step at 9900202.
    String done = clerk.submit(users, "taskUserListActionForm",
        new String[] {"dealMethod", "submit", "rylist", Officer.REVIEWER + ";"});
    assertTrue(done, done.contains("推送成功！"));
    assertEquals("9900202", openStep(lcslh));
  }

  @Test
  public void sendBackWorksFromTheReviewStepButNotFromTheFirst() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String back = deal(reviewer, reviewer.openTask(lcslh, "getdb", "标签办理"), "sendback", "请补正");
    assertTrue(back, back.contains("回退操作成功！"));
    // After the reviewer sends the flow back, it waits at 9900201 again.
    assertEquals("9900201", openStep(lcslh));

    // Sending back again from 9900201 must fail and leave the flow where it is.
    String refused = deal(clerk, clerk.openTask(lcslh, "getdb", "标签办理"), "sendback", "再退");
    assertTrue(refused, refused.contains("回退操作失败！"));
    assertEquals("9900201", openStep(lcslh));
  }

  @Test
  public void voidingFromTheTagPageEndsTheFlow() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = Officer.value(clerk.newDocument(), "lcslh");
    String done = deal(clerk, clerk.openTask(lcslh, "getzb", "标签办理"), "delete", "");
    assertTrue(done, done.contains("作废操作成功！"));
    // After the delete, the instance's PROCESSES row must hold state 1000010.
    assertEquals("1000010", WebAppHarness.cell("SELECT STATE FROM PROCESSES WHERE ID = '" + lcslh + "'"));
  }

  @Test
  public void anOpinionSavedAtTheReviewStepAfterTheFlowWasVoidedIsRecorded() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "标签办理");
    assertTrue(deal(reviewer, page, "delete", "").contains("作废操作成功！"));

    // The page loaded before the delete is posted again with save, and the opinion must still be
    // stored for step 9900202 of the voided flow.
    String saved = deal(reviewer, page, "save", "作废后意见");
    assertTrue(saved, saved.contains("保存成功！"));
    assertEquals("作废后意见", WebAppHarness.cell("SELECT SHSP_YJ FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh
        + "' AND WF_HDID = '9900202' AND SJLX = '07'"));
  }
}
