package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

/**
 * @description 流程保存请求事件
 */
public class WFSavePropertyReqEvent extends RequestEvent 
{	
	/** 用于表示流程编号的私有属性 */
	private String gczlcxh;
	
	/** 用于表示流程编号的私有属性 */
	private String flzllcxh;
	
	/** 用于保存的记录的私有属性列表 */
	private ArrayList gczList;

	/** 用于保存的记录的私有属性列表 */
	private ArrayList flzlList;
	
	/**
	 * Each list has its own process number. Nothing here ties gczList to gczlcxh or flzlList to
	 * flzllcxh, or checks them for null.
	 */
	public WFSavePropertyReqEvent(String bizLHName, String channelType, String sessionID) 
	{
		super(bizLHName, channelType, sessionID);
	}

	/**
	 * @return Returns the gczList.
	 */
	public ArrayList getGczList() {
		// Returns the caller's list as given.
		return this.gczList;
	}

	/**
	 * @param gczList The gczList to set.
	 */
	public void setGczList(ArrayList gczList) {
		this.gczList = gczList;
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

	/**
	 * @return Returns the gczlcxh.
	 */
	public String getGczlcxh() {
		// Set independently of flzllcxh. The two may differ or be null.
		return this.gczlcxh;
	}

	/**
	 * @param gczlcxh The gczlcxh to set.
	 */
	public void setGczlcxh(String gczlcxh) {
		this.gczlcxh = gczlcxh;
	}
	
	/**
	 * @return Returns the flzllcxh.
	 */
	public String getFlzllcxh() {
		return this.flzllcxh;
	}

	/**
	 * @param flzllcxh The flzllcxh to set.
	 */
	public void setFlzllcxh(String flzllcxh) {
		this.flzllcxh = flzllcxh;
	}
}//end class WFSavePropertyReqEvent
