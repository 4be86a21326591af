package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.BaseValueObject;

/** 
 * @description 观察值属性
 */
public class WFObserverPropertyVO extends BaseValueObject 
{
	/** 流程序号 */
	private String lcxh;
	
    /** 环节序号 */
    private int hjxh;
       
    /**
     * A plain int. It reads 0 when never set.
     */
    private int gczjsdm;

	/**
	 * @return Returns the gczjsdm.
	 */
	public int getGczjsdm() {
		return this.gczjsdm;
	}
	/**
	 * @param gczjsdm The gczjsdm to set.
	 */
	public void setGczjsdm(int gczjsdm) {
		this.gczjsdm = gczjsdm;
	}
	/**
	 * @return Returns the hjxh.
	 */
	public int getHjxh() {
		// hjxh is an int here but a Long in WFLchjjgdzbVO. Convert explicitly when moving values
		// between them, and note that 0 may mean "unset".
		return this.hjxh;
	}
	/**
	 * @param hjxh The hjxh to set.
	 */
	public void setHjxh(int hjxh) {
		this.hjxh = hjxh;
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
	
}//end class WFObserverPropertyVO
