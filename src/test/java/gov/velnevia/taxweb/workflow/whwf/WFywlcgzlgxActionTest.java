/*
 * Saves the mapping from business flow 99926 to a workflow definition for the city office and
 * checks the mapping table. Remapping to another definition keeps the old row but sets its XY_BJ
 * to 0, so one active row remains. Every row for 99926 is removed in finally. Saving a mapping
 * that already exists for 990020 is reported and adds no row.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J26 mapping a business flow of the officer's office to a workflow definition of its package. */
public class WFywlcgzlgxActionTest {

  /**
   * The definition id of the city office's active mapping for 99926.
   */
  private static final String ACTIVE = "SELECT WF_PRODEFID FROM T_GZL_YWLC_GZL"
      + " WHERE YWLC_DM = '99926' AND SWJG_DM = '13201000000' AND XY_BJ = '1'";

  /**
   * Uses the same getpro handle code that lists the definitions; savegx 1 adds the save.
   */
  private static String save(Browser b, String wfprodefid) throws Exception {
    return b.post("/workflow/wfywlcgzlgxAction.do", new String[] {"handleCode", "getpro", "savegx", "1",
        "ywlcdm", "99926", "wfprodefid", wfprodefid});
  }

  @Test
  public void aFlowIsMappedAndRemappedKeepingOneActiveRelation() throws Exception {
    try {
      Browser b = Browser.signIn("13201000001", "111111");
      String page = b.get("/workflow/wfywlcgzlgxAction.do?handleCode=getpro&ywlcdm=99926");
      assertTrue(page, page.contains("name=\"wfprodefid\" value=\"99001000\""));
      assertTrue(page, page.contains("name=\"wfprodefid\" value=\"99002000\""));

      assertTrue(save(b, "99001000").contains("保存成功"));
      assertEquals("99001000", WebAppHarness.cell(ACTIVE));

      assertTrue(save(b, "99002000").contains("保存成功"));
      assertEquals("99002000", WebAppHarness.cell(ACTIVE));
      assertEquals("1", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_YWLC_GZL WHERE YWLC_DM = '99926' AND XY_BJ = '1'"));
      // The first mapping's row is kept but is now inactive.
      assertEquals("0", WebAppHarness.cell("SELECT XY_BJ FROM T_GZL_YWLC_GZL WHERE YWLC_DM = '99926' AND WF_PRODEFID = '99001000'"));
    } finally {
      WebAppHarness.exec("DELETE FROM T_GZL_YWLC_GZL WHERE YWLC_DM = '99926'");
    }
  }

  @Test
  public void theSameMappingAgainIsReportedAsExisting() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/workflow/wfywlcgzlgxAction.do", new String[] {"handleCode", "getpro", "savegx", "1",
        "ywlcdm", "990020", "wfprodefid", "99002000"});
    assertTrue(page, page.contains("对应关系已存在"));
    assertEquals("1", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_YWLC_GZL WHERE YWLC_DM = '990020'"));
  }
}
