/*
 * Exercises the favourites action through its method parameter for officer 13201000002. Menu items
 * are added into named groups with an optional label (cdbm) and an order number, and the portal
 * reads them back as XML in which groups are boxes and items are rows. Other tests rename, move,
 * re-order and delete an item on the manage pages, and check group names before adding them. The
 * XML and the manage pages are compared with T_XT_FAVORITE and the menu table T_XT_GNCD read
 * straight from the database.
 */
package gov.velnevia.taxweb.myfavorite;

import static gov.velnevia.WebAppHarness.cell;
import static gov.velnevia.WebAppHarness.inputValues;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.net.URLEncoder;

import org.junit.Test;

/** J40 favourites: add from the menu, the portal's XML list, managing items and groups. */
public class MyFavoriteActionTest {

  @Test
  public void addedMenuItemsAppearInTheirGroupInOrder() throws Exception {
    Browser b = Browser.signIn("13201000002", "111111");
    // The group chooser echoes the requested function code and label into its form inputs; the
    // label is URL-encoded because it is not ASCII.
    String choice = b.get("/myFavoriteAction.do?method=queryFavoriteGroup&gndm=1133&cdbm=" + URLEncoder.encode("改密码", "UTF-8"));
    assertEquals("1133", inputValues(choice, "gndm").get(0));
    assertEquals("改密码", inputValues(choice, "cdbm").get(0));

    // Adding with a group name that is not yet used creates that group as well.
    String page = b.post("/myFavoriteAction.do", new String[] {"method", "add", "gndm", "1133", "cdbm", "改密码", "groupname", "常用A"});
    assertTrue(page, page.contains("已加入我的收藏"));
    // Added with an empty label, so its name in the XML must come from the menu table.
    b.post("/myFavoriteAction.do", new String[] {"method", "add", "gndm", "1132", "cdbm", "", "groupname", "常用A"});
    // Second item in the group gets order number 2.
    assertEquals("2", cell("select CD_XH from T_XT_FAVORITE where SWRY_DM='13201000002' and GN_DM=1132"));

    // Asking for another item now offers the new group as an option.
    choice = b.get("/myFavoriteAction.do?method=queryFavoriteGroup&gndm=1135&cdbm=x");
    assertTrue(choice, choice.contains("<option value=\"常用A\">常用A</option>"));

    // The portal's favourites list comes back as an XML document.
    String xml = b.get("/myFavoriteAction.do?method=query");
    assertTrue(xml, xml.startsWith("<?xml"));
    assertTrue(xml, xml.contains("<box name=\"box_name\">常用A</box>"));
    // A given label is used as menu_name in place of the menu's own name.
    assertTrue(xml, xml.contains("<xmlrow id=\"1133\">\n<xmlcol name=\"menu_name\">改密码</xmlcol>"));
    assertTrue(xml, xml.contains("<![CDATA[" + cell("select CDURL from T_XT_GNCD where GN_DM=1133") + "]]>"));
    // With an empty label, menu_name falls back to CDMC from T_XT_GNCD.
    assertTrue(xml, xml.contains("<xmlcol name=\"menu_name\">" + cell("select CDMC from T_XT_GNCD where GN_DM=1132") + "</xmlcol>"));
    // Rows follow the order numbers: 1133 (1) before 1132 (2).
    assertTrue(xml, xml.indexOf("id=\"1133\"") < xml.indexOf("id=\"1132\""));
  }

  @Test
  public void manageRenamesMovesAndDeletesAnItem() throws Exception {
    Browser b = Browser.signIn("13201000002", "111111");
    // Adds 1134 to a new group with its own label.
    b.post("/myFavoriteAction.do", new String[] {"method", "add", "gndm", "1134", "cdbm", "切换", "groupname", "常用B"});
    String manage = b.get("/myFavoriteAction.do?method=modify");
    assertTrue(manage, manage.contains(">常用B</a></li>"));

    // Lists one group's items; the group name is URL-encoded.
    manage = b.get("/myFavoriteAction.do?method=findItem&grpname=" + URLEncoder.encode("常用B", "UTF-8"));
    assertTrue(manage, manage.contains("<a href=\"" + cell("select CDURL from T_XT_GNCD where GN_DM=1134") + "\">"
        + cell("select CDMC from T_XT_GNCD where GN_DM=1134") + "</a>"));
    // The label input holds the label given when the item was added.
    assertEquals("切换", inputValues(manage, "cdbm").get(0));

    // One edit changes the label, moves the item to another group and sets its order number to 5.
    manage = b.post("/myFavoriteAction.do", new String[] {"method", "edit", "gndm", "1134", "cdbm", "换机关", "cdzmc", "常用C", "cdxh", "5", "grpname", "常用B"});
    // The page answered lists the target group and still shows the items heading of the group the
    // edit came from.
    assertTrue(manage, manage.contains(">常用C</a></li>") && manage.contains("<h4>分组 \"常用B\" 的收藏项</h4>"));
    manage = b.get("/myFavoriteAction.do?method=findItem&grpname=" + URLEncoder.encode("常用C", "UTF-8"));
    assertEquals("换机关", inputValues(manage, "cdbm").get(0));
    assertEquals("5", inputValues(manage, "cdxh").get(0));

    // Deletes by function code within the named group.
    manage = b.get("/myFavoriteAction.do?method=delete&gndm=1134&grpname=" + URLEncoder.encode("常用C", "UTF-8"));
    assertTrue(manage, manage.contains("<h4>分组 \"常用C\" 的收藏项</h4>") && !manage.contains("name=\"cdbm\""));
    // Row gone from the table, and the portal XML no longer lists the item.
    assertNull(cell("select GN_DM from T_XT_FAVORITE where SWRY_DM='13201000002' and GN_DM=1134"));
    assertFalse(b.get("/myFavoriteAction.do?method=query").contains("id=\"1134\""));
  }

  @Test
  public void newGroupIsReportedAsExistingOnCheck() throws Exception {
    Browser b = Browser.signIn("13201000002", "111111");
    // A name not yet used is reported as free to add.
    String page = b.post("/myFavoriteAction.do", new String[] {"method", "checkGroup", "groupname", "新分组D"});
    assertTrue(page, page.contains("该分组不存在, 可以添加"));
    // The answer both confirms the addition and lists the new group.
    page = b.post("/myFavoriteAction.do", new String[] {"method", "addGrp", "groupname", "新分组D"});
    assertTrue(page, page.contains("分组已添加") && page.contains(">新分组D</a></li>"));
    // The same check now reports the name as taken.
    page = b.post("/myFavoriteAction.do", new String[] {"method", "checkGroup", "groupname", "新分组D"});
    assertTrue(page, page.contains("该分组已存在"));
    assertTrue(b.get("/myFavoriteAction.do?method=modify").contains(">新分组D</a></li>"));
  }
}
