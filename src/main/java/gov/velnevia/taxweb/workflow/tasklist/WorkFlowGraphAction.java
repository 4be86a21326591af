/*
 * Renders the flow graph of one process instance. performTask takes the instance id from the
 * form's proId and passes it, with the application's workflow path, to the getgraph method of the
 * WorkFlowGraphBLH handler via doWebDelegate. It then places the returned graph markup in the
 * request as pg and puts the SpyjList and strList results on the form. init always routes to the
 * success page.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

/**
 *流程图
 */

public class WorkFlowGraphAction  extends GeneralAction{

	private  String  BLHName = "WorkFlowGraphBLH";
	
	public WorkFlowGraphAction() {
		super();
	}

	protected void beforeRedirect(String userIndr) throws Exception {
		
	}

	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userIndr)
			throws Exception {		
	}

	protected void init(String userIndr) throws Exception {
		// Every request to this action forwards to the mapping named success.
		String targetPage = "success";
		super.setRedirectPage(targetPage, userIndr);
	}

	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		//从session中获取登录用户的信息
		HttpSession session=request.getSession(false);
        Map basicInfo=(Map)session.getAttribute("czrydmInfo");
        Map czryinfo=(Map)basicInfo.get("czrydmInfo");
		String userID=(String)czryinfo.get("czrydm");		
		
		String contextPath = request.getContextPath();
		// For example, a context path of /app becomes /app/workflow.
		contextPath = contextPath + "/workflow";
		
		WorkFlowGraphActionForm form=(WorkFlowGraphActionForm)actionForm;
		String proId=form.getProId();
		
		HashMap WhMap=new HashMap() ;
		ResponseEvent baseresevent =null;
		
		WhMap.put("contextpath", contextPath);
		// The form's proId is sent under the key lcslh.
		WhMap.put("lcslh", proId);	
		
		String dealMethod="getgraph";
		baseresevent = doWebDelegate(userIndr,this.BLHName,dealMethod,WhMap);
		String pg=(String)baseresevent.getRespMapParam().get("pg");
		// replaceAll takes a regex, but this pattern has no special characters, so every literal
		// occurrence is rewritten; /app/workflow/framework/common/a.gif becomes /app/public/a.gif.
		pg=pg.replaceAll("/workflow/framework/common/", "/public/");
		ArrayList SpyjList = (ArrayList) baseresevent.getRespMapParam().get("SpyjList");
		form.setSpyjList(SpyjList);
		
		String strList = (String)baseresevent.getRespMapParam().get("strList");
		form.setStrList(strList);
		
		// pg is set on the request rather than the form, so the page must read it as a request
		// attribute.
		request.setAttribute("pg",pg);
		
		return baseresevent;
	}

}
