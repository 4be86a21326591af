/* Stand-in for the com.ctp framework's UserLoginResEvent (not served by any registry): the answer of
 * LOGIN_BLH (operator map, database time, menu nodes); written from its callers (LoginAction,
 * CreateTreeServlet). */
package com.ctp.core.security;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class UserLoginResEvent extends ResponseEvent {
    private HashMap czrydmInfoMap;
    private Calendar currentTime;
    private ArrayList menuTreeList;

    public UserLoginResEvent() {
    }

    public UserLoginResEvent(String sessionID, String channelType) {
        super(sessionID, channelType);
    }

    /** 操作人员信息:czrydm、czrymc、swjgdm、swjgmc、swbmdm、hsjgdm */
    public HashMap getCzrydmInfoMap() {
        return czrydmInfoMap;
    }

    public void setCzrydmInfoMap(HashMap czrydmInfoMap) {
        this.czrydmInfoMap = czrydmInfoMap;
    }

    public Calendar getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Calendar currentTime) {
        this.currentTime = currentTime;
    }

    /** MenuNode列表 */
    public ArrayList getMenuTreeList() {
        return menuTreeList;
    }

    public void setMenuTreeList(ArrayList menuTreeList) {
        this.menuTreeList = menuTreeList;
    }
}
