/*
 * Runs a pre-push or pre-send-back check on a workflow task and returns the outcome in the
 * response map under "result". performTask reads the deal method: "validate_lcts" routes to
 * lctsValidate and "validate_lcht" routes to lchtValidate. Both helpers fetch attribute maps for
 * the lcslh/hdslid pair from WFadapter and read a TaskVaildClass name from them. They then
 * instantiate that class reflectively as ITaskVaild and call SubmitVaildData or SendBackVaildData.
 * Each returns a map with VALIDATE_PASS and SHOW_MSG, which passes by default and fails if loading
 * or running the class throws.
 */
package gov.velnevia.taxcore.taxblh.workflow.affair;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskVaild;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

public class WFgzllzBizValidateBLH extends BaseBizLogicHandler{
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
		throws SQLException, TaxBaseBizException {
		BizLogWF.bizDebug("=================WFgzllzBizValidate 开始流程流转业务校验=================");
		BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;		
		String handleCode = baseReqEvent.getDealMethod();		
		HashMap parammap = baseReqEvent.getReqMapParam();
		BizLogWF.bizDebug("handleCode:"+handleCode);
		BizLogWF.bizDebug("传入校验参数:"+parammap);
		ResponseEvent res = new ResponseEvent(req.getSessionID(), req.getChannelType());
 
		 // Any other deal method still returns the response, but with no "result" entry.
		 if(handleCode.equals("validate_lcts")){
			 	res.respMapParam.put("result",lctsValidate(parammap,conn));
		 }
		 else if(handleCode.equals("validate_lcht")){
			 res.respMapParam.put("result",lchtValidate(parammap,conn));
		 }
		BizLogWF.bizDebug("=================WFgzllzBizValidate 流程流转业务校验结束=================");
        return res;
	}
	
	/**
	 * 进入推送验证WFgzllzBizValidateBLH.lctsValidate()
	 * @throws TaxBaseBizException 
	 * @throws SQLException */
	private HashMap lctsValidate(HashMap parammap,Connection conn) throws SQLException, TaxBaseBizException{
		String lcslh = (String) parammap.get("lcslh");
		String hdslid = (String) parammap.get("hdslid");
		BizLogWF.bizDebug("进入推送验证WFgzllzBizValidateBLH.lctsValidate(),参数lcslh="+lcslh+",hdslid="+hdslid);
		String ValidateClass = "";
		// The list is read at index 0 and index 1, so it must hold at least two maps. This lookup
		// sits outside the try block, so its exceptions propagate to the caller.
		List reList = WFadapter.getAtrrisbyLcslActId(lcslh,hdslid);
		HashMap lcxgsj =(HashMap)reList.get(0);
		HashMap lckzsx =(HashMap)reList.get(1);
		// The class name in the map at index 1 wins. The map at index 0 is consulted only when
		// that name trims to an empty string.
		ValidateClass = StringUtils.stringTrim((String) lckzsx.get("TaskVaildClass"));
		if(ValidateClass.equals("")) ValidateClass = StringUtils.stringTrim((String) lcxgsj.get("TaskVaildClass"));
		BizLogWF.bizDebug("获取推送验证接口ValidateClass="+ValidateClass);
		// Defaults used when no class is configured: the check passes with an empty message.
		HashMap rtMap = new HashMap();
		rtMap.put("VALIDATE_PASS","true");
		rtMap.put("SHOW_MSG", "");
		try{
			if(!ValidateClass.equals("")){
				Object objTaskSubmit = Class.forName(ValidateClass).newInstance();
				ITaskVaild bizTaskSubmit = (ITaskVaild)objTaskSubmit;
				BizLogWF.bizDebug("开始执行验证接口ValidateClass="+ValidateClass+",SubmitVaildData()方法");
				// The validator's own map replaces the defaults, so the caller sees exactly the
				// keys that the validator returns.
				rtMap = (HashMap)bizTaskSubmit.SubmitVaildData(conn, parammap);
			}
		}catch(Exception e){
			rtMap.put("VALIDATE_PASS", "false");
			rtMap.put("SHOW_MSG", "稽查工作流程推送前数据校验,执行业务接口失败!");
			BizLogWF.bizError("稽查工作流程推送前数据校验,执行业务接口失败!接口类名称="+ValidateClass,e);
		}
		
		BizLogWF.bizDebug("结束推送验证WFgzllzBizValidateBLH.lctsValidate(),参数lcslh="+lcslh+",hdslid="+hdslid);
		return rtMap;
	}
	
	/**
	 * 进入回退验证WFgzllzBizValidateBLH.lchtValidate()
	 * @throws TaxBaseBizException 
	 * @throws SQLException */
	private HashMap lchtValidate(HashMap parammap,Connection conn) throws SQLException, TaxBaseBizException{
		String lcslh = (String) parammap.get("lcslh");
		String hdslid = (String) parammap.get("hdslid");
		BizLogWF.bizDebug("进入回退验证WFgzllzBizValidateBLH.lchtValidate(),参数lcslh="+lcslh+",hdslid="+hdslid);
		String ValidateClass = "";
		List reList = WFadapter.getAtrrisbyLcslActId(lcslh,hdslid);
		HashMap lcxgsj =(HashMap)reList.get(0);
		HashMap lckzsx =(HashMap)reList.get(1);
		ValidateClass = StringUtils.stringTrim((String) lckzsx.get("TaskVaildClass"));
		if(ValidateClass.equals("")) ValidateClass = StringUtils.stringTrim((String) lcxgsj.get("TaskVaildClass"));
		BizLogWF.bizDebug("获取回退验证接口ValidateClass="+ValidateClass);
		HashMap rtMap = new HashMap();
		rtMap.put("VALIDATE_PASS","true");
		rtMap.put("SHOW_MSG", "");
		try{	
			if(!ValidateClass.equals("")){
				Object objTaskSendBack = Class.forName(ValidateClass).newInstance();
				ITaskVaild bizTaskSendBack = (ITaskVaild)objTaskSendBack;
				BizLogWF.bizDebug("开始执行回退验证接口ValidateClass="+ValidateClass+",SendBackVaildData()方法");
				// As with the push check, the returned map fully replaces the defaults.
				rtMap= (HashMap)bizTaskSendBack.SendBackVaildData(conn, parammap);
			}
		}catch(Exception e){
			rtMap.put("VALIDATE_PASS", "false");
			rtMap.put("SHOW_MSG", "稽查工作流程回退前数据校验,执行业务接口失败!");
			BizLogWF.bizError("稽查工作流程回退前数据校验,执行业务接口失败!接口类名称="+ValidateClass,e);
		}
		
		BizLogWF.bizDebug("进入回退验证WFgzllzBizValidateBLH.lchtValidate(),参数lcslh="+lcslh+",hdslid="+hdslid);
		return rtMap;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
		return null;
	}
}
