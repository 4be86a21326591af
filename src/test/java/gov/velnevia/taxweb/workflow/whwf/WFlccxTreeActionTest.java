/*
 * Loads the query-tree page and checks the script it writes: a dTree with a root, then module
 * class 99, its subclass 9900 and business flow 990020, each added under its parent's id so they
 * nest.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J34 the business-flow query tree: module classes, flow subclasses and the office's business flows. */
public class WFlccxTreeActionTest {

  @Test
  public void theTreeScriptNestsTheOfficesFlowsUnderTheirSubclassAndModule() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/workflow/wflccxTreeAction.do");
    assertEquals(200, b.status);
    assertTrue(page, page.contains("dtree.js"));
    assertTrue(page, page.contains("tree = new dTree('tree');"));
    // The root has id 0 and parent -1, while the nodes below use quoted codes as ids.
    assertTrue(page, page.contains("tree.add(0,-1,'工作流树');"));
    assertTrue(page, page.contains("tree.add('99',0,'示范业务'"));
    assertTrue(page, page.contains("tree.add('9900','99','示范流程'"));
    assertTrue(page, page.contains("tree.add('990020','9900','示范文书审批'"));
    assertTrue(page, page.contains("document.write(tree);"));
  }
}
