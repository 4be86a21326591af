/*
 * Sets time limits on business flow 990020 for a district office. The add creates the office's
 * limit row, and its number is taken from the tree servlet's node id. The flow limit and one
 * activity limit are then saved and shown. The finally block deletes the setting through the
 * action and removes the activity rows directly, and the checks after it confirm the delete. Two
 * further tests show that an add fails for an office that already has a limit and for a flow with
 * no definition mapping.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J31 time limits of a business flow per tax office and per activity. */
public class WFxsszActionTest {

  private static final String DISTRICT = "13201020000";

  /**
   * nodeid and ywlcdm both carry the business flow code, and the city office is sent as the parent
   * office.
   */
  private static String add(Browser b, String nodeid, String swjgdms) throws Exception {
    return b.post("/workflow/wfxsszAction.do", new String[] {"handleCode", "add", "nodeid", nodeid,
        "ywlcdm", nodeid, "swjgdms", swjgdms, "jgdm", "13201000000", "jgmc", "示范市税务局"});
  }

  @Test
  public void anOfficesFlowAndActivityLimitsAreSetAndTheSettingDeleted() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/workflow/wfxsszAction.do");
    assertTrue(page, page.contains("上级机关：13201000000 示范市税务局"));
    assertTrue(add(b, "990020", DISTRICT).contains("添加成功"));

    String xml = b.get("/servlet/getTreeServlet?blh=GetgzltreeBLH&rootid=swjg990020&param=13201000000&icheck=2");
    // Group 1 is the whole node id, made of swjg, the office and the limit number; group 2 is the
    // number alone, the LCXH key used below.
    Matcher m = Pattern.compile("NodeID=\"(swjg" + DISTRICT + ",([0-9]+))\"").matcher(xml);
    assertTrue(xml, m.find());
    String node = m.group(1);
    String lcxh = m.group(2);
    try {
      page = b.get("/workflow/wfxsszAction.do?handleCode=showpz&nodeid=" + node + "&ywlcdm=990020");
      assertTrue(page, page.contains("流程限时：示范文书审批（示范业务包）"));
      assertTrue(page, page.contains("参与组：受理角色,审核角色（JS01,JS02）"));

      // Saves 20 as the flow's limit, using the vo. fields for the row and the plain ids for the
      // page that follows.
      page = b.post("/workflow/wfxsszAction.do", new String[] {"handleCode", "update", "vo.lcxh", lcxh,
          "vo.swjg", DISTRICT, "vo.wfprodefid", "99002000", "wfpackageid", "99", "wfprodefid", "99002000",
          "vo.xssj", "20", "vo.xybj", "1"});
      assertTrue(page, page.contains("保存成功"));
      assertEquals("20", WebAppHarness.cell("SELECT XSSJ FROM T_GZL_GZLXSSZ WHERE LCXH = '" + lcxh + "'"));

      page = b.get("/workflow/wfxsszAction.do?handleCode=showhdpz&lcxh=" + lcxh + "&activityId=9900202");
      assertEquals("9900202", WebAppHarness.inputValues(page, "hdvo.wfhdid").get(0));
      // An activity limit of 4 for 9900202 is stored in its own table under the same LCXH.
      page = b.post("/workflow/wfxsszAction.do", new String[] {"handleCode", "save", "hdvo.lcxh", lcxh,
          "hdvo.wfhdid", "9900202", "hdvo.wfprodefid", "99002000", "hdvo.xssj", "4"});
      assertTrue(page, page.contains("保存成功"));
      assertEquals("4", WebAppHarness.cell("SELECT XSSJ FROM T_GZL_GZLHJXSSZ WHERE LCXH = '" + lcxh + "' AND WF_HDID = '9900202'"));
      page = b.get("/workflow/wfxsszAction.do?handleCode=showpz&nodeid=" + node + "&ywlcdm=990020");
      // The redrawn page labels the activity with its limit in days.
      assertTrue(page, page.contains("9900202=<br/>限时时间:4天"));
    } finally {
      page = b.post("/workflow/wfxsszAction.do", new String[] {"handleCode", "del", "swjgdms", node});
      // The activity rows are removed directly. The page from the del call is kept and checked
      // after the block.
      WebAppHarness.exec("DELETE FROM T_GZL_GZLHJXSSZ WHERE LCXH = '" + lcxh + "'");
    }
    assertTrue(page, page.contains("删除成功"));
    assertEquals("0", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_GZLXSSZ WHERE LCXH = '" + lcxh + "'"));
  }

  @Test
  public void anOfficeThatHasALimitCannotBeAddedAgain() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // The city office already has a limit for 99002000, so the add fails and the count stays at
    // one.
    assertTrue(add(b, "990020", "13201000000").contains("添加失败"));
    assertEquals("1", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_GZLXSSZ WHERE SWJG = '13201000000' AND WF_PRODEFID = '99002000'"));
  }

  @Test
  public void aBusinessFlowMappedToNoDefinitionGetsNoLimit() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // Business flow 99927 maps to no definition, so nothing is added for the district office.
    assertTrue(add(b, "99927", DISTRICT).contains("添加失败"));
    assertEquals("0", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_GZLXSSZ WHERE SWJG = '" + DISTRICT + "'"));
  }
}
