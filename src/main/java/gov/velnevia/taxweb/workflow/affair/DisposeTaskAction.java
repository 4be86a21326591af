/*
 * Serves the transactional workflow task page as a Struts action. performTask takes a handle code,
 * preferring a non-empty request attribute or parameter over the form's value. It sends that code
 * to validation, flow start, push, send-back or verification-count lookup, and any other code
 * falls through to a task-list query chosen by ctrlType. Each branch builds a HashMap of request
 * values, passes it to a named business handler through doWebDelegate or BizDelegate, and copies
 * the reply fields onto the shared DisposeTaskActionForm. Push and send-back first save a workload
 * record and go ahead only when that save returns code "0".
 */
package gov.velnevia.taxweb.workflow.affair;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.WFgzllzxxVO;
import gov.velnevia.taxevent.workflow.affair.WFcommonBAVO;
import gov.velnevia.taxweb.workflow.comm.WFWebCommonParams;
import gov.velnevia.taxweb.workflow.helper.WFlrrwxxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

/**
 * 事务性办理
 */
public class DisposeTaskAction extends GeneralAction {
    //事务性办理通用处理逻辑
    public static  String blhName= "WFcommonAffairBLH";
    //任务流入信息逻辑
    public static  String WFRwlrxxxxBLHName= "WFRwlrxxxxBLH";
    //事件工作量逻辑
    private static  String WFSjgzlBLHName= "WFSjgzlBLH";

    /**
     * Channel tag that saveGzlLzxx passes when it builds its BaseRequestEvent directly; the other
     * handler calls go through doWebDelegate and do not use it.
     */
    private static final String channel_type = "CHANEL_WEB";
    
    //工作流管理流程逻辑
    public static  String startFlowblhName= "WFgzlRwClBLH";
    //工作流管理校验事务信息逻辑
    public static  String validateFlowblhName = "WFgzllzBizValidateBLH";
    //查询登录列表子类调用的逻辑方法
    public static  String blhQueryMethod ="";
    /**
     * Hook with an empty body; it leaves no state behind.
     */
    protected void init(String userIndr) throws Exception {
    }

    /**
     * @exception Exception 重定向错误
     */
    protected void beforeRedirect(String userIndr) throws Exception {
       //如果需要的话，重定向前的后续处理
       //有必要的话自己实现setRedirectPage
    }

    /**
     * 最主要的部分，这儿必须实现填充FORM
     * 与后续的页面展示
     *
     * @param actionForm ActionForm
     * @param request HttpServletRequest
     * @exception Exception 数据填充错误
     */
    protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request,
                                        HttpServletResponse response, String userIndr) throws
            Exception {
        // Setting the "query" page first means every branch lands on the query page unless it
        // picks another one; tuisong_flow later switches it to "tuisong".
        setRedirectPage("query", userIndr);
        DisposeTaskActionForm taskForm = (DisposeTaskActionForm) actionForm;
        //获取当前触发的事件,为了完善逻辑，这里应该先获取事件，再进行自己的业务逻辑
        //如果直接发生页面跳转，需要自己的逻辑完成之后在调用跳转函数
        String urlHandleCode = getReqAttr(request,"urlHandleCode");
        BizLogWF.bizDebug("urlHandleCode:"+urlHandleCode);
        // getReqAttr returns "" when the key is absent, so a request value replaces the form's
        // handle code only when it is non-empty.
        if (!urlHandleCode.equals("")) {
            //urlHandleCode没有流转到表单中，从请求参数中拿到请求的handleCode
            taskForm.setHandleCode(urlHandleCode);
        }
        String handleCode = taskForm.getHandleCode();
        ResponseEvent res    =  null;
        //设置当前操作人员与机构
        taskForm.setCurrent_swgzry_dm(getCurSwrydm(userIndr));
        taskForm.setCurrent_swjg_dm(getCurSwjgdm(userIndr));
        // Five codes are handled and each returns at once; any other code, or none, drops through
        // to the list query below.
        if (handleCode != null && handleCode != "") {
            if (handleCode.equals("validate_lcts") || handleCode.equals("validate_lcht")) {
                //校验流转的时候的业务逻辑 --每个业务根据不同情形自己完成（如修改表结构等）
                res = validateFlowLz(request, taskForm, userIndr, handleCode);
                // Only the validation branch hands its response event back to the framework; the
                // other handled branches return null after writing results onto the form.
                return res;
            } else if (handleCode.equals("start_flow")) {
                //启动当前流程
                res = startWorkFlow(taskForm, userIndr);
                //动作完成后再跳回页面
                return null;
            }else if(handleCode.equals("tuisong_flow")){
            	//任务推送
            	//保存实际工作量信息
            	boolean result = saveGzlLzxx(actionForm,request, response, userIndr,"02");
            	 // The push goes ahead only if the workload record (type "02") was saved; on
            	 // failure the form already holds validatePass "false" and the error code, and the
            	 // page stays "query".
            	 if (result) {
                     tuisong_flow(request, userIndr);
                 }
                return null;
            }else if (handleCode.equals("huitui_flow")){
            	//流程回退
            	//保存实际工作量信息
            	boolean result = saveGzlLzxx(actionForm,request, response, userIndr,"03");
           	 	// Same gate as the push, but the workload record is saved as type "03" before the
           	 	// flow is sent back.
           	 	if (result) {
           	 		WFSendBack( actionForm,request, userIndr);
                 }
                return null;
            }else if (handleCode.equals("get_yzxx")){
            	//获取验证信息
            	GetYzxx(actionForm, request, userIndr);
                return null;
            }
        }
        //当前请求的操作类型
        String ctrlType = taskForm.getCtrlType(); //4:全部 1:必办 2:选办 3:已办
        // An absent or empty ctrlType means "4", which queries all three lists.
        if (ctrlType == null || "".equals(ctrlType))
                ctrlType = "4";
        String lcslxh = getReqAttr(request, "lcslh");
        String lcdyxh = getReqAttr(request, "lcdyid");
        String hddyxh = getReqAttr(request, "hdid");

        // The same map is later changed by each query method, which adds a "cxbj" flag before
        // calling the handler.
        HashMap reqParam = new HashMap();
        reqParam.put("lcdyid", lcdyxh);
        reqParam.put("lcslh", lcslxh);
        reqParam.put("hdid", hddyxh);
        reqParam.put("hdslid", getReqAttr(request, "hdslid"));
        //根据请求的类型，进行查询
        query(userIndr, reqParam, taskForm);
        setRedirectPage("query", userIndr);
        return null;
    }

    protected void doFormFillment(ActionForm actionForm, ResponseEvent responseEvent, String userIndr) throws
            Exception {
    }
    /**
     * 保存实际工作量
     */
    protected boolean saveGzlLzxx(ActionForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr,String sjlx) throws
            Exception{
    	// Builds a workload record for the current instance and activity, sends it with deal
    	// method "save", and reports success both as its return value and on the form.
    	BizLogWF.bizDebug("进入DisposeTaskAction.saveGzlLzxx(),准备保存工作流流转信息。");
    	DisposeTaskActionForm taskForm = (DisposeTaskActionForm) actionForm;
    	WFgzllzxxVO gzllzxxVO = new WFgzllzxxVO();
    	HashMap WhMap =new HashMap();
    	
    	// The session attribute "czrydmInfo" is a map that holds, under the same key, another map
    	// with the operator's code, name, office code and office name.
    	HttpSession session = request.getSession(false);
      	String sessionID=(String)session.getAttribute("sessionid");
      	Map basicInfo=(Map)session.getAttribute("czrydmInfo");
      	Map czryinfo=(Map)basicInfo.get("czrydmInfo");
        
        String userID = (String)czryinfo.get("czrydm");
        String userName = (String)czryinfo.get("czrymc");
        String swjgDM = (String)czryinfo.get("swjgdm");
        String swjgMC = (String)czryinfo.get("swjgmc");

        WhMap.put("userID",userID);
    	String strDealMethod ="save";
    	
        gzllzxxVO.setLcslh(getReqAttr(request, "lcslh"));
        gzllzxxVO.setWfhdid(getReqAttr(request, "hdid"));
        gzllzxxVO.setShspyj(taskForm.getSpyj());
        gzllzxxVO.setSjlx(sjlx);
        gzllzxxVO.setBlrydm(userID);
        gzllzxxVO.setBlrymc(userName);
        gzllzxxVO.setBlrswjgdm(swjgDM);
        gzllzxxVO.setBlrswjgmc(swjgMC);
        
        WhMap.put("gzllzxxVO",gzllzxxVO);
        // The handler name, channel and session ID are fixed when the event is built, and the deal
        // method and parameter map are set on it before it is delegated.
        BaseRequestEvent req = new BaseRequestEvent(WFSjgzlBLHName,channel_type,sessionID);
        ResponseEvent res = null;
        req.setDealMethod(strDealMethod);
        req.setReqMapParam(WhMap);
        res = BizDelegate.delegate(req);
        
        boolean result = true;
        // A reply code of "0" counts as success; any other code is shown to the page as the
        // validation message. For example, reply "E01" gives validatePass "false" and message
        // "E01".
        if(res.getRepCode().equals("0")){
        	taskForm.setValidatePass("true");
        	taskForm.setValidate_ShowMsg("");
        }else{
        	result = false;
        	taskForm.setValidatePass("false");
        	taskForm.setValidate_ShowMsg(res.getRepCode());
        }
        
        setRedirectPage("query", userIndr);
        BizLogWF.bizDebug("结束DisposeTaskAction.saveGzlLzxx()。");
        return result;
    }
    //启动工作流 以下的逻辑可能会根据不同业务做不同的调整，大业务的调整应该在这里
    //小业务的调整应该去业务具体实现的BLH,逻辑不能乱
    private ResponseEvent startWorkFlow(DisposeTaskActionForm taskForm, String userIndr) throws
            Exception {
        // Copies seven form fields into the start request and calls the start handler with an
        // empty deal method. It then writes the returned instance ID, process definition ID and
        // package ID back to the form.
        HashMap flowMap = new HashMap();
        flowMap.put("bizLc", taskForm.getBizLc());
        flowMap.put("wsh", taskForm.getWsh());
        flowMap.put("swglm", taskForm.getSwglm());
        flowMap.put("nsrmc", taskForm.getNsrmc());
        flowMap.put("swrydm", taskForm.getSwrydm());
        flowMap.put("swjg_dm", taskForm.getSwjg_dm());
        flowMap.put("lclxdm", taskForm.getLclxdm());
        ResponseEvent res = doWebDelegate(userIndr, startFlowblhName, "", flowMap);
        HashMap resMap = res.getRespMapParam();
        String lcslid = (String) resMap.get("lcslid");
        String wf_Prodefid = (String) resMap.get("wf_Prodefid");
        String wf_PackagedId = (String) resMap.get("wf_PackagedId");
        //此数据应放到外层循环中  这里只是示例
        taskForm.setLcslid(lcslid);
        taskForm.setWf_PackagedId(wf_PackagedId);
        taskForm.setWf_Prodefid(wf_Prodefid);
        // The caller discards this result and returns null itself, so the form fields set above
        // are the only output.
        return null;
    }
    //校验工作流信息
    private ResponseEvent validateFlowLz(HttpServletRequest request,
                                         DisposeTaskActionForm taskForm, String userIndr,
                                           String handleCode) throws Exception {
        // Forwards nine identifying request values to the validation handler.
        HashMap validateMap = new HashMap();
        validateMap.put("rwxh", getReqAttr(request, "rwxh"));
        validateMap.put("bh", getReqAttr(request, "bh"));
        validateMap.put("swglm", getReqAttr(request, "swglm"));
        validateMap.put("lcmc", getReqAttr(request, "lcmc"));
        validateMap.put("nsrmc", getReqAttr(request, "nsrmc"));
        validateMap.put("lcdyid", getReqAttr(request, "lcdyid"));

        validateMap.put("lcslh", getReqAttr(request, "lcslh"));
        validateMap.put("hdid", getReqAttr(request, "hdid"));
        validateMap.put("hdslid", getReqAttr(request, "hdslid"));

        // The handle code is passed as the deal method, so the handler can tell "validate_lcts"
        // from "validate_lcht".
        ResponseEvent res = doWebDelegate(userIndr, validateFlowblhName, handleCode,
                                          validateMap);
        // The reply nests its data in a "result" map. Each form field is overwritten only when its
        // key is present, so a missing "SHOW_MSG" leaves the earlier message in place.
        Object obj = res.getRespMapParam().get("result");
        HashMap resultMap = null;
        if (obj != null) {
            resultMap = (HashMap) obj;
            obj = resultMap.get("VALIDATE_PASS");
            if (obj != null) {
                taskForm.setValidatePass( (String) obj);
            }
            obj = resultMap.get("SHOW_MSG");
            if (obj != null) {
                taskForm.setValidate_ShowMsg( (String) obj);
            }
        }
        return res;
    }
    //转发或推送到其他环节操作
    public void tuisong_flow(HttpServletRequest request, String userIndr){
    	// Collects the instance, activity, link, package, activity-instance and flow-definition
    	// values for the push page and stores them as the request attribute "WFWebCommonParams".
    	WFWebCommonParams WfwebParams = new WFWebCommonParams();
    	WfwebParams.setLcslh(getReqAttr(request, "lcslh"));
    	WfwebParams.setHdid(getReqAttr(request, "hdid"));
    	WfwebParams.setLjid(getReqAttr(request, "ljid"));
    	WfwebParams.setPackID(getReqAttr(request, "packID"));
    	WfwebParams.setHdslh(getReqAttr(request, "hdslid"));
    	WfwebParams.setLcxh(getReqAttr(request, "lcdyid"));
    	String strLcxgsj = getReqAttr(request, "lcxgsj");
    	// The flow-related data arrives as one string, and WFlrrwxxHelper turns it into a map
    	// before it is attached to the parameters.
    	HashMap lcxgsjMap = WFlrrwxxHelper.StringToMap(strLcxgsj);
    	WfwebParams.setLcxgsjMap(lcxgsjMap);
    	request.setAttribute("WFWebCommonParams",WfwebParams);
    	setRedirectPage("tuisong",userIndr);
    }
    /**
     * 流程回退
     * @param actionForm
     * @param request
     * @param userIndr
     * @throws Exception
     */
    protected void WFSendBack(ActionForm actionForm,HttpServletRequest request, String userIndr) throws
    Exception{
    	DisposeTaskActionForm taskForm = (DisposeTaskActionForm) actionForm;
    	BizLogWF.bizDebug("进入DisposeTaskAction.WFSendBack(),准备流程回退。");
    	// Reads the operator code from the same nested session map that saveGzlLzxx uses.
    	HttpSession session = request.getSession(false);
      	Map basicInfo=(Map)session.getAttribute("czrydmInfo");
      	Map czryinfo=(Map)basicInfo.get("czrydmInfo");
        
        String userID = (String)czryinfo.get("czrydm");
    	String dealMethod ="sendback";
    	HashMap WhMap =new HashMap();
    	
    	ResponseEvent baseresevent=null;
        
    	// The handler's key names differ from the request's: "lcslh" is sent as processInstanceId
    	// and "hdslid" as activityInstanceId.
    	WhMap.put("userid", userID);
    	WhMap.put("processInstanceId",getReqAttr(request, "lcslh"));
    	WhMap.put("activityInstanceId",getReqAttr(request, "hdslid"));
    	
    	baseresevent = doWebDelegate(userIndr,WFRwlrxxxxBLHName,dealMethod,WhMap);
    	// Reports the result on the form with the same "0"-means-success rule as saveGzlLzxx.
    	if(baseresevent.getRepCode().equals("0")){
    		taskForm.setValidatePass("true");
        	taskForm.setValidate_ShowMsg("");
    	}else{
    		taskForm.setValidatePass("false");
    		taskForm.setValidate_ShowMsg(baseresevent.getRepCode());
    	}
    	
    	 BizLogWF.bizDebug("结束DisposeTaskAction.WFSendBack()流程回退。");
         setRedirectPage("query", userIndr);
    }
    
    /**
     * 获取验证信息
     * @param actionForm
     * @param request
     * @param userIndr
     * @throws Exception
     */
    protected void GetYzxx(ActionForm actionForm,HttpServletRequest request, String userIndr) throws
    Exception{
    	DisposeTaskActionForm taskForm = (DisposeTaskActionForm) actionForm;
    	BizLogWF.bizDebug("进入DisposeTaskAction.GetYzxx(),准备获取验证信息。");
    	request.getSession(false);
    	String dealMethod ="getyzxx";
    	HashMap WhMap =new HashMap();
    	
    	ResponseEvent baseresevent=null;
        
    	// Asks the handler for counts for one instance, activity and business unit, using deal
    	// method "getyzxx".
    	WhMap.put("lcslh", getReqAttr(request, "lcslh"));
    	WhMap.put("hdid",getReqAttr(request, "hdid"));
    	WhMap.put("ywdyid",getReqAttr(request, "ywdyid"));
    	
    	baseresevent = doWebDelegate(userIndr,WFRwlrxxxxBLHName,dealMethod,WhMap);
    	
    	// Both counts are passed through StringUtils.stringTrim before they reach the form.
    	String alreadyCount = StringUtils.stringTrim((String)baseresevent.getRespMapParam().get("alreadyCount"));
    	String alShCount = StringUtils.stringTrim((String)baseresevent.getRespMapParam().get("alShCount"));
    	taskForm.setAlreadyCount(alreadyCount);
    	taskForm.setAlShCount(alShCount);
    	
    	BizLogWF.bizDebug("结束DisposeTaskAction.GetYzxx(),获取验证信息。");
        setRedirectPage("query", userIndr);
    }
    /**
     * 获取请求参数的方法
     * @param request HttpServletRequest
     * @param key String
     * @return String 为空是返回空字符串
     */
    private String getReqAttr(HttpServletRequest request, String key) {
        // Looks first at request attributes: a String is used as it is, and a String[] gives its
        // first element.
        Object obj = request.getAttribute(key);
        String str = "";
        if (obj != null) {
            if (obj instanceof String) {
                str = (String) obj;
            } else if (obj instanceof String[]) {
                str = ( (String[]) obj)[0];
            }
        }
        // A blank attribute value falls back to the request parameter, trimmed, or "" if there is
        // none. For example, attribute " " with parameter " 12 " yields "12". A non-blank
        // attribute is returned untrimmed.
        if (str.trim().equals("") || str == null) {
            str = request.getParameter(key);
            if (str == null) {
                str = "";
            } else
                str = str.trim();
        }
        return str;
    }
    /**
    * 查询实现，根据ctrlType分别查询必办、选办、已办事项
    * @param userIndr String
    * @param reqParam HashMap
    * @param taskForm DisposeTaskActionForm
    * @exception Exception 查询异常
    */
    @SuppressWarnings("unchecked")
    public void query(String userIndr, HashMap reqParam, DisposeTaskActionForm taskForm) throws
            Exception {
        // Reads ctrlType from the form again rather than taking performTask's defaulted copy, so
        // it applies the same "4" default itself.
        String ctrlType = taskForm.getCtrlType();
        //未指定操作类型时查询全部
        if (ctrlType == null || ctrlType.equals(""))
                ctrlType = "4";
        // The switch uses Integer.parseInt, so a non-numeric ctrlType throws
        // NumberFormatException, while numbers other than 1 to 4 are treated like 4.
        BizLogWF.bizDebug("开始查询事务性工作流详细信息,ctrlType:"+ctrlType);
        //分别查询必办,选办,已办//未办的是不提供的
        switch (Integer.parseInt(ctrlType)) {
        case 1:
            queryMust(userIndr, reqParam, taskForm);
            break;
        case 2:
            queryChoose(userIndr, reqParam, taskForm);
            break;
        case 3:
            queryAlready(userIndr, reqParam, taskForm);
            break;
        case 4:
            queryAll(userIndr, reqParam, taskForm);
            break;
        // An unknown numeric code is logged and then handled exactly like "4".
        default:
        	BizLogWF.bizDebug("查询所有办理事项");
            queryAll(userIndr, reqParam, taskForm);
            break;
         }
    }
    @SuppressWarnings("unchecked")
    public void queryMust(String userIndr, HashMap reqParam,DisposeTaskActionForm taskForm) throws
    Exception {
	    // The "1" flag is written into the caller's map, which queryAll goes on to reuse for the
	    // other two lists.
	    reqParam.put("cxbj", "1");//必办标记
	    ResponseEvent res = doWebDelegate(userIndr,blhName,blhQueryMethod,reqParam);
	    Object obj = res.getRespMapParam().get("result");
	    ArrayList resultList = null;
	    if (obj != null) {
	         resultList = (ArrayList) obj;
	         BizLogWF.bizDebug("必办事项:" + resultList.size() + " 件");
	    }
	    // The must-do list on the form is set to null when the reply has no "result".
	    taskForm.setMustProcess(resultList);
	     //取得事务性通用办理的意见
	    String spyj=StringUtils.stringTrim((String)res.getRespMapParam().get("yj"));
	    // The comment text is trimmed by StringUtils.stringTrim before it is stored.
	    taskForm.setSpyj(spyj);
	    //取得事务性办理的控制属性
	    HashMap kzsxMap=(HashMap)res.getRespMapParam().get("kzsxMap");
	    // The control attributes and the flow-related data are converted for the form only when
	    // present, so a missing map leaves the form's earlier list in place.
	    if (kzsxMap != null) {
	        taskForm.setLskzsx(MapToList(kzsxMap));
	    }
	    //取得事务性办理的流程相关属性
	    HashMap lslcxgsj=(HashMap)res.getRespMapParam().get("lcxgsjMap");
	    if (lslcxgsj != null) {
	        taskForm.setLslcxgsj(MapToList(lslcxgsj));
	    }
	    // The comment list is likewise set only when the reply includes it.
	    ArrayList SpyjList=(ArrayList)res.getRespMapParam().get("SpyjList");
	    if(SpyjList!=null){
	    	taskForm.setSpyjList(SpyjList);	    	
	    }
	}
    @SuppressWarnings("unchecked")
	private ArrayList MapToList(Map KzsxMap){
    	ArrayList lsKzsx = new ArrayList();
	    Iterator it = KzsxMap.entrySet().iterator();
	    while (it.hasNext()) {
	        Map.Entry entry = (Map.Entry) it.next();
	        String key = (String) entry.getKey();
	        String value="";
	        if(!(entry.getValue()==null || entry.getValue().equals(""))){
	        	value= String.valueOf(entry.getValue()).toString();
	        }
	        LabelValueBean lvb = new LabelValueBean(value, key);
	        lsKzsx.add(lvb);
	    }
	    return lsKzsx;
    }
    @SuppressWarnings("unchecked")
    public void queryChoose(String userIndr, HashMap reqParam,DisposeTaskActionForm taskForm) throws
    Exception {
    // Flag "0" selects the optional items, which are stored as the form's choose list; the list is
    // null when the reply has no result.
    reqParam.put("cxbj", "0");//选办标记
    ResponseEvent res = doWebDelegate(userIndr,blhName,blhQueryMethod,reqParam);
    Object obj = res.getRespMapParam().get("result");
    ArrayList resultList = null;
    if (obj != null) {
         resultList = (ArrayList) obj;
         BizLogWF.bizDebug("选作事项:" + resultList.size() + " 件");
    }    
    taskForm.setChooseProcess(resultList);
}
    @SuppressWarnings("unchecked")
    public void queryAlready(String userIndr, HashMap reqParam,DisposeTaskActionForm taskForm) throws
    Exception {	
    // Flag "2" selects the items already handled, which are stored as the form's done list, null
    // when absent.
    reqParam.put("cxbj", "2");//已办标记
    ResponseEvent res = doWebDelegate(userIndr,blhName,blhQueryMethod,reqParam);
    Object obj = res.getRespMapParam().get("result");
    ArrayList resultList = null;
    if (obj != null) {
         resultList = (ArrayList) obj;
         BizLogWF.bizDebug("已做事项:" + resultList.size() + " 件");
    }   
    taskForm.setAlProcess(resultList);
}
    /**
     * 测试数据
     * @param taskForm DisposeTaskActionForm
     */
    private void addData(DisposeTaskActionForm taskForm){
        // Builds fixed sample records: two must-do items and three done items. Each is derived
        // from vo1 or vo2 via copy, with a few fields changed.
        WFcommonBAVO vo1 = new WFcommonBAVO();
        vo1.setBlbmdm("3210001"); //办理部门代码
        vo1.setBlbmmc("无锡市局"); //办理部门名称
        vo1.setBlrydm("32020002"); //办理人员代码
        vo1.setBlrymc("张三"); //办理人员名称
        vo1.setYwdyid("1001"); //业务单元代码
        vo1.setYwdymc("税务登记审核文书"); //业务单元名称
        vo1.setYwdylxdm("1"); //业务单元类型代码
        vo1.setSfxyzs("1"); //是否需要证书
        vo1.setYxczbj("1"); //允许撤销标记
        vo1.setBljgdm("123"); //办理结果代码
        vo1.setShjgbj("0"); //审核判定标记

        // vo2 starts from vo1's values and changes only the unit ID, unit name, revocation flag
        // and review flag.
        WFcommonBAVO vo2 = vo1.copy();
        vo2.setYwdyid("1002"); //业务单元代码
        vo2.setYwdymc("登记注销文书"); //业务单元名称
        vo2.setYxczbj("0"); //允许撤销标记
        vo2.setShjgbj("1");
        ArrayList mustList = new ArrayList();
        mustList.add(vo1);
        mustList.add(vo2);
        taskForm.setMustProcess(mustList);
        // vo3 and vo4 share a main-flow instance number and differ in the review flag; vo5 takes
        // vo2's values under another main-flow number.
        WFcommonBAVO vo3 = vo1.copy();
        vo3.setYwdyid("1001"); //业务单元代码
        vo3.setZlcslh("1001_001"); //主流程实例号
        WFcommonBAVO vo4 = vo3.copy();
        vo4.setZlcslh("1001_001"); //主流程实例号
        vo4.setShjgbj("1");
        WFcommonBAVO vo5 = vo2.copy();
        vo5.setZlcslh("1002_001"); //主流程实例号
        ArrayList alList = new ArrayList();
        alList.add(vo3);
        alList.add(vo4);
        alList.add(vo5);
        taskForm.setAlProcess(alList);
    }
    /**
     * Fills all three lists in order. Each call resets "cxbj" in the shared map before delegating,
     * so the map ends holding "2".
     */
    public void queryAll(String userIndr, HashMap reqParam,DisposeTaskActionForm taskForm) throws
    Exception {
    queryMust(userIndr, reqParam,taskForm);
    queryChoose(userIndr, reqParam,taskForm);
    queryAlready(userIndr, reqParam,taskForm);
}
}
