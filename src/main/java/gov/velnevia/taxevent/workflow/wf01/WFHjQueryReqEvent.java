package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.RequestEvent;

/**
 * @description 流程查询请求事件
 */
public class WFHjQueryReqEvent extends RequestEvent 
{	
	/**
	 * The only query input. It stays null unless setLcxh is called.
	 */
	private String lcxh;

	/**
	 * Passes the arguments straight to RequestEvent.
	 */
	public WFHjQueryReqEvent(String bizLHName, String channelType, String sessionID) 
	{
		super(bizLHName, channelType, sessionID);
	}

	/**
	 * @return Returns the lcxh.
	 */
	public String getLcxh() {
		return this.lcxh;
	}

	/**
	 * @param lcxh The lcxh to set.
	 */
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}	
	
}//end class WFHjQueryReqEvent
