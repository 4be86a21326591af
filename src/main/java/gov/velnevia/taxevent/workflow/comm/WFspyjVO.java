/*
 * Records one handling opinion within a workflow: the task, route, step and flow it belongs to,
 * the officer who handled it, the opinion text and the time. It is a BaseValueObject holder whose
 * accessors copy values straight in and out.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFspyjVO extends BaseValueObject{
	/**
	 * 工作任务序号
	 */
	private String rw_xh;

	
	/**
	 * 路转序号
	 */
	private String lz_xh;
	
	/**
	 * 工作任务名称
	 */
	private String rw_mc;
	
	/**
	 * 环节序号
	 */
	private String hj_xh;
	
	/**
	 * 环节名称
	 */
	private String hj_mc;
	
	/**
	 * 税务干部代码
	 */
	private String swry_dm;

	/**
	 * 税务干部名称
	 */
	private String swry_mc;
	
	/**
	 * 处理意见
	 */
	private String clyj;
	
	/**
	 * 处理时间
	 */
	private String clsj;
	
	/**
	 * 流程序号
	 * 
	 */
	private String lc_xh;
	
	/**
	 * 流程名称
	 * 
	 */
	private String lc_mc;

	
	/**
	 * clsj is a plain String, and nothing here parses it or checks it against a date format.
	 */
	public String getClsj() {
		return clsj;
	}
	public void setClsj(String clsj) {
		this.clsj = clsj;
	}
	public String getClyj() {
		return clyj;
	}
	public void setClyj(String clyj) {
		this.clyj = clyj;
	}
	
	public String getLc_mc() {
		return lc_mc;
	}
	public void setLc_mc(String lc_mc) {
		this.lc_mc = lc_mc;
	}
	public String getLc_xh() {
		return lc_xh;
	}
	public void setLc_xh(String lc_xh) {
		this.lc_xh = lc_xh;
	}
	/**
	 * Accessor names keep the field underscores, so JavaBeans introspection sees properties such
	 * as rw_xh and lc_mc. Any name-based binding must use those names, not forms such as rwXh.
	 */
	public String getRw_xh() {
		return rw_xh;
	}
	public void setRw_xh(String rw_xh) {
		this.rw_xh = rw_xh;
	}
	public String getSwry_dm() {
		return swry_dm;
	}
	public void setSwry_dm(String swry_dm) {
		this.swry_dm = swry_dm;
	}
	public String getSwry_mc() {
		return swry_mc;
	}
	public void setSwry_mc(String swry_mc) {
		this.swry_mc = swry_mc;
	}
	public String getRw_mc() {
		return rw_mc;
	}
	public void setRw_mc(String rw_mc) {
		this.rw_mc = rw_mc;
	}
	public String getHj_mc() {
		return hj_mc;
	}
	public void setHj_mc(String hj_mc) {
		this.hj_mc = hj_mc;
	}
	public String getHj_xh() {
		return hj_xh;
	}
	public void setHj_xh(String hj_xh) {
		this.hj_xh = hj_xh;
	}
	public String getLz_xh() {
		return lz_xh;
	}
	public void setLz_xh(String lz_xh) {
		this.lz_xh = lz_xh;
	}

	
}
