/*
 * Runs the administrator's monitor, which filters by a chosen officer, and changes a flow's state
 * through changeProcess. After each change the test checks the engine's PROCESSES row. The query
 * and row helpers come from WFgzllcjkActionTest, and newestFlow keeps the started flow on the
 * first ten-row page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxweb.workflow.DemoFlow;

import org.junit.Test;

/** J33 the administrator's monitor: an officer's flows, and suspending, resuming, terminating, reviving them. */
public class WFgzllcjkAdminActionTest {

  private static final String ADMIN = "/workflow/wfgzllcjkAdminAction.do";

  /**
   * The target step is sent both as gotoHjdyid and as lchjid; the tests leave it empty for every
   * change type except revival.
   */
  private static void change(Browser b, String lcslh, String type, String gotoHjdyid) throws Exception {
    b.post(ADMIN, new String[] {"handleCode", "changeProcess", "curLcslid", lcslh, "changeProcessType", type,
        "gotoHjdyid", gotoHjdyid, "lchjid", gotoHjdyid});
  }

  /**
   * Reads the raw STATE code, which the tests compare with fixed values.
   */
  private static String state(String lcslh) throws Exception {
    return WebAppHarness.cell("SELECT STATE FROM PROCESSES WHERE ID = '" + lcslh + "'");
  }

  @Test
  public void anOfficersFlowIsSuspendedAndResumed() throws Exception {
    DemoFlow flow = WFgzllcjkActionTest.newestFlow(Browser.signIn("13201000001", "111111"));
    Browser admin = Browser.signIn("13201000001", "111111");
    // Filtering by the officer who started the flow finds it; filtering by the reviewer does not.
    assertTrue(WFgzllcjkActionTest.rows(WFgzllcjkActionTest.query(admin, ADMIN, "13201000001", "")).contains(flow.lcslh));
    assertFalse(WFgzllcjkActionTest.rows(WFgzllcjkActionTest.query(admin, ADMIN, "13201000002", "")).contains(flow.lcslh));

    // gqlcsl suspends the flow. The list still shows it at 录入 with the state 挂起, and hflcsl below
    // returns the code to 1000000.
    change(admin, flow.lcslh, "gqlcsl", "");
    assertEquals("1000004", state(flow.lcslh));
    String page = WFgzllcjkActionTest.query(admin, ADMIN, "13201000001", "");
    assertTrue(page, page.contains("<td>" + flow.lcslh + "</td><td>示范文书审批</td><td>录入</td>"));
    assertTrue(page, page.matches("(?s).*<td>" + flow.lcslh + "</td>.*?<td>挂起</td>.*"));

    change(admin, flow.lcslh, "hflcsl", "");
    assertEquals("1000000", state(flow.lcslh));
  }

  @Test
  public void aTerminatedFlowIsRevivedAtAStepItPassed() throws Exception {
    Browser admin = Browser.signIn("13201000001", "111111");
    DemoFlow flow = WFgzllcjkActionTest.newestFlow(admin);
    // zzlcsl terminates the flow. fhlcsl then revives it at 9900201, a step it already passed, and
    // the code returns to the same value as a resumed flow.
    change(admin, flow.lcslh, "zzlcsl", "");
    assertEquals("1000010", state(flow.lcslh));
    String page = WFgzllcjkActionTest.query(admin, ADMIN, "13201000001", "");
    assertTrue(page, page.matches("(?s).*<td>" + flow.lcslh + "</td>.*?<td>终止</td>.*"));

    change(admin, flow.lcslh, "fhlcsl", "9900201");
    assertEquals("1000000", state(flow.lcslh));
  }
}
