/*
 * Passes the form's pkgdm and lcdm values to the success page as the request attributes
 * wfpackageid and wfprodefid, without calling the back end, and returns a null response. It also
 * stores the operator code and the EJB session id in instance fields. init registers "success" as
 * the redirect page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WFgzlywlcgzllctAction  extends GeneralAction
{

	private String sessionID = "";

	private String userID;

	private String BLH = "WFgzllcljpzBLH";

	private String channelType = "WEB";

	private String dealMethod = null;

	protected void beforeRedirect(String userKey) throws Exception
	{


	}
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userKey)
	{

	}

	protected void init(String userKey) throws Exception
	{
		this.setRedirectPage("success", userKey);
	}


	protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response, String userKey) throws Exception
	{

		HttpSession httpSession = request.getSession(false);
		Map map = (Map) httpSession.getAttribute("czrydmInfo");
        Map czryinfo = (Map) map.get("czrydmInfo");
        userID=this.getCurSwrydm(userKey);
        sessionID=this.getEJBSessionId( userKey);
		WFgzlywlcgzllctForm form=(WFgzlywlcgzllctForm)actionForm;
		ResponseEvent baseresevent = null;
		// pkgdm becomes wfpackageid and lcdm becomes wfprodefid, the same attribute names
		// WFgzllctAction sets from request parameters.
		String wfpackageid = form.getPkgdm();
		String wfprodefid = form.getLcdm();
		request.setAttribute("wfpackageid", wfpackageid);
		request.setAttribute("wfprodefid", wfprodefid);
	     return baseresevent;

	}


}
