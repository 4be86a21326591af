/* Stand-in for the com.ctp framework's UserContext (not served by any registry): the per-user
 * attribute bag behind GeneralAction.get/setUserAttribute, kept in the HttpSession; written from its
 * callers (PagerAction, WHrzcxAction). */
package com.ctp.web;

import java.io.Serializable;
import java.util.HashMap;

public class UserContext implements Serializable {
    /** 在HttpSession中的保存名称 */
    public static final String SESSION_KEY = "com.ctp.web.UserContext";

    private HashMap attributes = new HashMap();

    public synchronized Object getAttribute(String name) {
        return attributes.get(name);
    }

    /** value为null时删除该属性 */
    public synchronized void setAttribute(String name, Object value) {
        if (value == null) {
            attributes.remove(name);
        } else {
            attributes.put(name, value);
        }
    }
}
