/*
 * Sends a new document to the reviewer, opens the flow graph and follows the detail links of two
 * steps. The handled step 9900201 must show the handler, a date and the opinion. The current step
 * 9900202 must show its detail heading but not that opinion.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import static org.junit.Assert.assertTrue;

import gov.velnevia.taxweb.workflow.Officer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J17 a step's detail, opened from a step of the flow graph. */
public class ActivityInfoActionTest {

  /**
   * Finds the first activityInfoAction link, closed by a single quote, whose value ends with _ and
   * the given step id, and returns it with &amp; unescaped. If no link is found, it throws with
   * the whole graph page as the message, so a failure shows what was rendered.
   */
  private static String stepLink(String graph, String activity) {
    Matcher m = Pattern.compile("(/workflow/activityInfoAction\\.do\\?lcslh=[^']*?_" + activity + ")'").matcher(graph);
    if (!m.find()) throw new IllegalStateException(graph);
    return m.group(1).replace("&amp;", "&");
  }

  @Test
  public void aHandledStepShowsWhoHandledItWhenAndTheOpinion() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    String graph = clerk.get("/workflow/workFlowGraphAction.do?proId=" + lcslh);

    String done = clerk.get(stepLink(graph, "9900201"));
    assertTrue(done, done.contains(lcslh));
    // (?s) lets . cross line breaks. The labels, the handler name, a yyyy-MM-dd date and the
    // opinion may sit on separate lines but must appear in this order.
    assertTrue(done, done.matches("(?s).*处理人员.*系统管理员.*处理时间.*\\d{4}-\\d{2}-\\d{2} .*处理意见.*同意受理.*"));

    String current = clerk.get(stepLink(graph, "9900202"));
    assertTrue(current, current.contains("环节办理明细"));
    // The current step is not handled yet, so the earlier step's opinion must not leak into its
    // detail.
    assertTrue(current, !current.contains("同意受理"));
  }
}
