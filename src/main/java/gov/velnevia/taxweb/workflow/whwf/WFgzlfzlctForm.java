/*
 * Form bean for WFgzlfzlctAction. The action reads only ywlcdm and swjgdm from it to build the
 * getlct request, and does not read lcdm, pkgdm or swjgmc. The office name the action looks up
 * goes to a request attribute, not to this form's swjgmc. validateData checks nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzlfzlctForm extends GeneralForm {

    private String lcdm;
	private String pkgdm;
	private String swjgdm;
	private String ywlcdm;
	private String swjgmc;
	
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		
	
	}

	public String getLcdm() {
		return lcdm;
	}

	public void setLcdm(String lcdm) {
		this.lcdm = lcdm;
	}
	public String getPkgdm() {
		return pkgdm;
	}

	public void setPkgdm(String pkgdm) {
		this.pkgdm = pkgdm;
	}
	
	
	public String getSwjgdm() {
		return swjgdm;
	}

	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}
	
	public String getYwlcdm() {
		return ywlcdm;
	}

	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}

	public String getSwjgmc() {
		return swjgmc;
	}

	public void setSwjgmc(String swjgmc) {
		this.swjgmc = swjgmc;
	}
}
