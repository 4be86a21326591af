/*
 * Request event carrying five String parameters on top of RequestEvent. The accessors store and
 * return them without parsing, so wtqsrq and wtts are not checked as dates or numbers here, and
 * unset fields stay null.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.RequestEvent;

public class WFCommonWtReqEvent extends RequestEvent{
	private String wtqsrq;                         //委托起始日期
	private String wtxh;
	private String wtts;                         //委托天数
	private String wtrydm;                       //委托人员代码
    private String dlrydm;					//受委托人员代码
    
	/**
	 * Forwards bizLHName, channelType and sessionID to RequestEvent in that order and sets no
	 * field.
	 */
	public WFCommonWtReqEvent(String bizLHName, String channelType,
			String sessionID) {
		super(bizLHName, channelType, sessionID);
	}
    
	
	
	public String getDlrydm() {
		return dlrydm;
	}

	public void setDlrydm(String dlrydm) {
		this.dlrydm = dlrydm;
	}

	public String getWtqsrq() {
		return wtqsrq;
	}
	public void setWtqsrq(String wtqsrq) {
		this.wtqsrq = wtqsrq;
	}
	public String getWtrydm() {
		return wtrydm;
	}
	public void setWtrydm(String wtrydm) {
		this.wtrydm = wtrydm;
	}
	public String getWtts() {
		return wtts;
	}
	public void setWtts(String wtts) {
		this.wtts = wtts;
	}
	public String getWtxh() {
		return wtxh;
	}
	public void setWtxh(String wtxh) {
		this.wtxh = wtxh;
	}
	
    
}
