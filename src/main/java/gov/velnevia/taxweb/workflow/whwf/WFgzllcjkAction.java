/*
 * Struts action that searches workflow instances through the WFgzllcjkBLH delegate, dispatching on
 * the form's handle code. queryLchj loads a workflow's node list and keeps it in the session.
 * queryLcxx runs a search and gets the first page, the total count and the query text, which it
 * also stores in the session. queryLcxxCur replays that text for another page, so it depends on an
 * earlier queryLcxx. Any other code resets the search.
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

public class WFgzllcjkAction extends GeneralAction {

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
		HttpServletResponse response,
		String customerId)
		throws Exception {
		ResponseEvent resPonseEvent = null;	
		WFgzllcjkForm form = (WFgzllcjkForm) actionform;		
		String handlecode = form.getHandleCode();
		// Comparing with the constant first sends a null handle code to the reset branch instead
		// of throwing.
		if("queryLchj".equals(handlecode)) {
			return queryLchj(form,request,response,customerId);
		}
		else if("queryLcxx".equals(handlecode)) {
			return queryLcxx(form,request,response,customerId);
		}
		else if("queryLcxxCur".equals(handlecode)) {
			return queryLcxxCur(form,request,response,customerId);
		}
		else {
			
			clearFormInfo(request, form);
			return resPonseEvent;	
		}		
	}	
	
	/**
	 * Removes both session attributes and blanks the search fields, total, page number and page
	 * links, so the next search starts fresh. The form's lchjList and curList are left untouched.
	 */
	protected void clearFormInfo(HttpServletRequest request,WFgzllcjkForm form) {
		request.getSession().removeAttribute("lchjList");
		request.getSession().removeAttribute("sql");
		form.setQssjq("");
		form.setQssjz("");
		form.setYwlcdm("");
		form.setYwlcmc("");
		form.setLcdyid("");
		form.setLchjid("");
		form.setSwglm("");
		form.setBh("");
		form.setNsrmc("");
		form.setSql("");
		form.setSumNum("");
		form.setCurPage("");
		form.setErrorMessage("");	
		form.setPagelink(new StringBuffer());
		
		return;
	}
	
	protected ResponseEvent queryLchj(WFgzllcjkForm form,HttpServletRequest request,HttpServletResponse response, String customerId)throws Exception {

		form.setErrorMessage("");
		String swjgdm = this.getCurSwjgdm(customerId);
		ResponseEvent resPonseEvent = null;
		Map map = new HashMap();		
		map.put("ywlcdm",form.getYwlcdm());
		map.put("swjgdm",swjgdm);
		map.put("handlecode","queryLchj");
		// The form's handle code, here queryLchj, names the delegate method and is repeated in the
		// map under handlecode.
		resPonseEvent = this.doWebDelegate(customerId,"WFgzllcjkBLH",form.getHandleCode(),(HashMap)map);	
		map = resPonseEvent.getRespMapParam();
		
		form.setLchjList((List)map.get("lchjList"));
		// lcdyid is kept on the form, and queryLcxx later sends the form's lcdyid back to the
		// delegate.
		form.setLcdyid((String)map.get("lcdyid"));	
		
		request.getSession().setAttribute("lchjList",form.getLchjList());	
		
		return resPonseEvent;
	}
	
	protected ResponseEvent queryLcxxCur(WFgzllcjkForm form,HttpServletRequest request,HttpServletResponse response, String customerId)throws Exception {
		
		form.setErrorMessage("");
		ResponseEvent resPonseEvent = null;
		Map map = new HashMap();		
		
		// Reuses the query text saved by queryLcxx; without a prior search this value is null.
		map.put("sql",request.getSession().getAttribute("sql"));
		map.put("curPage",form.getCurPage());
		map.put("handlecode","queryLcxxCur");
		resPonseEvent = this.doWebDelegate(customerId,"WFgzllcjkBLH",form.getHandleCode(),(HashMap)map);	
		map = resPonseEvent.getRespMapParam();

		form.setCurList((List)map.get("curList"));
		// Both curPage and sumNum must parse as numbers, or NumberFormatException is thrown. For
		// example, page 3 with total 45 calls getPageLink(3, 45).
		form.setPagelink(PageLink.getPageLink(Integer.parseInt(form.getCurPage()),Long.parseLong(form.getSumNum())));
		
		// Restores the node list from the session so the page still has it after paging.
		form.setLchjList((List)(request.getSession().getAttribute("lchjList")));
		// A blank handle code on the next submit falls to the reset branch unless the page sets a
		// new one.
		form.setHandleCode("");
		return resPonseEvent;
	}
	
	protected ResponseEvent queryLcxx(WFgzllcjkForm form,HttpServletRequest request,HttpServletResponse response, String customerId)throws Exception {
		
		ResponseEvent resPonseEvent = null;
		Map map = new HashMap();		

		map.put("rydm",this.getCurSwrydm(customerId));
		map.put("qssjq",form.getQssjq());
		map.put("qssjz",form.getQssjz());
		// Optional criteria are added only when not empty, so the delegate sees them absent rather
		// than blank. A null field still passes this check and is put as null.
		if(!"".equals(form.getLchjid())) {
			map.put("lchjid",form.getLchjid());
		}
		map.put("lcdyid",form.getLcdyid());
		if(!"".equals(form.getBh())){
		  map.put("bh",form.getBh());
		}
		if(!"".equals(form.getSwglm())){
		  map.put("swglm",form.getSwglm());
		}
		if(!"".equals(form.getNsrmc())){
		  // The nsrmc value is wrapped in % on both sides; for example, abc becomes %abc%.
		  map.put("nsrmc","%"+form.getNsrmc()+"%");
		}
		map.put("handlecode","queryLcxx");
		
		resPonseEvent = this.doWebDelegate(customerId,"WFgzllcjkBLH",form.getHandleCode(),(HashMap)map);	
		map = resPonseEvent.getRespMapParam();
		
		form.setCurList((List)map.get("curList"));
		form.setSumNum((String)map.get("sumNum"));		
		// A new search always starts at page 1. The returned query text goes both on the form and
		// into the session, where queryLcxxCur reads it.
		form.setCurPage("1");		
		form.setSql((String)map.get("sql"));		
		request.getSession().setAttribute("sql",map.get("sql"));
		// sumNum must come back as a numeric string, or parseLong throws.
		form.setPagelink(PageLink.getPageLink(Integer.parseInt("1"),Long.parseLong(form.getSumNum())));	
		
		form.setLchjList((List)(request.getSession().getAttribute("lchjList")));
		form.setHandleCode("");
		return resPonseEvent;
	}

}
