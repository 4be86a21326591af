/*
 * Handles one Struts request for a DycsgsForm record. performTask copies the submitted form into a
 * DycsgsReqEvent, and the form's eventflag picks the branch. The edit, add, update and delete
 * branches set a deal method and send the event through BizDelegate, while addNew sends nothing.
 * doEdit and doAddnew refill the same form and set its next eventflag, so an edit screen submits
 * as update and a new-entry screen submits as add.
 */
package gov.velnevia.taxweb.dycsgl;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.dycsgl.DycsgsReqEvent;
import gov.velnevia.taxevent.dycsgl.DycsgsResEvent;
import gov.velnevia.taxweb.dycsglhelper.Dycshelper;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class DycsgsDetailAction extends GeneralAction {
    /**
     * Passed as the channel argument of every DycsgsReqEvent built in performTask.
     */
    String channel_type = "CHANEL_WEB";

    protected void beforeRedirect(String userIndr) throws Exception {
    }

    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                  String userIndr) throws Exception {
    }

    /**
     * Sets "success" as the redirect page, and each matched branch in performTask calls
     * setRedirectPage again with its own page name.
     */
    protected void init(String userIndr) throws Exception {
        String targetPage = "success";
        this.setRedirectPage(targetPage, userIndr);
    }

    protected ResponseEvent performTask(ActionForm actionForm,
                                        HttpServletRequest request,
                                        HttpServletResponse response,
                                        String userIndr) throws Exception {
        // The cast requires the mapping to bind this action to DycsgsForm, and any other form type
        // throws ClassCastException.
        DycsgsForm form = (DycsgsForm) actionForm;
        // One event is built per request, each branch below sets its deal method before handing it
        // to BizDelegate, and res stays null on the addNew path.
        DycsgsReqEvent req = new DycsgsReqEvent("DycsgsBLH", channel_type,
                                                getEJBSessionId(userIndr));
        DycsgsResEvent res = null;



        // Loaded before the branch choice, so the font dropdown is filled even when eventflag
        // matches no branch.
        ArrayList ztList = Dycshelper.getZtList(this.getSession(userIndr));
        form.setZtlist(ztList);


        /* ===================== 从表单中拿数据放入请求事件 ===============================*/
        // 字号和其他样式未填写时使用默认值
        if(null==form.getZihao()||"".equals(form.getZihao()))
        	form.setZihao("60");
        if(null==form.getQita()||"".equals(form.getQita()))
        	form.setQita("font-weight:bold;");
        // The defaults are written into the form first, so the returned page shows "60" and the
        // bold style instead of blank fields, and the event gets the same values.
        req.setZihao(form.getZihao());
        req.setQita(form.getQita());
        req.setPjbc(form.getPjbc());
        LogWritter.bizInfo("1111111" + form.getPjbc());
        req.setPjdm(form.getPjdm());
        LogWritter.bizInfo("22222" + form.getPjdm());
        req.setXmdm(form.getXmdm());
        LogWritter.bizInfo("333333" + form.getXmdm());
        req.setZdnr(form.getZdnr());
        LogWritter.bizInfo("444444" + form.getZdnr());
        // These form fields are primitive longs, so a value the page never sent reaches the event
        // as 0, not null.
        req.setHzb(form.getHzb());
        req.setZzb(form.getZzb());
        req.setZtbh(form.getZtbh());
        req.setDqfs(form.getDqfs());
        req.setDyhs(form.getDyhs());
        req.setMhzfs(form.getMhzfs());
        req.setMhgd(form.getMhgd());
        req.setDybz(form.getDybz());
        req.setDynr(form.getDynr());
        req.setXssx(form.getXssx());
        req.setHgd(form.getHgd());

        String eventflag = form.getEventflag();
        LogWritter.sysDebug("eventflag:" + eventflag);
        // For edit, the response event's stored values overwrite the form in doEdit, and the next
        // submit becomes update.
        if ("edit".equals(eventflag)) {
            req.setDealMethod("edit");
            res = (DycsgsResEvent) BizDelegate.delegate(req);
            doEdit(request, form, res, req, userIndr);
            setRedirectPage("edit", userIndr);
        } else if ("addNew".equals(eventflag)) {
            doAddnew(request, form, res, req, userIndr);
            setRedirectPage("addNew", userIndr);

        } else if ("add".equals(eventflag)) {
            req.setDealMethod("add");

            res = (DycsgsResEvent) BizDelegate.delegate(req);
            doAdd(request, res, req, userIndr);
            setRedirectPage("success", userIndr);
        } else if ("update".equals(eventflag)) {
            req.setDealMethod("update");

            res = (DycsgsResEvent) BizDelegate.delegate(req);
            doAdd(request, res, req, userIndr);
            setRedirectPage("success", userIndr);
        } else if ("delete".equals(eventflag)){
        	req.setDealMethod("delete");
            res = (DycsgsResEvent) BizDelegate.delegate(req);
            doAdd(request,res,req,userIndr);
            setRedirectPage("success", userIndr);
        }
        // Always returns null, and results reach the page through the form and the redirect page
        // set above. An eventflag that matches no branch, null included, skips the delegate call
        // and sets no page here.
        return null;


    }

    /**
     * 响应添加按钮
     */
    private void doAddnew(HttpServletRequest request, DycsgsForm form,
                          DycsgsResEvent resEvent, DycsgsReqEvent reqEvent,
                          String userIndr) {
        LogWritter.sysDebug("addnew:start");
        // reqEvent holds the submitted form's pjdm and pjbc, so copying them back keeps both
        // values on the new-entry screen.
        String pjdm = reqEvent.getPjdm();
        form.setPjdm(pjdm);
        String pjbc = reqEvent.getPjbc();
        form.setPjbc(pjbc);


        ArrayList ztList = Dycshelper.getZtList(this.getSession(userIndr));
        form.setZtlist(ztList);
   
        // Makes the next submit of this screen take the add branch of performTask.
        form.setEventflag("add");
        LogWritter.sysDebug("addnew:end");
    }

    /**
     * 响应add、update、delete事件
     */
    private void doAdd(HttpServletRequest request, DycsgsResEvent resEvent,
                       DycsgsReqEvent reqEvent, String userIndr) {

        DycsglForm form = new DycsglForm();
        LogWritter.sysDebug("addnew:start");
        String pjdm = reqEvent.getPjdm();
        form.setPjdm(pjdm);
        String pjbc = reqEvent.getPjbc();
        form.setPjbc(pjbc);
        LogWritter.sysDebug("addnew:end");
    }

    /**
     * 响应edit事件
     */
    private void doEdit(HttpServletRequest request, DycsgsForm form,
                        DycsgsResEvent resEvent, DycsgsReqEvent reqEvent,
                        String userIndr) {
        LogWritter.sysDebug("edit:start");
        // resEvent comes from the edit delegate call in performTask and must not be null here.
        // Every field except zihao and qita is replaced with the returned value.
        form.setPjbc(resEvent.getPjbc());
        form.setPjdm(resEvent.getPjdm());
        form.setXmdm(resEvent.getXmdm());
        form.setZdnr(resEvent.getZdnr());
        form.setHzb(resEvent.getHzb());
        form.setZzb(resEvent.getZzb());
        form.setZtbh(resEvent.getZtbh());
        form.setDqfs(resEvent.getDqfs());
        form.setDyhs(resEvent.getDyhs());
        form.setMhzfs(resEvent.getMhzfs());
        form.setMhgd(resEvent.getMhgd());
        form.setDybz(resEvent.getDybz());
        form.setDynr(resEvent.getDynr());
        form.setXssx(resEvent.getXssx());
        form.setHgd(resEvent.getHgd());

        // Sends the next submit to the update branch, so the edited values go out with the update
        // deal method.
        form.setEventflag("update");
        ArrayList ztList = Dycshelper.getZtList(this.getSession(userIndr));
        form.setZtlist(ztList);

        LogWritter.sysDebug("edit:end");
    }
}
