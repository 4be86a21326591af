/*
 * Maintains the per-office routes of business flow 990020 under the city office 13201000000. The
 * main test adds a route for a district office and finds its route id in the tree servlet's XML.
 * It then follows the links from the route page to the chart and to one step, saves that step's
 * handling office and settings, and checks both the stored row and the redrawn chart. The delete
 * in finally must clear both route tables. The second test checks that adding a route again for an
 * office that already has one leaves a single row.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J27 routes of a business flow per tax office: add, configure a step, delete. */
public class WFgzllcljpzActionTest {

  /**
   * The district office the route is added for and removed from again.
   */
  private static final String DISTRICT = "13201020000";

  /**
   * Sends the fixed city-office fields with an empty package and definition. swjgdms carries an
   * office code for addswjg and a tree node id for delswjg.
   */
  private static String post(Browser b, String handleCode, String swjgdms) throws Exception {
    return b.post("/workflow/wfgzllcljpzAction.do", new String[] {"handleCode", handleCode, "ywlcdm", "990020",
        "sjjgdm", "13201000000", "jgmc", "示范市税务局", "swjgdms", swjgdms, "qsjgbs2", "0", "qnsrjgbj", "0",
        "pkgdm", "", "lcdm", ""});
  }

  /** The route node of an office in the page's route tree: "swjg<office>,<ljid>". */
  private static String routeNode(Browser b, String swjgdm) throws Exception {
    String xml = b.get("/servlet/getTreeServlet?blh=GetgzltreeBLH&rootid=jg990020&param=13201000000&icheck=2");
    // Takes the first match, or null when the tree has no route node for the office; a null here
    // would make the substring below throw.
    Matcher m = Pattern.compile("NodeID=\"(swjg" + swjgdm + ",[0-9]+)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  @Test
  public void aRouteIsAddedForAnOfficeConfiguredStepByStepAndDeleted() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/workflow/wfgzllcljpzAction.do");
    assertEquals("13201000000", WebAppHarness.inputValues(page, "sjjgdm").get(0));

    assertTrue(post(b, "addswjg", DISTRICT).contains("添加成功"));
    String node = routeNode(b, DISTRICT);
    // The route id is the part after the comma; for example, swjg13201020000,5 gives 5.
    String ljid = node.substring(node.indexOf(',') + 1);
    try {
      assertEquals("99002000", WebAppHarness.cell("SELECT WF_PRODEFID FROM T_GZL_LJSSJGSZ WHERE LJ_ID = '" + ljid + "'"));
      // The business-flow tree page builds its links by encoding the office code taken from the
      // node's first part.
      assertTrue(b.get("/workflow/wfywlctreeAction.do").contains("\"&swjgdm=\" + encodeURIComponent(parts[0])"));
      String routePage = b.get("/workflow/wfgzllcljpzAction.do?ywlcdm=990020&ljid=" + ljid + "&swjgmc=x&swjgdm=" + DISTRICT);
      // The route page echoes ljid, swjgmc and swjgdm into its links, with the ampersands escaped
      // as &amp;.
      assertTrue(routePage, routePage.contains("&amp;ljid=" + ljid + "&amp;swjgmc=x&amp;swjgdm=" + DISTRICT + "&amp;"));
      String flowChart = b.get("/workflow/wfgzlywlcgzllctAction.do?pkgdm=99&lcdm=99002000&swjgdm=" + DISTRICT);
      // This chart lists the steps but carries no link to the step configuration action.
      assertTrue(flowChart, flowChart.contains("9900202 审核") && !flowChart.contains("wflctAction.do"));

      String chart = b.get("/workflow/wfgzllctAction.do?wfpackageid=99&wfprodefid=99002000&ljid=" + ljid
          + "&swjgmc=x&swjgdm=" + DISTRICT + "&ywlcdm=990020");
      assertTrue(chart, chart.contains("请示环节：9900201"));
      String stepLink = "/workflow/wflctAction.do?processDefinitionId=99002000&packageId=99&activityId=9900202&swjgdm="
          + DISTRICT + "&ljid=" + ljid + "&ywlcdm=990020";
      // Each step on the route chart links to the step action with this query string,
      // HTML-escaped.
      assertTrue(chart, chart.contains(stepLink.replace("&", "&amp;")));
      String step = b.get(stepLink);
      assertTrue(step, step.contains("<option value=\"3\">区县局</option>"));

      // savejd makes the request a save. zndm 1 and jgjc 3 show up below as the selected options
      // 管理 and 区县局, and sfxytsjm and qsjgbs are both set to 1.
      step = b.post("/workflow/wflctAction.do", new String[] {"savejd", "1", "processDefinitionId", "99002000",
          "packageId", "99", "activityId", "9900202", "swjgdm", DISTRICT, "ljid", ljid, "ywlcdm", "990020",
          "blswjgdm", "13201000000", "zndm", "1", "jgjc", "3", "sfqshj", "0", "sfxytsjm", "1", "qsjgbs", "1"});
      assertTrue(step, step.contains("保存成功"));
      step = b.get(stepLink);
      // Reloading the step shows each saved value again, with the chosen options marked selected.
      assertEquals("13201000000", WebAppHarness.inputValues(step, "blswjgdm").get(0));
      assertTrue(step, step.contains("<option value=\"1\" selected>管理</option>"));
      assertTrue(step, step.contains("<option value=\"3\" selected>区县局</option>"));
      assertTrue(step, step.contains("name=\"sfxytsjm\"><option value=\"0\">否</option><option value=\"1\" selected>是"));
      assertTrue(step, step.contains("name=\"qsjgbs\"><option value=\"0\">否</option><option value=\"1\" selected>是"));
      // The active row (XY_BJ 1) for this route and step holds the chosen handling office.
      assertEquals("13201000000", WebAppHarness.cell("SELECT SWJG_DM FROM T_GZL_LCLJ WHERE LJ_ID = '" + ljid
          + "' AND WF_HDID = '9900202' AND XY_BJ = '1'"));
      chart = b.get("/workflow/wfgzllctAction.do?wfpackageid=99&wfprodefid=99002000&ljid=" + ljid
          + "&swjgmc=x&swjgdm=" + DISTRICT + "&ywlcdm=990020");
      // The redrawn chart labels the step with the office name, level and function, joined by
      // <br>.
      assertTrue(chart, chart.contains("9900202=示范市税务局<br>区县局<br>管理"));
    } finally {
      // Deletes by the tree node id rather than the office code, and runs even when a check above
      // fails.
      assertTrue(post(b, "delswjg", node).contains("删除成功"));
    }
    // After the delete, both the route-office row and the step rows of this route are gone.
    assertEquals("0", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_LJSSJGSZ WHERE LJ_ID = '" + ljid + "'"));
    assertEquals("0", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_LCLJ WHERE LJ_ID = '" + ljid + "'"));
  }

  @Test
  public void anOfficeThatHasARouteGetsNoSecondOne() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // Adding a route for the city office again leaves the count at one.
    post(b, "addswjg", "13201000000");
    assertEquals("1", WebAppHarness.cell("SELECT COUNT(*) FROM T_GZL_LJSSJGSZ WHERE SWJG_DM = '13201000000'"
        + " AND WF_PRODEFID = '99002000'"));
  }
}
