/*
 * Request event that keeps its own sessionId field, separate from the session ID handed to the
 * superclass constructor.
 */
package gov.velnevia.taxevent.eailogin;

import com.ctp.core.event.RequestEvent;

public class EAISessionReqEvent extends RequestEvent {
    private String sessionId;

    public EAISessionReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName,channelType,sessionID);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
