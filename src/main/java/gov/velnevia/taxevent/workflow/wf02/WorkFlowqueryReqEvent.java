package gov.velnevia.taxevent.workflow.wf02;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WorkFlowqueryReqEvent extends RequestEvent {
	/**
	 * The four lists are raw ArrayLists stored and returned by reference, so a caller that edits a
	 * returned list changes this event's data.
	 */
	private ArrayList dbData; // 待办信息
	private ArrayList zbData; // 在办信息
	private ArrayList ybData; // 已办信息
	/**
	 * signData is kept apart from dbData. This class does not check whether an entry appears in
	 * both.
	 */
	private ArrayList signData; // 未签收任务
	private String swrydm;
    /**
     * swrydm and swjgdm stay null until their setters run. The constructor only passes its three
     * arguments to RequestEvent.
     */
    private String swjgdm;
	/**
	 * @return Returns the swjgdm.
	 */
	public String getSwjgdm() {
		return swjgdm;
	}
	/**
	 * @param swjgdm The swjgdm to set.
	 */
	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}
	public String getSwrydm() {
		return swrydm;
	}
	public void setSwrydm(String swrydm) {
		this.swrydm = swrydm;
	}
	/**
	 * @param bizLHName
	 * @param channelType
	 * @param sessionID
	 */
	public WorkFlowqueryReqEvent(
		String bizLHName,
		String channelType,
		String sessionID) {
		super(bizLHName, channelType, sessionID);
	}

	/**
	 * @return Returns the dbData.
	 */
	public ArrayList getDbData() {
		return dbData;
	}

	/**
	 * @param dbData
	 *            The dbData to set.
	 */
	public void setDbData(ArrayList dbData) {
		this.dbData = dbData;
	}

	/**
	 * @return Returns the ybData.
	 */
	public ArrayList getYbData() {
		return ybData;
	}

	/**
	 * @param ybData
	 *            The ybData to set.
	 */
	public void setYbData(ArrayList ybData) {
		this.ybData = ybData;
	}

	/**
	 * @return Returns the zbData.
	 */
	public ArrayList getZbData() {
		return zbData;
	}

	/**
	 * @param zbData
	 *            The zbData to set.
	 */
	public void setZbData(ArrayList zbData) {
		this.zbData = zbData;
	}
	
	public ArrayList getSignData() {
		return signData;
	}
	
	public void setSignData(ArrayList signData) {
		this.signData = signData;
	}
	
}
