/*
 * Struts action that prepares the task-entry page. performTask loads the category and type lists
 * through WFlrrwxxHelper and publishes them, with the current tax office code and name, as request
 * attributes. It copies that code into the WFlrrwxxForm and sends an "init" list request for the
 * current operator through BizDelegate. doFormFillment expects that kind of response and stores
 * its init list as the request attribute "lcxhList".
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.comm.WSgetListReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSgetListResEvent;
import gov.velnevia.taxweb.workflow.helper.WFlrrwxxHelper;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class WFlrrwxxInitAction extends GeneralAction {

    /**
     * Method init
     * @param userIndr String
     * @throws Exception
     */
    @Override
	protected void init(String userIndr) throws Exception
    {
        this.setRedirectPage("success", userIndr);
    }

    /**
     * Method doFormFillment
     * @param actionForm ActionForm
     * @param resEvn ResponseEvent
     * @param userIndr String
     * @throws Exception
     */
    protected void doFormFillment(ActionForm actionForm,ResponseEvent resEvn, String userIndr)
        throws Exception
    {
        // The cast assumes the response produced by the WSCommonGetListBLH request in performTask;
        // any other ResponseEvent type throws ClassCastException here.
        WSgetListResEvent resEvent = (WSgetListResEvent) resEvn;
        ArrayList lcxhList = resEvent.getInitList();
        this.getRequest(userIndr).setAttribute("lcxhList",lcxhList);
    }

    /**
     * Method performTask
     * @param actionForm ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param userIndr String
     * @throws Exception
     * @return ResponseEvent
     */
    protected ResponseEvent performTask(ActionForm actionForm,HttpServletRequest request,
                                        HttpServletResponse response, String userIndr)
        throws Exception
    {
        // Both helpers return null when the code table has no rows or no row set. Under the
        // servlet API, setting a null attribute removes it, so the page then finds no dlxxList or
        // xlxxList.
        ArrayList dlxxList = WFlrrwxxHelper.getDlxx(this.getSession(userIndr));
        ArrayList xlxxList = WFlrrwxxHelper.getXlxx(this.getSession(userIndr));

        request.setAttribute("dlxxList",dlxxList);
        request.setAttribute("xlxxList",xlxxList);
        String swjg = (String)getCurSwryInfo(userIndr).get("swbmdm");
        String jgmc = getCurSwjgmc(userIndr);
        request.setAttribute("swjg",swjg);
        request.setAttribute("jgmc",jgmc);
        // Throws ClassCastException unless the form bound to this action is a WFlrrwxxForm.
        WFlrrwxxForm lrrwxxForm = (WFlrrwxxForm)actionForm;
        lrrwxxForm.setSwjgdm(swjg);
        WSgetListReqEvent reqEvent = new WSgetListReqEvent("WSCommonGetListBLH",
                "web", this.getEJBSessionId(userIndr));
        reqEvent.setDealMethod("init");
        reqEvent.setSwrydm(getCurSwrydm(userIndr));

        ResponseEvent resEvent = BizDelegate.delegate(reqEvent);

        return resEvent;
    }

    /**
     * Method beforeRedirect
     * @param userIndr String
     * @throws Exception
     */
    protected void beforeRedirect(String userIndr) throws Exception
    {
    }
}
