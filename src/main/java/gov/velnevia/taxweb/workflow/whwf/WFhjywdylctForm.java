/*
 * Struts form bean holding lcdm, pkgdm and sfbz, which WFhjywdylctAction republishes as request
 * attributes. validateData adds no checks, so null or empty values pass through to the page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class	WFhjywdylctForm extends GeneralForm {
	
	private String lcdm;
	private String pkgdm;
	private String sfbz;
	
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

	public String getSfbz() {
		return sfbz;
	}

	public void setSfbz(String sfbz) {
		this.sfbz = sfbz;
	}

	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		

	}

}
