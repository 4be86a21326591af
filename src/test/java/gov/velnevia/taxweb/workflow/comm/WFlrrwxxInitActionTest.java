/*
 * Opens the launch pad as the clerk and checks that it names the clerk's office 13201000000. It
 * must also offer the demo document flow 990020, with document type WS001, in the row whose input
 * id ends in _0.
 */
package gov.velnevia.taxweb.workflow.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.taxweb.workflow.Officer;

import org.junit.Test;

/** J07 the launch pad: the flows my office may start. */
public class WFlrrwxxInitActionTest {

  @Test
  public void theLaunchPadOffersTheDocumentFlowOfMyOffice() throws Exception {
    String page = Officer.signIn(Officer.CLERK).get("/workflow/wflrrwxxInitAction.do");
    assertTrue(page, page.contains("受理机关：13201000000 示范市税务局"));
    assertTrue(page, page.contains("<td>示范文书审批</td>"));
    assertTrue(page, page.contains("WS001 示范文书"));
    assertTrue(page, page.contains("id=\"ywlcdm_0\" size=\"10\" value=\"990020\""));
    // The swjgdm field carries the same office code that appears in the heading.
    assertEquals("13201000000", Officer.value(page, "swjgdm"));
  }
}
