/*
 * Struts action that handles one operation, "getpro". It reads the operation code from the form
 * and sends the form's ywlcdm to the business handler named in BLH. If the response holds a list
 * under "allproid", it stores that list in the form. Before dispatching, it requires an existing
 * HTTP session holding a "czrydmInfo" map, and it records the current office code in an instance
 * field.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogDJ;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WFywlcgzlgxAction  extends GeneralAction {
	private String BLH = "WFywlcgzlgxBLH";
	private String channelType = "WEB";
	
	/**
	 * This field is overwritten at the start of every performTask call.
	 */
	String swjgdm = "" ;
	
	@Override
	protected void beforeRedirect(String userIndr) throws Exception {
	}

	@Override
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String userIder) {
		
	}

	@Override
	protected void init(String userIndr) throws Exception {
		setRedirectPage("success",userIndr);
	}
	
	@Override
	protected ResponseEvent performTask(ActionForm actionform,
			HttpServletRequest request, HttpServletResponse respnonse,
			String userIndr) throws Exception {
		
		// getSession(false) returns null when no session exists, and the next line then throws a
		// NullPointerException. A session whose "czrydmInfo" attribute is absent also fails on the
		// nested lookup.
		HttpSession session = request.getSession(false);
		Map basicInfo = (Map) session.getAttribute("czrydmInfo");
		Map czryinfo = (Map) basicInfo.get("czrydmInfo");
		String userID = getCurSwrydm(userIndr);
		String sessionID = getEJBSessionId(userIndr);

		swjgdm = getCurSwjgdm(userIndr);
	
		
		ResponseEvent baseresevent = null;
		WFywlcgzlgxForm form = (WFywlcgzlgxForm) actionform;
		String dealMethod = form.getHandleCode();
		HashMap map = new HashMap();
	// There is no fallback for a null code here, unlike WFxsszAction; any code other than "getpro"
	// returns null without a delegate call.
	if(dealMethod.equals("getpro")){
		
			String ywlcdm = form.getYwlcdm();
			
			BizLogDJ.bizDebug("-----");
			map.put("ywlcdm", ywlcdm);
			// The first argument is the EJB session id, not userIndr as in WFxsszAction.
			baseresevent = doWebDelegate(sessionID, BLH, dealMethod, map);
			Object obj = baseresevent.getRespMapParam().get("allproid");

			// When allproid is absent, the form's list keeps its previous value; a present value
			// must be an ArrayList or the cast throws.
			if(obj != null){
			 ArrayList allproid = (ArrayList)obj;
			 form.setAllprodefid(allproid);
			}else{
				boolean result = true;

			}
			 

			
			return baseresevent;
		}
	return baseresevent;
	}

}
