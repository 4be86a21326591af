/*
 * Drives the demo document flow through its business page as the clerk and the reviewer, then
 * reads the workflow and business tables directly to confirm each action's effect. Most tests
 * compare openStep and processState, both keyed by the flow instance number (lcslh), before and
 * after an action. Each test signs in afresh and starts its own document.
 */
package gov.velnevia.taxweb.asuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.taxweb.workflow.Officer;

import org.junit.Test;

/**
 * The demo document flow's business page (WFRwlrxxxxBaseAction): J07 first save, J08 open and
 * save, J10 send back, J11 void, J12 redo, and the page's guard on the dealMethod.
 */
public class DemoActionTest {

  /**
   * Reads the activity definition id of the instance's activity in state 1000000 or 1000002. The
   * tests expect 9900201 on the first step and 9900202 after the reviewer takes over.
   */
  static String openStep(String lcslh) throws Exception {
    return WebAppHarness.cell("SELECT ACTIVITYDEFINITIONID FROM ACTIVITIES WHERE PROCESSID = '" + lcslh
        + "' AND STATE IN (1000000, 1000002)");
  }

  /**
   * Returns the instance's STATE code from PROCESSES as text. The tests compare it to 1000000
   * after a start and to 1000010 after voiding.
   */
  static String processState(String lcslh) throws Exception {
    return WebAppHarness.cell("SELECT STATE FROM PROCESSES WHERE ID = '" + lcslh + "'");
  }

  @Test
  public void theFirstSaveStartsTheFlowAndStoresTheDocument() throws Exception {
    String page = Officer.signIn(Officer.CLERK).newDocument();
    assertTrue(page, page.contains("保存成功！"));
    String lcslh = Officer.value(page, "lcslh");
    String wsh = Officer.value(page, "wsh");
    assertTrue(page, lcslh.length() > 0 && wsh.length() > 0);
    assertEquals("1000000", processState(lcslh));
    assertEquals("9900201", openStep(lcslh));
    // The first save links the new document number (wsh) to the instance under business code
    // 990020 and writes the demo row and the first step's opinion.
    assertEquals(wsh, WebAppHarness.cell("SELECT WSH FROM T_GZL_SLXX WHERE LCSLH = '" + lcslh + "' AND YWLC_DM = '990020'"));
    assertEquals("示范单位申请", WebAppHarness.cell("SELECT MC FROM DEMO WHERE WSH = '" + wsh + "' AND BH = 'B1' AND JE = 100.5"));
    assertEquals("同意受理", WebAppHarness.cell("SELECT SHSP_YJ FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh + "' AND WF_HDID = '9900201'"));
    assertEquals("0", Officer.value(page, "isNewStr"));
  }

  @Test
  public void theReviewerOpensTheDocumentAndSavesAChange() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "办理");
    assertEquals("B1", Officer.value(page, "demovo.bh"));
    assertEquals("示范单位申请", Officer.value(page, "demovo.mc"));
    assertTrue(page, page.contains("同意受理"));

    // Saving on the reviewer's step updates the demo row in place and records the opinion against
    // activity 9900202, which stays open.
    String saved = reviewer.submit(page, "demoActionForm",
        new String[] {"dealMethod", "save", "demovo.mc", "改过的名称", "spyj", "审核中"});
    assertTrue(saved, saved.contains("保存成功！"));
    String wsh = Officer.value(page, "wsh");
    assertEquals("改过的名称", WebAppHarness.cell("SELECT MC FROM DEMO WHERE WSH = '" + wsh + "'"));
    assertEquals("审核中", WebAppHarness.cell("SELECT SHSP_YJ FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh + "' AND WF_HDID = '9900202'"));
    assertEquals("9900202", openStep(lcslh));
  }

  @Test
  public void aDeadlineReachingIntoNextYearCountsOnlyTheHolidaysInside() throws Exception {
    // XSSJ is raised to 400 so that the deadline reaches past the current year. A two-day holiday
    // named J07 starts two days from today, inside that span. The deadline must therefore lie at
    // least 400 + 2 = 402 days away. Each other seeded holiday may add its inclusive length; for
    // example, if those rows sum to 10 days, the accepted range is 402 to 412.
    WebAppHarness.exec("UPDATE T_GZL_GZLXSSZ SET XSSJ = 400 WHERE WF_PRODEFID = '99002000'");
    WebAppHarness.exec("INSERT INTO T_XT_JJR (JJR_QSRQ, JJR_ZZRQ, JJR_MC) VALUES (TRUNC(SYSDATE) + 2, TRUNC(SYSDATE) + 3, 'J07')");
    try {
      String lcslh = Officer.value(Officer.signIn(Officer.CLERK).newDocument(), "lcslh");
      int days = Integer.parseInt(WebAppHarness.cell(
          "SELECT DATEDIFF('DAY', TRUNC(SYSDATE), TRUNC(DQLCXSSJ)) FROM T_GZL_SLXX WHERE LCSLH = '" + lcslh + "'"));
      String seeded = WebAppHarness.cell("SELECT SUM(DATEDIFF('DAY', JJR_QSRQ, JJR_ZZRQ) + 1) FROM T_XT_JJR WHERE JJR_MC <> 'J07'");
      assertTrue("deadline in " + days + " days", days >= 402 && days <= 402 + Integer.parseInt(seeded));
    } finally {
      // Always removes the J07 rows and sets XSSJ to 15, even when an assertion fails, so later
      // flows in the run do not get the long deadline.
      WebAppHarness.exec("DELETE FROM T_XT_JJR WHERE JJR_MC = 'J07'");
      WebAppHarness.exec("UPDATE T_GZL_GZLXSSZ SET XSSJ = 15 WHERE WF_PRODEFID = '99002000'");
    }
  }

  @Test
  public void sendBackReturnsTheTaskToTheClerk() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "办理");
    assertTrue(page, page.contains("name=\"btnSendback\""));

    // Sending back reopens step 9900201 and stores the opinion with SJLX 03. It also moves the
    // task off the reviewer's getdb list and onto the clerk's.
    String back = reviewer.submit(page, "demoActionForm", new String[] {"dealMethod", "sendback", "spyj", "资料不全"});
    assertTrue(back, back.contains("退回成功！"));
    assertEquals("9900201", openStep(lcslh));
    assertEquals("03", WebAppHarness.cell("SELECT SJLX FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh + "' AND SHSP_YJ = '资料不全'"));
    assertTrue(clerk.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
    assertFalse(reviewer.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
  }

  @Test
  public void sendBackOnTheFirstStepFails() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String page = clerk.newDocument();
    // The first step renders no send-back button, yet sendback is posted anyway. This checks that
    // the action itself refuses it and leaves the state and the open step as they were.
    assertFalse(page, page.contains("name=\"btnSendback\""));
    String lcslh = Officer.value(page, "lcslh");

    String back = clerk.submit(page, "demoActionForm", new String[] {"dealMethod", "sendback"});
    assertTrue(back, back.contains("退回失败！"));
    assertEquals("1000000", processState(lcslh));
    assertEquals("9900201", openStep(lcslh));
  }

  @Test
  public void voidingEndsTheFlowAndMarksTheDocument() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = Officer.value(clerk.newDocument(), "lcslh");
    String page = clerk.openTask(lcslh, "getzb", "办理");
    assertTrue(page, page.contains("name=\"btnDelete\""));
    assertFalse(page, page.contains("wf_deal('delete')\" disabled"));

    // Voiding sets the instance to 1000010, sets PZ_BJ to 2 on the document's basic record with
    // CL_BJ 1, and drops the task from the clerk's getzb list.
    String done = clerk.submit(page, "demoActionForm", new String[] {"dealMethod", "delete"});
    assertTrue(done, done.contains("作废成功！"));
    assertEquals("1000010", processState(lcslh));
    String wsh = Officer.value(page, "wsh");
    assertEquals("2", WebAppHarness.cell("SELECT PZ_BJ FROM T_WS_SSWSJBXX WHERE WSH = '" + wsh + "' AND CL_BJ = '1'"));
    assertFalse(clerk.get("/workflow/workListAction.do?dealMethod=getzb").contains(lcslh));
  }

  @Test
  public void redoReturnsTheFlowToItsFirstStep() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "办理");

    // chongzuo returns the flow from the reviewer's step to 9900201, sets BJ_BJ to 0 and puts the
    // task back on the clerk's getdb list.
    String done = reviewer.submit(page, "demoActionForm", new String[] {"dealMethod", "chongzuo"});
    assertTrue(done, done.contains("重做成功，即退回第一环节成功！"));
    assertEquals("9900201", openStep(lcslh));
    assertEquals("0", WebAppHarness.cell("SELECT BJ_BJ FROM T_GZL_SLXX WHERE LCSLH = '" + lcslh + "'"));
    assertTrue(clerk.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
  }

  @Test
  public void anUnknownDealMethodIsRefused() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String page = clerk.newDocument();
    // approve is not a dealMethod the page handles, so the guard answers with its missing-method
    // message instead of acting.
    String refused = clerk.submit(page, "demoActionForm", new String[] {"dealMethod", "approve"});
    assertTrue(refused, refused.contains("处理方式dealMethod不存在!"));
  }
}
