/*
 * Starts a demo flow and then searches the print query for its document number. The first test
 * checks the result row and the print page reached from the row's print link. The second test
 * checks that the taxpayer-name filter keeps or drops that same document.
 */
package gov.velnevia.taxweb.workflow.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxweb.workflow.DemoFlow;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J20 print query of workflow documents (WFPrintQueryInitAction's form posted to WFPrintQueryCxAction). */
public class WFPrintQueryCxActionTest {

  /**
   * Posts the whole query form with every other field blank, so only the document number, the
   * document type code and the taxpayer name vary between calls.
   */
  private static String query(Browser b, String wsh, String xlxxdm, String nsrmc) throws Exception {
    return b.post("/workflow/wfPrintQueryCxAction.do", new String[] {"xlxxdm", xlxxdm, "dlxxdm", "",
        "wfprodefid", "", "slrqks", "", "slrqjs", "", "wsh", wsh, "lcslh", "", "rwmc", "", "nsrnbm", "",
        "nsrmc", nsrmc, "swrydm", "", "swjgdm", ""});
  }

  @Test
  public void aDocumentIsFoundByItsNumberAndItsPrintLinkOpensThePrintPage() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow flow = DemoFlow.start(b);
    String init = b.get("/workflow/wfPrintQueryInitAction.do");
    assertEquals(200, b.status);
    assertTrue(init, init.contains("<option value=\"WS001\" >示范文书</option>"));
    // The init page fills the office field with 13201000000, the office of the signed-in officer
    // 13201000001.
    assertTrue(init, init.contains("name=\"swjgdm\" size=\"12\" value=\"13201000000\""));

    String page = query(b, flow.wsh, "WS001", "");
    assertTrue(page, page.contains("<td>" + flow.wsh + "</td>"));
    // The print link is taken from the href attribute. The page escapes & as &amp;, so it is
    // turned back before the GET; otherwise every parameter after the first would arrive under a
    // wrong name.
    Matcher link = Pattern.compile("href=\"(/demoAction\\.do\\?dealMethod=print[^\"]*)\"").matcher(page);
    assertTrue(page, link.find());
    String print = b.get(link.group(1).replace("&amp;", "&"));
    assertEquals(200, b.status);
    assertTrue(print, print.contains("<td>" + flow.wsh + "</td>"));
    assertTrue(print, print.contains("<td>" + flow.lcslh + "</td>"));
  }

  @Test
  public void theTaxpayerNameFilterMatchesTheFlowsTaxpayer() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    DemoFlow flow = DemoFlow.start(b);
    assertTrue(query(b, flow.wsh, "", "示范").contains("<td>" + flow.wsh + "</td>"));
    // The same document number with a non-matching name must give the empty-result text, so the
    // name filter is applied together with the number.
    assertTrue(query(b, flow.wsh, "", "其他单位").contains("没有符合条件的文书"));
  }
}
