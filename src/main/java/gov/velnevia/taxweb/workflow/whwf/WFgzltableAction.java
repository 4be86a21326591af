/*
 * Reads the operator code and a session id out of the HTTP session into instance fields, then
 * returns a null response without calling the back end. doFormFillment only casts its arguments.
 * init registers "success" as the redirect page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.BaseResponseEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WFgzltableAction  extends GeneralAction
{

	private String sessionID = "";

	private String userID;

	private String BLH = "WHgzlhjywdyBLH";

	private String channelType = "WEB";

	private String dealMethod = null;

	protected void beforeRedirect(String userKey) throws Exception
	{


	}
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userKey)
	{
		WFgzltableForm form = (WFgzltableForm)actionForm;

		BaseResponseEvent res = (BaseResponseEvent)resEvn;

	}



	protected void init(String userKey) throws Exception
	{

		this.setRedirectPage("success", userKey);
	}


	protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response, String userKey) throws Exception
	{

		HttpSession httpSession = request.getSession(false);
		// Expects the session attribute czrydmInfo to hold a Map that holds another Map under the
		// same key, whose czrydm entry is the operator code.
		Map map = (Map) httpSession.getAttribute("czrydmInfo");
        Map czryinfo = (Map) map.get("czrydmInfo");
        userID=(String)czryinfo.get("czrydm");
        // Unlike the actions that call getEJBSessionId, this one takes the session id straight
        // from the session attribute sessionid.
        sessionID=(String)httpSession.getAttribute("sessionid");
		WFgzltableForm form=(WFgzltableForm)actionForm;
		ResponseEvent baseresevent = null;
		return baseresevent;

	}


}
