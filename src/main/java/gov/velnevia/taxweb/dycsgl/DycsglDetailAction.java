/*
 * Struts action behind the edit and create screens for DycsglForm records. performTask copies six
 * form fields into a DycsglReqEvent and branches on eventflag. "edit" loads a record and fills the
 * form through doEdit, "addNew" clears the form through doAddNew, and "add" and "update" save the
 * data. doEdit and doAddNew set the next flag, "update" or "add", so the following submit of the
 * screen reaches the matching save branch.
 */
package gov.velnevia.taxweb.dycsgl;

import com.ctp.core.bizdelegate.BizDelegate;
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

public class DycsglDetailAction extends GeneralAction
{
    public DycsglDetailAction()
    {
    }

    String channel_type = "CHANEL_WEB";

    protected void beforeRedirect(String userIndr) throws Exception
    {

    }
    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                  String userIndr) throws Exception
    {
    }

    protected void init(String userIndr) throws Exception
    {
        String targetPage = "success";
        // Default target page for this action.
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
        req.setPjmc(form.getPjmc());
        req.setPjdm(form.getPjdm());
        req.setPjbc(form.getPjbc());
        req.setPjkd(form.getPjkd());
        req.setPjcd(form.getPjcd());


        String eventflag = (String) form.getEventflag();
        LogWritter.sysDebug("eventflag:" + eventflag);
        // There is no default flag here: null or an unknown value sends no request and sets no
        // redirect page.
        if ("edit".equals(eventflag)) {   //修改
            req.setDealMethod("edit");
            res= (DycsglResEvent) BizDelegate.delegate(req);
            // Must run after the "edit" call, because doEdit reads the record's fields from that
            // response.
            doEdit(request, form, res, req, userIndr);
            setRedirectPage("edit", userIndr);
        } else if ("addNew".equals(eventflag)) {   //新增
            // No backend call is made here; res is still null, and doAddNew does not read it.
            doAddNew(request, form, res, req, userIndr);
            setRedirectPage("addNew", userIndr);
        } else if ("add".equals(eventflag)) {
            req.setDealMethod("add");
            res= (DycsglResEvent) BizDelegate.delegate(req);
            setRedirectPage("addsuccess", userIndr);
        } else if ("update".equals(eventflag)) {
            req.setDealMethod("update");
            res= (DycsglResEvent) BizDelegate.delegate(req);
            setRedirectPage("updatesuccess", userIndr);
        }

        // Returns null in every branch, so the results of add and update are not passed on; only
        // the redirect page tells the outcome.
        return null;
    }



    private void doAddNew(HttpServletRequest request,
                             DycsglForm form,
                             DycsglResEvent resEvent,
                             DycsglReqEvent reqEvent,
                             String userIndr) {
  LogWritter.sysDebug("addNew:start");
  // This list gets no "请选择" placeholder, unlike the one on the list page.
  ArrayList mkflList=Dycshelper.getMkflList(getSession(userIndr));
  form.setMkflList(mkflList);

  form.setPjdm("");
  form.setPjbc("");
  form.setPjmc("");
  // The numeric fields reset to 0, because a long field cannot be blank.
  form.setPjkd(0);
  form.setPjcd(0);
  // Setting "add" means the next submit of this form takes the add branch of performTask.
  form.setEventflag("add");
  LogWritter.sysDebug("addNew:end");
}

    private void doEdit(HttpServletRequest request,
                             DycsglForm form,
                             DycsglResEvent resEvent,
                             DycsglReqEvent reqEvent,
                             String userIndr) {

  LogWritter.sysDebug("edit:start");
  // Copies each of the record's fields from the edit response into the form, so resEvent must not
  // be null.
  String mkfldm = resEvent.getMkfldm();
  form.setMkfldm(mkfldm);
  String pjdm = resEvent.getPjdm();
  form.setPjdm(pjdm);
  String pjbc = resEvent.getPjbc();
  form.setPjbc(pjbc);
  String pjmc = resEvent.getPjmc();
  form.setPjmc(pjmc);
  long pjkd = resEvent.getPjkd();
  form.setPjkd(pjkd);
  long pjcd = resEvent.getPjcd();
  form.setPjcd(pjcd);
  // Setting "update" routes the next submit of this form to the update branch.
  form.setEventflag("update");

  //载入模块分类列表
  ArrayList mkflList=Dycshelper.getMkflList(getSession(userIndr));
  form.setMkflList(mkflList);

  LogWritter.sysDebug("edit:end");
}

}
