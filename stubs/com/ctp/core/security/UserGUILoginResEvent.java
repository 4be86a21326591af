/* Stand-in for the com.ctp framework's UserGUILoginResEvent (not served by any registry): the GUI
 * client's menu as XML, answered by GUI_LOGIN_BLH; written from its caller (GetMenuTreeServlet). */
package com.ctp.core.security;

import com.ctp.core.event.ResponseEvent;

public class UserGUILoginResEvent extends ResponseEvent {
    private String xml;

    public UserGUILoginResEvent(String sessionID, String channelType) {
        super(sessionID, channelType);
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }
}
