/* Stand-in for the com.ctp framework's MenuNode (not served by any registry): one node of the menu
 * tree built by LOGIN_BLH; written from its callers (TreeCreator, MenuNodeSortComparator). */
package com.ctp.core.security;

import java.io.Serializable;

public class MenuNode implements Serializable {
    private String menuID = "";
    private String menuName = "";
    private boolean isRootMenu;
    private String menuType = "1";     // "0" 目录, "1" 功能
    private String channelType = "1";  // "1" WEB, "0" C/S客户端
    private String target = "";
    private String url = "";
    private String fatherMenuID = "";
    private int menuIndex;

    public String getMenuID() {
        return menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public boolean getIsRootMenu() {
        return isRootMenu;
    }

    public void setIsRootMenu(boolean isRootMenu) {
        this.isRootMenu = isRootMenu;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFatherMenuID() {
        return fatherMenuID;
    }

    public void setFatherMenuID(String fatherMenuID) {
        this.fatherMenuID = fatherMenuID;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }
}
