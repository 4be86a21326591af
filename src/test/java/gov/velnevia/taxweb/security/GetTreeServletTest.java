/*
 * Fetches tree XML from getTreeServlet one level at a time: rootid -1 asks for the top and a node
 * id asks for that node's children, while icheck picks the node control. Without blh the function
 * menu tree is used. blh=GetswjgTreeBLH switches to the office tree, with param giving the office
 * code.
 */
package gov.velnevia.taxweb.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J48 lazy tree loader: the default function tree and a tree handler named by blh. */
public class GetTreeServletTest {

  @Test
  public void defaultMenuTreeLoadsLevelByLevel() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    assertTrue(b.get("/public/tree/getTree.jsp").contains("/servlet/getTreeServlet?blh="));

    String xml = b.get("/servlet/getTreeServlet?rootid=-1&icheck=0");
    assertTrue(xml, xml.contains("<TREENODES>"));
    assertTrue(xml, xml.contains("<TREENODE TEXT=\"税务工作流系统\" NodeID=\"1000\""));

    // Children of 1130 include leaf 1131, whose zt holds the parent id, while 1101, outside that
    // branch, is absent. icheck=2 gives check boxes.
    xml = b.get("/servlet/getTreeServlet?rootid=1130&icheck=2");
    assertTrue(xml, xml.contains("<TREENODE TEXT=\"我的收藏\" NodeID=\"1131\" zt=\"1130\" ImageUrl=\"/webctrl_client/1_0/treeimages/leaf.gif\""));
    assertTrue(xml, xml.contains("CheckBox=\"True\""));
    assertFalse(xml, xml.contains("NodeID=\"1101\""));
  }

  @Test
  public void officeTreeHandlerGivesTheRootThenTheSubordinates() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    // icheck=1 gives radio boxes, and the top is a fixed node 0 with the office from param as its
    // child.
    String xml = b.get("/servlet/getTreeServlet?blh=GetswjgTreeBLH&rootid=-1&icheck=1&param=13201000000");
    assertTrue(xml, xml.contains("<TREENODE TEXT=\"税务机关树\" NodeID=\"0\""));
    assertTrue(xml, xml.contains("<TREENODE TEXT=\"示范市税务局\" NodeID=\"13201000000\" zt=\"0\""));
    assertTrue(xml, xml.contains("RadioBox=\"True\""));

    // Expanding 13201000000 with icheck=0 gives its subordinate as a plain node with no radio box.
    xml = b.get("/servlet/getTreeServlet?blh=GetswjgTreeBLH&rootid=13201000000&icheck=0&param=13201000000");
    assertTrue(xml, xml.contains("TEXT=\"示范区税务局\" NodeID=\"13201020000\""));
    assertFalse(xml, xml.contains("RadioBox"));
  }
}
