/*
 * Request event for a list query. It carries a WFQueryVO plus the wsh, swrydm and lcslh strings,
 * each read and written through plain accessors with no checks.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.RequestEvent;

import gov.velnevia.taxevent.workflow.wf05.WFQueryVO;

public class WSgetListReqEvent extends RequestEvent
{ private String wsh;
	private WFQueryVO data;

    public String getWsh() {
		return wsh;
	}
	public void setWsh(String wsh) {
		this.wsh = wsh;
	}
	
	public String getSwrydm() {
		return swrydm;
	}
	public void setSwrydm(String swrydm) {
		this.swrydm = swrydm;
	}
	private String swrydm;
	
	
	public WFQueryVO getData() {
		return data;
	}
	public void setData(WFQueryVO data) {
		this.data = data;
	}
	public WSgetListReqEvent(String bizLHName, String channelType,
                             String sessionID)
    {
        super(bizLHName, channelType, sessionID);
    }
	/**
	 * This no-argument constructor lets the event be built without a handler name, channel type or
	 * session id.
	 */
	public WSgetListReqEvent() {
		super();
	}
	
	/**
	 * 流程实例号
	 */
	private String lcslh;
	public String getLcslh()
	{
		return lcslh;
	}
	public void setLcslh(String lcslh)
	{
		this.lcslh = lcslh;
	}
}
