/*
 * Request event carrying a flow number, a step tax-office code and a request list. The constructor
 * passes its three arguments unchanged to RequestEvent.
 */
package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WFLcHjSwjgDyReqEvent extends RequestEvent
{

	private String lcxh;//待查询的流程序号
	private String qshjswjgdm;//新增环节税务机关代码	
	/**
	 * This field is package-private with no initializer, so getLcHjJgReqList returns null until
	 * the setter runs.
	 */
	ArrayList LcHjJgReqList;
	
	public ArrayList getLcHjJgReqList() {
		return LcHjJgReqList;
	}
	public void setLcHjJgReqList(ArrayList lcHjJgReqList) {
		LcHjJgReqList = lcHjJgReqList;
	}
	public String getLcxh() {
		return lcxh;
	}
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	
	public String getQshjswjgdm() {
		return qshjswjgdm;
	}
	public void setQshjswjgdm(String qshjswjgdm) {
		this.qshjswjgdm = qshjswjgdm;
	}
	public WFLcHjSwjgDyReqEvent(String bizLHName, String channelType, String sessionID)
    {
        super(bizLHName, channelType, sessionID);
    }
}
