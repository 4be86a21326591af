/*
 * Response event that returns one raw ArrayList, set and read unchanged; the constructor forwards
 * sessionID and channelType to ResponseEvent in that order.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WFCommonWtResEvent extends ResponseEvent {
  
    private ArrayList queryList;
    
    public WFCommonWtResEvent(String sessionID, String channelType) {
        super(sessionID, channelType);
    }

	public ArrayList getQueryList() {
		return queryList;
	}
	
	public void setQueryList(ArrayList queryList) {
		this.queryList = queryList;
	} 

}
