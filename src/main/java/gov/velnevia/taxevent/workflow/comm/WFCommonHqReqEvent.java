/*
 * Carries request parameters as plain fields on top of RequestEvent: several String codes and
 * sequence numbers, an opinion text, a detail list and a WFhqVO. Every accessor only stores or
 * returns its field, with no validation or defaults, so any field not set stays null.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WFCommonHqReqEvent extends RequestEvent{
	private String hqxh;                         //缓起序号
	private String hqyj;                         //缓起意见
	private String hqrydm;                       //缓起人员代码
	private ArrayList hqmx;            			 //缓起明细
	private WFhqVO hqvo;                     //缓起VO
	private String fqrydm;						 //复缓缓起人员代码
	private String lzxh;               //立案序号
	private String hqmxxh;
    private String rwxh;					//任务序号
    private String jsdm;					//角色代码
    private String swjgdm;					//税务机关代码
    
	/**
	 * Passes bizLHName, channelType and sessionID straight to RequestEvent in that order. None of
	 * this class's own fields is set here.
	 */
	public WFCommonHqReqEvent(String bizLHName, String channelType,
			String sessionID) {
		super(bizLHName, channelType, sessionID);
	}
    
	public String getHqmxxh() {
		return hqmxxh;
	}
	public void setHqmxxh(String hqmxxh) {
		this.hqmxxh = hqmxxh;
	}
	public String getHqxh() {
		return hqxh;
	}
	public void setHqxh(String hqxh) {
		this.hqxh = hqxh;
	}
	public String getHqyj() {
		return hqyj;
	}
	public void setHqyj(String hqyj) {
		this.hqyj = hqyj;
	}
	public String getHqrydm() {
		return hqrydm;
	}
	public void setHqrydm(String swrydm) {
		this.hqrydm = swrydm;
	}
	public ArrayList getHqmx() {
		return hqmx;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through getHqmx. The raw ArrayList fixes no element type.
	 */
	public void setHqmx(ArrayList hqmx) {
		this.hqmx = hqmx;
	}
	public WFhqVO getHqvo() {
		return hqvo;
	}
	/**
	 * The WFhqVO reference is likewise shared with the caller, not copied.
	 */
	public void setHqvo(WFhqVO hqvo) {
		this.hqvo = hqvo;
	}
	public String getFqrydm() {
		return fqrydm;
	}
	public void setFqrydm(String fqrydm) {
		this.fqrydm = fqrydm;
	}
	public String getLzxh() {
		return lzxh;
	}
	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}
	/**
     * @return Returns the rwxh.
     */
    public String getRwxh() {
        return rwxh;
    }
    /**
     * @param rwxh The rwxh to set.
     */
    public void setRwxh(String rwxh) {
        this.rwxh = rwxh;
    }
    /**
     * @return Returns the jsdm.
     */
    public String getJsdm() {
        return jsdm;
    }
    /**
     * @param jsdm The jsdm to set.
     */
    public void setJsdm(String jsdm) {
        this.jsdm = jsdm;
    }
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
    
}
