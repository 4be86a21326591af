/*
 * Starts a demo flow and searches for it through the launch pad's query form. Each search posts
 * the form with a flow code, an instance number and an acceptance date range, leaving the other
 * fields blank. The tests check the result row with its document number and graph link, that the
 * flow choice narrows the result, and that the end date counts as a whole day.
 */
package gov.velnevia.taxweb.workflow.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxweb.workflow.DemoFlow;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** J19 query the tasks I entered (the launch pad's query form). */
public class WFcxlrrwxxActionTest {

  /**
   * Returns the current date moved by offset days, formatted as yyyy-MM-dd. For example, day(0) is
   * today and day(1) is tomorrow.
   */
  private static String day(int offset) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, offset);
    return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
  }

  /**
   * Fields not passed in are posted blank; when both date bounds are empty, no date range applies.
   */
  private static String query(Browser b, String wfprodefid, String lcslh, String slrqks, String slrqjs) throws Exception {
    return b.post("/workflow/wfcxlrrwxxAction.do", new String[] {"slrqks", slrqks, "slrqjs", slrqjs,
        "wfprodefid", wfprodefid, "dlxxdm", "", "lcslh", lcslh, "rwmc", "", "swrydm", "", "swjgdm", ""});
  }

  @Test
  public void theTaskIEnteredIsFoundByItsInstanceNumber() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow flow = DemoFlow.start(b);
    String pad = b.get("/workflow/wflrrwxxInitAction.do");
    assertTrue(pad, pad.contains("name=\"btnQuery\""));

    String page = query(b, "", flow.lcslh, "", "");
    assertEquals(200, b.status);
    assertTrue(page, page.contains("<h4>查询结果</h4>"));
    assertTrue(page, page.contains("<td>" + flow.lcslh + "</td>"));
    assertTrue(page, page.contains("<td>" + flow.wsh + "</td>"));
    // Each result row links to the flow graph through the instance number.
    assertTrue(page, page.contains("workFlowGraphAction.do?proId=" + flow.lcslh));
    // The first lcslh input of the result page is empty even though the search used an instance
    // number, so the form is not refilled with that criterion.
    assertEquals("", WebAppHarness.inputValues(page, "lcslh").get(0));
  }

  @Test
  public void theFlowChosenInTheDropDownFindsItsTasks() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow flow = DemoFlow.start(b);
    String pad = b.get("/workflow/wflrrwxxInitAction.do");
    assertTrue(pad, pad.contains("<option value=\"990020\" >示范文书审批</option>"));

    String page = query(b, "990020", flow.lcslh, "", "");
    assertTrue(page, page.contains("<td>" + flow.lcslh + "</td>"));
    // Flow 990010 with the same instance number finds nothing, so the chosen flow and the instance
    // number must both match.
    assertTrue(query(b, "990010", flow.lcslh, "", "").contains("没有符合条件的任务"));
  }

  @Test
  public void theAcceptanceDateRangeIncludesItsLastDay() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow flow = DemoFlow.start(b);
    // Start and end both set to today still find a flow started earlier today, so the end bound
    // covers the whole day. A start of tomorrow excludes the flow.
    assertTrue(query(b, "", flow.lcslh, day(0), day(0)).contains("<td>" + flow.lcslh + "</td>"));
    assertTrue(query(b, "", flow.lcslh, day(1), "").contains("没有符合条件的任务"));
  }
}
