/*
 * Struts form bean with no properties; validateData is an empty override, so binding checks
 * nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzltableForm extends GeneralForm {


	protected void validateData(ActionMapping mapping, HttpServletRequest request)
	{
		

	}

}
