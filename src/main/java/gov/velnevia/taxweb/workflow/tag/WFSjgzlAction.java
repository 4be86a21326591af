/*
 * Dispatches the workflow page's save, submitProve, sendback and delete operations on the form's
 * deal method. The first three first record a flow-transition entry through saveGzlLzxx. That
 * method builds a WFgzllzxxVO from form fields and from operator data held in the session, then
 * sends it through BizDelegate to the WFSjgzlBLH handler. sendback and delete then call WFSendBack
 * or WFDestory, which pass user and instance ids through doWebDelegate to the WFRwlrxxxxBLH
 * handler. Outcomes reach the page through the form's repMessage and repFlag and the redirect page
 * chosen here; a successful submitProve also leaves a WFWebCommonParams object in the request.
 */
package gov.velnevia.taxweb.workflow.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.WFgzllzxxVO;
import gov.velnevia.taxweb.workflow.comm.WFWebCommonParams;
import gov.velnevia.taxweb.workflow.helper.WFlrrwxxHelper;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

/**
 * 功能：生成工作流流转信息Action。
 * 模块：workflow
 */
public class WFSjgzlAction extends GeneralAction {
     
    //生成工作流流转信息的业务处理类名称
    private static String WFSjgzlBLHName = "WFSjgzlBLH";
    //流程回退及流程作废的业务处理类名称
    public static String WFRwlrxxxxBLHName = "WFRwlrxxxxBLH";
    
    //通道类型定义
    private static final String channel_type = "CHANEL_WEB";

    /**
     * Left empty: this action does nothing before redirect, on form filling or on init, because
     * performTask does all the work.
     */
    protected void beforeRedirect(String returnInfo) throws Exception {
    }

    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
            String returnInfo) throws Exception {
    }

    protected void init(String returnInfo) throws Exception {

    }

    /**
     * 实现GeneralAction类中的performTask()方法。
     * 
     * @param actionForm
     *            ActionForm类型对象。
     * @param request
     *            HttpServletRequest类型对象。
     * @param response
     *            HttpServletResponse类型对象。
     * @param returnInfo
     *            返回页面信息。
     * @return ResponseEvent类型对象。
     * @throws Exception
     */
    protected ResponseEvent performTask(ActionForm actionForm,
             HttpServletRequest request, HttpServletResponse response,
            String returnInfo) throws Exception {
    	// The cast requires the mapping to bind WFSjgzlActionForm to this action, and dealMethod
    	// must be non-null because equals is called on it.
    	WFSjgzlActionForm form = (WFSjgzlActionForm) actionForm;
        String dealMethod = form.getSYSdealMethod();

        BizLogWF.bizDebug("进入WFSjgzlAction.performTask()");

        // Each branch first sets its success redirect and replaces it with result_return on
        // failure, so the last redirect set is the one used.
        if (dealMethod.equals("save")) {

            //流转信息保存处理，返回结果页面
            this.setRedirectPage("result_return", returnInfo); 
            // The event type must be set before saveGzlLzxx, which copies SYSsjlx into the VO;
            // save uses 07, submitProve 02 and sendback 03.
            form.setSYSsjlx("07");//设置流转事件类型
            //流转信息保存            
            ResponseEvent res = saveGzlLzxx(actionForm, request, response,
                    returnInfo);

            //保存成功通知
            if (res.getRepCode().equals("0")) {

                form.setRepMessage("保存成功！");
                form.setRepFlag("ok");
            } else {
                // The message carries the handler's response code; for example, code 1 gives
                // 保存失败！(1).
                form.setRepMessage("保存失败！(" + res.getRepCode() + ")");
                form.setRepFlag("error");
            }

        } else if (dealMethod.equals("submitProve")) {
            //流程推送处理，推送页面执行推送错误才返回错误信息界面
            this.setRedirectPage("submitProve", returnInfo);
            form.setSYSsjlx("02");//设置流转事件类型
            //流转信息保存
            ResponseEvent res = saveGzlLzxx(actionForm, request, response,
                    returnInfo);

            //流程数据推送处理
            if (res.getRepCode().equals("0")) {
            	//WFWebCommonParams参数
            	WFWebCommonParams params=new WFWebCommonParams();
            	//流程实例号,用于流转信息保存
            	params.setLcslh(form.getSYSlcslh());
            	//环节实例号
            	params.setHdslh(form.getSYShdslh());
            	//流程ID,例如业务编码
            	params.setLjid(form.getSYSljid());
            	//流程定义号
            	params.setLcxh(form.getSYSwfprodefid());
            	//流程属性,解析为map传给网页模块
            	String lcxgsj=form.getSYSlcxgs();
            	// StringToMap parses the serialized process-attribute string into a HashMap, which
            	// is then handed to params.
            	HashMap lcxgsjMap=WFlrrwxxHelper.StringToMap(lcxgsj);
            	params.setLcxgsjMap(lcxgsjMap);
            	//路由属性,解析为map传给网页模块
            	String kzsx=form.getSYSkzsx();
            	HashMap kzsxMap=WFlrrwxxHelper.StringToMap(kzsx);
            	//路由属性扩展,将网页模块请求新增的路由属性扩展处理并更新流程属性
            	String kzsxUpdate=form.getSYSactExtendAttributes();
            	HashMap kzsxMapUpdate=WFlrrwxxHelper.StringToMap(kzsxUpdate);
            	// The parsed extension attributes are merged into the process-attribute map;
            	// putAll overwrites duplicate keys, so {a=1} merged with {a=2,b=3} gives
            	// {a=2,b=3}.
            	lcxgsjMap.putAll(kzsxMapUpdate);
            	//路由属性传递实体
            	params.setKzsxMap(kzsxMap);
            	//包ID
            	params.setPackID(form.getSYSpackID());
            	//环节ID
            	params.setHdid(form.getSYShdid());
            	//是否征收
            	params.setZsrule(form.getSYSzsbj());
            	//是否批准
            	params.setPzbj(form.getSYSspjg());
            	
            	//设置到http request中
            	request.setAttribute("WFWebCommonParams", params);

            } else {
                // When the save before submit fails, no WFWebCommonParams is placed in the request
                // and the page goes to result_return instead of submitProve.
                form.setRepMessage("推送时保存失败！");
                form.setRepFlag("error");
                this.setRedirectPage("result_return", returnInfo);
            }
            


        } else if (dealMethod.equals("sendback")) {
            //回退处理，直接关闭界面
            this.setRedirectPage("result_close", returnInfo); 
            form.setSYSsjlx("03");//设置流转事件类型
            //流转信息保存
            ResponseEvent res = saveGzlLzxx(actionForm, request, response,
                    returnInfo);

            //保存失败返回错误信息界面
            if (!res.getRepCode().equals("0")) {
                // If the transition record cannot be saved, the sendback is not attempted and the
                // failed save's response is returned at once.
                form.setRepMessage("回退操作失败！");
                form.setRepFlag("error");
                this.setRedirectPage("result_return", returnInfo);
                return res;
            }

            //流程回退
            res = WFSendBack(actionForm, request, response, returnInfo);

            //回退操作成功通知
            if (res.getRepCode().equals("0")) {
                form.setRepMessage("回退操作成功！");
                form.setRepFlag("ok");
            } else {
                form.setRepMessage("回退操作失败！");
                form.setRepFlag("error");
                this.setRedirectPage("result_return", returnInfo);
            }

        } else if (dealMethod.equals("delete")) {
            //待办任务删除
            this.setRedirectPage("result_close", returnInfo);  
            //流程作废
            ResponseEvent res = WFDestory(actionForm, request, response,
                    returnInfo);
            // Delete skips the transition save and voids the process directly; it is the only
            // branch that returns the handler response on success.
            if (res.getRepCode().equals("0")) {
                form.setRepFlag("ok");
                form.setRepMessage("作废操作成功！");
            } else {
                form.setRepMessage("作废操作失败");
                form.setRepFlag("error");
                this.setRedirectPage("result_return", returnInfo);
            }          
            return res;
        }  

        // Reached after save, submitProve, a successful sendback and any unrecognised deal method,
        // all of which return null.
        return null;
    }

    /**
     * 流转信息保存
     * 
     * @param actionForm
     * @param request
     * @param response
     * @param returnInfo
     * @return
     * @throws Exception
     */
    protected ResponseEvent saveGzlLzxx(ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response,
            String returnInfo) throws Exception {

        // Builds the transition-record request: operator code, name, tax-office code and
        // tax-office name come from the session, and the remaining fields from the form.
        BizLogWF.bizDebug("进入WFSjgzlAction.saveGzlLzxx(),准备保存工作流流转信息。");
        
        WFSjgzlActionForm form = (WFSjgzlActionForm) actionForm;

        //事件流转信息
        WFgzllzxxVO gzllzxxVO = new WFgzllzxxVO();

        //业务处理传递参数：用户id，流转信息
        HashMap WhMap = new HashMap();

        // getSession(false) does not create a session, and attributes are read from it straight
        // away, so a session holding sessionid and czrydmInfo must already exist.
        HttpSession session = request.getSession(false);

        String sessionID = (String) session
                .getAttribute("sessionid");

        Map basicInfo = (Map) session.getAttribute("czrydmInfo");

        // Operator data is nested: the session attribute czrydmInfo is a map whose own czrydmInfo
        // entry holds czrydm, czrymc, swjgdm and swjgmc.
        Map czryinfo = (Map) basicInfo.get("czrydmInfo");

        String userID = (String) czryinfo
                .get("czrydm");

        String userName = (String) czryinfo
                .get("czrymc");

        String swjgDM = (String) czryinfo
                .get("swjgdm");

        String swjgMC = (String) czryinfo
                .get("swjgmc");

        // Only the user id goes into the request map beside the VO; the other operator fields
        // travel inside the VO.
        WhMap.put("userID", userID);

        String strDealMethod = "save";

        //设置流转信息vo
        gzllzxxVO.setLcslh(form.getSYSlcslh());
        gzllzxxVO.setWfhdid(form.getSYShdid());
        gzllzxxVO.setShspyj(form.getSYSspyj());
        gzllzxxVO.setSjlx(form.getSYSsjlx());
        gzllzxxVO.setBlrydm(userID);
        gzllzxxVO.setBlrymc(userName);
        gzllzxxVO.setBlrswjgdm(swjgDM);
        gzllzxxVO.setBlrswjgmc(swjgMC);

        //处理传递参数
        WhMap.put("gzllzxxVO", gzllzxxVO);

        // Unlike WFSendBack and WFDestory, this method builds the BaseRequestEvent itself, with
        // the session id and web channel type, and dispatches it through BizDelegate.delegate.
        BaseRequestEvent req = new BaseRequestEvent(WFSjgzlBLHName,
                channel_type, sessionID);
        req.setDealMethod(strDealMethod);
        req.setReqMapParam(WhMap);

        ResponseEvent res = BizDelegate.delegate(req);

        BizLogWF.bizDebug("结束WFSjgzlAction.saveGzlLzxx()。");
        return res;
    }

    /**
     * 流程回退
     * 
     * @param actionForm
     * @param request
     * @param response
     * @param returnInfo
     * @return
     * @throws Exception
     */
    protected ResponseEvent WFSendBack(ActionForm actionForm,
             HttpServletRequest request, HttpServletResponse response,
            String returnInfo) throws Exception {
        BizLogWF.bizDebug("进入WFSjgzlAction.WFSendBack(),准备流程回退。");
         
        HttpSession session = request.getSession(false);

        Map basicInfo = (Map) session.getAttribute("czrydmInfo");

        Map czryinfo = (Map) basicInfo.get("czrydmInfo");

        String userID = (String) czryinfo
                .get("czrydm");

        WFSjgzlActionForm form = (WFSjgzlActionForm) actionForm;

        String dealMethod = "sendback";

        HashMap WhMap = new HashMap();

        ResponseEvent baseresevent = null;

        WhMap.put("userid", userID);

        // Sendback identifies the work item by process instance id and activity instance id; the
        // user key here is userid, not the userID used in saveGzlLzxx.
        WhMap.put("processInstanceId", form.getSYSlcslh());

        WhMap.put("activityInstanceId", form.getSYShdslh());

        // Routed through the inherited doWebDelegate to the WFRwlrxxxxBLH handler with deal method
        // sendback.
        baseresevent = doWebDelegate(returnInfo, WFRwlrxxxxBLHName,
                dealMethod, WhMap);

        BizLogWF.bizDebug("结束WFSjgzlAction.WFSendBack()流程回退。");

        return baseresevent;

    }
    /**
     * 流程作废
     * 
     * @param actionForm
     * @param request
     * @param response
     * @param returnInfo
     * @return
     * @throws Exception
     */
    protected ResponseEvent WFDestory(ActionForm actionForm,
             HttpServletRequest request, HttpServletResponse response,
            String returnInfo) throws Exception {
        BizLogWF.bizDebug("进入WFSjgzlAction.WFDestory(),准备流程作废。");
        
        HttpSession session = request.getSession(false);

        Map basicInfo = (Map) session.getAttribute("czrydmInfo");

        Map czryinfo = (Map) basicInfo.get("czrydmInfo");

        String userID = (String) czryinfo
                .get("czrydm");

        WFSjgzlActionForm form = (WFSjgzlActionForm) actionForm;

        String dealMethod = "destoryWorkFlow";

        HashMap WhMap = new HashMap();

        ResponseEvent baseresevent = null;

        WhMap.put("userid", userID);
        
        // Voiding needs only the process instance id, under key lcslh, and it goes to the same
        // handler as sendback with deal method destoryWorkFlow.
        WhMap.put("lcslh", form.getSYSlcslh());
        
        baseresevent = doWebDelegate(returnInfo, WFRwlrxxxxBLHName,
                dealMethod, WhMap);

        BizLogWF.bizDebug("正常结束WFSjgzlAction.WFDestory(),流程作废。");

        return baseresevent;

    }

}
