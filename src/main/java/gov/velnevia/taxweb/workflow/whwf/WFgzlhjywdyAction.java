/*
 * Struts action for the same maintenance page. performTask only reads the operator code and the
 * session's sessionid attribute into fields, then returns null without any delegate call.
 * doFormFillment only casts its arguments, so another form type or a response that is not a
 * BaseResponseEvent fails there with ClassCastException.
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

/**
 * 过程路由基础数据维护
 * WFgzlhjywdyForm
 */
public class WFgzlhjywdyAction extends GeneralAction {
	private String sessionID = "";
	
	private String userID;
	private String BLH = "WHgzlhjywdyBLH";
	private String channelType = "WEB";
	private String dealMethod = null;
	
	protected void beforeRedirect(String customerId)
		throws Exception {

	}

	protected void doFormFillment(
		ActionForm form,
		ResponseEvent resEvn0bj,
		String customerId) {
			WFgzlhjywdyForm actionform = (WFgzlhjywdyForm) form;
			BaseResponseEvent baseresevent =	(BaseResponseEvent) resEvn0bj;
	}

	protected void init(String customerId) throws Exception {
		this.setRedirectPage("success", customerId);
	}

	protected ResponseEvent performTask(
		ActionForm actionform,
		HttpServletRequest request,
		HttpServletResponse respnonse,
		String customerId)
		throws Exception {
		
		// Requires an existing session whose czrydmInfo map holds a nested czrydmInfo map with a
		// czrydm entry; otherwise a NullPointerException is thrown.
		HttpSession session=request.getSession(false);
		Map basicInfo=(Map)session.getAttribute("czrydmInfo");
	    Map czryinfo=(Map)basicInfo.get("czrydmInfo");
	    userID=(String)czryinfo.get("czrydm");
	    sessionID=(String)session.getAttribute("sessionid");
	    WFgzlhjywdyForm form = (WFgzlhjywdyForm) actionform;
	    ResponseEvent baseresevent=null;
		return baseresevent;
	}
}
