/* Stand-in for the com.ctp framework's C/S client entry com.ctp.gui.Application (not served by any
 * registry), written from the web side that launches it (GetGuiAppServlet / Propertiesfile JNLP,
 * GetMenuTreeServlet): args[0] = login session id, args[1] = officer code, args[2] =
 * the menu item's Location (optional). It fetches the GUI menu XML from
 * <server>/servlet/getMenuTreeServlet?ejbSessionId=.. (server = system property "ctp.server",
 * default http://localhost:8080) and shows it as a tree; without a display it prints the XML. */
package com.ctp.gui;

import java.awt.GraphicsEnvironment;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLEncoder;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class Application {

    public static void main(String[] args) throws Exception {
        String sessionId = args.length > 0 ? args[0] : "";
        String userId = args.length > 1 ? args[1] : "";
        String location = args.length > 2 ? args[2] : null;
        String server = System.getProperty("ctp.server", "http://localhost:8080");
        URL url = new URL(server + "/servlet/getMenuTreeServlet?ejbSessionId="
                + URLEncoder.encode(sessionId, "UTF-8"));
        ObjectInputStream in = new ObjectInputStream(url.openStream());
        String xml = (String) in.readObject();
        in.close();
        if (xml == null) {
            System.err.println("没有取得功能菜单(会话无效或没有权限): " + userId);
            return;
        }
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println(xml);
            return;
        }
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        DefaultMutableTreeNode top = new DefaultMutableTreeNode(userId);
        addChildren(top, root);
        JFrame frame = new JFrame(location == null ? userId : userId + " - " + location);
        frame.getContentPane().add(new JScrollPane(new JTree(top)));
        if (location != null) {
            frame.getContentPane().add(new JLabel(location), java.awt.BorderLayout.SOUTH);
        }
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(400, 600);
        frame.setVisible(true);
    }

    private static void addChildren(DefaultMutableTreeNode parent, Element element) {
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && "menu".equals(n.getNodeName())) {
                Element menu = (Element) n;
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(menu.getAttribute("name"));
                parent.add(node);
                addChildren(node, menu);
            }
        }
    }
}
