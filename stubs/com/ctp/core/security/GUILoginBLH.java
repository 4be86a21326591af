/* Stand-in for the com.ctp framework's GUI_LOGIN_BLH (not served by any registry): the C/S client's
 * menu, written from its caller (GetMenuTreeServlet): the same menu LOGIN_BLH builds for the web, as
 * nested XML <menutree userid=".."><menu id name type channel target url>…</menu></menutree>.
 * No officer code -> repCode "00203" (ctp.cfg.guiexception gives its text). */
package com.ctp.core.security;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class GUILoginBLH extends BaseBizLogicHandler {

    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
        return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
            throws TaxBaseBizException, SQLException {
        String userid = LoginBLH.trim(((UserGUILoginReqEvent) req).getUserid());
        String sessionId = LoginBLH.trim(req.getSessionID());
        if (userid.equals("") && sessionId.indexOf(';') > 0) {
            userid = sessionId.substring(0, sessionId.indexOf(';'));
        }
        if (userid.equals("")) {
            throw new TaxBaseBizException(LoginBLH.ERR_EMPTY);
        }
        ArrayList menu = LoginBLH.loadMenu(conn, userid);
        StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<menutree userid=\"").append(escape(userid)).append("\">\n");
        for (int i = 0; i < menu.size(); i++) {
            MenuNode node = (MenuNode) menu.get(i);
            if (node.getIsRootMenu()) {
                appendNode(xml, node, menu, "  ");
            }
        }
        xml.append("</menutree>\n");
        UserGUILoginResEvent res = new UserGUILoginResEvent(req.getSessionID(), req.getChannelType());
        res.setXml(xml.toString());
        res.setRepCode("0");
        return res;
    }

    private void appendNode(StringBuffer xml, MenuNode node, ArrayList menu, String indent) {
        xml.append(indent).append("<menu id=\"").append(escape(node.getMenuID()))
           .append("\" name=\"").append(escape(node.getMenuName()))
           .append("\" type=\"").append(escape(node.getMenuType()))
           .append("\" channel=\"").append(escape(node.getChannelType()))
           .append("\" target=\"").append(escape(node.getTarget()))
           .append("\" url=\"").append(escape(node.getUrl())).append("\">\n");
        for (int i = 0; i < menu.size(); i++) {
            MenuNode child = (MenuNode) menu.get(i);
            if (!child.getIsRootMenu() && node.getMenuID().equals(child.getFatherMenuID())) {
                appendNode(xml, child, menu, indent + "  ");
            }
        }
        xml.append(indent).append("</menu>\n");
    }

    private static String escape(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; s != null && i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
