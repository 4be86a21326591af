/*
 * Shows the details of one log record. performTask sends the record number from the request to the
 * WHrzcxBLH handler with deal method "ck". doFormFillment then copies the returned fields and list
 * into a WHrzcxForm and routes to "success". When no record number is given, no business call is
 * made.
 */
package gov.velnevia.taxweb.rzgl;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.xtgl.rzgl.WHrzglReqEvent;
import gov.velnevia.taxevent.xtgl.rzgl.WHrzglResEvent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class WHrzxxAction extends GeneralAction{

    /* (non-Javadoc)
     * @see com.ctp.web.GeneralAction#beforeRedirect(java.lang.String)
     */
    @Override
    protected void beforeRedirect(String userIndr) throws Exception {

    }

    /* (non-Javadoc)
     * @see com.ctp.web.GeneralAction#doFormFillment(org.apache.struts.action.ActionForm, com.ctp.core.event.ResponseEvent, java.lang.String)
     */
    @Override
    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
            String userIndr) throws Exception {
        // Only a non-null response fills the form and sets the redirect page; for null, the form
        // and redirect are left as they are.
        WHrzglResEvent res = (WHrzglResEvent)resEvn;
        if(res!=null)
        {
          WHrzcxForm form = (WHrzcxForm)actionForm;
          form.setGndm(res.getGndm());
          form.setCZ_GJZ(res.getCZ_GJZ());
          form.setCZDX_MC(res.getCZDX_MC());
          form.setCZLX_MC(res.getCZLX_MC());
          form.setMC(res.getMC());
          form.setMS(res.getMS());
          form.setRZGN_MC(res.getRZGN_MC());
          form.setRZGN_MS(res.getRZGN_MS());
          form.setRzglxxb(res.getSearchList());
          String targetPage = "success";
          this.setRedirectPage(targetPage,userIndr);
      }

    }

    /* (non-Javadoc)
     * @see com.ctp.web.GeneralAction#init(java.lang.String)
     */
    @Override
    protected void init(String userIndr) throws Exception {

    }

    /* (non-Javadoc)
     * @see com.ctp.web.GeneralAction#performTask(org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.lang.String)
     */
    @Override
    protected ResponseEvent performTask(ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response,
            String userIndr) throws Exception {

       // The record number arrives as text in detailsifcheck; a value that is present but not
       // numeric makes Long.parseLong throw NumberFormatException.
       String id = request.getParameter("detailsifcheck");
       if(id!=null)
       {
           WHrzglReqEvent reqEvent = new WHrzglReqEvent("WHrzcxBLH","web",userIndr);
           reqEvent.setDealMethod("ck");
           reqEvent.setRzBh(Long.parseLong(id));
           BizDelegate biz = new BizDelegate(reqEvent);
            ResponseEvent respEvn = biz.delegate();
            WHrzglResEvent res = (WHrzglResEvent)respEvn;
          return res;
       }
        // With no parameter, id is null here, so the returned event is built from two nulls and
        // carries no looked-up record.
        WHrzglResEvent res = new WHrzglResEvent(id,id);
        return res;
    }

}
