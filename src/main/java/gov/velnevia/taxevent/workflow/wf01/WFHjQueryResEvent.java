package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

/**
 * @description 流程查询响应事件
 */
public class WFHjQueryResEvent extends ResponseEvent 
{	
	/**
	 * All three lists start as null and stay null until their setter runs. Callers must check for
	 * null before iterating.
	 */
	public WFHjQueryResEvent(String sessionID, String channelType) 
	{
		super(sessionID, channelType);
		
	}
	
	/** 用于返回列表信息的ArrayList */
    private ArrayList hjList;
    
    /**
     * A raw ArrayList. This class does not fix the element type.
     */
    private ArrayList hjgxList;
    
    private ArrayList jsList;
    
	/**
	 * @return Returns the hjList.
	 */
	public ArrayList getHjList() {
		// Returns the caller's list itself, not a copy.
		return this.hjList;
	}
	/**
	 * @param hjList The hjList to set.
	 */
	public void setHjList(ArrayList hjList) {
		this.hjList = hjList;
	}

	/**
	 * @return Returns the hjgxList.
	 */
	public ArrayList getHjgxList() {
		return hjgxList;
	}

	/**
	 * @param hjgxList The hjgxList to set.
	 */
	public void setHjgxList(ArrayList hjgxList) {
		this.hjgxList = hjgxList;
	}

	/**
	 * @return Returns the jsList.
	 */
	public ArrayList getJsList() {
		return jsList;
	}

	/**
	 * @param jsList The jsList to set.
	 */
	public void setJsList(ArrayList jsList) {
		this.jsList = jsList;
	}
}//end class WFHjQueryResEvent
