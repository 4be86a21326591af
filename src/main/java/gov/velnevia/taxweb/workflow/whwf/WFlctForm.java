/*
 * Struts form bean for the workflow selection page. WFlctAction fills wfprodefid, wfpackageid and
 * wfhdid from request parameters, sets znlist to label-value beans and sets jgjclist to the list
 * the back end returns. zndm and jgjc are plain string properties, and validateData checks
 * nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFlctForm extends GeneralForm {

	private String wfprodefid;
	private String wfpackageid;
	private String wfhdid;
	private String zndm;
	private String jgjc;
	/**
	 * Holds LabelValueBean entries, the first one with an empty value.
	 */
	private ArrayList znlist;
	/**
	 * The raw list from the response's jgjc entry; its element type is not fixed here.
	 */
	private ArrayList jgjclist;

	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
	}

	public String getWfprodefid() {
		return wfprodefid;
	}

	public void setWfprodefid(String wfprodefid) {
		this.wfprodefid = wfprodefid;
	}

	public String getWfpackageid() {
		return wfpackageid;
	}

	public void setWfpackageid(String wfpackageid) {
		this.wfpackageid = wfpackageid;
	}

	public String getWfhdid() {
		return wfhdid;
	}

	public void setWfhdid(String wfhdid) {
		this.wfhdid = wfhdid;
	}

	public String getZndm() {
		return zndm;
	}

	public void setZndm(String zndm) {
		this.zndm = zndm;
	}

	public String getJgjc() {
		return jgjc;
	}

	public void setJgjc(String jgjc) {
		this.jgjc = jgjc;
	}

	public ArrayList getZnlist() {
		return znlist;
	}

	public void setZnlist(ArrayList znlist) {
		this.znlist = znlist;
	}

	public ArrayList getJgjclist() {
		return jgjclist;
	}

	public void setJgjclist(ArrayList jgjclist) {
		this.jgjclist = jgjclist;
	}

}
