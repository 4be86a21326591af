/*
 * Response event with no fields of its own; it only forwards sessionID and channelType to
 * ResponseEvent.
 */
package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

/**
 * @description 流程保存响应事件
 */
public class WFSavePropertyResEvent extends ResponseEvent 
{	
	public WFSavePropertyResEvent(String sessionID, String channelType) 
	{
		super(sessionID, channelType);
		
	}
}//end class WFSavePropertyResEvent
