/*
 * Response event returning a step list and a step-relation list, both null until their setters
 * run. The constructor forwards sessionID and then channelType to ResponseEvent.
 */
package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WFhjdyResEvent extends ResponseEvent {
	
	public  WFhjdyResEvent(String sessionID, String channelType) {
	
		super(sessionID, channelType);
	}
//	用于返回列表信息的ArrayList
	private ArrayList hjList ;
//	流程环节关系列表
	private ArrayList hjgxList ;
	

	public ArrayList getHjList() {
		return hjList;
	}
	public void setHjList(ArrayList hjList) {
		this.hjList = hjList;
	}
	public ArrayList getHjgxList() {
		return hjgxList;
	}
	public void setHjgxList(ArrayList hjgxList) {
		this.hjgxList = hjgxList;
	}
	
}
