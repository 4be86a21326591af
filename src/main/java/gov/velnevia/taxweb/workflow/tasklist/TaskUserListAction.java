/*
 * Handles choosing recipients for a workflow's next step and submitting to them, with all work
 * sent to TaskUserListBLH through doWebDelegate. A first request (getry, submitProve or beginhq)
 * reads the process ids and settings from the WFWebCommonParams request attribute and saves them
 * on the form, flattening its two maps with MapToString. Later requests (submit, submithq) read
 * them back from the form and rebuild the maps with StringToMap. Every call sends the same
 * parameter map plus the session user's code. doFormFillment copies the returned user and post
 * lists into TaskUserListActionForm, and performTask picks the redirect page from the response
 * code and flags.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxweb.workflow.comm.WFWebCommonParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class TaskUserListAction extends GeneralAction {
	private  String BLH="TaskUserListBLH";
	public TaskUserListAction() {
		super();
	}

	protected void beforeRedirect(String userIndr) throws Exception {
		
	}

	protected void doFormFillment(ActionForm paramForm, ResponseEvent resEvn,
			String userIndr) throws Exception {
		TaskUserListActionForm form = (TaskUserListActionForm)paramForm;
		String dealMethod = form.getDealMethod();
    	// The counts stay 0 when a list is missing and feed the default run message.
    	int zscount = 0;  //主送人数
    	int czcount = 0;  //抄送人数
		// getry and submitProve share one handler call, so both fill the main, observer and post
		// lists; beginhq fills only the main list.
		if (dealMethod.equals("submitProve") | dealMethod.equals("getry")){
    		//主送人员RYList对应的Key
			ArrayList aryRY = (ArrayList)resEvn.getRespMapParam ().get ("RYList");
			//抄送人员RYList_Observer对应的Key
			ArrayList aryRY_Observer = (ArrayList)resEvn.getRespMapParam().get("RYList_Observer");
			ArrayList aryGW = (ArrayList)resEvn.getRespMapParam().get("GWList");
			//下一节点的名称
			String nextHdName = StringUtils.stringTrim((String)resEvn.getRespMapParam().get("nextHdName"));
			//增加主送人员。
		    if (aryRY!=null){
		    	form.setTaskuserlist(aryRY);
		    	zscount = aryRY.size();
		    }	
		    
			//增加抄送人员。
		    if (aryRY_Observer!=null){
		    	form.setObserveruserlist(aryRY_Observer);
		    	czcount = aryRY_Observer.size();
		    }		    
		    if (aryGW!=null){
		    	form.setTaskgwlist(aryGW);
		    }
		    //查找
		    String runmessage = StringUtils.stringTrim((String)resEvn.getRespMapParam().get("runmessage"));
		    // With no runmessage from the handler a summary is built, e.g. 3 main users and 1
		    // observer give 获取主送人员=3,抄送人员=1.
		    if (runmessage.equals("")){
		    	form.setRunmessage("获取主送人员="+zscount+",抄送人员="+czcount);
		    }else{
		    	form.setRunmessage(runmessage);
		    }
		   
		    
		    form.setNexthjname(nextHdName);
		} else if (dealMethod.equals("beginhq")){
			ArrayList aryRY = (ArrayList)resEvn.getRespMapParam ().get ("RYList");
			if (aryRY!=null){
				form.setTaskuserlist(aryRY);
			}
		}

	}

	protected void init(String userIndr) throws Exception {
		String targetPage = ("success");
		setRedirectPage(targetPage,userIndr);
	}

	protected ResponseEvent performTask(ActionForm paramForm,
			HttpServletRequest request,HttpServletResponse response, String userIndr) throws Exception {

		BizLogWF.bizDebug("进入TaskUserListAction的 performTask");
	    TaskUserListActionForm form = (TaskUserListActionForm)paramForm;
	    String dealMethod =StringUtils.stringTrim(form.getDealMethod());
	    BizLogWF.bizDebug(new StringBuffer().append("dealMethod").append(dealMethod).toString());
		//获取当前操作人员代码。
	    HttpSession session = request.getSession(false);
		Map basicInfo = (Map) session.getAttribute("czrydmInfo");
		Map czryinfo = (Map) basicInfo.get("czrydmInfo");
		String userID = (String) czryinfo.get("czrydm");
		//家获取参数
		WFWebCommonParams params = new WFWebCommonParams();  
		String lcslh ="";
		String hdslh ="";  
		String ljid ="";
		String strLcxgsj = "";
		String strKzsx = "";
		String packID = "";
		String hdid = "";
		String lcdyid = "";
		HashMap lcxgsjMap = new HashMap();
		HashMap kzsxMap = new HashMap();
		String rule_zs = "";
		String pzbj = "";
		String wsh = "";
		
		// These three methods start the exchange, so their values come from the request attribute
		// and are saved on the form. Any other method relies on that earlier request having filled
		// the form, and its saved strings are parsed back into maps.
		if (dealMethod.equals("submitProve") | dealMethod.equals("getry")
			| dealMethod.equals("beginhq")){
			// 获取流程实例号和活定实例号。
			//获取参数
			params = (WFWebCommonParams)request.getAttribute("WFWebCommonParams");
			lcslh = StringUtils.stringTrim(params.getLcslh());
			hdslh = StringUtils.stringTrim(params.getHdslh());  
			ljid = StringUtils.stringTrim(params.getLjid ());
			lcxgsjMap = params.getLcxgsjMap();
			kzsxMap = params.getKzsxMap();
            rule_zs = StringUtils.stringTrim(params.getZsrule());
			pzbj = StringUtils.stringTrim(params.getPzbj());
			wsh = StringUtils.stringTrim(params.getWsh());
			strLcxgsj = MapToString(lcxgsjMap);
			strKzsx = MapToString(kzsxMap);
			packID = StringUtils.stringTrim(params.getPackID());
			hdid = StringUtils.stringTrim(params.getHdid());
			// lcdyid comes from getLcxh without trimming and is sent under the key lcid.
			lcdyid = params.getLcxh();

			//获取后，设置form中的参数值
			form.setLcslh(lcslh);
			form.setHdslh(hdslh);
			form.setLjid(ljid);
			form.setLcxgsj(strLcxgsj);
			form.setKzsx(strKzsx);
			form.setPackID(packID);
			form.setHdid(hdid);
			form.setLcdyid(lcdyid);
			form.setRulezs(rule_zs);
			form.setPzbj(pzbj);
			form.setWsh(wsh);
		} else {
			lcslh = form.getLcslh();
			hdslh = form.getHdslh();
			ljid = form.getLjid();
			strLcxgsj = form.getLcxgsj();
			strKzsx = form.getKzsx();
		    lcxgsjMap = StringToMap(strLcxgsj);
			kzsxMap = StringToMap(strKzsx);
			packID = form.getPackID();
			hdid = form.getHdid();
			lcdyid = form.getLcdyid();
			rule_zs = form.getRulezs();
			pzbj = form.getPzbj();
			wsh = form.getWsh();
		}
		
		BizLogWF.bizDebug(new StringBuffer().append("获取参数：lcslh=").append(lcslh).append(",hdslh=").append(hdslh).toString());
		
		

		ResponseEvent baseresevent = null;
		HashMap WhMap=new HashMap();
		WhMap.put("userid", userID);
		WhMap.put("lcslh", lcslh);
		WhMap.put("hdslh", hdslh);
		WhMap.put("lcxgsj", lcxgsjMap);
		WhMap.put("kzsx", kzsxMap);
		WhMap.put("ljid", ljid);
		WhMap.put("packid", packID);
		WhMap.put("hdid", hdid);
		WhMap.put("lcid", lcdyid);
		WhMap.put("rule_zs", rule_zs);
		WhMap.put("pzbj", pzbj);
		WhMap.put("wsh", wsh);

		// submitProve is sent to the handler as getry.
		if (dealMethod.equals("submitProve") | dealMethod.equals("getry")) {
			dealMethod = "getry";
			baseresevent = doWebDelegate(userIndr, BLH, dealMethod, WhMap );
			//如果是结束流程了，那么流程标记为1，否则为0。
			String sOptionFlage = StringUtils.stringTrim(
					      (String)baseresevent.getRespMapParam().get("optionflage"));
			// An optionflage of 1 sends the user to an end-of-flow page chosen by the response
			// code. Otherwise only a non-zero code changes the page, to faile.
			if (sOptionFlage.equals("1")){
				//判断，根据baseresevent中的错误码
				if (baseresevent.getRepCode().equals("0"))
				{  
				  setRedirectPage("endflow_success",userIndr);
				}else{
				  //否则，将错误码以及错误信息传递到页面进行显示
				  form.setRunerror(baseresevent.getRepCode());
				  setRedirectPage("endflow_faile",userIndr);
				}
			}else{
				if (!baseresevent.getRepCode().equals("0")){
					//转向到失败的页面
			 	  	setRedirectPage("faile",userIndr); 
				}
			}
		} else if (dealMethod.equals("beginhq")){
			// beginhq and submithq map to the handler methods getry_hq and submit_hq.
			dealMethod = "getry_hq";
			baseresevent= doWebDelegate(userIndr,BLH,dealMethod, WhMap);
		} else if (dealMethod.equals("submithq")){
			
			WhMap.put("rylist", form.getRylist ());
			dealMethod = "submit_hq";
			baseresevent= doWebDelegate(userIndr,BLH,dealMethod, WhMap);
		    // Only code 0 switches to submitsuccess; otherwise the page is left unchanged.
		    if (baseresevent.getRepCode().equals("0")){
			  setRedirectPage("submitsuccess",userIndr); 
			}
		} else if (dealMethod.equals("submit")) {
			//默认转向失败页面，成功后再转向成功页面
			setRedirectPage("submitfaile",userIndr);
			//将选择的人员代码传递过来
			WhMap.put("rylist", form.getRylist ());
			WhMap.put("rylistGCZ", form.getRylistGCZ());
			baseresevent = doWebDelegate(userIndr, BLH, dealMethod, WhMap);
			if (baseresevent!=null){
				//判断，根据baseresevent中的错误码
				String runerror = StringUtils.stringTrim((String)baseresevent.getRespMapParam().get("runerror"));
				// Success needs both code 0 and an empty runerror. A non-empty runerror is shown
				// even with code 0; otherwise the code itself is stored as runerror. Both failure
				// cases keep submitfaile.
				if (baseresevent.getRepCode ().equals("0") && runerror.equals("") ) {
				  setRedirectPage("submitsuccess",userIndr); 
				}else if (!runerror.equals("")) {
					form.setRunerror(runerror);
				}else{
				  //否则，将错误码以及错误信息传递到页面进行显示
				  form.setRunerror (baseresevent.getRepCode ());
				}	
			}
		} 
		
		
		BizLogWF.bizDebug("TaskUserListAction的 performTask（）执行完毕");
		return baseresevent;
	}

	/**
	 * Reverses MapToString: splits on YYYY into entries, then each entry on MMMM with limit -1,
	 * and keeps only entries with exactly one separator, so an empty value survives. Example:
	 * aMMMM1YYYYbMMMM gives {a=1, b=}. An empty input gives a single piece with no MMMM, and so an
	 * empty map. Values always come back as strings.
	 */
	protected HashMap StringToMap(String strValue) {
		HashMap map = new HashMap();
		String[] szAll = strValue.split("YYYY");
		int icount = szAll.length;
	
		for (int i = 0; i < icount; i++) {
			String strOne = szAll[i];
            String[] szOne = strOne.split("MMMM", -1);
            int icountSub = szOne.length;
            if (icountSub == 2) {
            	String key = szOne[0];
            	String value = szOne[1];
            	map.put(key, value);
            }
		}

		return map;
	}

	/**
	 * Joins the entries as key MMMM value, each preceded by YYYY, then drops the first four
	 * characters. Example: {a=1, b=null} gives aMMMM1YYYYbMMMM in HashMap iteration order. A null
	 * or empty map gives an empty string, null or empty values become empty text, and keys are
	 * cast to String.
	 */
	protected String MapToString(HashMap map) {
		String strValue = "";

		if (map == null || map.isEmpty()) {
			
		} else {
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				String value = "";
				if (entry.getValue() == null || entry.getValue().equals("")) {
					value = "";
				} else {
					value = String.valueOf(entry.getValue()).toString();
				}
				Object obj = entry.getValue();
				strValue = new StringBuffer().append(strValue).append("YYYY").append(
						key).append("MMMM").append(value).toString();
			}
		}

		// The length check only skips the cut for an empty result; any non-empty result is at
		// least YYYY plus MMMM, eight characters.
		if (strValue.length() > 4) {
			strValue = strValue.substring(4);
		}
		return strValue;
	}

}
