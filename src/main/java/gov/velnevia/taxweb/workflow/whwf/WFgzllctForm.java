/*
 * Struts form bean with six string properties behind plain getters and setters; validateData is an
 * empty override, so whatever the request binds is accepted as is.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzllctForm extends GeneralForm {
	
	private String lcdm;
	
	private String pkgdm;
	
	private String hdidswjg;
	
	/**
	 * WFgzllctAction hands qshjid to the page as a request attribute, not through this property.
	 */
	private String qshjid;
	
	private String swjgdm;
	
	private String qsjgbs;
	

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

	public String getHdidswjg() {
		return hdidswjg;
	}

	public void setHdidswjg(String hdidswjg) {
		this.hdidswjg = hdidswjg;
	}

	public String getQshjid() {
		return qshjid;
	}

	public void setQshjid(String qshjid) {
		this.qshjid = qshjid;
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}

	public String getQsjgbs() {
		return qsjgbs;
	}

	public void setQsjgbs(String qsjgbs) {
		this.qsjgbs = qsjgbs;
	}
	
	

}
