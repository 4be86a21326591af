/*
 * Runs the paged log query screen: init turns paging on under a fixed pager name,
 * doPagerFormFillment loads the log-function dropdown, performPagerTask sends the query to the
 * WHrzcxBLH handler when the request asks for one, persistencePagerVars stores the returned list
 * in the user's session, and getPagerParam serves that stored list back three records per page.
 * The session attribute named by THIS_PAGER_ALL_LIST_NAME is the state shared between storing and
 * paging, so each new query replaces what the earlier pages show.
 */
package gov.velnevia.taxweb.rzgl;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.UserContext;
import com.ctp.web.pager.PageParam;
import com.ctp.web.pager.PagerAction;

import gov.velnevia.taxevent.xtgl.rzgl.WHrzglReqEvent;
import gov.velnevia.taxevent.xtgl.rzgl.WHrzglResEvent;
import gov.velnevia.taxweb.rzgl.rzglhelper.RzglHelper;

import java.util.ArrayList;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class WHrzcxAction extends PagerAction{
	/**
	 * 当前Pager的名称，必须唯一，不能重复
	 */
	private final static String THIS_PAGER_NAME = "CXztpzsm";
	
	/**
	 * 当前Pager的全量数据在Session中的保存对象名称，必须唯一，不能重复
	 */
	private final static String THIS_PAGER_ALL_LIST_NAME = "CXztpzsms";
	
	/**
	 * 翻页查询参数在Session中的保存对象名称，必须唯一，不能重复
	 */
	private final static String QUERY_PARAMS_SESSION_ID = "query.params.id";
	
	
	protected void beforeRedirect(String userIndr) throws Exception {
	    	
	}

	/* (non-Javadoc)
	 * @see com.ctp.web.GeneralAction#doGeneralFormFillment(org.apache.struts.action.ActionForm, com.ctp.core.event.ResponseEvent, java.lang.String)
	 */
	@Override
	protected void doGeneralFormFillment(ActionForm actionForm,
			ResponseEvent resEvn, String userIndr) throws Exception {

	}

	/* (non-Javadoc)
	 * @see com.ctp.web.pager.PagerAction#doPagerFormFillment(org.apache.struts.action.ActionForm, com.ctp.web.UserContext, java.lang.String)
	 */
	@Override
	protected void doPagerFormFillment(ActionForm actionForm,
			UserContext userAttrs, String userIndr) throws Exception {
		WHrzcxForm wform = (WHrzcxForm)actionForm;
		
		// The dropdown is rebuilt on every fill from the cached code table, with the "请选择日志功能"
		// entry, whose value is "0", placed first.
		ArrayList rzmcList = RzglHelper.getRzmcList(this.getSession(userIndr));
		wform.setRzmcList(rzmcList);
		LogWritter.sysDebug("do doPagerFormFillment:end");

	}

	/**
	 * 返回查询结果
	 */
	protected PageParam getPagerParam(String userIndr) throws Exception{
		PageParam pageParam = null;
		// Reads the full list saved by persistencePagerVars; until a query has stored one, the
		// list stays null and the pager gets no records.
		Object objZhcxdys = this.getUserAttribute(WHrzcxAction.THIS_PAGER_ALL_LIST_NAME,userIndr);
		ArrayList zhcxdysList = null;
		if (objZhcxdys != null){
			zhcxdysList = (ArrayList)objZhcxdys;
		}
		if (pageParam == null){
			// pageParam is still null here on every call, so a fresh PageParam is built each time
			// instead of being reused.
			pageParam = new PageParam();
		}
		pageParam.setPageRecords(zhcxdysList);
		// Fixed page size: a stored list of 7 results is shown as pages of 3, 3 and 1.
		pageParam.setPageSize(3);
		return pageParam;
	}

	protected void init(String userIndr) throws Exception {
		String targetPage = "success";
        this.setRedirectPage(targetPage,userIndr);
        this.setUserAttribute("is.pager.enabled","pager.enabled",userIndr);
        this.setUserAttribute("pager.name",THIS_PAGER_NAME,userIndr);
	}

	@Override
	protected ResponseEvent performPagerTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		   WHrzcxForm form = (WHrzcxForm)actionForm;
		   // Only the request parameter jh equal to "1" starts a query; any other value, or no
		   // parameter, returns null without calling the business layer.
		   String id = request.getParameter("jh");
	       if ("1".equals(id))
	       {	
		        WHrzglReqEvent reqEvent = new WHrzglReqEvent("WHrzcxBLH","web",userIndr);
		        reqEvent.setDealMethod("query");
		        
		        String  rzgnDm = form.getRzgnDm();
		        // A blank or whitespace-only function code adds no code filter, but the dropdown
		        // placeholder value "0" is not blank and is sent as the code.
		        if(rzgnDm!=null&&!rzgnDm.trim().equals(""))
		        {
		            reqEvent.setRzgnDm(rzgnDm);
		        }
		        
		        String qsczSj = form.getQsczSj();
		        // The text "0000-00-00", after trimming, means no start time and leaves the
		        // event's start unset; any other value, null included, is handed to
		        // DateUtils.parseDate.
		        if(qsczSj != null&&qsczSj.trim().equals("0000-00-00"))
		        {

		        }
		        else{
		            Calendar c = DateUtils.parseDate(qsczSj);
		            reqEvent.setQsczSj(c);
		        }
		        
		        String zzczrq = form.getZzczSj();
		        
		        // The end time follows the same rule: only "0000-00-00" leaves it unset.
		        if(zzczrq != null&&zzczrq.trim().equals("0000-00-00"))
		        {

		        }
		        else{
		            Calendar c = DateUtils.parseDate(zzczrq);
		            reqEvent.setZzczSj(c);
		        }
		   
		        BizDelegate biz = new BizDelegate(reqEvent);
		        ResponseEvent respEvn = biz.delegate();
		        // The cast requires the handler to answer with a WHrzglResEvent; any other
		        // response type throws ClassCastException here.
		        WHrzglResEvent res = (WHrzglResEvent)respEvn;
		        
		        return res;
	   }
	       return null;
	}
	
	protected UserContext persistencePagerVars(ActionForm actionForm,
			ResponseEvent resEvn, UserContext userAttrs, String userIndr)
			throws Exception {
		ArrayList CXztpzsms = null;
	    if (resEvn != null){
	    	WHrzglResEvent resEvent = 
	    		(WHrzglResEvent)resEvn;
	        CXztpzsms = resEvent.getSearchList();
	    }
	    //重新放入session
	    this.setUserAttribute(THIS_PAGER_ALL_LIST_NAME,CXztpzsms,userIndr);
	    if (CXztpzsms != null){
	    	LogWritter.bizDetailInfo("获得(" + CXztpzsms.size() + ")个查询");
	    }
		return userAttrs;
	}
}
