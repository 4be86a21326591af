/*
 * Dispatches on the form's handle code. For lxzh it sends the form's date to a back-end handler
 * through doWebDelegate and writes the returned sj value back into the form's date. Any other code
 * makes no call and returns null. init registers "success" as the redirect page.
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

public class WFgzlybrwAction extends GeneralAction
{


	private String userID;

	private String BLH = "WFgzlybrwBLH";

	private String channelType = "WEB";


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
        String sessionID=this.getEJBSessionId( userKey);
        HashMap param=new HashMap();

		WFgzlybrwForm form = (WFgzlybrwForm)actionForm;
		// The handle code must be non-null here, since equals is called on it.
		String dealMethod=form.getHandleCode();
		ResponseEvent baseresevent=null;
		if(dealMethod.equals("lxzh"))
		{
			// This local BLH shadows the field, so the lxzh call goes to WFgzllcjkBLH, not to
			// WFgzlybrwBLH.
			String BLH="WFgzllcjkBLH";
			String date=form.getDate();
			param.put("date",date);

			baseresevent = this.doWebDelegate( sessionID,
					BLH, dealMethod,
					param);
		   String sj=(String)baseresevent.getRespMapParam().get("sj");
		   // The form's date is overwritten with sj, which is null if the response lacks that key.
		   form.setDate(sj);
		}




		return baseresevent;

	}


}
