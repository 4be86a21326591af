/*
 * Struts form bean holding one date string, which WFgzlybrwAction sends to the back end and then
 * replaces with the returned value; validateData checks nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;


public class WFgzlybrwForm extends GeneralForm
{
	private String date;


	 protected void validateData(ActionMapping mapping,
					      HttpServletRequest request)
	 {
		

	  }

	public String getDate() {
		return date;
	}


	public void setDate(String date) {
		this.date = date;
	}
}
