/*
 * Form bean that holds only the tax office code GetswjgTreeAction sets for the tree page;
 * validateData adds no checks.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class GetswjgTreeForm extends GeneralForm {

	

	private String swjgdm;
	
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		
	
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}



	
	
	
}
