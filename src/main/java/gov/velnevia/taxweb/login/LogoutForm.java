package gov.velnevia.taxweb.login;

import org.apache.struts.action.ActionForm;

/**
 * LogoutAction reads nothing from its form; the class exists for the cast there.
 */
public class LogoutForm extends ActionForm {

	public LogoutForm() {
		super();
	}
}
