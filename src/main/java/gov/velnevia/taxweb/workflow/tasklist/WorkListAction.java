/*
 * Loads a user's workflow task lists page by page. performTask reads the logged-in user's id from
 * the session and builds a parameter map with paging and process filters from the form. It passes
 * that map to the TaskListBLH handler, using the form's dealMethod as the operation name.
 * doFormFillment then copies onto the form only the lists that the same dealMethod asked for, plus
 * row and page counts. init always targets the success page.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WorkListAction extends GeneralAction {
	
	private  String  BLH = "TaskListBLH";

	public WorkListAction() {
		super();
	}

	protected void beforeRedirect(String userIndr) throws Exception {
		
	}

	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userIndr)
			throws Exception {	
		WorkListActionForm form=(WorkListActionForm)actionForm;
		String dealMethod=form.getDealMethod();
		
		BizLogWF.bizDebug("进入WorkListAction.doFormFillment()的 dealMethod="+dealMethod);

		// Only these dealMethod values change the form; any other value leaves every list as it
		// was.
		if(dealMethod.equals("getdb")||dealMethod.equals("getzb")||dealMethod.equals("getybwjs")||dealMethod.equals("getybjs")||dealMethod.equals("gettz")||dealMethod.equals("getgq")||dealMethod.equals("getall")||dealMethod.equals("signin")||dealMethod.equals("getall")){ 
			// signin reads the DBList result, just as getdb does.
			if(dealMethod.equals("getdb")||dealMethod.equals("signin")||dealMethod.equals("getall")){
				ArrayList aryDB = (ArrayList)resEvn.getRespMapParam().get("DBList");
				// A missing entry keeps the form's current list, which starts as an empty
				// ArrayList, instead of replacing it with null.
				if(aryDB!=null)
					form.setDbtasklist(aryDB);
			}
			if(dealMethod.equals("getzb")||dealMethod.equals("getall")){
				ArrayList aryZB = (ArrayList) resEvn.getRespMapParam().get("ZBList");
				if(aryZB!=null)
					form.setZbtasklist(aryZB);
			}
			if(dealMethod.equals("getybwjs")||dealMethod.equals("getall")){
				ArrayList aryYBWJS = (ArrayList) resEvn.getRespMapParam().get("YBWJSList");
				if(aryYBWJS!=null)
					form.setYbwjstasklist(aryYBWJS);
			}
			if(dealMethod.equals("getybjs")||dealMethod.equals("getall")){
				ArrayList aryYBJS = (ArrayList) resEvn.getRespMapParam().get("YBJSList");
				if(aryYBJS!=null)
					form.setYbjstasklist(aryYBJS);
			}
			if(dealMethod.equals("gettz")||dealMethod.equals("getall")){
				ArrayList aryTZ = (ArrayList) resEvn.getRespMapParam().get("TZList");
				if(aryTZ!=null)
					form.setTztasklist(aryTZ);
			}
			if(dealMethod.equals("getgq")||dealMethod.equals("getall")){
				ArrayList aryGQ = (ArrayList) resEvn.getRespMapParam().get("GQList");
				if(aryGQ!=null)
					form.setGqtasklist(aryGQ);
			}
			// getall fills all six lists but no paging counts, so rows and pages are set only for
			// single-list requests and signin; both counts come back as strings and are stored
			// unparsed.
			if(!dealMethod.equals("getall")){
				String rowscount = (String) resEvn.getRespMapParam().get("rowscount");    	       	
				String pagecount = (String) resEvn.getRespMapParam().get("pagecount");
				form.setPages(pagecount);
				form.setRows(rowscount);
			}
		}
			
		BizLogWF.bizDebug("完成WorkListAction.doFormFillment()的 dealMethod="+dealMethod);
	}

	protected void init(String userIndr) throws Exception {
		String targetPage = "success";
		super.setRedirectPage(targetPage, userIndr);
		
	}

	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		//从session中获取登录用户的信息
		HttpSession session=request.getSession(false);
        // The session must already hold a czrydmInfo map, which nests a second czrydmInfo map
        // carrying the user code under czrydm.
        Map basicInfo=(Map)session.getAttribute("czrydmInfo");
        Map czryinfo=(Map)basicInfo.get("czrydmInfo");
		String userID=(String)czryinfo.get("czrydm");
		
		WorkListActionForm form=(WorkListActionForm)actionForm;
		String dealMethod=form.getDealMethod();
		
		HashMap WhMap=new HashMap() ;
		ResponseEvent baseresevent =null;
		
		BizLogWF.bizDebug("进入WorkListAction.performTask()的 dealMethod="+dealMethod+",userID="+userID);
		WhMap.put("userid", userID);
		
		// This is the same set of dealMethod values that doFormFillment accepts; for any other
		// value no delegate call is made and null is returned.
		if(dealMethod.equals("getdb")||dealMethod.equals("getzb")||dealMethod.equals("getybwjs")||dealMethod.equals("getybjs")||dealMethod.equals("gettz")||dealMethod.equals("getgq")||dealMethod.equals("getall")||dealMethod.equals("signin")){ 
			// rowstart and rowend are passed as the form's strings, unchanged, for the handler to
			// page with.
			WhMap.put("rowstart", form.getRowstart());
			WhMap.put("rowend",form.getRowend());
			WhMap.put("packid", form.getPackid());
			WhMap.put("prefixProDefId", form.getPrefixProDefId());
			WhMap.put("processDefinitionId", form.getProcessDefinitionId());
			WhMap.put("activityDefinitionId", form.getActivityDefinitionId());
			// Only signin also sends lcid, hjid and lclx from the form.
			if(dealMethod.equals("signin")){
				WhMap.put("lcid",form.getLcid());
				WhMap.put("hjid", form.getHjid());
				WhMap.put("lclx",form.getLclx());
			}
			// dealMethod doubles as the operation name within TaskListBLH.
			baseresevent = doWebDelegate(userIndr,this.BLH,dealMethod,WhMap);
		}	
		
		BizLogWF.bizDebug("完成WorkListAction.performTask()的 dealMethod="+dealMethod+",userID="+userID);
		return baseresevent;
	}

}
