/*
 * Covers print-parameter definitions in T_XT_PJDYCS, keyed by PJ_DM and PJBC. The detail popup
 * adds or updates according to eventflag, and the list action shows, filters and deletes. Each
 * step pairs the rendered page with a direct read of the table.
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

/** J37 print-parameter definitions: list (DycsglAction), add/edit popup (DycsglDetailAction). */
public class DycsglActionTest {

  @Test
  public void addListUpdateAndDeleteAPrintParameter() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String popup = b.get("/dycsglDetailAction.do?eventflag=addNew");
    // addNew renders the form with eventflag add, while edit renders it with eventflag update, the
    // saved values and the module preselected. Both post to the same target.
    assertEquals("add", inputValues(popup, "eventflag").get(0));
    assertTrue(popup, popup.contains("<option value=\"90\">系统管理</option>"));

    b.post("/dycsglDetailAction.do", new String[] {"eventflag", "add", "mkfldm", "90", "pjdm", "T37A",
        "pjbc", "1", "pjmc", "测试票据", "pjcd", "100", "pjkd", "50"});
    assertEquals(200, b.status);
    String list = b.get("/dycsglAction.do");
    assertTrue(list, list.contains("<td>T37A</td>"));
    assertTrue(list, list.contains("<td>测试票据</td>"));
    assertEquals("100", cell("select PJCD from T_XT_PJDYCS where PJ_DM='T37A' and PJBC='1'"));

    String edit = b.get("/dycsglDetailAction.do?eventflag=edit&pjdm=T37A&pjbc=1");
    assertEquals("update", inputValues(edit, "eventflag").get(0));
    assertEquals("测试票据", inputValues(edit, "pjmc").get(0));
    assertTrue(edit, edit.contains("<option value=\"90\" selected=\"selected\">"));

    b.post("/dycsglDetailAction.do", new String[] {"eventflag", "update", "mkfldm", "99", "pjdm", "T37A",
        "pjbc", "1", "pjmc", "改名票据", "pjcd", "120", "pjkd", "60"});
    list = b.get("/dycsglAction.do");
    assertTrue(list, list.contains("<td>改名票据</td>"));
    // The module is not part of the key, so the update moves the same row to module 99 instead of
    // adding a row.
    assertEquals("99", cell("select MKFL_DM from T_XT_PJDYCS where PJ_DM='T37A' and PJBC='1'"));

    // Deleting through the list action returns the refreshed list. The empty mkfldm leaves it
    // unfiltered, which is why the seeded PJ01 row must still show.
    list = b.post("/dycsglAction.do", new String[] {"eventflag", "delete", "mkfldm", "", "pjdm", "T37A", "pjbc", "1"});
    assertFalse(list, list.contains("<td>T37A</td>"));
    assertTrue(list, list.contains("<td>PJ01</td>"));
    assertNull(cell("select PJ_DM from T_XT_PJDYCS where PJ_DM='T37A'"));
  }

  @Test
  public void listFiltersByModuleAndEdition() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    b.post("/dycsglDetailAction.do", new String[] {"eventflag", "add", "mkfldm", "90", "pjdm", "T37B",
        "pjbc", "B1", "pjmc", "甲", "pjcd", "1", "pjkd", "1"});
    b.post("/dycsglDetailAction.do", new String[] {"eventflag", "add", "mkfldm", "90", "pjdm", "T37C",
        "pjbc", "B2", "pjmc", "乙", "pjcd", "1", "pjkd", "1"});
    // The query applies both the module and the edition, so T37C with edition B2 drops out, and so
    // does PJ01.
    String list = b.post("/dycsglAction.do", new String[] {"eventflag", "query", "mkfldm", "90", "pjbc", "B1"});
    assertTrue(list, list.contains("<td>T37B</td>"));
    assertFalse(list, list.contains("<td>T37C</td>"));
    assertFalse(list, list.contains("<td>PJ01</td>"));
  }

  @Test
  public void addingAnExistingKeyKeepsTheSavedDefinition() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    b.post("/dycsglDetailAction.do", new String[] {"eventflag", "add", "mkfldm", "99", "pjdm", "T37D",
        "pjbc", "1", "pjmc", "原名", "pjcd", "10", "pjkd", "10"});
    b.post("/dycsglDetailAction.do", new String[] {"eventflag", "add", "mkfldm", "90", "pjdm", "T37D",
        "pjbc", "1", "pjmc", "重名", "pjcd", "20", "pjkd", "20"});
    // A second add with the same PJ_DM and PJBC still answers 200. The table keeps the first name
    // and a single row, so the duplicate neither overwrites nor adds.
    assertEquals(200, b.status);
    assertEquals("原名", cell("select PJ_MC from T_XT_PJDYCS where PJ_DM='T37D' and PJBC='1'"));
    assertEquals("1", cell("select count(*) from T_XT_PJDYCS where PJ_DM='T37D'"));
  }
}
