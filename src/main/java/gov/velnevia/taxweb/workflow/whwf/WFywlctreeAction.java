/*
 * Struts action whose performTask reads session data and stores the current user and EJB session
 * ids in instance fields. It then returns null without calling doWebDelegate. init registers the
 * "success" redirect.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WFywlctreeAction  extends GeneralAction{
	private String sessionID = "";
	private String userID;
	private String BLH = "WFgzllcljpzBLH";
	private String channelType = "WEB";
	private String dealMethod = null;
	
	
	@Override
	protected void beforeRedirect(String userIndr) throws Exception {
	}

	
	@Override
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String userIder) {
	}

	@Override
	protected void init(String userIndr) throws Exception {
		setRedirectPage("success", userIndr);

	}
	@Override
	protected ResponseEvent performTask(ActionForm actionform,
			HttpServletRequest request, HttpServletResponse respnonse,
			String userIndr) throws Exception {
		

		// A missing session, or a session without "czrydmInfo", makes this line or the next throw
		// a NullPointerException.
		HttpSession session = request.getSession(false);
		Map basicInfo = (Map) session.getAttribute("czrydmInfo");
		Map czryinfo = (Map) basicInfo.get("czrydmInfo");
		// userID and sessionID are instance fields, so each call overwrites the values stored by
		// the previous one.
		userID = getCurSwrydm(userIndr);
		sessionID = getEJBSessionId(userIndr);

		ResponseEvent baseresevent = null;
		// The return value is always null, since no handler call assigns baseresevent.
		return baseresevent;
	}
	
}
