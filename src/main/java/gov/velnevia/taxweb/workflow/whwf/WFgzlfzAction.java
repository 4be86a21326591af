/*
 * Runs a simulation check of a workflow for a tax office through the back-end handler WFgzlfzBLH.
 * For handle code fangzhen, performTask reads swjgdm and lcdyid with getReqAttr, sends them to the
 * back end and turns the reply into a message. An empty hdname means the check passed; otherwise
 * the message lists the steps in hdname that have no staff chosen. Other handle codes return null.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class WFgzlfzAction extends GeneralAction {
	
	
	private String sessionID = "";
	private String userID;
	private String BLH="WFgzlfzBLH";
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
		
		//强制转化formbean
		WFgzlfzForm form=(WFgzlfzForm)actionform;
		ResponseEvent baseresevent=null;

        String dealMethod = form.getHandleCode();//方法代码
       
        HashMap map = new HashMap();

			if (dealMethod.equals("fangzhen")) {
	     	
				map.put("swjgdm",this.getReqAttr(request, "swjgdm"));
		    	map.put("lcdyid",this.getReqAttr(request, "lcdyid"));
				baseresevent = doWebDelegate(userIndr , BLH, dealMethod, map);
				
			    String hdname = StringUtils.stringTrim((String)baseresevent.getRespMapParam().get("hdname"));
			    String lshdid = StringUtils.stringTrim((String)baseresevent.getRespMapParam().get("lshdid"));
			    
			    // On a pass the form's lshdid is cleared to empty; only a failed check keeps the
			    // lshdid returned by the back end.
			    if(hdname.equals("")){
			    	
			    	form.setShowMessage("仿真通过!");
			    	form.setLshdid("");
			    	
			    }else{
			    	
			    	form.setShowMessage("检测到以下环节没有人员选择:"+hdname);
			    	form.setLshdid(lshdid);
			    	
			    }
			
			}

			
		return baseresevent;
	}

	// 先取请求属性，取不到时再取请求参数
	private String getReqAttr(HttpServletRequest req, String key) {

		// A String attribute is used as it is, a String[] gives its first element, and any other
		// type counts as empty. If the text is then blank, the request parameter of the same name
		// is used, trimmed, or "" when it is absent. For example, an unset swjgdm attribute with
		// parameter " 123 " gives "123".
		Object obj = req.getAttribute(key);
		String str = "";
		if (obj != null) {
			if (obj instanceof String) {
				str = (String) obj;

			} else if (obj instanceof String[]) {
				str = ((String[]) obj)[0];
			}

		}
		if (str.trim().equals("") || str == null) {
			str = req.getParameter(key);
			if (str == null) {
				str = "";
			}else{
				str = str.trim();
			}
			
		}

		return str;
	}
	
}
