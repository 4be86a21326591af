/*
 * Looks up the details of one workflow activity. performTask puts the form's lcslh and hdslh into
 * a map and passes it to doWebDelegate with the handler WorkFlowGraphBLH and the method
 * getActivityInfo. doFormFillment copies the trimmed clyj, clry and clsj values from a response
 * event's map back into the same ActivityInfoActionForm. init sets the redirect page key to
 * success.
 */
package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class ActivityInfoAction extends GeneralAction {
  private String BLHName = "WorkFlowGraphBLH";
  
  public ActivityInfoAction() {
    super();
  }

  protected void beforeRedirect(String userIndr) throws Exception {

  }

  protected void doFormFillment(ActionForm paramForm,
      ResponseEvent resEvn, String userIndr) throws Exception {

    // With no response event the form is left as it was.
    if (resEvn!=null){
      // Each value is cast to String, so the response map must hold strings or null under these
      // keys before they are trimmed and stored.
      String clyj = StringUtils.stringTrim((String)resEvn.getRespMapParam().get("clyj"));
      String clry = StringUtils.stringTrim((String)resEvn.getRespMapParam().get("clry"));
      String clsj = StringUtils.stringTrim((String)resEvn.getRespMapParam().get("clsj"));
      ActivityInfoActionForm form = (ActivityInfoActionForm)paramForm;
      form.setClyj(clyj);
      form.setClry(clry);
      form.setClsj(clsj);
    }
  }

  protected void init(String userIndr) throws Exception {
    String targetPage = ("success");
    setRedirectPage(targetPage,userIndr);
  }

  protected ResponseEvent performTask(ActionForm paramForm,
      HttpServletRequest request, HttpServletResponse response, String userIndr)
      throws Exception {
    ActivityInfoActionForm form = (ActivityInfoActionForm)paramForm;
    String hdslh = form.getHdslh();
    String lcslh = form.getLcslh();
    
    
    HashMap WhMap=new HashMap();
    ResponseEvent baseresevent = null;
    WhMap.put("lcslh", lcslh);
    WhMap.put("hdslh", hdslh);
    String dealMethod = "getActivityInfo";
       
    baseresevent= doWebDelegate(userIndr,this.BLHName,dealMethod, WhMap);
    
    return baseresevent;
  }

}
