/*
 * Walks a demo document through the push from step to step. submitProve on the document form
 * returns the handler list for the next step, and posting that list's taskUserListActionForm with
 * chosen codes moves the flow. Tests read the waiting step from ACTIVITIES, the process state from
 * PROCESSES and fields of T_GZL_SLXX, and check how each officer's task lists change. They cover
 * an empty or repeated push, a last step that needs two submits, a disagreeing result that stops
 * the push, and a countersign that starts a child flow.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.taxweb.workflow.Officer;

import org.junit.Test;

/** J09 submit to the next step (choose handlers, push, finish at the last step) and J13 countersign. */
public class TaskUserListActionTest {

  /**
   * Returns the activity definition id of the instance's activity in state 1000000 or 1000002, for
   * comparison with step ids such as 9900201.
   */
  private static String openStep(String lcslh) throws Exception {
    return WebAppHarness.cell("SELECT ACTIVITYDEFINITIONID FROM ACTIVITIES WHERE PROCESSID = '" + lcslh
        + "' AND STATE IN (1000000, 1000002)");
  }

  /**
   * Returns the STATE of the instance's PROCESSES row, compared here with 1000000 and 1000006.
   */
  private static String processState(String lcslh) throws Exception {
    return WebAppHarness.cell("SELECT STATE FROM PROCESSES WHERE ID = '" + lcslh + "'");
  }

  /**
   * Opens the task from the to-do list and posts submitProve with the opinion as spyj and the
   * result as spjg. These tests send 1 when agreeing and 0 when disagreeing.
   */
  private static String submitProve(Officer o, String lcslh, String opinion, String result) throws Exception {
    String page = o.openTask(lcslh, "getdb", "办理");
    return o.submit(page, "demoActionForm", new String[] {"dealMethod", "submitProve", "spyj", opinion, "spjg", result});
  }

  /**
   * Pushes to the reviewer alone, with both the code and the name followed by ';'.
   */
  private static String pushToReviewer(Officer o, String users) throws Exception {
    return o.submit(users, "taskUserListActionForm",
        new String[] {"dealMethod", "submit", "rylist", Officer.REVIEWER + ";", "rynamelist", "审核员;"});
  }

  @Test
  public void submitOffersTheNextStepsOfficersAndPushesToTheChosenOne() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String saved = clerk.newDocument();
    String lcslh = Officer.value(saved, "lcslh");
    // submitProve without opinion fields still returns the handler list for the next step.
    String users = clerk.submit(saved, "demoActionForm", new String[] {"dealMethod", "submitProve"});
    assertTrue(users, users.contains("下一环节：<b>审核</b>"));
    assertTrue(users, users.contains("value=\"" + Officer.REVIEWER + "|审核员\""));

    // rylistGCZ names the clerk in a second list next to the handlers, and after the push the
    // clerk finds the instance under the gettz tab.
    String done = clerk.submit(users, "taskUserListActionForm", new String[] {"dealMethod", "submit",
        "rylist", Officer.REVIEWER + ";", "rynamelist", "审核员;", "rylistGCZ", Officer.CLERK + ";", "rynamelistGCZ", "系统管理员;"});
    assertTrue(done, done.contains("推送成功！"));
    assertEquals("9900202", openStep(lcslh));
    // A successful push leaves DQHJXSSJ filled for the instance.
    assertNotNull(WebAppHarness.cell("SELECT DQHJXSSJ FROM T_GZL_SLXX WHERE LCSLH = '" + lcslh + "'"));
    assertTrue(Officer.signIn(Officer.REVIEWER).get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
    assertTrue(clerk.get("/workflow/workListAction.do?dealMethod=gettz").contains(lcslh));
  }

  @Test
  public void pushingToNobodyOrTwiceFails() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String saved = clerk.newDocument();
    String lcslh = Officer.value(saved, "lcslh");
    String users = clerk.submit(saved, "demoActionForm", new String[] {"dealMethod", "submitProve"});

    // An empty rylist is refused, and the flow stays at 9900201.
    String none = clerk.submit(users, "taskUserListActionForm", new String[] {"dealMethod", "submit", "rylist", ""});
    assertTrue(none, none.contains("推送失败！"));
    assertEquals("9900201", openStep(lcslh));

    assertTrue(pushToReviewer(clerk, users).contains("推送成功！"));
    // The same handler page posted again after a successful push is refused, and the flow does not
    // move past 9900202.
    String again = pushToReviewer(clerk, users);
    assertTrue(again, again.contains("推送失败！"));
    assertEquals("9900202", openStep(lcslh));
  }

  @Test
  public void theLastStepEndsTheFlowOnceTheDemoDocumentIsMarkedDone() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String users = submitProve(reviewer, lcslh, "审核同意", "1");
    assertTrue(users, users.contains("下一环节：<b>审批</b>"));
    // The clerk is offered among the chkObserver boxes of the last step's handler list.
    assertTrue(users, users.contains("name=\"chkObserver\" value=\"" + Officer.CLERK + "|系统管理员\""));
    assertTrue(reviewer.submit(users, "taskUserListActionForm", new String[] {"dealMethod", "submit", "rylist",
        Officer.REVIEWER + ";", "rynamelist", "审核员;", "rylistGCZ", Officer.CLERK + ";", "rynamelistGCZ", "系统管理员;"})
        .contains("推送成功！"));
    assertTrue(Officer.signIn(Officer.CLERK).get("/workflow/workListAction.do?dealMethod=gettz").contains(lcslh));

    // At the last step the first submitProve reports failure. The state stays 1000000 while BJ_BJ
    // in T_GZL_SLXX is set to 1.
    String first = submitProve(reviewer, lcslh, "审批同意", "1");
    assertTrue(first, first.contains("流程办结失败！"));
    assertTrue(first, first.contains("执行文书业务结束任务方法失败!"));
    assertEquals("1000000", processState(lcslh));
    assertEquals("1", WebAppHarness.cell("SELECT BJ_BJ FROM T_GZL_SLXX WHERE LCSLH = '" + lcslh + "'"));

    // The repeated submit reports the flow finished: the state becomes 1000006 and the task leaves
    // the reviewer's to-do list.
    String second = submitProve(reviewer, lcslh, "审批同意", "1");
    assertTrue(second, second.contains("流程已办结！"));
    assertEquals("1000006", processState(lcslh));
    assertFalse(reviewer.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
  }

  @Test
  public void disagreeingAtAStepWithTheRuleRejectsTheDocumentInsteadOfPushing() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    // Result 0 at this step returns a failure page with no chkUser boxes instead of a handler
    // list.
    String page = submitProve(reviewer, lcslh, "不同意", "0");
    assertTrue(page, page.contains("流程办结失败！"));
    assertFalse(page, page.contains("chkUser"));
    // The document number is read from T_GZL_SLXX to find the document's row in T_WS_SSWSJBXX. Its
    // PZ_BJ must be 2, while the flow itself stays at 9900202.
    String wsh = WebAppHarness.cell("SELECT WSH FROM T_GZL_SLXX WHERE LCSLH = '" + lcslh + "'");
    assertEquals("2", WebAppHarness.cell("SELECT PZ_BJ FROM T_WS_SSWSJBXX WHERE WSH = '" + wsh + "'"));
    assertEquals("9900202", openStep(lcslh));
  }

  @Test
  public void countersignStartsAChildFlowForEachCosigner() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "办理");
    // beginhq returns a cosigner list in place of the next-step handler list.
    String cosigners = reviewer.submit(page, "demoActionForm", new String[] {"dealMethod", "beginhq"});
    assertTrue(cosigners, cosigners.contains("value=\"" + Officer.REVIEWER + "|审核员\""));

    String done = reviewer.submit(cosigners, "taskUserListActionForm",
        new String[] {"dealMethod", "submithq", "rylist", Officer.REVIEWER + ";", "rynamelist", "审核员;"});
    assertTrue(done, done.contains("会签已发起！"));
    // Starting the countersign records beginhq = 1 in the parent instance's PROCESSDATA.
    assertEquals("1", WebAppHarness.cell("SELECT DATAVALUE FROM PROCESSDATA WHERE PROCESSID = '" + lcslh + "' AND DATANAME = 'beginhq'"));
    // The child is a process whose requester is the parent and whose T_GZL_SLXX row has LCLX_DM 2
    // and the countersign ZTMS text.
    String child = WebAppHarness.cell("SELECT P.ID FROM PROCESSES P JOIN T_GZL_SLXX S ON S.LCSLH = P.ID"
        + " WHERE P.ACTIVITYREQUESTERPROCESSID = '" + lcslh + "' AND S.LCLX_DM = '2' AND S.ZTMS = '会签处理'");
    assertNotNull(child);
    // The child waits at 9900101, not at the parent's 9900202.
    assertEquals("9900101", openStep(child));

    // The child task is handled on the tag page, and its submitProve offers the next step with the
    // reviewer as a handler.
    String childPage = reviewer.openTask(child, "getdb", "标签办理");
    String next = reviewer.submit(childPage, "wfSjgzlForm", new String[] {"SYSdealMethod", "submitProve", "SYSspyj", "会签同意"});
    assertTrue(next, next.contains("下一环节：<b>审核</b>"));
    assertTrue(next, next.contains("value=\"" + Officer.REVIEWER + "|审核员\""));
  }
}
