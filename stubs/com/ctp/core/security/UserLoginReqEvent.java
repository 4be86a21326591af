/* Stand-in for the com.ctp framework's UserLoginReqEvent (not served by any registry): the request of
 * LOGIN_BLH (handleCode "login" or "getGnTree"); written from its callers (LoginAction,
 * CreateTreeServlet). */
package com.ctp.core.security;

import com.ctp.core.event.BaseRequestEvent;

public class UserLoginReqEvent extends BaseRequestEvent {
    private String loginType;
    private String user;
    private String password;
    private String remoteUserid;
    private String handleCode;

    public UserLoginReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName, channelType, sessionID);
    }

    /** "frontLogin"(校验口令) 或 "backLogin"(不校验口令) */
    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /** Base64(MD5(口令)),可能带换行 */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemoteUserid(String remoteUserid) {
        this.remoteUserid = remoteUserid;
    }

    public String getHandleCode() {
        return handleCode;
    }

    public void setHandleCode(String handleCode) {
        this.handleCode = handleCode;
    }
}
