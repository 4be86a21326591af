/*
 * Struts action for the workflow setting pages. It picks a private handler from the form's handle
 * code. Each handler builds a HashMap of inputs and calls doWebDelegate on the handler named in
 * BLHName, passing the handle code as the method name, then copies entries from the response map
 * into the form or the request. init registers the "success" redirect. The showpz and update codes
 * switch it to "showpz", and showhdpz and save switch it to "showhdpz"; load, add and del leave it
 * unchanged.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.GzlhjxsxzVO;
import gov.velnevia.taxevent.workflow.GzlxsxzVO;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class WFxsszAction extends GeneralAction{
	/**
	 * Target name for every doWebDelegate call in this class; the operation is chosen only by the
	 * dealMethod string passed with it.
	 */
	private String BLHName = "WFxsszBLH";

	@Override
	protected void beforeRedirect(String userIndr) throws Exception {
	}

	@Override
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String userIndr) throws Exception {
	}

	@Override
	protected void init(String userIndr) throws Exception {
		setRedirectPage("success", userIndr);

	}

	@Override
	protected ResponseEvent performTask(ActionForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr) throws Exception {
		LogWritter.sysDebug("================进入WFxsszAction的performTask方法===================");
		WFxsszForm actionform = (WFxsszForm) form;
		ResponseEvent myEvent = null;
		// The handle code selects both the private handler and the operation name sent to the
		// business handler.
		String dealMethod = actionform.getHandleCode();

		// A null or empty code falls back to "load", so a request without a handle code still
		// fills the office code and name.
		if (dealMethod==null||"".equals(dealMethod)) {
			dealMethod="load";
		}
		LogWritter.sysDebug("WFxsszAction"+"的dealMethod:"+dealMethod);
		// Matching is exact and case-sensitive; a code outside the seven listed skips every
		// branch.
		if(dealMethod.equals("load")){
			myEvent = load(actionform, request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			return myEvent;
		}else if(dealMethod.equals("add")){
			myEvent = add(actionform, request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			return myEvent;
		}else if(dealMethod.equals("del")){
			myEvent = del(actionform, request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			return myEvent;
		}else if(dealMethod.equals("showpz")){
			myEvent = showpz(actionform, request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			// The redirect is set only after the handler returns, so if the handler throws, the
			// page chosen by init stays in place.
			setRedirectPage("showpz", userIndr);
			return myEvent;
		}else if(dealMethod.equals("update")){
			myEvent = update(actionform, request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			setRedirectPage("showpz", userIndr);
			return myEvent;
		}else if(dealMethod.equals("showhdpz")){
			myEvent = showhdpz(actionform, request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			setRedirectPage("showhdpz", userIndr);
			return myEvent;
		}else if(dealMethod.equals("save")){
			myEvent = save(actionform, request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			setRedirectPage("showhdpz", userIndr);
			return myEvent;
		}
		// Reached only for an unmatched code: no delegate call is made, the form is unchanged and
		// null is returned.
		return myEvent;
	}

	private ResponseEvent load(WFxsszForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		// The office code comes from the current user's context, not from the form, so load always
		// shows the caller's own office.
		String swjgdm = getCurSwjgdm(userIndr);
		reqParaMap.put("swjgdm", swjgdm);//税务机关代码

		LogWritter.sysDebug("调用业务方法load");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);

		// The casts require String values under jgdm and jgmc; an absent key puts null into the
		// form field.
		String jgdm = (String) baseresevent.getRespMapParam().get("jgdm");
		String jgmc = (String) baseresevent.getRespMapParam().get("jgmc");
		form.setJgdm(jgdm);
		form.setJgmc(jgmc);
		return baseresevent;
	}

	private ResponseEvent add(WFxsszForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		// add sends both the node id and the office codes string taken from the form; del sends
		// only the office codes.
		String nodeid = form.getNodeid();
		String swjgdms = form.getSwjgdms();
		reqParaMap.put("swjgdms", swjgdms);//税务机关代码
		reqParaMap.put("nodeid", nodeid);

		LogWritter.sysDebug("调用业务方法add");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);

		// The comparison unboxes flag, so the response must hold a Boolean under "flag"; if the
		// entry is missing, a NullPointerException is thrown before either message is set.
		Boolean flag = (Boolean) baseresevent.getRespMapParam().get("flag");
		if (flag==true) {
        	form.setShowMessage("添加成功");
        }else {
        	form.setShowMessage("添加失败");
		}

		return baseresevent;
	}

	private ResponseEvent del(WFxsszForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		String swjgdms = form.getSwjgdms();
		reqParaMap.put("swjgdms", swjgdms);//税务机关代码

		LogWritter.sysDebug("调用业务方法del");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);

		Boolean flag = (Boolean) baseresevent.getRespMapParam().get("flag");
		if (flag==true) {
        	form.setShowMessage("删除成功");
        }else {
        	form.setShowMessage("删除失败");
		}

		return baseresevent;
	}

	private ResponseEvent showpz(WFxsszForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		// showpz reads nodeid and ywlcdm from raw request parameters rather than from the bound
		// form fields.
		String nodeid = request.getParameter("nodeid");
		String ywlcdm = request.getParameter("ywlcdm");
		reqParaMap.put("nodeid", nodeid);
		reqParaMap.put("ywlcdm", ywlcdm);//业务流程代码

		LogWritter.sysDebug("调用业务方法showpz");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);

		String cyzid = (String) baseresevent.getRespMapParam().get("cyzid");
		String cyzmc = (String) baseresevent.getRespMapParam().get("cyzmc");
		String wfprodefName = (String) baseresevent.getRespMapParam().get("wfprodefName");
		String wfpackageName = (String) baseresevent.getRespMapParam().get("wfpackageName");
		//工作流包ID、流程定义ID
		String wfpackageid = (String) baseresevent.getRespMapParam().get("wfpackageid");
		String wfprodefid = (String) baseresevent.getRespMapParam().get("wfprodefid");
		String wfswjgmc = (String) baseresevent.getRespMapParam().get("wfswjgmc");

		GzlxsxzVO vo = (GzlxsxzVO) baseresevent.getRespMapParam().get("vo");
		// Replacing a missing vo with an empty one keeps form.setVo and vo.getLcxh() below from
		// receiving null; the page then shows blank settings.
		if ((vo==null)) {
			vo = new GzlxsxzVO();
		}

		form.setVo(vo);
		form.setCyzid(cyzid);
		form.setCyzmc(cyzmc);
		form.setWfpackageid(wfpackageid);
		form.setWfprodefid(wfprodefid);
		form.setWfswjgmc(wfswjgmc);
		form.setWfpackageName(wfpackageName);
		form.setWfprodefName(wfprodefName);

		//工作流状态的发送参数
		request.setAttribute("lcxh", vo.getLcxh());
		request.setAttribute("wfpackageid", wfpackageid);
		request.setAttribute("wfprodefid", wfprodefid);
		request.setAttribute("wfswjgmc", wfswjgmc);

		return baseresevent;
	}

	private ResponseEvent update(WFxsszForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		// The whole VO held by the form is sent unchanged under key "vo"; nothing here checks its
		// fields.
		GzlxsxzVO vo = form.getVo();
		reqParaMap.put("vo", vo);

		LogWritter.sysDebug("调用业务方法update");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);

		Boolean flag = (Boolean) baseresevent.getRespMapParam().get("flag");

        if (flag==true) {
        	form.setShowMessage("保存成功");
        }else {
        	form.setShowMessage("保存失败");
		}
		return baseresevent;
	}

	private ResponseEvent showhdpz(WFxsszForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		// The request parameter activityId is sent to the handler under the key hdid.
		String hdid = request.getParameter("activityId");
		String lcxh = request.getParameter("lcxh");
		reqParaMap.put("hdid", hdid);
		reqParaMap.put("lcxh", lcxh);

		LogWritter.sysDebug("调用业务方法update");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);

		String wfprodefid = (String) baseresevent.getRespMapParam().get("wfprodefid");
		GzlhjxsxzVO hdvo = (GzlhjxsxzVO) baseresevent.getRespMapParam().get("hdvo");

		//没有已保存的活动配置时，以请求中的活动和流程信息新建
		if ((hdvo==null)) {
			hdvo = new GzlhjxsxzVO();
			hdvo.setLcxh(lcxh);
			hdvo.setWfhdid(hdid);
			hdvo.setWfprodefid(wfprodefid);
		}

		// Example: activityId=A1 and lcxh=5 with no saved config give a new VO with lcxh "5",
		// wfhdid "A1" and the returned wfprodefid, and the same values are copied to the plain
		// form fields.
		form.setHdvo(hdvo);
		form.setHdid(hdid);
		form.setLcxh(lcxh);
		form.setWfprodefid(wfprodefid);

		return baseresevent;
	}

	private ResponseEvent save(WFxsszForm form,HttpServletRequest request,
			HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		// Uses the same map key "vo" as update; the handler tells the two apart only by dealMethod
		// ("save" versus "update").
		GzlhjxsxzVO vo = form.getHdvo();
		reqParaMap.put("vo", vo);

		LogWritter.sysDebug("调用业务方法update");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);

		Boolean flag = (Boolean) baseresevent.getRespMapParam().get("flag");
		if (flag==true) {
        	form.setShowMessage("保存成功");
        }else {
        	form.setShowMessage("保存失败");
		}

		return baseresevent;
	}


}
