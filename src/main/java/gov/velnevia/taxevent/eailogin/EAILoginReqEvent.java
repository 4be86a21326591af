package gov.velnevia.taxevent.eailogin;

import com.ctp.core.event.RequestEvent;

/**
 * The external caller's login request: user code and clear-text password, which EAILoginBLH
 * hashes before comparing.
 */
public class EAILoginReqEvent extends RequestEvent {
    private String userid;
    private String userpwd;

    public EAILoginReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName,channelType,sessionID);
    }

    public String getUserid() {
        return userid;
    }

    public String getUserpwd() {
        return userpwd;
    }
}
