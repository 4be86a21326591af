/*
 * Maps demo data between a DemoActionForm and a workflow VO. getWsxxVo builds a WSDemoVO from
 * fixed workflow values plus the form's DemoVO, and WfDoFillFormByVO puts a VO's DemoVO back on
 * the form. WfwebSavedoBizFormFillment copies one field into a map, and WFDoBizperformTask edits
 * the form's DemoVO in place. The DemoVO held by the form is the state these methods share.
 */
package gov.velnevia.taxweb.asuc;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.asuc.ws.DemoVO;
import gov.velnevia.taxevent.asuc.ws.WSDemoVO;
import gov.velnevia.taxevent.workflow.comm.WSxxVO;
import gov.velnevia.taxweb.workflow.comm.WFRwlrxxxxBaseAction;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class DemoAction extends WFRwlrxxxxBaseAction {

  protected ResponseEvent WFwebInitBizNewperformTask(ActionForm actionForm,
                                                     HttpServletRequest request,
                                                     HttpServletResponse response,
                                                     String userIndr) throws Exception {
    // Nothing is built here, so callers get no response event from this method.
    return null;
  }

  protected void WfDoFillFormByVO(ActionForm actionForm, WSxxVO wsxxVO, String userIndr) throws
      Exception {
    // Both casts throw ClassCastException if the arguments are not the demo form and WSDemoVO
    // types.
    DemoActionForm form = (DemoActionForm) actionForm;
    WSDemoVO wsxxvo = (WSDemoVO)wsxxVO;
       //获得主界面VO并填充到表单
       DemoVO myVO = (DemoVO)wsxxvo.getDemovo();
       // The form keeps the object the VO returns, not a copy, so later edits through the form
       // change that object.
       form.setDemovo(wsxxvo.getDemovo());
  }

  protected void WfwebInitNewBizdoFormFillment(ActionForm actionForm,
                                               ResponseEvent resEvn, String userIndr) throws Exception {
  }

  protected gov.velnevia.taxevent.workflow.comm.WSxxVO getWsxxVo(ActionForm actionForm,
                                                             HttpServletRequest request,
                                                             HttpServletResponse response,
                                                             String userIndr) throws Exception {
    DemoActionForm form = (DemoActionForm) actionForm;
    WSDemoVO vo = new WSDemoVO();
    //工作流相关信息填充
    vo.setNsrbm("320200003004007");
    vo.setSwglm("320200003004007");
    vo.setNsrmc("示范单位");
    vo.setBh("1111");
    vo.setZtms("主题描述...");
    //form vo 转换
    DemoVO myVO = form.getDemovo();

    // Only the DemoVO comes from the form.
    vo.setDemovo(myVO);
    return vo;
  }

  protected void WfwebSavedoBizFormFillment(ActionForm actionForm,
                                            HashMap LcxgsjMap, HashMap KzsxMap) throws Exception {
    DemoActionForm form = (DemoActionForm) actionForm;
    // Stores the DemoVO's je value under the key "je"; KzsxMap is not touched. If the form's
    // DemoVO has been set to null, this throws NullPointerException.
    LcxgsjMap.put("je", form.getDemovo().getJe());
  }

  protected ResponseEvent WFDoBizperformTask(ActionForm actionForm,
                                             HttpServletRequest request,
                                             HttpServletResponse response,
                                             String userIndr) throws Exception {
    LogWritter.sysDebug("进行业务调用！");
    DemoActionForm form = (DemoActionForm) actionForm;
    DemoVO myVO = form.getDemovo();
    // Overwrites mc with a fixed value on the form's own DemoVO, so the change is visible through
    // the form right away.
    myVO.setMc("aaaaaa");
    form.setDemovo(myVO);
    return null;
  }
}
