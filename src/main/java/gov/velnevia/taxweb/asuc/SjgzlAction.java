/*
 * Struts action for the data-sharing page that branches on the form's trimmed optionflage. "start"
 * trims four form fields, sends them in a map to "SjgzlBLH" through doWebDelegate, and writes the
 * returned "lcslid" into the form. "p1" and "p2" only choose a redirect page. init selects the
 * "init" page.
 */
package gov.velnevia.taxweb.asuc;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 *
 * <p>Description:数据共享主Action </p>
 *
 */


public class SjgzlAction extends GeneralAction {
  public SjgzlAction() {
  }

  protected void beforeRedirect(String userIndr) throws Exception {
  }

  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                String userIndr) throws Exception {
  }

  protected void init(String userIndr) throws
      Exception {
      // Sets the default target page to "init".
      String targetPage = "init";
      setRedirectPage(targetPage, userIndr);
  }

  protected ResponseEvent performTask(ActionForm actionForm,
                                      HttpServletRequest request,
                                      HttpServletResponse response,
                                      String userIndr) throws Exception {
    SjgzlActionForm form = (SjgzlActionForm) actionForm;
    //目标BLH
    String BLHName = "SjgzlBLH";

    HashMap WhMap = new HashMap();
    //操作类型
    String strDealMethod = form.getOptionflage();

    // Trimmed before any branch runs, although only "start" uses these values.
    String flcslh =  StringUtils.stringTrim(form.getFlcslh());
    String fhdid =  StringUtils.stringTrim(form.getFhdid());
    String fsjxh =  StringUtils.stringTrim(form.getFsjxh());
    String clyj =  StringUtils.stringTrim(form.getClyj());

    ResponseEvent baseresevent = null;
    // Trimming first means a flag sent as " start " still matches.
    strDealMethod = StringUtils.stringTrim(strDealMethod);
    if ("start".equals(strDealMethod)) {
      WhMap.put("flcslh", flcslh);
      WhMap.put("fhdid", fhdid);
      WhMap.put("fsjxh", fsjxh);
      WhMap.put("clyj", clyj);
      // The method name sent to the backend is the flag itself, "start".
      baseresevent = doWebDelegate(userIndr, BLHName, strDealMethod,WhMap);
      // The result is read under the key "lcslid" and stored as the form's lcslh. The cast throws
      // ClassCastException if that entry is not a String.
      String lcslh = StringUtils.stringTrim((String)baseresevent.getRespMapParam().get("lcslid"));
      form.setLcslh(lcslh);
    }
    else if ("p1".equals(strDealMethod)) {
         String targetPage = "p1";
         setRedirectPage(targetPage, userIndr);
    }
    else if ("p2".equals(strDealMethod)) {
         String targetPage = "p2";
         setRedirectPage(targetPage, userIndr);
    }
     // Returns the delegate result only for "start"; "p1", "p2" and any other flag return null.
     return baseresevent;
  }
}
