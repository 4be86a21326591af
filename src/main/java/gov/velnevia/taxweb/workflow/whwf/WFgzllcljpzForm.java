/*
 * Struts form bean for the workflow office assignment page. It holds the process and package ids,
 * the parent office code and name filled by "load", and the office codes and flags that
 * WFgzllcljpzAction sends on add and delete.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzllcljpzForm extends GeneralForm {
	private String lcdm;
	private String pkgdm;
	/**
	 * Filled by the load call and sent back as "jgdm" when offices are added.
	 */
	private String sjjgdm;
	private String jgmc;
	private String ywlcdm;
	/**
	 * Office codes as a single string, sent unchanged as "swjgs".
	 */
	private String swjgdms;
	private String qnsrjgbj;
	/**
	 * Sent as "qsjgbs" when offices are added.
	 */
	private String qsjgbs2;	
	
	public String getQnsrjgbj() {
	    return qnsrjgbj;
	}

	public void setQnsrjgbj(String qnsrjgbj) {
	    this.qnsrjgbj = qnsrjgbj;
	}

	public String getQsjgbs2() {
	    return qsjgbs2;
	}

	public void setQsjgbs2(String qsjgbs2) {
	    this.qsjgbs2 = qsjgbs2;
	}

	public String getSwjgdms() {
		return swjgdms;
	}

	public void setSwjgdms(String swjgdms) {
		this.swjgdms = swjgdms;
	}

	public String getSjjgdm() {
	   return sjjgdm;
	}

	public void setSjjgdm(String sjjgdm) {
	   this.sjjgdm = sjjgdm;
	}

	public String getJgmc() {
	   return jgmc;
	}

	public void setJgmc(String jgmc) {
	   this.jgmc = jgmc;
	}

	/**
	 * No field checks are done here.
	 */
	@Override
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
	}

	/**
	 * The process id and package id are copied to the request attributes "prodefid" and
	 * "packageid" on "shuaxin".
	 */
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

	public String getYwlcdm() {
	    return ywlcdm;
	}

	public void setYwlcdm(String ywlcdm) {
	    this.ywlcdm = ywlcdm;
	}
}
