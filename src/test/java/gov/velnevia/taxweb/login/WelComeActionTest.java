/*
 * Checks the welcome page's to-do list and its quick sign-in for tasks. A clerk sends a new
 * document to the reviewer, the reviewer finds its task checkbox on the welcome page, and taskBox
 * scrapes the task's attributes from it. accepted then reads the assignment's ISACCEPTED flag so
 * each test can see whether signing in for the task reached the workflow tables.
 */
package gov.velnevia.taxweb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.taxweb.workflow.Officer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J04 the welcome page's to-do list and its quick sign-in (J06). */
public class WelComeActionTest {

  /**
   * Finds the rwxz checkbox whose lcslh attribute equals the given value and returns its hdslh and
   * lclx attributes, in that order; null when no such box is on the page.
   */
  private static String[] taskBox(String page, String lcslh) {
    // Pattern.quote keeps any regex characters in lcslh literal; the attribute order in the
    // pattern must match the page's markup exactly or nothing is found.
    Matcher m = Pattern.compile("name=\"rwxz\" lcslh=\"" + Pattern.quote(lcslh) + "\" hdslh=\"([^\"]*)\" lclx=\"([^\"]*)\"")
        .matcher(page);
    return m.find() ? new String[] {m.group(1), m.group(2)} : null;
  }

  /**
   * Reads the ISACCEPTED flag of the reviewer's valid assignment for one activity; "0" means not
   * yet signed for, "1" signed for.
   */
  private static String accepted(String hdslh) throws Exception {
    return WebAppHarness.cell("SELECT ISACCEPTED FROM ASSIGNMENTSTABLE WHERE ACTIVITYID = '" + hdslh
        + "' AND RESOURCEID = '" + Officer.REVIEWER + "' AND ISVALID = 1");
  }

  @Test
  public void aTaskSentToMeIsOnTheWelcomePageUntilISignForIt() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String welcome = reviewer.get("/welComeAction.do?dealMethod=getdb");
    String[] box = taskBox(welcome, lcslh);
    assertTrue(welcome, box != null);
    assertTrue(welcome, welcome.contains("示范文书审批"));
    // box[0] is the hdslh scraped from the checkbox, used as the ACTIVITYID.
    assertEquals("0", accepted(box[0]));

    // Posts the three values scraped from the box, so the sign-in refers to exactly the listed
    // task.
    String after = reviewer.post("/welComeAction.do",
        new String[] {"dealMethod", "signin", "lcslh", lcslh, "hdslh", box[0], "lclx", box[1]});
    assertEquals(200, reviewer.browser.status);
    assertTrue(after, after.contains("我的待办任务"));
    // After the sign-in the task must no longer be listed on the to-do page.
    assertFalse(after, after.contains(lcslh));
    assertEquals("1", accepted(box[0]));
    // The signed-for task now appears in the work list's getzb view.
    assertTrue(reviewer.get("/workflow/workListAction.do?dealMethod=getzb").contains(lcslh));
  }

  /**
   * Signing in needs one hdslh and one lclx per lcslh; this test sends lists of unequal length.
   */
  @Test
  public void unevenSigninListsSignNothing() throws Exception {
    String lcslh = Officer.signIn(Officer.CLERK).sendNewDocumentToReviewer();
    Officer reviewer = Officer.signIn(Officer.REVIEWER);
    String[] box = taskBox(reviewer.get("/welComeAction.do?dealMethod=getdb"), lcslh);

    // Two lcslh entries joined by ";" against a single hdslh and lclx: 2 against 1, so the lists
    // do not line up.
    String after = reviewer.post("/welComeAction.do",
        new String[] {"dealMethod", "signin", "lcslh", lcslh + ";" + lcslh, "hdslh", box[0], "lclx", box[1]});
    // The task box is still shown and the flag stays "0", so none of the tasks was signed for.
    assertTrue(after, taskBox(after, lcslh) != null);
    assertEquals("0", accepted(box[0]));
  }
}
