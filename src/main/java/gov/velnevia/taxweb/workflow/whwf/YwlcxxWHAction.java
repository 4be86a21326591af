/*
 * Loads one business-process record into a form and saves edits back, both through the
 * "WFywlcwhBLH" handler. An empty handle code calls queryxx, which looks up the record named by
 * the "ywlcdm" request parameter and copies its five fields into the form. The code "updateywlcxx"
 * sends the five form fields back and turns the handler's "jg" result into a message on the form.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.WFdmgzlywlcVO;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class YwlcxxWHAction extends GeneralAction
 {
  private String BLHName = "WFywlcwhBLH";

  protected void beforeRedirect(String userIndr) throws Exception
  {
  }

  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                String userIndr) throws Exception
  {
  }

  protected void init(String userIndr) throws Exception
  {
    setRedirectPage("success", userIndr);
  }
  protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr) throws
      Exception
  {
    YwlcxxWHForm form = (YwlcxxWHForm)actionForm;
    ResponseEvent resEvent = null;
    HashMap reqParaMap=new HashMap();
    // Must be non-null; an empty string selects the initial load of the record.
    String dealMethod  = form.getHandleCode();
    if(dealMethod.equals(""))
    {
      resEvent = queryxx( form,request,response,userIndr,dealMethod);
      return resEvent;
    }
    if(dealMethod.equals("updateywlcxx"))
    {
      String ywlcdm= form.getYwlcdm();
      String ywlcmc= form.getYwlcmc();
      String lclxdm = form.getLclxdm();
      String lcxldm = form.getLcxldm();
      String wszldm = form.getWszldm();
      // Map keys match the form property names; for example, "ywlcdm" carries getYwlcdm().
      HashMap map=new HashMap();
      map.put("ywlcdm",ywlcdm);
      map.put("ywlcmc",ywlcmc);
      map.put("lclxdm",lclxdm);
      map.put("lcxldm",lcxldm);
      map.put("wszldm",wszldm);
      ResponseEvent baseresevent = null;
      baseresevent = doWebDelegate(userIndr ,BLHName, dealMethod, map);
      String jg = "";
      // Only the exact text "1" counts as success. Any other value, including a missing key that
      // String.valueOf renders as "null", sets the failure message.
      jg =String.valueOf(baseresevent.getRespMapParam().get("jg"));
      if(jg !=null)
      {
        if(jg.equals("1"))
        {
          form.setErrormsg("更新成功");
        } else
        {
          form.setErrormsg("更新失败");
        }
      }
    }
    // The update path leaves resEvent null, so it returns null rather than the handler's event.
    // Any other handle code also returns null without calling the handler.
    return resEvent ;
  }

  private ResponseEvent queryxx(YwlcxxWHForm ywlcxxwhform,HttpServletRequest request,
                  HttpServletResponse response,String userIndr,String dealMethod) throws Exception
  {
    // The dealMethod passed in is ignored; the lookup always uses this operation name.
    dealMethod ="queryywlcxx";
    String ywlcdm = request.getParameter("ywlcdm");
    ResponseEvent baseresevent = null;
    HashMap reqParaMap = new HashMap();
    reqParaMap.put("ywlcdm",ywlcdm);
    baseresevent = doWebDelegate(userIndr ,BLHName, dealMethod, reqParaMap);
    // The handler must put a non-null VO under "vo", because its getters feed the form directly.
    WFdmgzlywlcVO vo =(WFdmgzlywlcVO)baseresevent.getRespMapParam().get("vo");
    ywlcxxwhform.setYwlcdm(vo.getYwlcdm());
    ywlcxxwhform.setYwlcmc(vo.getYwlcmc());
    ywlcxxwhform.setLclxdm(vo.getLclxdm());
    ywlcxxwhform.setLcxldm(vo.getLcxldm());
    ywlcxxwhform.setWszldm(vo.getWszldm());
    return baseresevent;
  }
}
