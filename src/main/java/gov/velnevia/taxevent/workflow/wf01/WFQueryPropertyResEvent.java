package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

/**
 * @description 流程查询响应事件
 */
public class WFQueryPropertyResEvent extends ResponseEvent 
{	
	/**
	 * Both lists start as null. A response that sets only one of them leaves the other null.
	 */
	public WFQueryPropertyResEvent(String sessionID, String channelType) 
	{
		super(sessionID, channelType);
		
	}
	
	/** 用于返回列表信息的ArrayList */
    private ArrayList gczjsList;
    
    /** 用于返回列表信息的ArrayList */
    private ArrayList flzlList;

	/**
	 * @return Returns the gczjsList.
	 */
	public ArrayList getGczjsList() {
		// Returns the stored list itself, or null if it was never set.
		return this.gczjsList;
	}

	/**
	 * @param gczjsList The gczjsList to set.
	 */
	public void setGczjsList(ArrayList gczjsList) {
		this.gczjsList = gczjsList;
	}

	/**
	 * @return Returns the flzlList.
	 */
	public ArrayList getFlzlList() {
		return this.flzlList;
	}

	/**
	 * @param flzlList The flzlList to set.
	 */
	public void setFlzlList(ArrayList flzlList) {
		this.flzlList = flzlList;
	}
}//end class WFQueryPropertyResEvent
