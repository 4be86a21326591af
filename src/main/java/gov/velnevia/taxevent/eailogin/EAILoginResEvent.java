package gov.velnevia.taxevent.eailogin;

/**
 * The login answer has the same shape as the session-check answer: one isok flag.
 */
public class EAILoginResEvent extends EAISessionResEvent {

    public EAILoginResEvent(String sessionID, String channelType){
        super(sessionID,channelType);
    }
}
