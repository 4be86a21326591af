/*
 * Serves the personal settings page: the form's handleCode picks one operation on the question
 * records or the IP binding, and that operation is sent through doWebDelegate under the fixed
 * handler name BLHName with the code as the method name. Before dispatch, the current user's code
 * and name are copied into the form. The add, update, delete and shouhui operations each fall
 * through to the two queries, so the unaccepted and accepted question lists are reloaded after
 * every change, while the two IP operations run alone. Results reach the page only through the
 * form: status text in errormsg or ipmsg, and lists in noshwtList and shwtList.
 */
package gov.velnevia.taxweb.myfavorite;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.myfavorite.YhgzwtVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHswryVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * <p>Description: 用户个性设置页面Action</p>
 */
public class YhGxSzAction extends GeneralAction {

	/**
	 * Handler name passed to every doWebDelegate call; all eight operations share it and differ
	 * only in the method name they send.
	 */
	private String BLHName = "YhGxSzBLH";

	protected void beforeRedirect(String userIndr) throws Exception {
	}

	protected void doFormFillment(ActionForm actionForm,
			ResponseEvent resEvn, String userIndr) throws Exception {
	}

	protected void init(String userIndr) throws Exception {
		setRedirectPage("success", userIndr);
	}

	/**
	 * Dispatches through a chain of separate if statements rather than else-if, so a branch that
	 * reassigns dealMethod makes a later branch run too; for example handleCode "delWt" runs
	 * delWt, then WtztCx, then wtJsCx, and the event returned is the one from wtJsCx. A code that
	 * matches no branch leaves resEvent null.
	 */
	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		LogWritter.sysDebug("================进入YhGxSzAction的performTask方法===================");
		String swrydm = getCurSwrydm(userIndr);  //税务人员代码
		String swrymc = getCurSwrymc(userIndr);  //税务人员名称
		YhGxSzActionForm form = (YhGxSzActionForm) actionForm;
		ResponseEvent resEvent = null;
		HashMap reqParam = new HashMap();
		reqParam.put("swrydm", swrydm);
		reqParam.put("swrymc", swrymc);
		// Overwrites any earlier form values with the logged-in user's code and name on every
		// request.
		form.setSwrydm(swrydm);
		form.setSwrymc(swrymc);
		String dealMethod = form.getHandleCode();
        // An empty handleCode defaults to the status query, which then chains on to the
        // accepted-question query.
        if ("".equals(dealMethod)) {
        	dealMethod = "WtztCx";
        }
        LogWritter.sysDebug("YhGxSzAction的dealMethod:" + dealMethod);
        if (dealMethod.equals("addWt")) {
        	//添加问题
        	resEvent = addWt(form, request, response, userIndr, dealMethod);
        	// Resetting the code makes the two query branches below run next and refill the lists;
        	// the status text that addWt set on the form stays in place.
        	dealMethod = "WtztCx";
        	LogWritter.sysDebug("performTask方法结束");
		}
        if (dealMethod.equals("updateWt")) {
        	//修改问题
        	resEvent = updateWt(form, request, response, userIndr, dealMethod);
        	dealMethod = "WtztCx";
        	LogWritter.sysDebug("performTask方法结束");
		}
        if (dealMethod.equals("delWt")) {
        	//删除问题
        	resEvent = delWt(form, request, response, userIndr, dealMethod);
        	dealMethod = "WtztCx";
        	LogWritter.sysDebug("performTask方法结束");
		}
        if (dealMethod.equals("shouhuiWt")) {
        	//收回问题
        	resEvent = shouhuiWt(form, request, response, userIndr, dealMethod);
        	dealMethod = "WtztCx";
        	LogWritter.sysDebug("performTask方法结束");
		}
        if (dealMethod.equals("WtztCx")) {
        	//问题状态查询
        	resEvent = WtztCx(form, request, response, userIndr, dealMethod);
        	// Hands off to wtJsCx, so a status query always loads the accepted list as well.
        	dealMethod = "wtJsCx";
        	LogWritter.sysDebug("performTask方法结束");
		}
        if (dealMethod.equals("wtJsCx")) {
        	//问题解释查询
        	resEvent = wtJsCx(form, request, response, userIndr, dealMethod);
        	LogWritter.sysDebug("performTask方法结束");
		}
        // The IP branches set no follow-on code, so neither query runs after binding or unbinding.
        if (dealMethod.equals("IpBd")) {
        	//IP绑定
        	resEvent = IpBd(form, request, response, userIndr, dealMethod);
        	LogWritter.sysDebug("performTask方法结束");
		}
        if (dealMethod.equals("jcBd")) {
        	//IP解除绑定
        	resEvent = jcBd(form, request, response, userIndr, dealMethod);
        	LogWritter.sysDebug("performTask方法结束");
		}
		return resEvent;
	}

	/**
	 * Sends the form's question VO together with swrydm_jg, which no other operation passes; a
	 * repCode of "0" counts as success and any other value as failure, and the result is reported
	 * as text in errormsg.
	 */
	private ResponseEvent addWt(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	YhgzwtVO wtVo = form.getWtvo();
    	// A missing VO is replaced with an empty one, so the handler always receives a non-null
    	// wtVo entry.
    	if (wtVo == null) {
    		wtVo = new YhgzwtVO();
		}
    	reqParaMap.put("wtVo",wtVo);
        LogWritter.sysDebug("调用业务方法addWt");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        //税务机关代码
        String swrydm_jg = form.getSwrydm_jg();
        reqParaMap.put("swrydm_jg", swrydm_jg);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        if(baseresevent.getRepCode().equals("0")){
            form.setErrormsg("添加成功");
        }else{
        	form.setErrormsg("添加失败");
        }
		return baseresevent;
	}

	/**
	 * Same shape as addWt but without swrydm_jg: it sends the form's question VO and maps repCode
	 * "0" to the success text in errormsg.
	 */
	private ResponseEvent updateWt(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	YhgzwtVO wtVo = form.getWtvo();
    	if (wtVo == null) {
    		wtVo = new YhgzwtVO();
		}
    	reqParaMap.put("wtVo",wtVo);
        LogWritter.sysDebug("调用业务方法updateWt");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        if(baseresevent.getRepCode().equals("0")){
            form.setErrormsg("修改成功");
        }else{
        	form.setErrormsg("修改失败");
        }
		return baseresevent;
	}

	/**
	 * Same request shape as updateWt; only the method name and the status text differ.
	 */
	private ResponseEvent delWt(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	YhgzwtVO wtVo = form.getWtvo();
    	if (wtVo == null) {
    		wtVo = new YhgzwtVO();
		}
    	reqParaMap.put("wtVo",wtVo);
        LogWritter.sysDebug("调用业务方法delWt");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        if(baseresevent.getRepCode().equals("0")){
            form.setErrormsg("删除成功");
        }else{
        	form.setErrormsg("删除失败");
        }
		return baseresevent;
	}

	/**
	 * Same request shape as updateWt; only the method name and the status text differ.
	 */
	private ResponseEvent shouhuiWt(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	YhgzwtVO wtVo = form.getWtvo();
    	if (wtVo == null) {
    		wtVo = new YhgzwtVO();
		}
    	reqParaMap.put("wtVo",wtVo);
        LogWritter.sysDebug("调用业务方法shouhuiWt");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        if(baseresevent.getRepCode().equals("0")){
            form.setErrormsg("收回成功");
        }else{
        	form.setErrormsg("收回失败");
        }
		return baseresevent;
	}

	/**
	 * Queries by the user code from getCurSwrydm rather than the form, then reads two entries from
	 * the response map: noshwtList, the unaccepted questions, and swryvo, the staff record.
	 */
	private ResponseEvent WtztCx(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	String swrydm = getCurSwrydm(userIndr);
    	reqParaMap.put("swrydm",swrydm);
        LogWritter.sysDebug("调用业务方法WtztCx");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        //未受理问题
        ArrayList noshwtList = (ArrayList) baseresevent.getRespMapParam().get("noshwtList");
        WHswryVO swryVo = (WHswryVO) baseresevent.getRespMapParam().get("swryvo");
        // A missing staff record becomes a blank one, which keeps the form's swryVO non-null; IpBd
        // and jcBd depend on that when they call getSwryVO().getIp().
        if (swryVo == null) {
        	swryVo = new WHswryVO();
        }
        form.setSwryVO(swryVo);
        // Stored as returned, so it is null if the response has no noshwtList entry.
        form.setNoshwtList(noshwtList);
		return baseresevent;
	}

	/**
	 * Loads the accepted questions under key shwtList; it runs last in every chained request, so
	 * its event is the one performTask returns.
	 */
	private ResponseEvent wtJsCx(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	String swrydm = getCurSwrydm(userIndr);
    	reqParaMap.put("swrydm",swrydm);
        LogWritter.sysDebug("调用业务方法wtJsCx");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        //受理问题
        ArrayList shwtList = (ArrayList) baseresevent.getRespMapParam().get("shwtList");
        form.setShwtList(shwtList);
		return baseresevent;
	}

	/**
	 * Sends the current user's code with the IP held in the form's swryVO; the outcome goes to
	 * ipmsg rather than errormsg, so the question status text is left untouched.
	 */
	private ResponseEvent IpBd(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	String swrydm = getCurSwrydm(userIndr);
    	reqParaMap.put("swrydm",swrydm);
    	String ip = form.getSwryVO().getIp();
    	reqParaMap.put("ip", ip);
        LogWritter.sysDebug("调用业务方法IpBd");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        //IP绑定
        if(baseresevent.getRepCode().equals("0")){
            form.setIpmsg("IP绑定成功");
        }else{
        	form.setIpmsg("IP绑定失败");
        }
		return baseresevent;
	}

	/**
	 * Same request as IpBd, differing only in the method name passed to doWebDelegate; success
	 * again means repCode "0".
	 */
	private ResponseEvent jcBd(YhGxSzActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr, String dealMethod) throws Exception {
		ResponseEvent baseresevent = null;
    	HashMap reqParaMap = new HashMap();
        //提交内容
    	String swrydm = getCurSwrydm(userIndr);
    	reqParaMap.put("swrydm",swrydm);
    	String ip = form.getSwryVO().getIp();
    	reqParaMap.put("ip", ip);
        LogWritter.sysDebug("调用业务方法jcBd");
        LogWritter.sysDebug("BLH名称:"+BLHName+ ";调用参数:"+reqParaMap);
        baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
        //IP解除绑定
        if(baseresevent.getRepCode().equals("0")){
            form.setIpmsg("IP解除绑定成功");
        }else{
        	form.setIpmsg("IP解除绑定失败");
        }
		return baseresevent;
	}
    
}
