/*
 * Struts action for querying workflow tasks. performTask copies filter fields from WFlrrwxxForm
 * into a WFQueryVO, sends it with deal method "GetList" to WSCommonGetListBLH, throws unless the
 * answer's code is "0", and puts lookup lists and display values on the request. doFormFillment
 * casts the answer it is given to WSgetListResEvent, places the result list on the form, and
 * exposes the answer's init list as request attribute "lcxhList".
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.comm.WSgetListReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSgetListResEvent;
import gov.velnevia.taxevent.workflow.wf05.WFQueryVO;
import gov.velnevia.taxweb.workflow.helper.WFlrrwxxHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class WFcxlrrwxxAction extends GeneralAction {

	protected void init(String userIndr) throws Exception {
		setRedirectPage("success", userIndr);
	}

	protected void doFormFillment(ActionForm actionForm,
			com.ctp.core.event.ResponseEvent resEvn, String userIndr)
			throws Exception {
		WSgetListResEvent resEvent = (WSgetListResEvent) resEvn;
		List cxxxList = resEvent.getWsList();
		WFlrrwxxForm lrrwxxForm = (WFlrrwxxForm) actionForm;
		// After a query the rwmc, lcslh and swrydm fields are blanked, so those filters show empty
		// on the redisplayed form while the result list is kept.
		lrrwxxForm.setRwmc("");
		lrrwxxForm.setQueryvoList(cxxxList);
		lrrwxxForm.setLcslh("");
		lrrwxxForm.setSwrydm("");

		ArrayList lcxhList = resEvent.getInitList();
		getRequest(userIndr).setAttribute("lcxhList", lcxhList);
	}

	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {

		// 流程定义组别
		String xlxxdm = "";
		// Both date bounds stay null when their form field is blank, leaving that side of the date
		// range unset in the VO.
		Calendar slrqks = null;
		Calendar slrqjs = null;
		String rwhForm = "";
		String rwmc = "";
		String rwh = "";
		String slry = "";
		String sljg = "";

		LogWritter.bizDetailInfo("开始执行performTask");

		WSgetListReqEvent reqEvent = null;
		ArrayList wList = new ArrayList();
		String bizLHName = "WSCommonGetListBLH";
		reqEvent = new WSgetListReqEvent(bizLHName, "web",
				getEJBSessionId(userIndr));
		reqEvent.setDealMethod("GetList");
		WFlrrwxxForm lrrwxxForm = (WFlrrwxxForm) actionForm;

		if (StringUtils.stringTrim(lrrwxxForm.getSlrqks()) != ""
				&& StringUtils.stringTrim(lrrwxxForm.getSlrqks()).length() != 0) {
			slrqks = DateUtils.parseDate(lrrwxxForm.getSlrqks());
		}
		if (StringUtils.stringTrim(lrrwxxForm.getSlrqjs()) != ""
				&& StringUtils.stringTrim(lrrwxxForm.getSlrqjs()).length() != 0) {
			slrqjs = DateUtils.parseDate(lrrwxxForm.getSlrqjs());
		}

		if (lrrwxxForm.getWfprodefid() == ""
				|| lrrwxxForm.getWfprodefid().length() == 0) {
			// 查询所有子流程定义ID
			xlxxdm = "";
		} else
			// 查询unit下面子流程定义ID
			xlxxdm = StringUtils.stringTrim(lrrwxxForm.getWfprodefid());

		// 查询特定流程实例号
		rwhForm = StringUtils.stringTrim(lrrwxxForm.getLcslh());

		if (rwhForm == "" || rwhForm.length() == 0) {
			rwh = "";
		} else {
			rwh = StringUtils.stringTrim(lrrwxxForm.getLcslh());
			LogWritter.bizDetailInfo("流程实例号： " + rwh);
		}
		// 查询任务名称下面流程任务
		if (lrrwxxForm.getRwmc() == "" || lrrwxxForm.getRwmc().length() == 0) {
			rwmc = "";
		} else {
			rwmc = lrrwxxForm.getRwmc();
			LogWritter.bizDetailInfo("任务名称： " + rwmc);
		}

		// The staff and office codes pass to the VO untrimmed, unlike the other filters.
		slry = lrrwxxForm.getSwrydm();
		sljg = lrrwxxForm.getSwjgdm();

		WFQueryVO vo = new WFQueryVO();
		// Form and VO names differ here: wfprodefid goes into lcxh, lcslh into rwxh, and
		// slrqks/slrqjs into slrqs/slrqz.
		vo.setLcxh(xlxxdm);
		vo.setRwmc(rwmc);
		vo.setRwxh(rwh);
		vo.setSlrqs(slrqks);
		vo.setSlrqz(slrqjs);
		vo.setSwjgdm(sljg);
		vo.setSwrydm(slry);

		reqEvent.setData(vo);
		// The request's swrydm is the logged-in staff member, separate from the staff filter that
		// the VO takes from the form.
		reqEvent.setSwrydm(getCurSwrydm(userIndr));
		ResponseEvent resEvent = BizDelegate.delegate(reqEvent);

		String repcode = resEvent.getRepCode();
		BizLogWF.bizDebug("delegate返回值： " + repcode);
		// The code is trimmed and compared case-insensitively, so "0" and " 0 " both pass, while a
		// null code throws.
		if (repcode == null || !repcode.trim().equalsIgnoreCase("0")) {
			throw new Exception("delegate返回值： " + repcode);
		}

		ArrayList dlxxList = WFlrrwxxHelper.getDlxx(getSession(userIndr));
		ArrayList xlxxList = WFlrrwxxHelper.getXlxx(getSession(userIndr));
		request.setAttribute("dlxxList", dlxxList);
		request.setAttribute("xlxxList", xlxxList);
		request.setAttribute("xlxxdm", lrrwxxForm.getDlxxdm());
		BizLogWF.bizDebug("xlxxdm： " + xlxxdm);
		String jgmc = getCurSwjgmc(userIndr);
		// "swjg" echoes the office filter from the form, while "jgmc" is the logged-in user's
		// office name.
		request.setAttribute("swjg", sljg);
		request.setAttribute("jgmc", jgmc);
		// 从流转任务转入的标识
		request.setAttribute("flag", "1");
		return resEvent;
	}

	protected void beforeRedirect(String userIndr) throws Exception {

	}

}
