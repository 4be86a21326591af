/*
 * Carries one row of a check listing: a taxpayer, the person who started the check, and the task,
 * flow, step, route and detail sequence numbers it belongs to. It is a plain holder on
 * BaseValueObject, and every setter stores its argument unchanged while every getter returns it,
 * with no parsing, defaults or checks.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFhqListVO  extends BaseValueObject{
	//	 纳税人编码（分库）
	long nsrnbm;

	/**
	 * nsrmc and nsrnbm have no access modifier, so code in the same package can read or write them
	 * without the accessors. nsrnbm is a primitive long, so an unset value reads as 0, not null.
	 */
	String nsrmc;// 纳税人名称
	private String hqfqrydm;//核签发起人编码
	private String hqfqrymc;//核签发起人名称	
	private String rwxh;//任务序号
	private String lcxh;//流程序号
	private String lcmc;//流程名称
	
	/**
	 * These sequence numbers are Strings, unlike nsrnbm, so nothing here parses them or checks
	 * their range.
	 */
	private String hqmx_xh;//核签明细序号
	private String hq_xh;//核签序号
	private String lzxh;
	private String rwmc;
	

	private String hjxh;
	private String hjmc;

	public String getHjmc() {
		return hjmc;
	}
	public void setHjmc(String hjmc) {
		this.hjmc = hjmc;
	}
	public String getHjxh() {
		return hjxh;
	}
	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}
	public String getHqfqrydm() {
		return hqfqrydm;
	}
	public void setHqfqrydm(String hqfqrydm) {
		this.hqfqrydm = hqfqrydm;
	}
	public String getHqfqrymc() {
		return hqfqrymc;
	}
	public void setHqfqrymc(String hqfqrymc) {
		this.hqfqrymc = hqfqrymc;
	}
	public String getLzxh() {
		return lzxh;
	}
	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}
	public String getRwmc() {
		return rwmc;
	}
	public void setRwmc(String rwmc) {
		this.rwmc = rwmc;
	}
	public String getRwxh() {
		return rwxh;
	}
	public void setRwxh(String rwxh) {
		this.rwxh = rwxh;
	}
	public String getLcxh() {
		return lcxh;
	}
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	public String getHqmx_xh() {
		return hqmx_xh;
	}
	public void setHqmx_xh(String hqmx_xh) {
		this.hqmx_xh = hqmx_xh;
	}
	public String getHq_xh() {
		return hq_xh;
	}
	public void setHq_xh(String hq_xh) {
		this.hq_xh = hq_xh;
	}
	public String getNsrmc() {
		return nsrmc;
	}
	public void setNsrmc(String nsrmc) {
		this.nsrmc = nsrmc;
	}
	public long getNsrnbm() {
		return nsrnbm;
	}
	public void setNsrnbm(long nsrnbm) {
		this.nsrnbm = nsrnbm;
	}
	public String getLcmc() {
		return lcmc;
	}
	public void setLcmc(String lcmc) {
		this.lcmc = lcmc;
	}
	
	

	
	
	
}
