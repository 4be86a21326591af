/*
 * Loads selection data for a workflow page. performTask copies the process, package and activity
 * ids from request parameters into the form. It then calls the handler in BLH with method getall
 * and turns the returned parallel zndm and znmc lists into a dropdown list headed by an
 * empty-valued entry. It also stores the jgjc list in the form and puts qnsrjgbj, swjg_mc and
 * qsjgbs on the request. init registers "success" as the redirect page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

public class WFlctAction extends GeneralAction {

	private String BLH = "WFgzllcljpzBLH";

	protected void beforeRedirect(String userKey) throws Exception {

	}

	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String userKey) throws Exception {
	}

	protected void init(String userKey) throws Exception {
		this.setRedirectPage("success", userKey);
	}

	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userKey) throws Exception {
		WFlctForm form = (WFlctForm) actionForm;
		ResponseEvent baseresevent = null;
		HashMap param = new HashMap();
		// The handle code read here is replaced by getall before use, so every request makes the
		// same call.
		String dealMethod = form.getHandleCode();
		String wfprodefid = request.getParameter("processDefinitionId");
		String wfpackageid = request.getParameter("packageId");
		String wfhdid = request.getParameter("activityId");
		String swjgdm = request.getParameter("swjgdm");
		String ljid = request.getParameter("ljid");
		form.setWfprodefid(wfprodefid);
		form.setWfpackageid(wfpackageid);
		form.setWfhdid(wfhdid);
		// The request's swjgdm parameter is sent under the key swjg_dm.
		param.put("swjg_dm", swjgdm);
		param.put("wfprodefid", wfprodefid);
		param.put("ljid", ljid);

		dealMethod = "getall";
		baseresevent = doWebDelegate(userKey, BLH, dealMethod, param);
		ArrayList znlist = new ArrayList();
		LabelValueBean lab = null;
		// A leading option with an empty value, so the list starts with nothing chosen.
		lab = new LabelValueBean("请选择", "");
		znlist.add(lab);
		HashMap znjh = (HashMap) baseresevent.getRespMapParam().get("znjh");
		ArrayList zndm = (ArrayList) znjh.get("zndm");
		ArrayList znmc = (ArrayList) znjh.get("znmc");
		// Entry i becomes a bean labelled znmc(i) with value zndm(i). For example, codes [A, B]
		// and names [X, Y] give the options X/A and Y/B after the leading entry. znmc must be at
		// least as long as zndm.
		for (int i = 0; i < zndm.size(); i++) {
			lab = new LabelValueBean(String.valueOf(znmc.get(i)),
					String.valueOf(zndm.get(i)));
			znlist.add(lab);
		}

		// jgjc is stored in the form as returned, without being turned into label-value beans.
		ArrayList jgjclist = (ArrayList) baseresevent.respMapParam
				.get("jgjc");

		form.setZnlist(znlist);
		form.setJgjclist(jgjclist);

		String qnsrjgbj = (String) baseresevent.respMapParam.get("qnsrjgbj");
		String swjg_mc = (String) baseresevent.respMapParam.get("swjg_mc");
		request.setAttribute("qnsrjgbj", qnsrjgbj);
		request.setAttribute("swjg_mc", swjg_mc);
		request.setAttribute("qsjgbs", baseresevent.respMapParam.get("qsjgbs"));
		return baseresevent;
	}
}
