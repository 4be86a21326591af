/*
 * Posts the staff picker's querySwryxx search with an officer-code prefix or a name fragment and
 * checks the rows and pick calls returned. Officers of office 13201000000 are found. An officer of
 * office 13200000000, inserted and then removed by the test, must not be found by name.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J35 the staff picker: officers of the current city office by code prefix or name. */
public class WFSelectSwgzryActionTest {

  private static String find(Browser b, String rydm, String rymc) throws Exception {
    return b.post("/workflow/wfSelectSwgzryAction.do", new String[] {"handleCode", "querySwryxx", "rydm", rydm, "rymc", rymc});
  }

  @Test
  public void officersAreFoundByNameAndPickedFromTheList() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = find(b, "", "审核");
    assertTrue(page, page.contains("<tr><td>13201000002</td><td>审核员</td><td>13201000000</td>"));
    // Each row carries a wf_pick call with the officer's code and name.
    assertTrue(page, page.contains("wf_pick('13201000002','审核员')"));
    assertFalse(page, page.contains("<td>13201000001</td>"));
  }

  @Test
  public void officersOutsideTheCityAreNotOffered() throws Exception {
    // The extra officer belongs to office 13200000000, and the finally block deletes it so later
    // tests see the staff table without it.
    WebAppHarness.exec("INSERT INTO T_DM_GY_SWRY (SWRY_DM, SWRY_GH, MC, SWJG_DM, ZT, XY_BJ)"
        + " VALUES ('13201000935', '0935', '省局人员J35', '13200000000', '1', '1')");
    try {
      Browser b = Browser.signIn("13201000001", "111111");
      assertFalse(find(b, "", "J35").contains("13201000935"));
      // The code prefix 1320100000 still finds 13201000002, so prefix search works while the
      // outside officer stays hidden.
      assertTrue(find(b, "1320100000", "").contains("<td>13201000002</td>"));
    } finally {
      WebAppHarness.exec("DELETE FROM T_DM_GY_SWRY WHERE SWRY_DM = '13201000935'");
    }
  }
}
