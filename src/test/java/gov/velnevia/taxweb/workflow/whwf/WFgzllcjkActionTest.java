/*
 * Exercises the officer's own monitor. Each query posts the search form for business flow 990020
 * and definition 99002000 over a wide date range. The flow-instance ids are read from the graph
 * links of the result table. Tests start a demo flow and then filter by step, by officer and by
 * page. query, newestFlow and rows are package-visible so the administrator's monitor test can
 * call them against its own path.
 */
package gov.velnevia.taxweb.workflow.whwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxweb.workflow.DemoFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J32 monitoring the flows I handled. */
public class WFgzllcjkActionTest {

  /**
   * Only the officer and the step vary. The window from 2000-01-01 to 2099-12-31 keeps both seeded
   * and newly started flows in range, and an empty lchjid is used when no step filter is wanted.
   */
  static String query(Browser b, String path, String swrydm, String lchjid) throws Exception {
    return b.post(path, new String[] {"handleCode", "queryLcxx", "swrydm", swrydm, "ywlcdm", "990020",
        "lcdyid", "99002000", "lchjid", lchjid, "qssjq", "2000-01-01", "qssjz", "2099-12-31", "bh", "",
        "swglm", "", "nsrmc", ""});
  }

  /**
   * A flow started in a second of its own: the monitor lists ten rows ordered by the handling time,
   * which has whole seconds, so flows other tests start in the same second may tie with it.
   */
  static DemoFlow newestFlow(Browser b) throws Exception {
    // Slightly over one second, so the new flow's handling time falls in a later whole second than
    // any flow started before this call.
    Thread.sleep(1100);
    return DemoFlow.start(b);
  }

  /** The flow-instance column of the result table. */
  static List rows(String page) {
    List ids = new ArrayList();
    // Each match captures a graph link's proId up to its closing quote. The list keeps page order,
    // so two results can be compared with equals.
    Matcher m = Pattern.compile("workFlowGraphAction\\.do\\?proId=([^\"]*)\"").matcher(page);
    while (m.find()) ids.add(m.group(1));
    return ids;
  }

  @Test
  public void aFlowIHandledIsListedWithItsStepAndState() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow flow = newestFlow(b);
    String steps = b.post("/workflow/wfgzllcjkAction.do", new String[] {"handleCode", "queryLchj", "ywlcdm", "990020"});
    assertTrue(steps, steps.contains("<tr><td>流程定义</td><td>99002000</td></tr>"));
    assertTrue(steps, steps.contains("<option value=\"9900202\">审核</option>"));

    // The new flow stands at its first step, 9900201, so this filter finds it and the 9900202
    // filter below does not.
    String page = query(b, "/workflow/wfgzllcjkAction.do", "", "9900201");
    assertTrue(page, rows(page).contains(flow.lcslh));
    assertTrue(page, page.contains("<td>" + flow.lcslh + "</td><td>示范文书审批</td><td>录入</td>"));
    assertTrue(page, page.contains("<td>运行</td>"));
    assertFalse(page, rows(query(b, "/workflow/wfgzllcjkAction.do", "", "9900202")).contains(flow.lcslh));
  }

  @Test
  public void flowsHandledByAnotherOfficerAreNotListed() throws Exception {
    DemoFlow flow = DemoFlow.start(Browser.signIn("13201000001", "111111"));
    Browser reviewer = Browser.signIn("13201000002", "111111");
    // The flow was started by the first officer, so the reviewer's monitor, queried with no step
    // filter, must not list it.
    assertFalse(rows(query(reviewer, "/workflow/wfgzllcjkAction.do", "", "")).contains(flow.lcslh));
  }

  @Test
  public void turningToAPageRerunsTheSearchOfTheSession() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow.start(b);
    // The first query stores the search in the session; the paging request below sends only the
    // page number and the total.
    String first = query(b, "/workflow/wfgzllcjkAction.do", "", "");
    String sum = (String) WebAppHarness.inputValues(first, "sumNum").get(0);
    String paged = b.post("/workflow/wfgzllcjkAction.do", new String[] {"handleCode", "queryLcxxCur",
        "curPage", "1", "sumNum", sum});
    // Rerunning page 1 must give the same ids in the same order as the original result.
    assertEquals(rows(first), rows(paged));
    assertTrue(paged, paged.contains("<a class=\"p_total\">&nbsp;" + sum + "&nbsp;</a>"));
  }

  @Test
  public void twentyRowsMakeTwoPages() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow flow = DemoFlow.start(b);
    // Copies the flow's step-1 row twenty times: SYSTEM_RANGE(1, 20) gives X from 1 to 20, so the
    // sequence numbers run from 101 to 120, all dated 2001-01-01. A query limited to that day then
    // sees exactly these twenty rows.
    WebAppHarness.exec("INSERT INTO T_GZL_LZXX (LCSLH, BL_XH, WF_HDID, WF_HDMC, BL_RQ, BLRY_DM)"
        + " SELECT LCSLH, 100 + X, WF_HDID, WF_HDMC, DATE '2001-01-01', BLRY_DM FROM T_GZL_LZXX, SYSTEM_RANGE(1, 20)"
        + " WHERE LCSLH = '" + flow.lcslh + "' AND WF_HDID = '9900201' AND BLRY_DM = '13201000001'");
    try {
      String page = b.post("/workflow/wfgzllcjkAction.do", new String[] {"handleCode", "queryLcxx", "swrydm", "",
          "ywlcdm", "990020", "lcdyid", "99002000", "lchjid", "", "qssjq", "2001-01-01", "qssjz", "2001-01-01",
          "bh", "", "swglm", "", "nsrmc", ""});
      // Twenty rows at ten per page give the page display 1/2.
      assertTrue(page, page.contains("<a class=\"p_total\">&nbsp;20&nbsp;</a><a class=\"p_pages\">&nbsp;1/2&nbsp;</a>"));
      // No link to a third page may exist.
      assertFalse(page, page.contains("javascript:goPage(3)"));
    } finally {
      // Removes only the copies, selected by sequence numbers above 100.
      WebAppHarness.exec("DELETE FROM T_GZL_LZXX WHERE LCSLH = '" + flow.lcslh + "' AND BL_XH > 100");
    }
  }
}
