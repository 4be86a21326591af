package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.RequestEvent;

/**
 * swjgDm is fixed by the constructor and has no setter, so it cannot change afterwards. It is null
 * if null was passed.
 */
public class WHbbxxReqEvent extends RequestEvent {
    private String swjgDm = null;

    /**
     * 功能：构造函数
     * 
     * @param blhName
     * @param channelType
     * @param sessionId
     * @param swjgDm
     */
    public WHbbxxReqEvent(String blhName, String channelType, String sessionId,
            String swjgDm) {
        super(blhName, channelType, sessionId);
        this.swjgDm = swjgDm;
    }

    /**
     * 功能：getSwjgDm
     * 
     * @return String
     */
    public String getSwjgDm() {
        return swjgDm;
    }
}
