/*
 * Request event built from a business name, channel type and session ID passed to the superclass.
 * It carries one extra string code.
 */
package gov.velnevia.taxevent.dynamicvalid;

import com.ctp.core.event.RequestEvent;

public class DynamicValidReqEvent extends RequestEvent {
    private String  blxwhlxdm;

    public DynamicValidReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName,channelType,sessionID);
    }

    public String getBlxwhlxdm() {
        return blxwhlxdm;
    }

    public void setBlxwhlxdm(String blxwhlxdm) {
        this.blxwhlxdm = blxwhlxdm;
    }
}
