/*
 * Request event carrying a code, wszldm, and a request list, both package-private and null until
 * set. The constructor forwards bizLHName, channelType and sessionID to RequestEvent.
 */
package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WFWszlLcxhDzbDyReqEvent extends RequestEvent
{
	String wszldm;
	ArrayList WszlLcxhReqList;
	
	public ArrayList getWszlLcxhReqList() {
		return WszlLcxhReqList;
	}
	public void setWszlLcxhReqList(ArrayList wszlLcxhReqList) {
		WszlLcxhReqList = wszlLcxhReqList;
	}
	public String getWszldm() {
		return wszldm;
	}
	public void setWszldm(String wszldm) {
		this.wszldm = wszldm;
	}
	public WFWszlLcxhDzbDyReqEvent(String bizLHName, String channelType, String sessionID)
	{
		super(bizLHName, channelType, sessionID);
	}
}
