/*
 * Form bean with no properties and an empty validateData, so it binds and checks nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFywlctreeForm extends GeneralForm{

	@Override
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
	}

}
