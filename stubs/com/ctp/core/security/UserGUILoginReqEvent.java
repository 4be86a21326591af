/* Stand-in for the com.ctp framework's UserGUILoginReqEvent (not served by any registry): the request
 * of GUI_LOGIN_BLH; written from its caller (GetMenuTreeServlet). */
package com.ctp.core.security;

import com.ctp.core.event.BaseRequestEvent;

public class UserGUILoginReqEvent extends BaseRequestEvent {
    private String userid;

    public UserGUILoginReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName, channelType, sessionID);
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
