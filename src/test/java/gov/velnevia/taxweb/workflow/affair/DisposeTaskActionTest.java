/*
 * Runs the demo approval flow through the affair page: the clerk saves a document and sends it to
 * the reviewer, who opens it by the 事务办理 link and posts disposeTaskActionForm with different
 * handleCode values. Results are read from the page and from the workflow tables. openStep gives
 * the activity the instance waits at, T_GZL_LZXX records each action with a type code and opinion,
 * and T_GZL_GZLFZGX links a branch instance to its parent. Each test starts its own instance, so
 * none depends on another.
 */
package gov.velnevia.taxweb.workflow.affair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.taxweb.workflow.Officer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J16 transactional-affair handling: the step's business units, validation, push, send back, start. */
public class DisposeTaskActionTest {

  /**
   * Reads the step the instance waits at: the definition id of its activity in state 1000000 or
   * 1000002.
   */
  private static String openStep(String lcslh) throws Exception {
    return WebAppHarness.cell("SELECT ACTIVITYDEFINITIONID FROM ACTIVITIES WHERE PROCESSID = '" + lcslh
        + "' AND STATE IN (1000000, 1000002)");
  }

  /**
   * Takes the text after the new-instance label up to a full-width space or a tag, trimmed. It
   * gives null when the label is missing and an empty string when the label is followed by no id.
   */
  private static String newInstance(String page) {
    Matcher m = Pattern.compile("新流程实例：([^　<]*)").matcher(page);
    return m.find() ? m.group(1).trim() : null;
  }

  @Test
  public void theAffairPageListsTheStepsUnitsValidatesAndPushes() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "事务办理");
    // The page lists required, optional and done items in that order. The demo document unit links
    // to wflrrwxxLrAction under required, and data sharing sits under optional.
    assertTrue(page, page.matches("(?s).*必办事项.*示范文书.*/workflow/wflrrwxxLrAction\\.do.*选办事项.*数据共享.*已办事项.*"));
    assertTrue(page, page.contains("同意受理"));
    assertTrue(page, page.contains("sonhqjs = JS02"));

    // validate_lcts posts the same form and reports the check result on the page.
    String checked = reviewer.submit(page, "disposeTaskActionForm", new String[] {"handleCode", "validate_lcts"});
    assertTrue(checked, checked.contains("校验结果：true"));

    // Pushing records the opinion with type 02 and returns the user list, which names 审批 as the
    // next step.
    String users = reviewer.submit(page, "disposeTaskActionForm", new String[] {"handleCode", "tuisong_flow", "spyj", "事务审核同意"});
    assertTrue(users, users.contains("下一环节：<b>审批</b>"));
    assertEquals("02", WebAppHarness.cell("SELECT SJLX FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh + "' AND SHSP_YJ = '事务审核同意'"));
    String done = reviewer.submit(users, "taskUserListActionForm", new String[] {"dealMethod", "submit", "rylist", Officer.REVIEWER + ";"});
    assertTrue(done, done.contains("推送成功！"));
    // After the user list is submitted, the instance waits at step 9900203.
    assertEquals("9900203", openStep(lcslh));
  }

  @Test
  public void sendingBackFromTheAffairPageReturnsTheTaskToTheClerk() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "事务办理");

    // Sending back records type 03 and returns the instance to step 9900201, so it appears in the
    // clerk's to-do list.
    reviewer.submit(page, "disposeTaskActionForm", new String[] {"handleCode", "huitui_flow", "spyj", "事务退回"});
    assertEquals("9900201", openStep(lcslh));
    assertEquals("03", WebAppHarness.cell("SELECT SJLX FROM T_GZL_LZXX WHERE LCSLH = '" + lcslh + "' AND SHSP_YJ = '事务退回'"));
    assertTrue(clerk.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
  }

  @Test
  public void startFlowStartsTheBusinessFlowsProcessAndAnUnknownCodeStartsNone() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "事务办理");

    // start_flow with business flow 990010 starts a new process whose id ends in _99_99001000, in
    // state 1000000 at step 9900101.
    String started = reviewer.submit(page, "disposeTaskActionForm",
        new String[] {"handleCode", "start_flow", "bizLc", "990010", "lclxdm", "1"});
    String child = newInstance(started);
    assertTrue(started, child != null && child.endsWith("_99_99001000"));
    assertEquals("1000000", WebAppHarness.cell("SELECT STATE FROM PROCESSES WHERE ID = '" + child + "'"));
    assertEquals("990010", WebAppHarness.cell("SELECT YWLC_DM FROM T_GZL_SLXX WHERE LCSLH = '" + child + "'"));
    assertEquals("9900101", openStep(child));

    // Unknown code 12345 still shows the label, with an empty id.
    String none = reviewer.submit(page, "disposeTaskActionForm",
        new String[] {"handleCode", "start_flow", "bizLc", "12345", "lclxdm", "1"});
    assertEquals("", newInstance(none));
  }

  @Test
  public void anOptionalUnitStartedFromTheAffairPageIsListedAsDone() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String page = reviewer.openTask(lcslh, "getdb", "事务办理");
    // The first unit link into sjgzlAction labelled 办理; &amp; is undone before it is requested.
    Matcher unit = Pattern.compile("href=\"(/sjgzlAction\\.do\\?[^\"]*)\">办理").matcher(page);
    assertTrue(page, unit.find());

    String form = reviewer.get(unit.group(1).replace("&amp;", "&"));
    // The unit form carries the parent instance id as flcslh.
    assertEquals(lcslh, Officer.value(form, "flcslh"));
    String started = reviewer.submit(form, "sjgzlActionForm", new String[] {"optionflage", "start", "clyj", "分支共享"});
    // The branch started from activity 9900202, unit 2, is found in the link table, and its id
    // must appear on the result page.
    String child = WebAppHarness.cell("SELECT ZLCSLH FROM T_GZL_GZLFZGX WHERE LCSLH = '" + lcslh + "' AND WF_HDID = '9900202' AND YWDY_ID = '2'");
    assertTrue(started, child != null && started.contains(child));

    String again = reviewer.openTask(lcslh, "getdb", "事务办理");
    assertTrue(again, again.matches("(?s).*已办事项.*数据共享.*" + child + ".*处理意见.*"));

    // The argument of the first wf_yzxx call after the done heading is posted as ywdyid with
    // get_yzxx, giving one done and none reviewed.
    Matcher count = Pattern.compile("(?s)已办事项.*?wf_yzxx\\('([^']*)'\\)").matcher(again);
    assertTrue(again, count.find());
    String counted = reviewer.submit(again, "disposeTaskActionForm", new String[] {"handleCode", "get_yzxx", "ywdyid", count.group(1)});
    assertTrue(counted, counted.contains("已办件数：1　已审核件数：0"));
  }
}
