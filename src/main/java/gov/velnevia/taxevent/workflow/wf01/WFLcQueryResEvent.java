package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

/**
 * @description 流程查询响应事件
 */
public class WFLcQueryResEvent extends ResponseEvent 
{	
	/**
	 * lcList stays null until setLcList is called.
	 */
	public WFLcQueryResEvent(String sessionID, String channelType) 
	{
		super(sessionID, channelType);
		
	}
	
	/** 用于返回列表信息的ArrayList */
    private ArrayList lcList;

	/**
	 * @return Returns the lcList.
	 */
	public ArrayList getLcList() {
		// Returns the stored list itself, or null if none was set.
		return this.lcList;
	}

	/**
	 * @param lcList The lcList to set.
	 */
	public void setLcList(ArrayList lcList) {
		this.lcList = lcList;
	}
	
}//end class WFLcQueryResEvent
