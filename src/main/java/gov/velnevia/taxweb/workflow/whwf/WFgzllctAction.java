/*
 * Asks a back-end handler for workflow values when the request carries both wfpackageid and
 * wfprodefid. performTask sends those two ids and ljid to the handler in BLH with method
 * queryqshjid through doWebDelegate. It then copies the returned qshjid, qnsrjgbj and wfhdidswjg,
 * the request's own ids and swjgmc into request attributes for the page. If either id is missing,
 * no call is made and a null response is returned. init registers "success" as the redirect page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WFgzllctAction  extends GeneralAction
{

	private String userID;

	/**
	 * Handler name passed to doWebDelegate; WFlctAction and WFgzlywlcgzllctAction hold the same
	 * value.
	 */
	private String BLH = "WFgzllcljpzBLH";

	private String channelType = "WEB";

	/**
	 * An instance field, so the value set in performTask stays on this action object between
	 * calls.
	 */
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
        // getEJBSessionId supplies the session id that doWebDelegate takes as its first argument.
        userID=this.getCurSwrydm(userKey);
        String sessionID=this.getEJBSessionId( userKey);
		WFgzllctForm form=(WFgzllctForm)actionForm;
		ResponseEvent baseresevent = null;

		String wfpackageid = request.getParameter("wfpackageid");
		String wfprodefid = request.getParameter("wfprodefid");
		String ljid=request.getParameter("ljid");
		String swjgmc=request.getParameter("swjgmc");
		HashMap param = new HashMap();
		// Both ids must be non-null; ljid is put into the map even when it is null.
		if(wfpackageid!=null&&wfprodefid!=null)
		{
			dealMethod="queryqshjid";
			param.put("wfpackageid",wfpackageid);
			param.put("wfprodefid",wfprodefid);
			param.put("ljid", ljid);
			baseresevent = doWebDelegate(sessionID, BLH, dealMethod, param);
			// Each value is read from the response map by key; a missing key gives null, and
			// setAttribute with null removes the attribute instead of storing it.
			String qshjid = (String)baseresevent.getRespMapParam().get("qshjid");
			String qnsrjgbj = (String)baseresevent.getRespMapParam().get("qnsrjgbj");
			String wfhdidswjg = (String)baseresevent.getRespMapParam().get("wfhdidswjg");
			request.setAttribute("qshjid", qshjid);
		    request.setAttribute("wfpackageid", wfpackageid);
		    request.setAttribute("wfprodefid", wfprodefid);
		    request.setAttribute("wfhdidswjg", wfhdidswjg);
		    request.setAttribute("swjgmc", swjgmc);
		    request.setAttribute("qnsrjgbj", qnsrjgbj);

		}else
		{
		    String direction = "right";
		}

		// Null whenever the ids were absent.
		return baseresevent;

	}


}
