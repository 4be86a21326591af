/*
 * A JSP tag that renders the workflow buttons save, submit, send back, delete and view flow, each
 * calling the page's fn_gzl_goDeal with an action name. It reads lcslh, hdslid, parentType and
 * packID with the same SYS-prefixed fallbacks that WfSourceTag writes. When lcslh is known, it
 * calls WfSourceBLH with getLcxx_kzsx to get isfirsthdid and the zfbj flag. Whether each button is
 * enabled or visible depends on parentType, lcslh, isfirsthdid and zfbj, and csstype picks the CSS
 * class for all the buttons.
 */
package gov.velnevia.taxweb.workflow.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogWF;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class WfToolBarTag extends TagSupport {
  private static String WfSourceBLHName = "WfSourceBLH";
  private static final String channel_type = "CHANEL_WEB";
  /**
   * "1" selects the toolbarBtn class; any other value, including the default empty string, selects
   * button.
   */
  private String csstype = "";
  public WfToolBarTag() {

  }

  /**
   * Every button is always written, even when hidden or disabled, so each btnwf_ name is present
   * in the page.
   */
  public int doEndTag() throws JspException {
    StringBuffer sb = new StringBuffer();
    //根据csstype确定按钮样式
    String cssname = "";
    if(csstype.equals("1"))
        cssname = "toolbarBtn";
    else
        cssname = "button";
    //获取参数
    HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
    String lcslh = "",hdslid = "",isfirsthdid = "",taskstate = "",parentType = "",PackID = "";
    lcslh = StringUtils.stringTrim(request.getParameter("lcslh"));
    hdslid = StringUtils.stringTrim(request.getParameter("hdslid"));
    parentType = StringUtils.stringTrim(request.getParameter("parentType"));
    PackID = StringUtils.stringTrim(request.getParameter("packID"));
    try{
      // The SYS fallback is used only when the trimmed plain parameter is empty.
      if(lcslh.length() < 1 && request.getParameter("SYSlcslh") != null){
          lcslh = request.getParameter("SYSlcslh").toString();
      }
    }catch(Exception ex){
      BizLogWF.bizError("构造工作流标签，获取流程实例号参数！",ex);
    }
    try{
      if(hdslid.length() < 1 && request.getParameter("SYShdslh") != null){
          hdslid = request.getParameter("SYShdslh").toString();
       }
    }catch(Exception ex){
      BizLogWF.bizError("构造工作流标签，获取活动实例号参数！",ex);
    }
    try{
       if(parentType.length() < 1 && request.getParameter("SYSparentType") != null){
           parentType = request.getParameter("SYSparentType").toString();
       }
    }catch(Exception ex){
      BizLogWF.bizError("构造工作流标签，获取操作类型参数！",ex);
    }


    //如果流程实例号有效，则获取活动的属性，即isfirsthdid,zfbj,taskstate

   String zfbj = "";
    // Without lcslh, isfirsthdid and zfbj stay empty; send back then depends only on parentType,
    // and delete stays disabled.
    if(!lcslh.equals("")){
        String strDealMethod = "getLcxx_kzsx";
        //构造BLH的参数   //获取session，userID
        HttpSession session = request.getSession(false);
        String sessionID = (String)session.getAttribute("sessionid");
        Map basicInfo = (Map)session.getAttribute("czrydmInfo");
        Map czryinfo = (Map)basicInfo.get("czrydmInfo");
        String userID = (String)czryinfo.get("czrydm");
        //构造负责调用BLH的内存映像对象
        BaseRequestEvent req = new BaseRequestEvent(WfSourceBLHName, channel_type, sessionID);
        req.setDealMethod(strDealMethod); //设置方法名
        HashMap WhMap = new HashMap();
        WhMap.put("lcslh", lcslh);  //流程实例号
        WhMap.put("hdslh", hdslid);
        WhMap.put("userID", userID);
        WhMap.put("PackID", PackID);
        req.setReqMapParam(WhMap);
        ResponseEvent res = BizDelegate.delegate(req); //函数调用
        if(res != null){
            // Only repCode "0" is read as success; the response must then hold a kzsxMap.
            if(res.getRepCode().equals("0")){
                //取得返回值
                java.util.HashMap resMap = (java.util.HashMap)res.getRespMapParam();
                java.util.HashMap kzsxMap = (java.util.HashMap)resMap.get("kzsxMap"); //活动实例相关数据
                isfirsthdid = StringUtils.stringTrim((String)resMap.get("isfirsthdid"));
                zfbj = StringUtils.stringTrim((String)kzsxMap.get("zfbj"));
                taskstate = StringUtils.stringTrim((String)kzsxMap.get("taskstate"));
             }
        }else{

          BizLogWF.bizError("WfToolBarTag,没有获取流程信息！");
        }
    }
    //根据属性值，以及流程实例号参数是否空，判断按钮是否有效
    String buttononlyread = " disabled=true ";
    // Save is enabled for parentType "", "1" or "2" and disabled for any other value.
    if(parentType.equals("2") || parentType.equals("") || parentType.equals("1")){
      sb.append("<input type=\"button\" class=\"" + cssname + "\" value=\"保存(S)\" accesskey='s' name='btnwf_save' onClick=\"javascript:fn_gzl_goDeal('save')\">");
    }else{
       sb.append("<input " + buttononlyread +  " type=\"button\" class=\"" + cssname + "\" value=\"保存(S)\" accesskey='s' name='btnwf_save' onClick=\"javascript:fn_gzl_goDeal('save')\">");
    }

    String buttonstatus ="";
    String buttondisplay ="";
    // Without lcslh, submit and delete get a disabled attribute and send back is hidden.
    if(lcslh.length() < 1 ){
      buttonstatus = " disabled=true ";
      buttondisplay = " style=\"display:none\" ";
    }
    sb.append("&nbsp;");
    // Submit is shown only for parentType "" or "2"; otherwise it is rendered hidden.
    if(parentType.equals("2") || parentType.equals("")){
        sb.append("<input "  + buttonstatus + " type=\"button\" class=\"" + cssname + "\" name='btnwf_submit' value=\"提交(T)\" accesskey='t'" );
        sb.append(" onClick=\"javascript:fn_gzl_goDeal('submitProve')\">");
        sb.append("&nbsp;");
    }else{
        sb.append("<input style=\"display:none\" type=\"button\" name='btnwf_submit' class=\"" + cssname + "\" value=\"提交(T)\" accesskey='t' ");
         sb.append(" onClick=\"javascript:fn_gzl_goDeal('submitProve')\">");
    }

    // Send back needs isfirsthdid other than "1" and parentType "" or "2". For example,
    // isfirsthdid "0" with parentType "2" and lcslh "123" shows it enabled.
    if(!isfirsthdid.equals("1") && (parentType.equals("2") || parentType.equals(""))){
     sb.append("<input " + buttondisplay +  " type=\"button\" class=\"" + cssname + "\" name='btnwf_sendback' value=\"退回\"" );
    sb.append(" onClick=\"javascript:fn_gzl_goDeal('sendback')\">");
    sb.append("&nbsp;");
    }else{
      sb.append("<input type=\"button\" style='display:none' name='btnwf_sendback' class=\"" + cssname + "\" value=\"退回\"" );
    sb.append(" onClick=\"javascript:fn_gzl_goDeal('sendback')\">");
    }
    sb.append("<input type=\"button\" class=\"" + cssname + "\" name='btnwf_delete' value=\"作废(F)\" accesskey='f'");
    // Delete stays disabled unless zfbj is neither "" nor "0" and parentType is "" or "2". For
    // example, zfbj "1", parentType "2" and lcslh "123" append an empty buttonstatus, so the
    // button is enabled.
    if(!zfbj.equals("0") && !zfbj.equals("") && (parentType.equals("2") || parentType.equals(""))){
         sb.append(buttonstatus);
    }else{
        sb.append(buttononlyread);
    }
    sb.append("  onClick=\"javascript:fn_gzl_goDeal('delete')\">");
    sb.append("&nbsp;");
    // View flow has no conditions and is always enabled.
    sb.append("<input type=\"button\" class=\"" + cssname + "\" name='btnwf_viewflow' value=\"查看流程\"" );
    sb.append(" onClick=\"javascript:fn_gzl_goDeal('viewflow')\">");

    if(lcslh.length() < 1 ){
	}
    //输出工作流按钮标签
    try{
       // A write failure is only logged, and the page keeps rendering via EVAL_PAGE.
       pageContext.getOut().print(sb.toString());
    }catch(IOException ioe){
      BizLogWF.bizError("生成工作流标签失败，WfToolBarTag标签！", ioe);
    }
    return EVAL_PAGE;
  }
  public String getCsstype() {
    return csstype;
  }
  /**
   * Called by the JSP container with the tag's csstype attribute before doEndTag runs.
   */
  public void setCsstype(String csstype) {
    this.csstype = csstype;
  }

}
