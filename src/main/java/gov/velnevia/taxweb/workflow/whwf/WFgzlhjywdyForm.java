/*
 * Struts form bean with no fields and a no-op validateData, cast to by WFgzlhjywdyAction.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFgzlhjywdyForm extends GeneralForm {
	protected void validateData(ActionMapping actionmapping, HttpServletRequest httpservletrequest) {

	}

}
