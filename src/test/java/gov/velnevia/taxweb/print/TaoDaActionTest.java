/*
 * Seeds a print layout for two bill codes, T39A and T39B, each with items A and B, then posts
 * positions to taoDaAction's updatePosition method and reads the stored coordinates back from
 * T_XT_PJDYGS. Each posted value has the form item:HZB:ZZB and sits under a parameter named after
 * the bill code, repeated once per item. The failing cases use T39B, so the positions saved for
 * T39A stay apart. They check that item A keeps its seeded 10, so one bad item leaves the whole
 * post unsaved.
 */
package gov.velnevia.taxweb.print;

import static gov.velnevia.WebAppHarness.cell;
import static gov.velnevia.WebAppHarness.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.BeforeClass;
import org.junit.Test;

/** J39 overlay-print positions saved from the print-layout page. */
public class TaoDaActionTest {

  /**
   * Runs once for the class, so every test sees the same seeded rows; only T39A has a header row
   * in T_XT_PJDYCS.
   */
  @BeforeClass
  public static void layout() throws Exception {
    exec("insert into T_XT_PJDYCS (PJ_DM, PJBC, PJ_MC, MKFL_DM, PJCD, PJKD) values ('T39A', '1', '套打票据', '99', 297, 210)");
    exec("insert into T_XT_PJDYGS (PJ_DM, PJBC, XM_DM, ZDNR, HZB, ZZB, ZTBH) values"
        + " ('T39A', '1', 'A', 'a', 10, 20, '1'), ('T39A', '1', 'B', 'b', 30, 40, '1'),"
        + " ('T39B', '1', 'A', 'a', 10, 20, '1'), ('T39B', '1', 'B', 'b', 30, 40, '1')");
  }

  @Test
  public void savesThePositionsPostedFromTheLayoutPage() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String show = b.get("/dycsgsAction.do?pjdm=T39A&pjbc=1");
    // The layout page renders each item as an input named by the bill code with value
    // item:HZB:ZZB, here A:10:20 from the seed.
    assertTrue(show, show.contains("<input type=\"text\" name=\"T39A\" value=\"A:10:20\"/>"));

    // Both items go under the one parameter name T39A, so the action receives two values: A moves
    // to 15,25 and B to 35,45.
    String page = b.post("/taoDaAction.do", new String[] {"method", "updatePosition", "taodaVo.pjdm", "T39A",
        "pjbc", "1", "T39A", "A:15:25", "T39A", "B:35:45"});
    assertTrue(page, page.contains("套打位置已保存"));
    // Reads back A's horizontal position, 15, and B's vertical position, 45.
    assertEquals("15", cell("select HZB from T_XT_PJDYGS where PJ_DM='T39A' and XM_DM='A'"));
    assertEquals("45", cell("select ZZB from T_XT_PJDYGS where PJ_DM='T39A' and XM_DM='B'"));
    show = b.get("/dycsgsAction.do?pjdm=T39A&pjbc=1");
    assertTrue(show, show.contains("value=\"B:35:45\""));
  }

  @Test
  public void aPositionTheColumnCannotHoldSavesNoneOfTheItems() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // 123456789012 is numeric but the column cannot hold it, so the post fails as a whole and the
    // valid A:15:25 sent with it is not kept either.
    String page = b.post("/taoDaAction.do", new String[] {"method", "updatePosition", "taodaVo.pjdm", "T39B",
        "T39B", "A:15:25", "T39B", "B:123456789012:45"});
    assertTrue(page, page.contains("套打位置保存失败"));
    assertEquals("10", cell("select HZB from T_XT_PJDYGS where PJ_DM='T39B' and XM_DM='A'"));
  }

  @Test
  public void aPositionThatIsNoNumberIsReported() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.post("/taoDaAction.do", new String[] {"method", "updatePosition", "taodaVo.pjdm", "T39B",
        "T39B", "A:15:25", "T39B", "B:x:45"});
    // The page alerts the message of the number-parse error for x, escaped for a script string
    // literal.
    assertTrue(page, page.contains("alert(\"For input string: \\\"x\\\"\");"));
    assertEquals("10", cell("select HZB from T_XT_PJDYGS where PJ_DM='T39B' and XM_DM='A'"));
  }
}
