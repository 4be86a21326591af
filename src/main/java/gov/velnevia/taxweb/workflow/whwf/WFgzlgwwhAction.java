/*
 * Struts action that, on each request, turns the current officer's tax office code into a
 * shortened code and puts it in the request attribute newswjgdm. It reads the officer id and EJB
 * session id into fields but makes no delegate call. performTask returns null, and init registers
 * success as the redirect page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WFgzlgwwhAction extends GeneralAction {
	private String sessionID = "";
	private String userID;
	private String BLH = "WFgzlgwwhBLH";
	private String channelType = "WEB";
	private String dealMethod = null;

	protected void beforeRedirect(String customerId)
		throws Exception {

	}

	protected void doFormFillment(
		ActionForm actionform,
		ResponseEvent baseresevent,
		String customerId) {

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

		// Requires an existing session holding a czrydmInfo map, because getSession(false) does
		// not create one and a missing session or map throws NullPointerException.
		HttpSession session=request.getSession(false);
		Map basicInfo=(Map)session.getAttribute("czrydmInfo");
	    Map czryinfo=(Map)basicInfo.get("czrydmInfo");
	    userID=getCurSwrydm(customerId);
	    sessionID=this.getEJBSessionId(customerId);
	    WFgzlgwwhForm form = (WFgzlgwwhForm) actionform;
	    ResponseEvent baseresevent=null;
	    String dealMethod=form.getHandleCode();
	    HashMap MapParam = new HashMap();
	    String swjgdm = this.getCurSwjgdm(customerId);
	    // Logs the office code through the system error log both before and after shortening.
	    // substring(0,5) needs at least five characters; for example, 12345678901 becomes
	    // 12345000000.
	    LogWritter.sysError("hxj_swjgdm"+swjgdm);
	    // first five digits of the tax office code, padded to the city-level office
	    String s = swjgdm.substring(0,5)+"000000";
	    LogWritter.sysError("hxj_newswjgdm"+s);
	    request.setAttribute("newswjgdm",s);
		return baseresevent;
	}
}
