/*
 * Handles the page that assigns tax offices to a business workflow. performTask first reads the
 * officer code and session id from the session. An empty handle code runs "load", which fills the
 * parent office code and name. "addswjg" and "delswjg" send office codes to "WFgzllcljpzBLH" and
 * set a success or failure message from the reply code. "shuaxin" only copies the package and
 * process ids into request attributes.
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

public class WFgzllcljpzAction extends GeneralAction {
	//该变量为sessionID
    private String sessionID = "";
    //当前登录人的代码
    @SuppressWarnings("unused")
	private String userID;
    //业务逻辑层对象名
    private String BLH = "WFgzllcljpzBLH";
    private String channelType = "WEB";
    
    private String dealMethod = null;
    protected void beforeRedirect(String userIndr) throws Exception {

    }

    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userIder) {
    }

    @SuppressWarnings("unchecked")
    protected void init(String userIndr) throws Exception {
    	this.setRedirectPage("success", userIndr);
    }

    @SuppressWarnings("unchecked")
    protected ResponseEvent performTask(ActionForm actionform,
            HttpServletRequest request, HttpServletResponse respnonse, String userIndr)
            throws Exception {
    	    	
    	HttpSession session = request.getSession(false);
    	// Login data is nested: the session map under "czrydmInfo" holds another map under the
    	// same key, which holds "czrydm". Both must be present or the casts and lookups fail.
    	Map basicInfo = (Map)session.getAttribute("czrydmInfo");
    	//取当前登录人的代码
    	Map czryinfo = (Map)basicInfo.get("czrydmInfo");
    	userID = (String)czryinfo.get("czrydm");
    	//取当前的sessionID
    	sessionID = (String)session.getAttribute("sessionid");
    	WFgzllcljpzForm myForm = (WFgzllcljpzForm) actionform;
    	ResponseEvent responseEvent = null;
        String swjgdm;
        String jgdm;
        // Default for the office flag, replaced by the form value inside addswjg.
        String qsjgbs2 = "0";
        String qnsrjgbj = "";
        String ywlcdm = "";
        String swjgs;
		String jgmc;
    	String dealMethod = myForm.getHandleCode();
    	HashMap map = new HashMap();
    	// A non-empty handle code is used as is. An empty one becomes "load", which matches none
    	// of the branches below.
    	if(!"".equals(dealMethod)){
    		
    	}else{
    		dealMethod = "load";
    		swjgdm = this.getCurSwjgdm(userIndr);
    		map.put("swjgdm",swjgdm);
    		responseEvent = this.doWebDelegate(userIndr, BLH, dealMethod, map);
    		// The parent office code returned here is stored as sjjgdm. A later addswjg sends it
    		// back as "jgdm".
    		jgdm = (String)responseEvent.respMapParam.get("jgdm");
			jgmc = (String)responseEvent.respMapParam.get("jgmc");
			myForm.setSjjgdm(jgdm);
			myForm.setJgmc(jgmc);
    	}
    	
		// The map is fresh on this path, so it holds only these five entries.
		if("addswjg".equals(dealMethod)){
			swjgs = myForm.getSwjgdms();
			qsjgbs2 = myForm.getQsjgbs2();
			qnsrjgbj = myForm.getQnsrjgbj();
			ywlcdm = myForm.getYwlcdm();
			jgdm = myForm.getSjjgdm();
			
    	map.put("jgdm",jgdm);
    	map.put("ywlcdm",ywlcdm);
			map.put("swjgs",swjgs);
			map.put("qsjgbs",qsjgbs2);
			map.put("qnsrjgbj", qnsrjgbj);
			responseEvent = this.doWebDelegate(userIndr,BLH, dealMethod, map);
			// A reply code of "0" counts as success; any other value, null included, shows the
			// failure message.
			if("0".equals(responseEvent.getRepCode())){
				myForm.setShowMessage("添加成功");
			}else{
				myForm.setShowMessage("添加失败");
			}
		}
		// No backend call is made here, so responseEvent stays null for this code.
		if(dealMethod.equals("shuaxin")){
			String packageid = myForm.getPkgdm();
    		String prodefid = myForm.getLcdm();
    		request.setAttribute("packageid", packageid);
    		request.setAttribute("prodefid", prodefid);
		}

		if("delswjg".equals(dealMethod)){
			swjgs = myForm.getSwjgdms();
			map.put("swjgs",swjgs);
			responseEvent = this.doWebDelegate(userIndr,BLH, dealMethod, map);
			if("0".equals(responseEvent.getRepCode())){
				myForm.setShowMessage("删除成功");
			}else{
				myForm.setShowMessage("删除失败");
			}
		}

        // Null for "shuaxin" and for any handle code with no branch.
        return responseEvent;
    }

}
