/*
 * Reaches the flow graph through the 流程图 link of the instance in the clerk's getybwjs list. It
 * checks the step markers, the opinion, the history row and the step detail links. An instance id
 * that does not exist must show the not-found text and the empty-history text.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import static org.junit.Assert.assertTrue;

import gov.velnevia.taxweb.workflow.Officer;

import org.junit.Test;

/** J17 the flow graph with its approval history. */
public class WorkFlowGraphActionTest {

  @Test
  public void theGraphMarksDoneAndCurrentStepsAndListsTheHistory() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String lcslh = clerk.sendNewDocumentToReviewer();
    String list = clerk.get("/workflow/workListAction.do?dealMethod=getybwjs");
    String graph = clerk.get(Officer.link(list, lcslh, "流程图"));
    assertTrue(graph, graph.contains("流程实例号 " + lcslh));
    assertTrue(graph, graph.contains("运行"));
    // (?s) lets . cross line breaks, so the three step names and their markers only need to appear
    // in this order.
    assertTrue(graph, graph.matches("(?s).*录入.*已完成.*审核.*当前.*审批.*"));
    assertTrue(graph, graph.contains("同意受理"));
    // The history must hold a cell with the clerk's name followed, after whitespace only, by the
    // push cell.
    assertTrue(graph, graph.matches("(?s).*<td>系统管理员</td>\\s*<td>推送</td>.*"));
    assertTrue(graph, graph.contains("录入 系统管理员("));
    // Links on the page are HTML-escaped, so the check matches &amp; rather than &.
    assertTrue(graph, graph.contains("/workflow/activityInfoAction.do?lcslh=" + lcslh + "&amp;hdslh="));
  }

  @Test
  public void anUnknownInstanceShowsNoGraph() throws Exception {
    String graph = Officer.signIn(Officer.CLERK).get("/workflow/workFlowGraphAction.do?proId=0_99_99002000");
    assertTrue(graph, graph.contains("流程实例不存在: 0_99_99002000"));
    assertTrue(graph, graph.contains("没有审批记录"));
  }
}
