/*
 * Struts action for the list page of DycsglForm records. performTask copies six form fields into a
 * DycsglReqEvent for "DycsglBLH" and sends it through BizDelegate under the method named by
 * eventflag. doFormFillment then fills the form with the lookup lists from Dycshelper and the two
 * result lists. A delete is always followed by a query, so the page shows the list after the
 * change.
 */
package gov.velnevia.taxweb.dycsgl;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.dycsgl.DycsglReqEvent;
import gov.velnevia.taxevent.dycsgl.DycsglResEvent;
import gov.velnevia.taxweb.dycsglhelper.Dycshelper;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

public class DycsglAction extends GeneralAction
{
    public DycsglAction()
    {
    }

    /**
     * Passed as the channel on every request this action builds.
     */
    String channel_type = "CHANEL_WEB";

    protected void beforeRedirect(String userIndr) throws Exception
    {

    }
    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                  String userIndr) throws Exception
    {
        LabelValueBean lvb=null;
        LogWritter.sysDebug("do fillment:begin");
        DycsglForm form = (DycsglForm) actionForm;

        DycsglResEvent resEvent = (DycsglResEvent) resEvn;

        // The module list gets a "请选择" entry with an empty value at index 0, so it is the first
        // option and picking it submits an empty code.
        ArrayList mkflList=Dycshelper.getMkflList(getSession(userIndr));
        lvb = new org.apache.struts.util.LabelValueBean(StringUtils.isoToUTF8("请选择"),
            "");
        mkflList.add(0, lvb);
        form.setMkflList(mkflList);

        ArrayList ztList=Dycshelper.getZtList(getSession(userIndr));
        form.setZtlist(ztList);

        // Both result lists come from the response, so resEvn must be the DycsglResEvent returned
        // by performTask.
        ArrayList ary = resEvent.getDycslist();
        ArrayList dygs = resEvent.getDygslist();
        form.setDycslist(ary);
        form.setDygslist(dygs);
        LogWritter.sysDebug("do fillment:end");
    }

    protected void init(String userIndr) throws Exception
    {
        String targetPage = "success";
    setRedirectPage(targetPage, userIndr);
    }

    protected ResponseEvent performTask(ActionForm actionForm,
                                        HttpServletRequest request,
                                        HttpServletResponse response,
                                        String userIndr) throws Exception
    {
        DycsglResEvent res=null;

        DycsglForm form = (DycsglForm) actionForm;

        DycsglReqEvent req = new DycsglReqEvent("DycsglBLH",
                                                channel_type,  getEJBSessionId(userIndr));
        req.setMkfldm(form.getMkfldm());
        req.setPjdm(form.getPjdm());
        req.setPjbc(form.getPjbc());
        req.setPjmc(form.getPjmc());
        req.setPjcd(form.getPjcd());
        req.setPjkd(form.getPjkd());
        String eventflag = (String) form.getEventflag();
        LogWritter.sysDebug("eventflag:" + eventflag);
        // A missing or empty flag counts as "query"; for example, a first visit with no flag lists
        // records using the form's filter fields.
        if (eventflag == null || "".equals(eventflag)) {
            eventflag = "query";
        }

        // The delete result is discarded. The request is sent again as "query" without the deleted
        // row's key, so the page gets the list as it stands after the delete.
        if ("delete".equals(eventflag)) {
            req.setDealMethod("delete");
            res = (DycsglResEvent) BizDelegate.delegate(req);
            // The form's pjbc is cleared as well, while its pjdm keeps the submitted value.
            req.setPjdm(null);
            req.setPjbc(null);
            form.setPjbc(null);
            req.setDealMethod("query");
            res = (DycsglResEvent) BizDelegate.delegate(req);

        } else if ("add".equals(eventflag)) {
            req.setDealMethod("add");
            res = (DycsglResEvent) BizDelegate.delegate(req);
        } else if ("update".equals(eventflag)) {
            req.setDealMethod("update");
            res = (DycsglResEvent) BizDelegate.delegate(req);
        }else if ("query".equals(eventflag)) {
            req.setDealMethod("query");
            res = (DycsglResEvent) BizDelegate.delegate(req);
        }else if ("show".equals(eventflag)) {
            req.setDealMethod("show");
            res = (DycsglResEvent) BizDelegate.delegate(req);
            // Only "show" changes the redirect page; the other branches leave it as it was.
            setRedirectPage("show", userIndr);
        }
        // An unrecognized flag such as "edit" sends no request, and null is returned.
        return res;
    }
}
