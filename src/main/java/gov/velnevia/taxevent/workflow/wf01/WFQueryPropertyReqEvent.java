package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.RequestEvent;

/**
 * @description 流程查询请求事件
 */
public class WFQueryPropertyReqEvent extends RequestEvent 
{	
	/**
	 * The only query input. It is null until setLcxh is called.
	 */
	private String lcxh;

	public WFQueryPropertyReqEvent(String bizLHName, String channelType, String sessionID) 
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
	
}//end class WFQueryPropertyReqEvent
