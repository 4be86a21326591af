/*
 * Fills a workflow-maintenance form with dropdown options fetched from the "WFywlcwhBLH" business
 * handler, choosing the work by the form's handle code. For "queryywlc" it turns one pair of
 * parallel code and name lists into label/value beans. For "querygzl" it builds two such lists and
 * then makes one more handler call per package row. Each delegate call replaces the event that
 * performTask returns, so the caller gets the last response. An unknown handle code makes no call
 * and returns null.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

public class WFywlcwhAction extends GeneralAction
{
  /**
   * Handler name passed as the second argument of every doWebDelegate call in performTask.
   */
  private String BLH = "WFywlcwhBLH";
  private String channelType = "WEB";

  protected void beforeRedirect(String userIndr) throws Exception{}

  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                String userIder) { }

  protected void init(String userIndr) throws Exception
  {
    // A completed request forwards to the page mapped as "success".
    setRedirectPage("success", userIndr);
  }

  protected ResponseEvent performTask(ActionForm actionform,HttpServletRequest request,HttpServletResponse respnonse,String userIndr) throws Exception
  {
    HttpSession session =request.getSession(false);
    Map basicInfo = (Map) session.getAttribute("czrydmInfo");
    Map czryinfo = (Map) basicInfo.get("czrydmInfo");
    String userID =this.getCurSwrydm(userIndr);
    String sessionID = this.getEJBSessionId(userIndr);
    String swjgdm =this.getCurSwjgdm(userIndr);
    ResponseEvent baseresevent=null;
    WFywlcwhForm form = (WFywlcwhForm)actionform;
     // Must be non-null, because it is compared with equals before any other check.
     String dealMethod=form.getHandleCode();
    HashMap map = new HashMap();
    if(dealMethod.equals("queryywlc"))
    {
      dealMethod="queryywlc";
      // The request map is still empty here, so this query sends the handler no parameters.
      baseresevent = doWebDelegate(sessionID, BLH, dealMethod, map);
      HashMap ywlcjh = (HashMap)baseresevent.getRespMapParam().get("ywlcjh");
      ArrayList ywlcdm = (ArrayList) ywlcjh.get("ywlc");
      ArrayList ywlcmc = (ArrayList) ywlcjh.get("mc");
      ArrayList ywlclb = new ArrayList();
      LabelValueBean lvb = null;
      // Codes and names are index-aligned: entry i of "mc" labels entry i of "ywlc". The name list
      // needs at least as many entries as the code list, or get(i) throws. For example, codes [A,
      // B] with names [X, Y] give the beans X→A and Y→B.
      for (int i=0; i <ywlcdm.size();i++)
      {
        lvb = new LabelValueBean((String)ywlcmc.get(i), (String)ywlcdm.get(i));
        ywlclb.add(lvb);
      }
      form.setYwlclb(ywlclb);
    }
    if(dealMethod.equals("querygzl"))
    {
      dealMethod="querygzl";
      baseresevent = doWebDelegate(sessionID, BLH, dealMethod, map);
      // The response nests both lists under "date". "gzljh" holds gzldm and gzlmc, and "jsjh"
      // holds jsdm and jsmc, each pair index-aligned like the loop above.
      HashMap date =   (HashMap)baseresevent.getRespMapParam().get("date");

      HashMap gzljh = (HashMap)date.get("gzljh");
      HashMap jsjh = (HashMap)date.get("jsjh");
      ArrayList gzldm = (ArrayList) gzljh.get("gzldm");
      ArrayList gzlmc = (ArrayList) gzljh.get("gzlmc");
      ArrayList gzllb = new ArrayList();
      LabelValueBean lvb = null;
      for (int i=0; i <gzldm.size();i++)
      {
       lvb = new LabelValueBean((String)gzlmc.get(i), (String)gzldm.get(i));
       gzllb.add(lvb);
      }
      form.setGzllb(gzllb);

      ArrayList jsdm = (ArrayList) jsjh.get("jsdm");
      ArrayList jsmc = (ArrayList) jsjh.get("jsmc");
      ArrayList jslb = new ArrayList();
      LabelValueBean lvb1 = null;
      for (int i=0; i <jsdm.size();i++)
      {
        lvb1 = new LabelValueBean((String)jsmc.get(i), (String)jsdm.get(i));
        jslb.add(lvb1);
      }
      form.setJslb(jslb);

      // This call replaces the querygzl response, so after it only the lists already copied into
      // the form keep that data.
      baseresevent = doWebDelegate(sessionID, BLH, "tbgzlbList", map);
      ArrayList tbgzlbList =  (ArrayList)baseresevent.getRespMapParam().get("gzlblist");
      if(tbgzlbList!=null)
      {
        for(int i=0;i<tbgzlbList.size();i++)
        {
          HashMap pkgmap= (HashMap) tbgzlbList.get(i);
          String packageid= String.valueOf(pkgmap.get("PID"));
          // The same map is reused on every call, so each pass overwrites "packageid".
          // String.valueOf turns a missing PID into the text "null".
          map.put("packageid",packageid);
          baseresevent = doWebDelegate(sessionID, BLH, "tbgzlhdxx", map);
        }
      }
    }
    return baseresevent;
  }
}
