/*
 * Drives a consign step in two requests, chosen by the form's dealMethod, which defaults to getry.
 * With getry it reads lcslh and hdslh from the WFWebCommonParams request attribute, stores them in
 * the form and asks ConsignUserListBLH for candidate users, which doFormFillment copies from
 * RYList into the form. With consign it sends the stored ids and the chosen rylist to the same
 * handler. Both calls carry the current user's code from the session.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxweb.workflow.comm.WFWebCommonParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class ConsignUserListAction extends GeneralAction {
	private  String BLH="ConsignUserListBLH";
	public ConsignUserListAction() {
		super();
	}

	protected void beforeRedirect(String userIndr) throws Exception {
		
	}

	protected void doFormFillment(ActionForm paramForm, ResponseEvent resEvn,
			String userIndr) throws Exception {
		ConsignUserListActionForm form = (ConsignUserListActionForm)paramForm;
		String dealMethod = form.getDealMethod();
		// Only getry fills the form; a missing RYList leaves the form's list as it was, which
		// starts empty.
		if (dealMethod.equals("getry")){
			 ArrayList aryRY = (ArrayList)resEvn.getRespMapParam().get("RYList");
			 if (aryRY!=null){
				 form.setConsignuserlist(aryRY);
			 }
		}
	}

	protected void init(String userIndr) throws Exception {
		String targetPage = ("success");
		setRedirectPage(targetPage,userIndr);
	}

	protected ResponseEvent performTask(ActionForm paramForm,
			HttpServletRequest request, HttpServletResponse response,String userIndr)
			throws Exception {
		BizLogWF.bizDebug("进入ConsignUserListAction.performTask()");

		ConsignUserListActionForm form = (ConsignUserListActionForm)paramForm;
		String dealMethod = StringUtils.stringTrim(form.getDealMethod());
		BizLogWF.bizDebug(new StringBuffer().append("dealMethod").append(dealMethod).toString());
		//获取当前操作人员代码。
		HttpSession session = request.getSession(false);
		// The user code sits two levels deep: the session attribute czrydmInfo is a map holding
		// another map under the same key, whose czrydm entry is the code. getSession(false) never
		// creates a session.
		Map basicInfo = (Map) session.getAttribute("czrydmInfo");
		Map czryinfo = (Map) basicInfo.get("czrydmInfo");
		String userID = (String) czryinfo.get("czrydm");
		//家获取参数
		WFWebCommonParams params = new WFWebCommonParams();  
		String lcslh ="";
		String hdslh ="";  
		// On getry the ids are written into the form so that the later consign request, which
		// reads them back from the form, sends the same ids.
		if (dealMethod.equals("getry") ){
			// 获取流程实例号和活定实例号。传递参数
			params = (WFWebCommonParams)request.getAttribute("WFWebCommonParams");
			lcslh = StringUtils.stringTrim(params.getLcslh());
			hdslh = StringUtils.stringTrim(params.getHdslh());
			
			//获取后，设置form中的参数值
			form.setLcslh(lcslh);
			form.setHdslh(hdslh);
		} else {
			lcslh = form.getLcslh();
			hdslh = form.getHdslh();		
		}
		
		BizLogWF.bizDebug(new StringBuffer().append("ConsignUserListAction.performTask(),获取参数：lcslh=").append(lcslh).append(",hdslh=").append(hdslh).toString());
		
		

		ResponseEvent baseresevent = null;
		HashMap WhMap=new HashMap();
		 
		WhMap.put("userid", userID);
		WhMap.put("lcslh", lcslh);
		WhMap.put("hdslh", hdslh);
		if (dealMethod.equals("getry")) {
			dealMethod = "getry";
			baseresevent = doWebDelegate(userIndr, BLH, dealMethod, WhMap);
		} else if (dealMethod.equals("consign")) {
			//默认转向失败页面，成功后再转向成功页面
			setRedirectPage("consignfaile",userIndr);
			WhMap.put("rylist", form.getRylist ());   
			baseresevent = doWebDelegate(userIndr, BLH, dealMethod, WhMap);
			// Only response code "0" switches to consignsuccess; any other code keeps
			// consignfaile.
			if (baseresevent.getRepCode ().equals("0")) {
				setRedirectPage("consignsuccess",userIndr);
			}
		}
		BizLogWF.bizDebug("TaskUserListAction.performTask（）执行完毕");
		return baseresevent;
	}

}
