/*
 * Inserts a temporary business flow, loads it by code into the form, updates it twice through
 * updateywlcxx, and deletes it in finally. The second update omits wszldm, and the stored document
 * kind becomes null, so a caller that wants to keep it must send it again. Updating a code that
 * does not exist reports failure and creates no row.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J25 maintaining a business flow's name, kind, subclass and document kind. */
public class YwlcxxWHActionTest {

  @Test
  public void aBusinessFlowIsLoadedByItsCodeAndUpdated() throws Exception {
    // Business flow 99925 under subclass 9900, created here so the test does not change any other
    // flow.
    WebAppHarness.exec("INSERT INTO T_DM_GZL_YWLC (YWLC_DM, YWLC_MC, LCXL_DM, LCLX_DM, SWJG_DM, XY_BJ)"
        + " VALUES ('99925', 'J25 flow', '9900', '01', '13200000000', '1')");
    try {
      Browser b = Browser.signIn("13201000001", "111111");
      String page = b.get("/workflow/ywlcxxWHAction.do?ywlcdm=99925");
      assertEquals("J25 flow", WebAppHarness.inputValues(page, "ywlcmc").get(0));
      assertEquals("9900", WebAppHarness.inputValues(page, "lcxldm").get(0));

      page = b.post("/workflow/ywlcxxWHAction.do", new String[] {"handleCode", "updateywlcxx",
          "ywlcdm", "99925", "ywlcmc", "J25 renamed", "lclxdm", "02", "lcxldm", "9900", "wszldm", "WS001"});
      assertTrue(page, page.contains("更新成功"));
      assertEquals("J25 renamed", WebAppHarness.cell("SELECT YWLC_MC FROM T_DM_GZL_YWLC WHERE YWLC_DM = '99925'"));
      assertEquals("WS001", WebAppHarness.cell("SELECT WSZL_DM FROM T_DM_GZL_YWLC WHERE YWLC_DM = '99925'"));

      // The same fields as before, without wszldm.
      page = b.post("/workflow/ywlcxxWHAction.do", new String[] {"handleCode", "updateywlcxx",
          "ywlcdm", "99925", "ywlcmc", "J25 renamed", "lclxdm", "02", "lcxldm", "9900"});
      assertTrue(page, page.contains("更新成功"));
      // The omitted document kind is stored as null rather than kept.
      assertEquals(null, WebAppHarness.cell("SELECT WSZL_DM FROM T_DM_GZL_YWLC WHERE YWLC_DM = '99925'"));
    } finally {
      WebAppHarness.exec("DELETE FROM T_DM_GZL_YWLC WHERE YWLC_DM = '99925'");
    }
  }

  @Test
  public void updatingAnUnknownFlowReportsFailure() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/workflow/ywlcxxWHAction.do", new String[] {"handleCode", "updateywlcxx",
        "ywlcdm", "99924", "ywlcmc", "none", "lclxdm", "01", "lcxldm", "9900", "wszldm", ""});
    assertTrue(page, page.contains("更新失败"));
    // The failed update inserts nothing: no row with the unknown code exists afterwards.
    assertEquals(null, WebAppHarness.cell("SELECT YWLC_DM FROM T_DM_GZL_YWLC WHERE YWLC_DM = '99924'"));
  }
}
