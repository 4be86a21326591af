/*
 * Struts form bean with four string codes, plain accessors and an empty validateData, so no input
 * is checked. WFgzlgwwhAction reads only the inherited handle code from it, not these fields.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzlgwwhForm extends GeneralForm {
	private String lcdm;
	private String pkgdm;
	private String swjgdm;
	private String ywlcdm;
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
}
