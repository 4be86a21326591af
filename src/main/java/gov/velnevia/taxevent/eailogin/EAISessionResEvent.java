/*
 * Response event carrying one boolean flag, false until setIsok is called. The constructor passes
 * the session ID and channel type up.
 */
package gov.velnevia.taxevent.eailogin;

import com.ctp.core.event.ResponseEvent;

public class EAISessionResEvent extends ResponseEvent {
    private boolean isok;

    public boolean isIsok() {
        return isok;
    }

    public void setIsok(boolean isok) {
        this.isok = isok;
    }

    public EAISessionResEvent(String sessionID, String channelType){
        super(sessionID,channelType);
    }
}
