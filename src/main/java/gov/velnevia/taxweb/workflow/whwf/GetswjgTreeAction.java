/*
 * Prepares the page that shows a tax office tree by giving it the signed-in officer's tax office
 * code. When the request has no handle code, performTask puts that code on the form and in the
 * request attribute swjgdm; any other handle code leaves both alone. No back-end call is made, so
 * a null response event is returned and the framework forwards to the page set as success in init.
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

public class GetswjgTreeAction extends GeneralAction {
	
	private String sessionID = "";
	private String userID;
	private String BLH="WFgzlgwwhBLH";
	private String channelType = "WEB";
	private String dealMethod = null;
	

	protected void beforeRedirect(String userIndr) throws Exception {

	}

	protected void doFormFillment(ActionForm actionForm,
			ResponseEvent resEvn, String userIder) {

	}

	protected void init(String userIndr) throws Exception {

		this.setRedirectPage("success", userIndr);

	}

	protected ResponseEvent performTask(ActionForm actionform,
			HttpServletRequest request, HttpServletResponse respnonse,
			String userIndr) throws Exception {
		

		// 获取操作员信息
		HttpSession session = request.getSession(false);  // 获取session
		Map basicInfo=(Map)session.getAttribute("czrydmInfo"); // 获取信息
		Map czryinfo = (Map) basicInfo.get("czrydmInfo");  // 获取操作员信息
		userID=getCurSwrydm(userIndr);	 //获取该操作员操作员代码
		sessionID = getEJBSessionId(userIndr);
		
		//强制转化formbean
		GetswjgTreeForm form=(GetswjgTreeForm)actionform;
		ResponseEvent baseresevent=null;

        String dealMethod = form.getHandleCode();//方法代码
		
		
		Map reqParam=new HashMap();
		
	
		if((null == dealMethod)||(dealMethod.equals(""))){
			String swjgdm = getCurSwjgdm(userIndr);//设置初始化变量
			form.setSwjgdm(swjgdm);
			request.setAttribute("swjgdm", swjgdm);
		}
		
		return baseresevent;
	}

}
