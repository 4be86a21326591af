/*
 * Pairs a session id with a map of attributes; both start null, and the map is stored and returned
 * as the same instance, so changes through one reference are seen through the other.
 */
package gov.velnevia.taxevent.comm;

import com.ctp.core.event.BaseValueObject;

import java.util.HashMap;

public class WHsessionAttrVO extends BaseValueObject{
    
    private String sessionId = null;
    private HashMap sessionAttrs = null;
    public WHsessionAttrVO() {
        super();
    }

    public HashMap getSessionAttrs() {
        return sessionAttrs;
    }

    public void setSessionAttrs(HashMap sessionAttrs) {
        this.sessionAttrs = sessionAttrs;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
