/*
 * Turns a flat list of MenuNode objects into an indented UTF-8 XML tree of entity elements.
 * getXMLTree stores the list in al_DataBuffer, picks a root node, and recursively attaches each
 * node's children under the parent's contents element. Children are found by matching fatherMenuID
 * against the parent's ID and are sorted by menu index. Openable items get a windowhref link that
 * embeds the session ID from the HttpSession given to setSession, so setSession has to come before
 * getXMLTree.
 */
package gov.velnevia.taxweb.security;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.security.MenuNode;
import com.ctp.core.security.WebSessionManager;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;

import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * 产生WEB显示的树
 */

public class TreeCreator {
    private ArrayList al_DataBuffer = null;
    private HttpSession session = null;
    // 获取返回的XML格式的树形数据
    public StringBuffer getXMLTree(ArrayList nodes) {
        al_DataBuffer = nodes;

        //获得根树节点
        MenuNode rootNode = getRootNode();
        // 把树的根节点加入树中去
        Element root = new Element("tree");
        Element rootElement = createElement(rootNode);
        root.addContent(rootElement);
        // The document is built on a clone of the root entity, so the tree wrapper element is not
        // in the output, and the children are added to the clone.
        Element new_rootEle = (Element) rootElement.clone();
        Document doc = new Document(new_rootEle);
        // 递归产生子节点树
        createTree(new_rootEle, rootNode);
        // 输出XML格式的字符串
        StringWriter sw = new StringWriter();
        try {
            // Indents with tabs and writes new lines. An IOException is only printed, and whatever
            // was written so far is returned.
            XMLOutputter outputter = new XMLOutputter("\t", true);
            outputter.setEncoding("UTF-8");
            outputter.output(doc, sw);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sw.getBuffer();
    }

    // 递归函数，给树的子节点赋值
    private void createTree(Element elm, MenuNode node) {
        if (node == null) {
            return;
        } else if (isLeafNode(node)) {
            return;
        } else {
            ArrayList al = getChildNodes(node);

            for (int i = 0; i < al.size(); i++) {
                MenuNode childNode = (MenuNode) al.get(i);

                Element childElement = createElement(childNode);
                // Relies on createElement always adding an empty contents child.
                elm.getChild("contents").addContent(childElement);

                createTree(childElement, childNode);
            }
            int aa = 0;
            aa = 1;
        }
    }

    private Element createElement(MenuNode node) {
        
        Element elm = new Element("entity");
        elm.addAttribute("id", node.getMenuID());

        elm.addContent(
                new Element("description").setText(node.
                                                   getMenuName()));
        elm.addContent(
                new Element("isRootMenu").setText(node.getIsRootMenu() +
                "")); 	
               
        elm.addContent(
                new Element("nodetype").setText(
                        node.getMenuType().trim().equals("0") ? "node" : "leaf"));
        elm.addContent(new Element("channelType").setText(node.getChannelType()));
        elm.addContent(new Element("target").setText(node.getTarget()));
        String strEjbSessionId = null;
        if (this.getSession() != null) {
            strEjbSessionId = "ejbSessionId=" +
                              WebSessionManager.getSessionId(this.getSession());
        }
        String strGndm = "&gn_dm=" + node.getMenuID();
        String strJwsType = "&type=jws";        
        String ChannelType = StringUtils.stringTrim(node.getChannelType());
        // A blank channel is treated as 1, the web case.
        if (ChannelType.equals(""))
            ChannelType = "1";
        String MenuType = StringUtils.stringTrim(node.getMenuType());
        if (ChannelType.equalsIgnoreCase("1") &&
            MenuType.trim().equals("1")) { // 为WEB方式打开
            String webUrl = StringUtils.stringTrim(node.getUrl());
            // Example: URL a.jsp with menu ID 101 gives a.jsp?ejbSessionId=S&gn_dm=101; a URL that
            // already has a query string gets & instead of ?.
            if (webUrl.indexOf("?") != -1)
                webUrl +=  "&" + strEjbSessionId + strGndm; 
            else
                webUrl +=  "?" + strEjbSessionId + strGndm;                
            elm.addContent(new Element("windowhref").setText(webUrl));

        } else if (ChannelType.equalsIgnoreCase("0") &&
                   MenuType.trim().equals("1")) { // 客户端启动 CS方式
            // Channel 0 items link to getGuiServlet, with the raw URL as Location plus type=jws;
            // any other channel and type pair gets no windowhref.
            elm.addContent(new Element("windowhref").setText(
                    "../../servlet/getGuiServlet" +
                    "?Location=" + node.getUrl() + "&" +
                    strEjbSessionId + strGndm + strJwsType));
        }

        elm.addContent(new Element("contents"));

        return elm;
    }

    private boolean isLeafNode(MenuNode node) {
        if ((node.getMenuType().trim()).equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    // 获得Menu树根节点
    private MenuNode getRootNode() {
        MenuNode node = null;

        // Takes the first non-null node flagged as root. With no such node, the loop leaves the
        // last list element in node; an empty list gives null.
        for (int i = 0; i < al_DataBuffer.size(); i++) {
            node = (MenuNode) al_DataBuffer.get(i);
            if ((null != node) && node.getIsRootMenu()) {
                break;
            }
        }

        return node;
    }

    // 获得指定节点的所有的子节点
    private ArrayList getChildNodes(MenuNode node) {
        ArrayList al = new ArrayList();
        String nodeID = node.getMenuID();

        for (int i = 0; i < al_DataBuffer.size(); i++) {
            MenuNode tmp = (MenuNode) al_DataBuffer.get(i);
            // Only the parent ID is trimmed; fatherMenuID is compared as stored. Each call scans
            // the whole list.
            if (nodeID.trim().equals(tmp.getFatherMenuID())) {
                al.add(tmp);
            }
        }

        // 对子节点进行排序
        Collections.sort(al, new MenuNodeSortComparator());

        return al;
    }

    public HttpSession getSession() {
        return session;
    }

    public void setSession(HttpSession session) {
        this.session = session;
    }

}
