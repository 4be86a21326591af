/*
 * Loads a workflow's flow-chart details when the handle code is getlct. It keeps the first five
 * characters of the officer's office code and appends six zeros. It sends that with the form's
 * ywlcdm to the WFgzlgwwhBLH delegate. It copies four values from the returned date map into
 * request attributes and switches the redirect to gzllct. For any other handle code, the two
 * workflow id attributes stay empty strings, the success page stays, and null is returned.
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

public class WFgzlgwwhlctAction extends GeneralAction {
	
	private String userID;
	private String BLH = "WFgzlgwwhBLH";
	private String channelType = "WEB";
	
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
		
	    // Like the sibling action, this needs an existing session with a czrydmInfo map, or it
	    // throws NullPointerException.
	    HttpSession session=request.getSession(false);
		Map basicInfo=(Map)session.getAttribute("czrydmInfo");
	    Map czryinfo=(Map)basicInfo.get("czrydmInfo");
	    userID=getCurSwrydm(customerId);
	    String sessionID=this.getEJBSessionId(customerId);
	    WFgzlgwwhlctForm form = (WFgzlgwwhlctForm) actionform;
	    ResponseEvent baseresevent=null;
	    String dealMethod=form.getHandleCode();
	    HashMap MapParam = new HashMap();
	    // These defaults are set before the branch so both ids are always defined for the page;
	    // the getlct branch overwrites them.
	    request.setAttribute("wfpackageid","");
	    request.setAttribute("wfprodefid","");
	    // The handle code must not be null, since equals is called on it.
	    if (dealMethod.equals("getlct")) {
	    	String ywlcdm = form.getYwlcdm();
	    	String swjgdm = getCurSwjgdm(customerId);
	    	String newswjgdm = swjgdm.substring(0,5)+"000000";
	    	MapParam.put("ywlcdm",ywlcdm);
	    	MapParam.put("newswjgdm",newswjgdm);
	    	baseresevent=doWebDelegate(sessionID,BLH,dealMethod,MapParam);
	    	// The response must carry a date map. String.valueOf turns a missing entry into the
	    	// text "null", not a Java null.
	    	HashMap date = (HashMap)baseresevent.getRespMapParam().get("date");
	        
	        String swjgmc = String.valueOf(date.get("swjgmc"));
	        String allhdid = String.valueOf(date.get("allhdid"));
	        String wfprodefid = String.valueOf(date.get("wfprodefid"));
	        String wfpackageid = String.valueOf(date.get("wfpackageid"));
	        
	        request.setAttribute("swjgmc",swjgmc);
	        request.setAttribute("allhdid",allhdid);
	        request.setAttribute("wfprodefid",wfprodefid);
        	request.setAttribute("wfpackageid",wfpackageid);
	        
	    	// Replaces the success redirect set in init with gzllct.
	    	this.setRedirectPage("gzllct", customerId);
	    }
		return baseresevent;
	}
}
