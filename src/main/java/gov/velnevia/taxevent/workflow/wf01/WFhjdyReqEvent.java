/*
 * Request event carrying a flow number, a step list and a step-relation list. It has the same two
 * list fields, with the same names, as WFhjdyResEvent.
 */
package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WFhjdyReqEvent extends RequestEvent {

	/**流程序号*/
	private String lcxh;
	/**用于返回列表信息的ArrayList*/
	private ArrayList hjList ;
	/**流程环节关系列表*/
	private ArrayList hjgxList ; 
	/**
	 * Arguments go to RequestEvent in the order bizLHName, channelType, sessionID.
	 */
	public WFhjdyReqEvent(String bizLHName, String channelType, String sessionID) {
		super(bizLHName, channelType, sessionID);
	}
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
	public String getLcxh() {
		return lcxh;
	}
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	

}
