/*
 * Form bean for WFywlcgzlgxAction. It carries ywlcdm in to the action and the allprodefid list
 * back out. It has no validation.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFywlcgzlgxForm extends GeneralForm  {

	@Override
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
	}
	/**
	 * Stays null until the action receives an allproid list from the handler.
	 */
	private ArrayList allprodefid;
	private String ywlcdm;

	public ArrayList getAllprodefid() {
		return allprodefid;
	}
	public void setAllprodefid(ArrayList allprodefid) {
		this.allprodefid = allprodefid;
	}
	public String getYwlcdm() {
		return ywlcdm;
	}
	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}
	 
	
}
