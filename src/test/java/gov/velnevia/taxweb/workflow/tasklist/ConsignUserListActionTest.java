/*
 * Sends a new document to the reviewer, who opens it and posts consign from the document form to
 * reach the delegate picker. The picker's own form then picks whoever takes the task. A chosen
 * officer must receive the task in the to-do list while the reviewer loses it. An empty choice
 * must fail and leave the task with the reviewer.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.taxweb.workflow.Officer;

import org.junit.Test;

/** J14 delegating a task from the document page's 委托 button. */
public class ConsignUserListActionTest {

  /**
   * Opens the task from the reviewer's to-do list and posts the document form's consign action,
   * returning the picker page.
   */
  private static String picker(Officer reviewer, String lcslh) throws Exception {
    String page = reviewer.openTask(lcslh, "getdb", "办理");
    return reviewer.submit(page, "demoActionForm", new String[] {"dealMethod", "consign"});
  }

  @Test
  public void delegatingHandsTheTaskToTheChosenOfficer() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String picker = picker(reviewer, lcslh);
    assertTrue(picker, picker.contains("委托：选择受托人员"));
    assertTrue(picker, picker.contains("value=\"" + Officer.CLERK + "|系统管理员\""));
    // The picker must already carry a non-empty hdslh value before anyone is chosen.
    assertTrue(picker, Officer.value(picker, "hdslh").length() > 0);

    String done = reviewer.submit(picker, "consignUserListActionForm",
        new String[] {"dealMethod", "consign", "rylist", Officer.CLERK, "rynamelist", "系统管理员"});
    assertTrue(done, done.contains("委托成功！"));
    assertTrue(clerk.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
    // The task moves rather than being shared: it appears in the clerk's to-do list and is gone
    // from the reviewer's.
    assertFalse(reviewer.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
  }

  @Test
  public void delegatingToNobodyFailsAndKeepsTheTask() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String done = reviewer.submit(picker(reviewer, lcslh), "consignUserListActionForm",
        new String[] {"dealMethod", "consign", "rylist", ""});
    assertTrue(done, done.contains("委托失败！"));
    // After the failed delegation, the task is still in the reviewer's to-do list.
    assertTrue(reviewer.get("/workflow/workListAction.do?dealMethod=getdb").contains(lcslh));
  }
}
