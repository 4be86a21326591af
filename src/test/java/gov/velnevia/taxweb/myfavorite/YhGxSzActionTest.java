/*
 * Exercises personal settings: delegating work to another officer and binding the officer's
 * sign-in to an IP address. wt builds the delegation form for each handleCode, and the tests
 * follow a delegation from added to changed, taken back and deleted, reading T_XT_GZWT to confirm
 * each step. Deleting is refused for an unknown number or another officer's delegation. IP binding
 * writes the IP and SFBDIP columns, and the finally block resets them.
 */
package gov.velnevia.taxweb.myfavorite;

import static gov.velnevia.WebAppHarness.cell;
import static gov.velnevia.WebAppHarness.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J41 personal settings: work delegation and IP binding. */
public class YhGxSzActionTest {

  /**
   * Form for one delegation step: delegate 13201000002 in office 13201000000 from a fixed start
   * day to jssj; xh is empty when adding and names the existing row otherwise.
   */
  private static String[] wt(String handleCode, String xh, String jssj) {
    return new String[] {"handleCode", handleCode, "wtvo.xh", xh, "wtvo.dlrydm", "13201000002", "wtvo.dlrymc", "",
        "swrydm_jg", "13201000000", "wtvo.str_wtkssj", "2031-03-07", "wtvo.str_wtjssj", jssj, "swryVO.ip", ""};
  }

  @Test
  public void delegationIsAddedChangedAndTakenBack() throws Exception {
    // Officer 13201000001 is the delegator in these tests.
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/yhGxSzAction.do", wt("addWt", "", "2099-12-31"));
    assertTrue(page, page.contains("<p>添加成功</p>"));
    // The new row is found by delegator and the fixed start day, which supposes a single row with
    // that start for this officer.
    String xh = cell("select XH from T_XT_GZWT where WTSWRY_DM='13201000001' and WTKSSJ=DATE '2031-03-07'");
    assertNotNull(xh);
    // Only the part between the active-delegations heading and the taken-back heading is searched.
    String active = page.substring(page.indexOf("生效中的委托"), page.indexOf("已收回的委托"));
    assertTrue(active, active.contains("<td>" + xh + "</td>"));
    assertTrue(active, active.contains("审核员 (13201000002)"));

    // Changing a delegation is posted with its number and a new end day, which the page must then
    // show.
    page = b.post("/yhGxSzAction.do", wt("updateWt", xh, "2098-06-30"));
    assertTrue(page, page.contains("<p>修改成功</p>"));
    assertTrue(page, page.contains("<td>2098-06-30</td>"));

    // Taking back moves the row to the taken-back section and fills WTSHSJ.
    page = b.post("/yhGxSzAction.do", wt("shouhuiWt", xh, "2098-06-30"));
    assertTrue(page, page.contains("<p>收回成功</p>"));
    String back = page.substring(page.indexOf("已收回的委托"));
    assertTrue(back, back.contains("<td>" + xh + "</td>"));
    assertNotNull(cell("select WTSHSJ from T_XT_GZWT where XH='" + xh + "'"));

    // Deletion removes the row entirely; the count must be 0.
    page = b.post("/yhGxSzAction.do", wt("delWt", xh, "2098-06-30"));
    assertTrue(page, page.contains("<p>删除成功</p>"));
    assertEquals("0", cell("select count(*) from T_XT_GZWT where XH='" + xh + "'"));
  }

  @Test
  public void deletingAnUnknownDelegationFails() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // A number that names no row gives the failure message.
    String page = b.post("/yhGxSzAction.do", wt("delWt", "no-such-xh", "2099-12-31"));
    assertTrue(page, page.contains("<p>删除失败</p>"));
  }

  @Test
  public void anotherOfficersDelegationIsNotDeleted() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    b.post("/yhGxSzAction.do", wt("addWt", "", "2097-01-31"));
    // Looked up by its end day, which no other test in this class uses.
    String xh = cell("select XH from T_XT_GZWT where WTSWRY_DM='13201000001' and WTJSSJ=DATE '2097-01-31'");
    // Officer 13201000002 tries to delete 13201000001's delegation.
    String page = Browser.signIn("13201000002", "111111").post("/yhGxSzAction.do", wt("delWt", xh, "2097-01-31"));
    assertTrue(page, page.contains("<p>删除失败</p>"));
    // The row is still there.
    assertEquals("1", cell("select count(*) from T_XT_GZWT where XH='" + xh + "'"));
    // The owner deletes it, so the row does not stay behind for later runs.
    b.post("/yhGxSzAction.do", wt("delWt", xh, "2097-01-31"));
  }

  @Test
  public void ipIsBoundAndUnbound() throws Exception {
    Browser b = Browser.signIn("13201000002", "111111");
    try {
      // Binding stores the posted address in the IP column.
      String page = b.post("/yhGxSzAction.do", new String[] {"handleCode", "IpBd", "swryVO.ip", "10.1.2.3"});
      assertTrue(page, page.contains("<p>IP绑定成功</p>"));
      assertEquals("10.1.2.3", cell("select IP from T_DM_GY_SWRY where SWRY_DM='13201000002'"));
      // The settings page then shows the bound flag as Y.
      assertTrue(b.get("/yhGxSzAction.do").contains("(已绑定: Y)"));

      // Unbinding sets SFBDIP to N.
      page = b.post("/yhGxSzAction.do", new String[] {"handleCode", "jcBd", "swryVO.ip", "10.1.2.3"});
      assertTrue(page, page.contains("<p>IP解除绑定成功</p>"));
      assertEquals("N", cell("select SFBDIP from T_DM_GY_SWRY where SWRY_DM='13201000002'"));
    } finally {
      // Clears IP and sets SFBDIP back to N even if an assertion failed, so sign-in of this
      // officer is not left bound.
      exec("update T_DM_GY_SWRY set IP=null, SFBDIP='N' where SWRY_DM='13201000002'");
    }
  }
}
