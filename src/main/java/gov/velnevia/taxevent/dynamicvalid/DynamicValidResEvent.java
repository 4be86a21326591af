/*
 * Response event built from a session ID and channel type, carrying a raw ArrayList that the
 * setter stores and the getter returns as the same object.
 */
package gov.velnevia.taxevent.dynamicvalid;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class DynamicValidResEvent extends ResponseEvent {
    private ArrayList blxlist;

    public DynamicValidResEvent(String sessionID, String channelType){
        super(sessionID,channelType);
    }

    public ArrayList getBlxlist() {
        return blxlist;
    }

    public void setBlxlist(ArrayList blxlist) {
        this.blxlist = blxlist;
    }
}
