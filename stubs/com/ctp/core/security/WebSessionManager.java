/* Stand-in for the com.ctp framework's WebSessionManager (not served by any registry): keeps the
 * login session id in the HttpSession attribute "sessionid"; written from its callers. */
package com.ctp.core.security;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class WebSessionManager {
    public static final String SESSION_ID = "sessionid";

    /** 登录成功后把会话标识放入当前会话(不替换会话) */
    public static void createSession(String sessionID, HttpServletRequest request) {
        request.getSession(true).setAttribute(SESSION_ID, sessionID);
    }

    public static String getSessionId(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (String) session.getAttribute(SESSION_ID);
    }

    public static String getSessionId(HttpServletRequest request) {
        return getSessionId(request.getSession(false));
    }

    /** 税务人员代码:会话中的czrydm,没有时取会话标识的第一段 */
    public static String getUserID(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        if (session == null) {
            return null;
        }
        Object basic = session.getAttribute("czrydmInfo");
        if (basic instanceof Map) {
            Object info = ((Map) basic).get("czrydmInfo");
            if (info instanceof Map && ((Map) info).get("czrydm") != null) {
                return (String) ((Map) info).get("czrydm");
            }
        }
        String sessionId = getSessionId(session);
        if (sessionId == null) {
            return null;
        }
        int i = sessionId.indexOf(';');
        return i < 0 ? sessionId : sessionId.substring(0, i);
    }
}
