/*
 * Loads the first page of a user's task list and handles signing for a task. performTask reads the
 * user code from nested maps in the session and, for deal method "getdb" or "signin", calls the
 * "TaskListBLH" handler for rows 1 to 10. When signing, it also passes the form's lcslh and hdslh
 * as lcid and hjid, plus the request's lclx. doFormFillment then copies the "DBList" result onto
 * the form, and performTask and beforeRedirect both set the redirect page to "current".
 */
package gov.velnevia.taxweb.login;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WelComeAction extends GeneralAction {

	private String BLH = "TaskListBLH";

	@Override
	protected void init(String userIndr) throws Exception {
	}

	@Override
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String userIndr) throws Exception {
		WelComeForm form = (WelComeForm) actionForm;
		String dealMethod = StringUtils.stringTrim(form.getDealMethod());
		if (dealMethod.equals("getdb") || dealMethod.equals("signin") || dealMethod.equals("getall")) {
			ArrayList aryDB = (ArrayList) resEvn.getRespMapParam().get("DBList");
			// A missing "DBList" leaves the form's previous list in place rather than clearing it.
			if (aryDB != null) {
				form.setCxjgList(aryDB);
			}
		}
	}

	@Override
	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		String targetPage = "current";
		setRedirectPage(targetPage, userIndr);
		// getSession(false) returns null when no session exists, so a NullPointerException follows
		// unless a session already holds the nested "czrydmInfo" maps.
		HttpSession session = request.getSession(false);		
		Map basicInfo = (Map)session.getAttribute("czrydmInfo");
		Map czryinfo = (Map)basicInfo.get("czrydmInfo");	
		
		String userID = (String)czryinfo.get("czrydm");
		String sessionID = userIndr;
		WelComeForm form = (WelComeForm) actionForm;
		String dealMethod = StringUtils.stringTrim(form.getDealMethod());
		// 定义Map传递参数
		HashMap WhMap = new HashMap();
		ResponseEvent baseresevent = null;
		// 添加用户ID
		WhMap.put("userid", userID);
		if (dealMethod.equals("getdb") || dealMethod.equals("signin")) {
			WhMap.put("rowstart", "1");
			WhMap.put("rowend", "10");
			if (dealMethod.equals("signin")) {
				WhMap.put("lcid", form.getLcslh());
				WhMap.put("hjid", form.getHdslh());
				WhMap.put("lclx", StringUtils.stringTrim(request.getParameter("lclx")));
			}
			
			baseresevent = doWebDelegate(userIndr, BLH, dealMethod, WhMap);
		}
		// Any other deal method returns null without calling the business tier.
		return baseresevent;
	}

	@Override
	protected void beforeRedirect(String userIndr) throws Exception {
		String targetPage = "current";	
		setRedirectPage(targetPage,userIndr);
	}

}
