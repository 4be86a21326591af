/*
 * Signs in as an officer of the city office, opens the chart of business flow 990020 with the
 * queryywlcxx handle code, and checks the listed steps and the form fields filled from the flow.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J25 the business flow's chart page with its editable information. */
public class WFalllctActionTest {

  @Test
  public void theFlowChartShowsTheProcessStepsAndTheFlowsInformation() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/workflow/wfalllctAction.do?handleCode=queryywlcxx&ywlcdm=990020&pkgdm=99&lcdm=99002000");
    assertEquals(200, b.status);
    // The three steps must appear next to each other and in this order, one li per activity id and
    // name; any markup between them fails the check.
    assertTrue(page, page.contains("<li>9900201 录入</li><li>9900202 审核</li><li>9900203 审批</li>"));
    assertEquals("示范文书审批", WebAppHarness.inputValues(page, "ywlcmc").get(0));
    assertEquals("WS001", WebAppHarness.inputValues(page, "wszldm").get(0));
  }
}
