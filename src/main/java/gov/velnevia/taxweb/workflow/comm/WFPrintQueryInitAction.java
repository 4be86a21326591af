/*
 * A Struts action that prepares the empty print-query page. performTask puts the dlxxList and
 * xlxxList dropdowns into the request. It also sets the current user's swbmdm as "swjg" and the
 * office name as "jgmc", and presets the form's swjgdm to that code. It then calls
 * WSCommonGetListBLH with dealMethod "init", and doFormFillment exposes the reply's initList as
 * "lcxhList". beforeRedirect always forwards to "success".
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.comm.WSgetListReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSgetListResEvent;
import gov.velnevia.taxweb.workflow.helper.WFlrrwxxHelper;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * 列印查询初始化
 */
public class WFPrintQueryInitAction extends GeneralAction{
	
	protected void init(String UserIndr) throws Exception{	
		
    	return;
    }
    
    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String UserIndr) throws Exception {		
   	ResponseEvent resEvent = resEvn;	
   	// The response must be a WSgetListResEvent for this cast to succeed.
   	WSgetListResEvent wsewsevent=(WSgetListResEvent)resEvent;
	ArrayList lcxhList = wsewsevent.getInitList();	
	getRequest(UserIndr).setAttribute("lcxhList",lcxhList);
	return;
	
  }//EOF doFormFillment(ActionForm actionForm, ResponseEvent resEvn,String UserIndr)
    
    
          protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request, HttpServletResponse response, String UserIndr) throws Exception{
	
			ArrayList dlxxList = WFlrrwxxHelper.getDlxx(getSession(UserIndr));
			
			ArrayList xlxxList = WFlrrwxxHelper.getXlxx(getSession(UserIndr));
		
			
			request.setAttribute("dlxxList", dlxxList);
			request.setAttribute("xlxxList", xlxxList);	
			
			//受理机构名称
			String swjg = (String)getCurSwryInfo(UserIndr).get("swbmdm");
			String jgmc = getCurSwjgmc(UserIndr);
			
			request.setAttribute("swjg", swjg);
			request.setAttribute("jgmc", jgmc);
	
			WFlrrwxxForm lrrwxxForm = (WFlrrwxxForm)actionForm;
			// The form's swjgdm, which WFPrintQueryCxAction reads as the query's office code,
			// starts as the user's own code.
			lrrwxxForm.setSwjgdm(swjg);

			

			
			WSgetListReqEvent reqEvent = new WSgetListReqEvent("WSCommonGetListBLH","web",getEJBSessionId(UserIndr));

			reqEvent.setDealMethod("init");//设置交易号
			//当前操作人
			reqEvent.setSwrydm(getCurSwrydm(UserIndr));
			// The reply code is not checked here; the event goes straight on to doFormFillment.
			ResponseEvent resEvent = BizDelegate.delegate(reqEvent);
			
			return resEvent;
			
		}//EOF performTask(ActionForm actionForm, HttpServletRequest request, HttpServletResponse response, String UserIndr)
		
        protected void beforeRedirect(String userIndr) throws Exception{
  	
  		setRedirectPage("success",userIndr);
  	
  		return;
  	
  	}//EOF beforeRedirect
  	
}//End of class WFPrintQueryInitAction
