/*
 * Looks up which workflow chart to show for a business process in a tax office, using WFgzlfzBLH.
 * performTask first sets wfpackageid and wfprodefid to empty request attributes, so the page
 * always finds them. For handle code getlct it sends ywlcdm and swjgdm to the back end and reads
 * the date map from the reply. It then publishes the office name and both workflow ids as request
 * attributes and switches the forward target from success to gzllct.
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

public class WFgzlfzlctAction extends GeneralAction {
	
	
	private String userID;
	private String BLH="WFgzlfzBLH";
	private String channelType = "WEB";
	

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
		String sessionID = getEJBSessionId(userIndr);
		
		//强制转化formbean
		WFgzlfzlctForm form=(WFgzlfzlctForm)actionform;
		ResponseEvent baseresevent=null;

        String dealMethod = form.getHandleCode();//方法代码
       
        HashMap map = new HashMap();
         request.setAttribute("wfpackageid","");
	     request.setAttribute("wfprodefid","");

			if (dealMethod.equals("getlct")) {
	     	
		    	String ywlcdm=form.getYwlcdm();
		    	String swjgdm=form.getSwjgdm();
		    	
		    	map.put("ywlcdm", ywlcdm);
		    	map.put("swjgdm",swjgdm);
		    	
				baseresevent = doWebDelegate(sessionID , BLH, dealMethod, map);
				
				HashMap date=(HashMap)baseresevent.getRespMapParam().get("date");
		       
		        // String.valueOf turns a missing entry into the text "null", so the page gets that
		        // text instead of an empty value. The date map itself must be present in the
		        // reply.
		        String swjgmc=String.valueOf(date.get("swjgmc"));
		        String wfprodefid=String.valueOf(date.get("wfprodefid"));
		        String wfpackageid=String.valueOf(date.get("wfpackageid"));
		       
		        request.setAttribute("swjgmc", swjgmc);
		        request.setAttribute("wfprodefid",wfprodefid);
		        request.setAttribute("wfpackageid",wfpackageid);
		        
		       	this.setRedirectPage("gzllct", userIndr);
			}

			
		return baseresevent;
	}

	
}
