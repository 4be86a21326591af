/*
 * Walks from the entry page to an activity's business-unit table, then adds and renames a unit on
 * activity 9900203 of definition 99002000. The expected new id is read before saving, and the row
 * with that id is deleted in finally.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J30 business units of an activity: listed, added with the next unit number, changed. */
public class WFgzltableActionTest {

  /**
   * op picks save or update. ywdyid is empty on save and holds the id to change on update; every
   * other field is fixed.
   */
  private static String[] unit(String op, String ywdyid, String ywdymc) {
    return new String[] {"op", op, "ywdyid", ywdyid, "wfprodefid", "99002000", "wfhdid", "9900203",
        "wfpackageid", "99", "sfbz", "0", "ywdymc", ywdymc, "ywdylxdm", "1", "sfxyzs", "0",
        "ywdylj", "/sjgzlAction.do", "yxczbj", "1", "czbj", "0", "xybj", "0"};
  }

  @Test
  public void aUnitIsAddedToAnActivityAndRenamed() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String entry = b.post("/workflow/wfgzlhjywdyAction.do", new String[] {"lcdm", "99002000"});
    assertTrue(entry, entry.contains("wfhjywdylctAction.do?lcdm=99002000&amp;pkgdm=99&amp;sfbz=0"));
    String chart = b.get("/workflow/wfhjywdylctAction.do?lcdm=99002000&pkgdm=99&sfbz=0");
    // The chart's link for activity 9900203 carries the same definition, package and sfbz as the
    // entry link.
    assertTrue(chart, chart.contains("wfgzltableAction.do?wfprodefid=99002000&amp;wfpackageid=99&amp;sfbz=0&amp;wfhdid=9900203"));

    // The new unit should get one more than the highest numeric id of the activity: with ids 9 and
    // 10 present it gets 11, which TO_NUMBER ensures, since as text 9 would rank above 10. The id
    // is read before the save so the cleanup knows which row to remove.
    String next = WebAppHarness.cell("SELECT MAX(TO_NUMBER(YWDY_ID)) + 1 FROM T_GZL_HJYWDY"
        + " WHERE WF_PRODEFID = '99002000' AND WF_HDID = '9900203'");
    try {
      String page = b.post("/workflow/wfgzltableAction.do", unit("save", "", "J30 unit"));
      assertTrue(page, page.contains("保存成功"));
      assertTrue(page, page.contains(">J30 unit</td>"));
      assertEquals("J30 unit", WebAppHarness.cell("SELECT YWDY_MC FROM T_GZL_HJYWDY WHERE WF_PRODEFID = '99002000'"
          + " AND WF_HDID = '9900203' AND YWDY_ID = '" + next + "'"));

      page = b.post("/workflow/wfgzltableAction.do", unit("update", next, "J30 unit renamed"));
      assertTrue(page, page.contains("保存成功"));
      assertTrue(page, page.contains(">J30 unit renamed</td>"));
      // After the update, the page fills the hidden parameter with the definition and activity
      // joined by a bar.
      assertTrue(page, page.contains("elements[\"hjywdy_sqlparamater\"].value = \"99002000|9900203\""));
    } finally {
      WebAppHarness.exec("DELETE FROM T_GZL_HJYWDY WHERE WF_PRODEFID = '99002000' AND WF_HDID = '9900203'"
          + " AND YWDY_ID = '" + next + "'");
    }
  }
}
