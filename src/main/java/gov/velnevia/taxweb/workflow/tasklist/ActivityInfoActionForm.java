/*
 * Struts form that carries the two instance numbers identifying an activity and the three
 * processing fields shown for it, all as plain strings with no conversion. validateData is empty,
 * so nothing is checked when the form is submitted.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * 
 * 环节处理信息: the request gives lcslh and hdslh, ActivityInfoAction fills clyj, clry and clsj.
 */

public class ActivityInfoActionForm extends GeneralForm{
	private String lcslh;//流程实例号
	private String hdslh;//活动实例号
	private String clyj;//处理意见
	private String clry;//处理人员
	private String clsj;//处理时间
	public ActivityInfoActionForm(){
		super();
	}
	protected void validateData(ActionMapping mapping,HttpServletRequest request) {
		
	}
	public String getLcslh() {
		return lcslh;
	}
	public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}
	public String getHdslh() {
		return hdslh;
	}
	public void setHdslh(String hdslh) {
		this.hdslh = hdslh;
	}
	public String getClyj() {
		return clyj;
	}
	public void setClyj(String clyj) {
		this.clyj = clyj;
	}
	public String getClry() {
		return clry;
	}
	public void setClry(String clry) {
		this.clry = clry;
	}
	public String getClsj() {
		return clsj;
	}
	public void setClsj(String clsj) {
		this.clsj = clsj;
	}
}
