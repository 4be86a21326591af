/*
 * Copies the form's pkgdm, lcdm and sfbz into the request attributes wfpackageid, wfprodefid and
 * sfbz for the success page. It returns a null response without any back-end call. It also reads
 * the operator code and session id from the HTTP session into instance fields. init registers
 * "success" as the redirect page.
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

public class WFhjywdylctAction  extends GeneralAction
{

	private String sessionID = "";

	private String userID;

	private String BLH = "BQtableBLH";

	private String channelType = "WEB";

	private String dealMethod = null;

	protected void beforeRedirect(String userKey) throws Exception
	{


	}
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userKey)
	{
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
		Map map = (Map) httpSession.getAttribute("czrydmInfo");
        Map czryinfo = (Map) map.get("czrydmInfo");
        // Uses the same nested czrydmInfo map layout as WFgzltableAction; the session id comes
        // from the sessionid attribute rather than from getEJBSessionId.
        userID=(String)czryinfo.get("czrydm");
        sessionID=(String)httpSession.getAttribute("sessionid");
		WFhjywdylctForm form=(WFhjywdylctForm)actionForm;
		ResponseEvent baseresevent = null;
		String wfpackageid = form.getPkgdm();
		String wfprodefid = form.getLcdm();
		String sfbz = form.getSfbz();
		request.setAttribute("wfpackageid", wfpackageid);
		request.setAttribute("wfprodefid", wfprodefid);
		// A null sfbz removes the attribute rather than setting it, as setAttribute with null
		// does.
		request.setAttribute("sfbz", sfbz);
		return baseresevent;

	}


}
