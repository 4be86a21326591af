/*
 * Struts form bean behind the flow-chart action, with five string fields, plain accessors and an
 * empty validateData. WFgzlgwwhlctAction reads only ywlcdm and the inherited handle code; swjgmc
 * reaches the page through a request attribute instead of this field.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzlgwwhlctForm extends GeneralForm {
	private String lcdm;
	private String pkgdm;
	private String swjgdm;
	private String ywlcdm;
	private String swjgmc;
	protected void validateData(ActionMapping actionmapping, HttpServletRequest httpservletrequest) {

	}
	public String getLcdm() {
		return this.lcdm;
	}
	public void setLcdm(String lcdm) {
		this.lcdm=lcdm;
	}
	public String getPkgdm() {
		return this.pkgdm;
	}
	public void setPkgdm(String pkgdm) {
		this.pkgdm=pkgdm;
	}
	public String getSwjgdm() {
		return this.swjgdm;
	}
	public void setSwjgdm(String swjgdm) {
		this.swjgdm=swjgdm;
	}
	public String getYwlcdm() {
		return this.ywlcdm;
	}
	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm=ywlcdm;
	}
	public String getSwjgmc() {
		return this.swjgmc;
	}
	public void setSwjgmc(String swjgmc) {
		this.swjgmc=swjgmc;
	}
}
