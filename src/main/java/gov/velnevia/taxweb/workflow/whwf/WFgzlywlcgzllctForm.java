/*
 * Struts form bean with three string properties, lcdm, pkgdm and swjgdm, bound from the request.
 * WFgzlywlcgzllctAction reads the first two, and validateData checks nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class	WFgzlywlcgzllctForm extends GeneralForm {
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

	private String lcdm;
	private String pkgdm;
	private String swjgdm;

	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		

	}

}
