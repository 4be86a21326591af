/*
 * Checks the tree tag page and the dynamicTreeAction XML it points to. The page must embed an
 * iframe whose src names the SQL key, choice type and data source. The XML lists nodes with
 * parent, level and leaf flags, and only leaves carry the requested input type.
 */
package gov.velnevia.taxweb.dynamicTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** J47 dynamic tree picker: the tree tag's iframe and the node XML it loads. */
public class dynamicTreeActionTest {

  @Test
  public void treeTagLoadsTheOfficeTreeWithCheckBoxesOnLeaves() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/public/tags/tree.jsp");
    assertTrue(page, page.contains("function swjg_getCheckedCode()"));
    // The pattern allows other attributes before src and the space the tag writes after src=, and
    // it captures the URL up to its closing quote.
    Matcher m = Pattern.compile("<iframe id=\"swjg_tree\"[^>]*src= \"([^\"]*)\"").matcher(page);
    assertTrue(page, m.find());
    String src = m.group(1);
    assertTrue(src, src.startsWith("/dynamicTreeAction.do?sqlKey=SQL_TREE_SWJG&sql=null&choiceType=checkbox&sqlParam=null&dataSource=ctpds&rootName="));

    // The root name sits in the src as raw characters, so it is percent-encoded in UTF-8 before
    // the request is sent.
    String xml = b.get(src.replace("税务机关", "%E7%A8%8E%E5%8A%A1%E6%9C%BA%E5%85%B3"));
    assertEquals(200, b.status);
    assertTrue(xml, xml.contains("<?xml-stylesheet type=\"text/xsl\" href=\"/public/tree/dynamicTree.xsl\"?>"));
    assertTrue(xml, xml.contains("<node id=\"rootId\" displayName=\"税务机关\" parentId=\"\" isLeaf=\"0\" level=\"0\" inputType=\"\" />"));
    assertTrue(xml, xml.contains("<node id=\"13201000000\" displayName=\"示范市税务局\" parentId=\"13200000000\" isLeaf=\"0\" level=\"2\" inputType=\"\" />"));
    assertTrue(xml, xml.contains("<node id=\"13201020000\" displayName=\"示范区税务局\" parentId=\"13201000000\" isLeaf=\"1\" level=\"3\" inputType=\"checkbox\" />"));
  }

  @Test
  public void odsDataSourceTreeWithRadioLeaves() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // The same SQL key over the odsds source with choiceType radio gives leaves a radio input, and
    // rootName is passed as the text null.
    String xml = b.get("/dynamicTreeAction.do?sqlKey=SQL_TREE_SWJG&sql=null&choiceType=radio&sqlParam=null&dataSource=odsds&rootName=null");
    assertTrue(xml, xml.contains("<node id=\"13201020000\" displayName=\"示范区税务局\" parentId=\"13201000000\" isLeaf=\"1\" level=\"3\" inputType=\"radio\" />"));
  }
}
