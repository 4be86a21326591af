/*
 * Adds print parameter T38A, then adds, edits, updates and deletes its layout item RQ through
 * dycsgsDetailAction. After each step it checks the layout list that dycsgsAction renders and the
 * matching T_XT_PJDYGS row.
 */
package gov.velnevia.taxweb.dycsgl;

import static gov.velnevia.WebAppHarness.cell;
import static gov.velnevia.WebAppHarness.inputValues;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J38 print-layout items of a print parameter, shown by DycsgsAction. */
public class DycsgsDetailActionTest {

  /**
   * Builds the layout form for item RQ with field rq of T38A edition 1. Only eventflag, hzb, ztbh
   * and dynr vary between calls, and zzb stays at 160.
   */
  private static String[] item(String eventflag, String hzb, String ztbh, String dynr) {
    return new String[] {"eventflag", eventflag, "pjdm", "T38A", "pjbc", "1", "xmdm", "RQ", "zdnr", "rq",
        "hzb", hzb, "zzb", "160", "ztbh", ztbh, "zihao", "", "qita", "", "dqfs", "0", "dyhs", "1",
        "mhzfs", "10", "mhgd", "5", "hgd", "5", "dybz", "1", "dynr", dynr, "xssx", "4"};
  }

  @Test
  public void addEditUpdateAndDeleteALayoutItem() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    b.post("/dycsglDetailAction.do", new String[] {"eventflag", "add", "mkfldm", "99", "pjdm", "T38A",
        "pjbc", "1", "pjmc", "格式票据", "pjcd", "297", "pjkd", "210"});
    String show = b.get("/dycsgsAction.do?pjdm=T38A&pjbc=1");
    assertTrue(show, show.contains("<td>格式票据</td>"));
    assertTrue(show, show.contains("没有打印格式项"));

    String form = b.get("/dycsgsDetailAction.do?eventflag=addNew&pjdm=T38A&pjbc=1");
    assertEquals("add", inputValues(form, "eventflag").get(0));
    assertEquals("T38A", inputValues(form, "pjdm").get(0));
    assertTrue(form, form.contains("<option value=\"2\">2:黑体:粗体:14</option>"));
    assertFalse(form, form.contains("name=\"zdlx\""));

    // Choosing ztbh 2 stores ZIHAO 60 and QITA font-weight:bold, while the list shows that style
    // as its number, font, weight and size.
    show = b.post("/dycsgsDetailAction.do", item("add", "100", "2", "日期"));
    assertTrue(show, show.contains("<td>RQ</td>"));
    assertTrue(show, show.contains("<td>2,黑体,粗体,14</td>"));
    assertEquals("60", cell("select ZIHAO from T_XT_PJDYGS where PJ_DM='T38A' and XM_DM='RQ'"));
    assertEquals("font-weight:bold;", cell("select QITA from T_XT_PJDYGS where PJ_DM='T38A' and XM_DM='RQ'"));
    // Posting the same item again yields a hidden alert instead of a second row.
    show = b.post("/dycsgsDetailAction.do", item("add", "100", "2", "日期"));
    assertTrue(show, show.contains("style=\"display:none\">alert("));

    form = b.get("/dycsgsDetailAction.do?eventflag=edit&pjdm=T38A&pjbc=1&xmdm=RQ&zdnr=rq");
    assertEquals("update", inputValues(form, "eventflag").get(0));
    assertEquals("100", inputValues(form, "hzb").get(0));
    assertEquals("日期", inputValues(form, "dynr").get(0));

    show = b.post("/dycsgsDetailAction.do", item("update", "111", "1", "填表日期"));
    // The updated item's list value joins xmdm, the new hzb and zzb with colons, giving
    // RQ:111:160.
    assertTrue(show, show.contains("value=\"RQ:111:160\""));
    assertEquals("填表日期", cell("select DYNR from T_XT_PJDYGS where PJ_DM='T38A' and XM_DM='RQ'"));

    // Deletion is a GET keyed by pjdm, pjbc, xmdm and zdnr, and it leaves no layout row for the
    // parameter.
    show = b.get("/dycsgsDetailAction.do?eventflag=delete&pjdm=T38A&pjbc=1&xmdm=RQ&zdnr=rq");
    assertFalse(show, show.contains("<td>RQ</td>"));
    assertNull(cell("select XM_DM from T_XT_PJDYGS where PJ_DM='T38A'"));
  }
}
