/*
 * Bundles one check request: the task, route, flow and step sequence numbers, unit and role codes,
 * the task owner and start time, and one nested WFhqxxVO detail. Setters assign and getters return
 * values unchanged.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFhqVO extends BaseValueObject{
	
	private String rwxh;
	private String lzxh;
	private String lcxh;
	private String hjxh;
	private String swjgdm ;  //单位代码
	private String jsdm ;  //角色代码	

	/**
	 * Holds one detail object by reference. setHqmx keeps the caller's instance, so later changes
	 * to it show through getHqmx, and it stays null until set.
	 */
	private WFhqxxVO hqmx;//核签明细	
	
	private String gzr; //工作任务所属人
	/**
	 * Kept as a String, so no date format is enforced here.
	 */
	private String hqqsrq;//发起核签时间
	public String getGzr() {
		return gzr;
	}
	public void setGzr(String gzr) {
		this.gzr = gzr;
	}
	public String getHjxh() {
		return hjxh;
	}
	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}
	public String getHqqsrq() {
		return hqqsrq;
	}
	public void setHqqsrq(String hqqsrq) {
		this.hqqsrq = hqqsrq;
	}
	public String getJsdm() {
		return jsdm;
	}
	public void setJsdm(String jsdm) {
		this.jsdm = jsdm;
	}
	public String getLcxh() {
		return lcxh;
	}
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	public String getLzxh() {
		return lzxh;
	}
	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}
	public String getRwxh() {
		return rwxh;
	}
	public void setRwxh(String rwxh) {
		this.rwxh = rwxh;
	}
	public String getSwjgdm() {
		return swjgdm;
	}
	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}
	
	public WFhqxxVO getHqmx() {
		return hqmx;
	}
	public void setHqmx(WFhqxxVO hqmx) {
		this.hqmx = hqmx;
	}	

}
