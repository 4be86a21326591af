/*
 * Struts action for showing one DycsglForm record. performTask sends only pjbc and pjdm to
 * "DycsglBLH" with the method "show" and always redirects to the "show" page. doFormFillment then
 * fills the form with Dycshelper's module and topic lists and the two lists from the response,
 * without the placeholder entry the list page adds.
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

public class DycsgsAction extends GeneralAction {
  public DycsgsAction() {
  }
  protected void beforeRedirect(String userIndr) throws Exception
  {

  }
  /**
   * Passed as the channel on the request this action builds.
   */
  String channel_type="CHANEL_WEB";

  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                String userIndr) throws Exception {
    LogWritter.sysDebug("do fillment:begin");
    DycsglForm form = (DycsglForm) actionForm;
    DycsglResEvent resEvent = (DycsglResEvent) resEvn;
    ArrayList mkflList=Dycshelper.getMkflList(getSession(userIndr));
    form.setMkflList(mkflList);

    ArrayList ztList=Dycshelper.getZtList(getSession(userIndr));
    form.setZtlist(ztList);

    // Reads both lists from resEvn, which here is the "show" response returned by performTask.
    ArrayList ary = resEvent.getDycslist();
    ArrayList dygs= resEvent.getDygslist();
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
                                      String userIndr) throws Exception {
    DycsglResEvent res=null;

    DycsglForm form = (DycsglForm) actionForm;

    DycsglReqEvent req=new DycsglReqEvent( "DycsglBLH",
                                         channel_type,  getEJBSessionId(userIndr));

    // The form's other fields are not sent, so these two values alone select the record.
    req.setPjbc(form.getPjbc());
    req.setPjdm(form.getPjdm());
    req.setDealMethod("show");
    res=(DycsglResEvent) BizDelegate.delegate(req);

    // Reached only when the delegate call returns; an exception from it leaves this method before
    // the redirect is set.
    setRedirectPage("show", userIndr);

    return res;

  }



}
