/*
 * Triggers the two synchronisations from the engine and checks the listed results. The
 * business-flow sync must list the seeded flows and leave the counts of flows and mapping rows
 * unchanged. The definition sync lists the definitions and roles, and afterwards definition
 * 99002000 has three activity rows.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J25 synchronising business flows, workflow definitions and roles from the engine. */
public class WFywlcwhActionTest {

  @Test
  public void syncingBusinessFlowsFindsTheSeededFlowsAndAddsNothing() throws Exception {
    // Counts taken before the sync and compared after it, showing that nothing was added.
    String flows = WebAppHarness.cell("SELECT COUNT(*) FROM T_DM_GZL_YWLC");
    String links = WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_YWLC_GZL");
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/workflow/wfywlcwhAction.do", new String[] {"handleCode", "queryywlc"});
    assertEquals(200, b.status);
    assertTrue(page, page.contains("<tr><td>990010</td><td>数据共享审批</td>"));
    assertTrue(page, page.contains("<tr><td>990020</td><td>示范文书审批</td>"));
    assertTrue(page, page.contains("ywlcxxWHAction.do?ywlcdm=990020"));
    assertEquals(flows, WebAppHarness.cell("SELECT COUNT(*) FROM T_DM_GZL_YWLC"));
    assertEquals(links, WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_YWLC_GZL"));
  }

  @Test
  public void syncingDefinitionsListsTheEngineProcessesAndRoles() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/workflow/wfywlcwhAction.do", new String[] {"handleCode", "querygzl"});
    assertTrue(page, page.contains("<tr><td>99001000</td><td>数据共享审批</td></tr>"));
    assertTrue(page, page.contains("<tr><td>99002000</td><td>示范文书审批</td></tr>"));
    assertTrue(page, page.contains("<tr><td>JS02</td><td>审核角色</td></tr>"));
    // Three activity rows are stored for definition 99002000.
    assertEquals("3", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_GZLHDXX WHERE WF_PRODEFID = '99002000'"));
  }
}
