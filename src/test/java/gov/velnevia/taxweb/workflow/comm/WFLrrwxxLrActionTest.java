/*
 * Drives the launch pad as a signed-in clerk and checks where each action lands. A new task for
 * flow 990020 must open the demo document form with no instance or document number yet. A flow
 * code with no definition must show the error text and no document form.
 */
package gov.velnevia.taxweb.workflow.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.taxweb.workflow.Officer;

import org.junit.Test;

/** J07 the jump from the launch pad (or a task list) to the flow's business page. */
public class WFLrrwxxLrActionTest {

  @Test
  public void aNewTaskOpensTheFlowsBlankDocumentPage() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    // Posts the launch pad's newTask form with flow code 990020 and a task name, then treats the
    // returned page as the business page itself.
    String page = clerk.submit(clerk.get("/workflow/wflrrwxxInitAction.do"), "newTask",
        new String[] {"xh", "0", "ywlcdm", "990020", "rwmc", "示范文书审批"});
    assertTrue(page, page.contains("<form name=\"demoActionForm\" method=\"post\" action=\"/demoAction.do\">"));
    assertEquals("99002000", Officer.value(page, "lcxh"));
    assertEquals("1", Officer.value(page, "isNewStr"));
    // lcslh and demovo.bh are empty because nothing has been saved yet, while isNewStr reads 1 for
    // this unsaved document.
    assertEquals("", Officer.value(page, "lcslh"));
    assertEquals("", Officer.value(page, "demovo.bh"));
    assertTrue(page, page.contains("申请书"));
  }

  @Test
  public void aBusinessFlowWithoutADefinitionIsRefused() throws Exception {
    Officer clerk = Officer.signIn(Officer.CLERK);
    String page = clerk.submit(clerk.get("/workflow/wflrrwxxInitAction.do"), "newByYwlc",
        new String[] {"ywlcdm", "12345", "rwmc", "没有的流程"});
    assertTrue(page, page.contains("没有找到该业务流程对应的工作流定义"));
    // The refusal must replace the business page entirely, so the demo form name must not appear
    // anywhere.
    assertTrue(page, !page.contains("demoActionForm"));
  }
}
