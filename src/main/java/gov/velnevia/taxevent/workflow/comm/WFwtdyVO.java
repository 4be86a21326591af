/*
 * Holds one delegation record: its sequence number, start date, day count, mark and reclaim time,
 * and the code and name of both the delegating person and the deputy. All nine fields are Strings
 * that the setters store unchanged.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFwtdyVO extends BaseValueObject{
	
	
	private String wtxh;//委托序号
	private String wtqsrq;//委托期始日
	/**
	 * The day count is text, so no numeric or range check happens. No end date is derived here
	 * from wtqsrq plus wtts.
	 */
	private String wtts; //委托天数
	private String wtrymc; //委托人名称	
	private String wtrydm;// 委托人代码
	private String wtbj; //委托标记
	private String hsrq;//回收时间
	private String dlrymc;//代理人名称
	private String dlrydm;//代理人代码
	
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
	public String getWtbj() {
		return wtbj;
	}
	public void setWtbj(String wtbj) {
		this.wtbj = wtbj;
	}
	public String getHsrq() {
		return hsrq;
	}
	public void setHsrq(String hsrq) {
		this.hsrq = hsrq;
	}
	public String getDlrymc() {
		return dlrymc;
	}
	public void setDlrymc(String dlrymc) {
		this.dlrymc = dlrymc;
	}
	public String getWtrymc() {
		return wtrymc;
	}
	public void setWtrymc(String wtrymc) {
		this.wtrymc = wtrymc;
	}
	
	

}
