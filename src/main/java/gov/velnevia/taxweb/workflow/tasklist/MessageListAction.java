/*
 * Serves paged message task lists for the logged-in user. When dealMethod is getdb, getzb or
 * signin, performTask sends the user code and the form's rowstart and rowend to MessageListBLH,
 * and signin also sends the chosen task number as xxrwxh. doFormFillment copies DBList, ZBList and
 * the rowscount and pagecount strings from a response event into MessageListActionForm. For any
 * other dealMethod performTask returns null without a delegate call.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class MessageListAction extends GeneralAction {
	private  String BLH="MessageListBLH";
	public MessageListAction() {
		super();
	}

	protected void beforeRedirect(String userIndr) throws Exception {
		
	}

	protected void doFormFillment(ActionForm paramForm, ResponseEvent resEvn,
			String userIndr) throws Exception {
		MessageListActionForm form = (MessageListActionForm)paramForm;
		String dealMethod = form.getDealMethod();
		if (dealMethod.equals("getdb") | dealMethod.equals("getzb")  
			| dealMethod.equals("getybwjs") | dealMethod.equals("getybjs") | dealMethod.equals("gettz")
			| dealMethod.equals("getall") | dealMethod.equals("signin")
			| dealMethod.equals("getall")){
			 // DBList is read for getdb, signin and getall, so a sign-in also refreshes the
			 // pending list from the same response; ZBList is read only for getzb and getall.
			 if (dealMethod.equals("getdb") | dealMethod.equals("signin")
					 | dealMethod.equals("getall")){
				 	ArrayList aryDB = (ArrayList)resEvn.getRespMapParam().get("DBList");
				 	if (aryDB!=null){
				 		form.setDbtasklist(aryDB);
				 	}
			 }
			 if (dealMethod.equals("getzb") | dealMethod.equals("getall")){
				 ArrayList aryZB = (ArrayList)resEvn.getRespMapParam().get("ZBList");
				 if (aryZB!=null){
				 	form.setZbtasklist(aryZB);
				 }
			 }
			 //列表显示
			 if (!dealMethod.equals("getall")) {
				 String rowscount = (String)resEvn.getRespMapParam().get("rowscount");
				 String pagecount = (String)resEvn.getRespMapParam().get("pagecount");
				 form.setPages(pagecount);
				 form.setRows(rowscount);
			 }
		}
	}

	protected void init(String userIndr) throws Exception {
		String targetPage = ("success");
		setRedirectPage(targetPage,userIndr);
	}

	protected ResponseEvent performTask(ActionForm paramForm,
			HttpServletRequest request,HttpServletResponse response, String userIndr) throws Exception {
		//获取当前登录人员代码
		HttpSession session = request.getSession(false);
		// Needs an existing session holding the nested czrydmInfo map; getSession(false) does not
		// create one.
		Map basicInfo = (Map) session.getAttribute("czrydmInfo");
		Map czryinfo = (Map) basicInfo.get("czrydmInfo");
		String userID = (String) czryinfo.get("czrydm");
		//获得方法
		MessageListActionForm form = (MessageListActionForm)paramForm;
	    String dealMethod =form.getDealMethod(); 
	    //家获取参数

	    HashMap WhMap=new HashMap();

	    ResponseEvent baseresevent = null; 
	 
		// 构造请求参数
		WhMap.put("userid", userID);
		//分页查询
		if (dealMethod.equals("getdb") | dealMethod.equals("getzb") | dealMethod.equals("signin")) {
			WhMap.put("rowstart", form.getRowstart());
			WhMap.put("rowend", form.getRowend());
			// Only signin adds the selected task number, under the key xxrwxh, on top of the
			// paging bounds.
			if (dealMethod.equals("signin")) {
				// 如果是签收，增加参数
			    WhMap.put("xxrwxh", form.getXxrwh());
			}
		    //执行
			baseresevent= doWebDelegate(userIndr,this.BLH,dealMethod, WhMap);
		} 

		return baseresevent;
	}


}
