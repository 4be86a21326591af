/*
 * Backs the workflow monitoring admin page. performTask picks one of four queries or updates by
 * the form's handle code. Each one builds a parameter HashMap, sends it through doWebDelegate to
 * "WFgzllcjkAdminBLH" and copies the response map back into the form. Two session keys carry state
 * between requests: "lchjList", set by queryLchj, and "lcxxSql", set by queryLcxx. queryLcxxCur
 * reads both, so a full queryLcxx must come before any paging request. Any other handle code
 * clears those keys and the form.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.comm.PageLink;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * 工作流流程监控
 */
public class WFgzllcjkAdminAction extends GeneralAction {

    protected void beforeRedirect(String userIndr) throws Exception {

    }

    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userIder) {
    }

    @SuppressWarnings({ "unchecked" })
    protected void init(String userIndr) throws Exception {
        this.setRedirectPage("success", userIndr);
    }

    @SuppressWarnings({ "unchecked" })
    protected ResponseEvent performTask(ActionForm actionform,
            HttpServletRequest request, HttpServletResponse response, String userIndr)
            throws Exception {
        WFgzllcjkAdminForm myForm = (WFgzllcjkAdminForm) actionform;
        String handleCode = myForm.getHandleCode();
        // Each comparison calls equals on the literal, so a null handle code does not throw; it
        // falls through to the clearing branch.
        if("queryLchj".equals(handleCode)){
        	return queryLchj(myForm, request, response,userIndr);
        }else if("queryLcxx".equals(handleCode)){
        	return queryLcxx(myForm, request, response,userIndr);
        }else if("queryLcxxCur".equals(handleCode)){
        	return queryLcxxCur(myForm, request, response,userIndr);
        }else if("changeProcess".equals(handleCode)){
        	return changeProcess(myForm, request, response,userIndr);
        }else{
            // Returns no response event after clearing. Later paging requests then find null in
            // both session keys until queryLchj and queryLcxx run again.
            clearFormInfo(request, myForm);
            return null;
        }
    }

    protected void clearFormInfo(HttpServletRequest request, WFgzllcjkAdminForm myForm) {
    	request.getSession().removeAttribute("lchjList");
    	request.getSession().removeAttribute("lcxxSql");
    	myForm.setSwrydm("");
    	myForm.setSwrymc("");
    	myForm.setQssjq("");
    	myForm.setQssjz("");
    	myForm.setYwlcdm("");
    	myForm.setYwlcmc("");
    	myForm.setLcdyid("");
    	myForm.setLchjid("");
    	myForm.setSwglm("");
    	myForm.setBh("");
    	myForm.setNsrmc("");
    	myForm.setSql("");
    	myForm.setSumNum("");
    	myForm.setCurPage("");
    	myForm.setErrorMessage("");
    	// The page link is reset to an empty buffer rather than null.
    	myForm.setPagelink(new StringBuffer());
    }
    
	// 查询流程环节
	@SuppressWarnings("unchecked")
	protected ResponseEvent queryLchj(WFgzllcjkAdminForm myForm, HttpServletRequest request, HttpServletResponse response,
			String userid) throws Exception {
		myForm.setErrorMessage("");
		// The step list is scoped to the tax office of the current user together with the chosen
		// business process code.
		String swjgdm = this.getCurSwjgdm(userid);
		ResponseEvent resEvent = null;
		Map reqParam = new HashMap();
		reqParam.put("ywlcdm", myForm.getYwlcdm());
		reqParam.put("swjgdm", swjgdm);
		reqParam.put("handlecode","queryLchj");
		resEvent = this.doWebDelegate(userid, "WFgzllcjkAdminBLH",myForm.getHandleCode(), (HashMap)reqParam);				
		reqParam = resEvent.getRespMapParam();
		myForm.setLchjList((List)reqParam.get("lchjList"));
		myForm.setLcdyid((String)reqParam.get("lcdyid"));	
		// The list is kept in the session so that queryLcxx and queryLcxxCur can put it back on
		// the form without querying it again.
		request.getSession().setAttribute("lchjList", myForm.getLchjList()); 
		return resEvent;
	}
	//改变流程环节
	@SuppressWarnings("unchecked")
	protected ResponseEvent changeProcess(WFgzllcjkAdminForm myForm, HttpServletRequest request, HttpServletResponse response,
			String userid) throws Exception {
		myForm.setErrorMessage("");
		String swrydm = this.getCurSwrydm(userid);
		ResponseEvent resEvent = null;
		Map reqParam = new HashMap();
		// Sends the process instance id, the target step id, the change type and the current
		// officer's code.
		reqParam.put("lcslid", myForm.getCurLcslid());
		reqParam.put("swrydm", swrydm);
		reqParam.put("gotoHjdyid",myForm.getGotoHjdyid());
		reqParam.put("changeProcessType",myForm.getChangeProcessType());
		reqParam.put("handlecode","changeProcess");
		resEvent = this.doWebDelegate(userid, "WFgzllcjkAdminBLH", myForm.getHandleCode(), (HashMap)reqParam);
		reqParam = resEvent.getRespMapParam();
		// If the response map has an "ERROR" entry, it is raised as an exception. The failure then
		// leaves performTask instead of returning a normal response event.
		String errorMessage = (String)reqParam.get("ERROR");
		if(null != errorMessage){
			throw new Exception(errorMessage);
		}
		return resEvent;
	}
	//查询流程流转监控信息（翻页）
	@SuppressWarnings("unchecked")
	protected ResponseEvent queryLcxxCur(WFgzllcjkAdminForm myForm, HttpServletRequest request, HttpServletResponse response,
			String userid) throws Exception {
		myForm.setErrorMessage("");
		ResponseEvent resEvent = null;
		Map reqParam = new HashMap();
		// Reuses the query text that the last queryLcxx stored. If none ran in this session, sql
		// is null.
		String sql = (String)request.getSession().getAttribute("lcxxSql");
		myForm.setSql(sql);
		reqParam.put("sql", sql);
		reqParam.put("curPage", myForm.getCurPage());
		reqParam.put("handlecode","queryLcxxCur");
		resEvent = this.doWebDelegate(userid, "WFgzllcjkAdminBLH", myForm.getHandleCode(), (HashMap)reqParam);
		reqParam = resEvent.getRespMapParam();
		myForm.setCurList((List)reqParam.get("curList"));
		// curPage must parse as an int and sumNum as a long, or this throws NumberFormatException.
		// For example, curPage "3" with sumNum "45" gives getPageLink(3, 45L). sumNum comes back
		// from the submitted form, not from this call.
		myForm.setPagelink(PageLink.getPageLink(Integer.parseInt(myForm.getCurPage()), Long.parseLong(myForm.getSumNum())));
		myForm.setLchjList((List)request.getSession().getAttribute("lchjList"));
		myForm.setHandleCode("");
		return resEvent;
	}
	//查询流程流转监控信息
	@SuppressWarnings("unchecked")
	protected ResponseEvent queryLcxx(WFgzllcjkAdminForm myForm, HttpServletRequest request, HttpServletResponse response,
			String userid) throws Exception {
		ResponseEvent resEvent = null;
		Map reqParam = new HashMap();
		reqParam.put("rydm", myForm.getSwrydm());
		reqParam.put("qssjq", myForm.getQssjq());
		reqParam.put("qssjz", myForm.getQssjz());
		// The optional filters are sent only when they are not the empty string. A null value
		// still passes this test and is put into the map as null.
		if(!"".equals(myForm.getLchjid())){
			reqParam.put("lchjid", myForm.getLchjid());	
		}
		reqParam.put("lcdyid", myForm.getLcdyid());
		if(!"".equals(myForm.getBh())){
			reqParam.put("bh", myForm.getBh());	
		}
		if(!"".equals(myForm.getSwglm())){
			reqParam.put("swglm",myForm.getSwglm());
		}
		if(!"".equals(myForm.getNsrmc())){
			// The taxpayer name is wrapped in % on both sides, a SQL LIKE contains pattern; for
			// example "abc" becomes "%abc%".
			reqParam.put("nsrmc", "%"+ myForm.getNsrmc()+"%");
		}
		reqParam.put("handlecode","queryLcxx");
		resEvent = this.doWebDelegate(userid, "WFgzllcjkAdminBLH", myForm.getHandleCode(), (HashMap)reqParam);
		reqParam = resEvent.getRespMapParam();
		myForm.setCurList((List)reqParam.get("curList"));
		myForm.setSumNum((String)reqParam.get("sumNum"));
		myForm.setCurPage("1");	
		myForm.setSql((String)reqParam.get("sql"));
		// The returned query text is stored in the session so queryLcxxCur can page through the
		// same result set.
		request.getSession().setAttribute("lcxxSql", myForm.getSql());
		myForm.setPagelink(PageLink.getPageLink(Integer.parseInt("1"), Long.parseLong(myForm.getSumNum())));
		myForm.setLchjList((List)request.getSession().getAttribute("lchjList"));
		myForm.setHandleCode("");
		return resEvent;
	}		

}
