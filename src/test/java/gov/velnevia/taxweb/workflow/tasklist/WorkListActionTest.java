/*
 * Checks the officer task lists that workListAction serves under its dealMethod tabs, as a
 * document moves from the clerk to the reviewer. The clerk's saved, done, notice and all tabs are
 * checked, along with the reviewer's to-do tab. Signing posts the values of a task's check box
 * back to the list action and moves the task to the in-progress tab. It must not work for another
 * officer's task. The tests also check row paging and the suspended tab, using the monitor action
 * to suspend and resume.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.taxweb.workflow.Officer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J05 my task lists (to-do, in progress, done, notices, all) and J06 signing for tasks. */
public class WorkListActionTest {

  /**
   * Fetches one task-list tab for the officer, where tab is a dealMethod such as getdb, getzb,
   * gettz, getybwjs, getall or getgq.
   */
  private static String list(Officer o, String tab) throws Exception {
    return o.get("/workflow/workListAction.do?dealMethod=" + tab);
  }

  /** The sign-in check box value lcslh|hdslh|lclx of the task. */
  private static String[] box(String page, String lcslh) {
    // Pattern.quote keeps the instance number literal, and the two groups stop at the next | and
    // at the closing quote. The method returns null when the page has no box for the instance,
    // which the tests read as the task being absent from that list.
    Matcher m = Pattern.compile("name=\"chkTask\" value=\"" + Pattern.quote(lcslh) + "\\|([^|]*)\\|([^\"]*)\"").matcher(page);
    return m.find() ? new String[] {m.group(1), m.group(2)} : null;
  }

  @Test
  public void eachTabListsTheTaskWhereItStandsForEachOfficer() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String saved = clerk.newDocument();
    String lcslh = Officer.value(saved, "lcslh");
    // A just-saved document is in the clerk's getzb list before it is submitted.
    assertTrue(list(clerk, "getzb").contains(lcslh));
    String users = clerk.submit(saved, "demoActionForm", new String[] {"dealMethod", "submitProve"});
    // The push posts no rynamelist; its result is not read, and the lists that follow show where
    // the task went.
    clerk.submit(users, "taskUserListActionForm", new String[] {"dealMethod", "submit",
        "rylist", Officer.REVIEWER + ";", "rylistGCZ", Officer.CLERK + ";"});

    String done = list(clerk, "getybwjs");
    assertTrue(done, done.contains(lcslh));
    assertTrue(list(clerk, "gettz").contains(lcslh));
    assertFalse(list(clerk, "getzb").contains(lcslh));
    String all = list(clerk, "getall");
    // getall shows the section heading for done tasks of unfinished flows together with the
    // instance.
    assertTrue(all, all.contains("已办任务（流程未结束）") && all.contains(lcslh));

    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String todo = list(reviewer, "getdb");
    assertTrue(todo, box(todo, lcslh) != null);
    // The reviewer's row shows the taxpayer and the sender as name-code.
    assertTrue(todo, todo.contains("示范单位") && todo.contains("系统管理员-13201000001"));
    assertFalse(list(reviewer, "getzb").contains(lcslh));
  }

  @Test
  public void signingMovesTheTaskFromToDoToInProgress() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String todo = list(reviewer, "getdb");
    String[] b = box(todo, lcslh);

    // Each value is followed by ';', the separator for several checked tasks. b[0] is the middle
    // part of the box value and b[1] the last.
    String after = reviewer.submit(todo, "workListActionForm",
        new String[] {"dealMethod", "signin", "lcid", lcslh + ";", "hjid", b[0] + ";", "lclx", b[1] + ";"});
    // The response is the to-do list again, now without the signed task.
    assertTrue(after, after.contains("待办任务"));
    assertFalse(after, after.contains(lcslh));
    // Signing sets ISACCEPTED to 1 on the reviewer's valid assignment for that activity.
    assertEquals("1", WebAppHarness.cell("SELECT ISACCEPTED FROM ASSIGNMENTSTABLE WHERE ACTIVITYID = '" + b[0]
        + "' AND RESOURCEID = '" + Officer.REVIEWER + "' AND ISVALID = 1"));
    assertTrue(list(reviewer, "getzb").contains(lcslh));
  }

  @Test
  public void iCannotSignForAnotherOfficersTask() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    String[] b = box(list(Officer.signIn(Officer.REVIEWER), "getdb"), lcslh);
    Officer clerk = Officer.signIn(Officer.CLERK);

    // The clerk posts the reviewer's box values directly. Whatever the response, the task must not
    // reach the clerk's getzb list and must stay in the reviewer's getdb list.
    clerk.post("/workflow/workListAction.do",
        new String[] {"dealMethod", "signin", "lcid", lcslh, "hjid", b[0], "lclx", b[1]});
    assertFalse(list(clerk, "getzb").contains(lcslh));
    assertTrue(box(list(Officer.signIn(Officer.REVIEWER), "getdb"), lcslh) != null);
  }

  @Test
  public void aPageHoldsRowstartToBeforeRowendAndCountsThePages() throws Exception {
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    // Two more documents ensure the reviewer has at least two to-do rows.
    Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    String page = reviewer.post("/workflow/workListAction.do", new String[] {"dealMethod", "getdb", "rowstart", "1", "rowend", "2"});
    Matcher m = Pattern.compile("共 (\\d+) 条，(\\d+) 页").matcher(page);
    assertTrue(page, m.find());
    // With rowstart 1 and rowend 2 a page holds one row, so the page count must equal the row
    // count. The -1 split limit keeps trailing empty pieces, so the box count comes out exact.
    assertEquals(m.group(1), m.group(2));
    assertEquals(1, page.split("name=\"chkTask\"", -1).length - 1);
  }

  @Test
  public void aSuspendedFlowIsListedUnderSuspendedUntilResumed() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    // changeProcessType gqlcsl on the monitor action moves the task from getdb to getgq, and
    // hflcsl later moves it back.
    clerk.post("/workflow/wfgzllcjkAdminAction.do",
        new String[] {"handleCode", "changeProcess", "curLcslid", lcslh, "changeProcessType", "gqlcsl"});
    assertTrue(list(reviewer, "getgq").contains(lcslh));
    assertFalse(list(reviewer, "getdb").contains(lcslh));

    clerk.post("/workflow/wfgzllcjkAdminAction.do",
        new String[] {"handleCode", "changeProcess", "curLcslid", lcslh, "changeProcessType", "hflcsl"});
    assertFalse(list(reviewer, "getgq").contains(lcslh));
    assertTrue(list(reviewer, "getdb").contains(lcslh));
  }
}
