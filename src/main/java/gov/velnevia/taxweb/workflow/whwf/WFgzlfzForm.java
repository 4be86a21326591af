/*
 * Form bean for the simulation check page. It holds the workflow, package, tax office and business
 * process codes plus lshdid. WFgzlfzAction writes lshdid after each fangzhen call: empty when the
 * check passes, otherwise the value the back end returned with the listed step names. validateData
 * checks nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzlfzForm extends GeneralForm {

    private String lcdm;
	private String pkgdm;
	private String swjgdm;
	private String ywlcdm;
	private String lshdid;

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

	public String getLshdid() {
		return lshdid;
	}

	public void setLshdid(String lshdid) {
		this.lshdid = lshdid;
	}
}
