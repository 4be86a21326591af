/*
 * Posts the simulation request for definition 99002000 with a chosen tax office and reads the
 * verdict page. The city office passes. An office with no route gets the list of steps that have
 * no handler, and those steps are shown by id and name.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J29 simulating a flow for a tax office: every step needs a handler on the office's route. */
public class WFgzlfzActionTest {

  /**
   * Only swjgdm changes between calls; the definition, package and business flow are fixed to the
   * demo flow.
   */
  private static String simulate(Browser b, String swjgdm) throws Exception {
    return b.post("/workflow/wfgzlfzAction.do", new String[] {"handleCode", "fangzhen", "swjgdm", swjgdm,
        "lcdyid", "99002000", "lcdm", "99002000", "pkgdm", "99", "ywlcdm", "990020"});
  }

  @Test
  public void theCityOfficesRoutePasses() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String chart = b.post("/workflow/wfgzlfzlctAction.do", new String[] {"handleCode", "getlct", "ywlcdm", "990020",
        "swjgdm", "13201000000"});
    assertTrue(chart, chart.contains("工作流仿真 示范市税务局"));
    assertTrue(chart, chart.contains("name=\"lcdyid\" value=\"99002000\""));
    String page = simulate(b, "13201000000");
    assertTrue(page, page.contains("<b>仿真通过!</b>"));
  }

  @Test
  public void anOfficeWithoutARouteListsTheStepsLackingHandlers() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // Every one of the three steps lacks a handler here, and the message names them in step order.
    String page = simulate(b, "13201020000");
    assertTrue(page, page.contains("检测到以下环节没有人员选择:录入,审核,审批"));
    assertTrue(page, page.contains("<b>9900202 审核</b>"));
  }
}
