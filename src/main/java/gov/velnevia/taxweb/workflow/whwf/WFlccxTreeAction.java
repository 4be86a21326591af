/*
 * Builds a tree string for the code returned by getCurSwjgdm. When the form's handle code is
 * empty, createTreeStr asks the WFlccxTreeBLH handler for the string through doWebDelegate and
 * stores the result in the form's treeStr. Any other handle code returns null without a call. init
 * registers "success" as the redirect page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class WFlccxTreeAction extends GeneralAction {


	protected void beforeRedirect(String userKey)
			throws Exception {
		
		
	}

	protected void doFormFillment(ActionForm form, ResponseEvent resEvn,
			String userKey) throws Exception {
		
		
	}

	protected void init(String userKey) throws Exception {
		this.setRedirectPage("success", userKey);
		
	}

	protected ResponseEvent performTask(ActionForm form, HttpServletRequest request,
			HttpServletResponse response, String userKey) throws Exception {
		WFlccxTreeForm actionForm = (WFlccxTreeForm)form;
		String handlecode = actionForm.getHandleCode();
		// "".equals accepts a null handle code, which then takes the null-returning branch.
		if("".equals(handlecode)){
			ResponseEvent resPonseEvent = createTreeStr(actionForm,request,response,userKey);
			return resPonseEvent;
		}
		return null;
	}
	
	protected ResponseEvent createTreeStr(WFlccxTreeForm actionForm,
			HttpServletRequest request,
			HttpServletResponse response,String userKey ) throws Exception {
		String swjgdm = this.getCurSwjgdm(userKey);
		ResponseEvent resPonseEvent = null;
		Map map = new HashMap();
		map.put("swjgdm", swjgdm);
		// The action name travels as handlecode inside the map, while the method argument to
		// doWebDelegate is an empty string.
		map.put("handlecode", "createTreeStr");
		// userKey is passed in the slot where other actions pass an EJB session id.
		resPonseEvent = doWebDelegate(userKey,
				"WFlccxTreeBLH",
				"",
				(HashMap) map);
		// map is reused for the response; a missing treeStr key leaves the form's tree string
		// null.
		map = resPonseEvent.getRespMapParam();
		actionForm.setTreeStr((String) map.get("treeStr"));
		return resPonseEvent;
		
	}

	
}
