/*
 * A JSP tag that, when its end tag is processed, collects workflow identifiers from the request
 * and writes them back into the page as hidden inputs named SYS plus the parameter name. After
 * those it writes a visible table with an opinion textarea and an approval select. Plain
 * parameters win; the SYS-prefixed fields posted back by a page rendered with this tag fill any
 * gaps. When lcslh is known, the tag calls the WfSourceBLH handler with dealMethod getLcxx through
 * BizDelegate, and the response supplies the remaining values and the flags that show or hide each
 * row. Every value written into markup passes through escapeHtml.
 */
package gov.velnevia.taxweb.workflow.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxweb.workflow.helper.WFlrrwxxHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class WfSourceTag extends TagSupport {
  /**
   * Handler name passed to every BaseRequestEvent this tag builds; it is static and not final, so
   * all instances share it.
   */
  private static String WfSourceBLHName = "WfSourceBLH";
  private static final String channel_type = "CHANEL_WEB";
  /**
   * Only the exact string "true" shows the hidden inputs; any other value, including the default
   * empty string, wraps them in a display:none div.
   */
  private String debug = "";
  public WfSourceTag() {

  }
  //end_tag
  public int doEndTag() throws JspException {
    // Builds the whole fragment in one buffer and prints it once at the end, so nothing is written
    // to the page until every value is resolved.
    StringBuffer sb = new StringBuffer();
    HttpServletRequest request = (HttpServletRequest)pageContext.getRequest(); //得到Request
    //获取参数
    String lcslh = "",hdslid = "",wfprodefid = "",hdid = "",parentType = "",PackID = "";
    lcslh = StringUtils.stringTrim(request.getParameter("lcslh"));
    hdslid = StringUtils.stringTrim(request.getParameter("hdslid"));
    parentType = StringUtils.stringTrim(request.getParameter("parentType"));
    PackID = StringUtils.stringTrim(request.getParameter("packID"));
    // Ljid and PackID have no SYS fallback here, so they come only from the plain parameter or the
    // backend response.
    String Ljid = StringUtils.stringTrim(request.getParameter("ljid"));
    try{
      // Fallback applies only when the trimmed plain parameter is empty; for example, a form that
      // posts SYSlcslh=123 without lcslh yields lcslh "123". The fallback value itself is not
      // trimmed.
      if(lcslh.length() < 1 && request.getParameter("SYSlcslh") != null){
          lcslh = request.getParameter("SYSlcslh").toString();
      }
    }catch(Exception ex){
      BizLogWF.bizError("构造工作流标签，获取流程实例号参数！",ex);
    }

    BizLogWF.bizDebug("WfSourceTag,获取参数lcslh=" + lcslh);
    try{
       // The fallback reads SYShdslh, the same name as the hidden field written below, not
       // SYShdslid.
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
    //获取相关数据
    String zsbj = "", yjlbj = "", zfbj = "", wtbj = "", strLcxgsj = "", strKzsx = "", yj = "", pzbj = "";
    // Without lcslh no lookup runs, so every derived value stays empty; the approval row then
    // stays hidden and the opinion row stays visible.
    if (!lcslh.equals("")) {
      String strDealMethod = "getLcxx";
      //构造负责调用BLH的内存映像对象
       HttpSession session = request.getSession(false);
       String sessionID = (String) session.getAttribute("sessionid");
       Map basicInfo = (Map)session.getAttribute("czrydmInfo");
       Map czryinfo = (Map)basicInfo.get("czrydmInfo");
       String userID = (String)czryinfo.get("czrydm");
       // The event names the handler, the channel and the session; setDealMethod picks getLcxx and
       // the map carries the lookup keys.
       BaseRequestEvent req = new BaseRequestEvent(WfSourceBLHName, channel_type, sessionID);
       req.setDealMethod(strDealMethod); //设置方法名
       HashMap WhMap = new HashMap();
       WhMap.put("lcslh", lcslh);  //流程实例号
       WhMap.put("hdslh", hdslid);
       WhMap.put("PackID", PackID);
       WhMap.put("Ljid", Ljid);
       WhMap.put("userID", userID);
       req.setReqMapParam(WhMap);
       ResponseEvent res = BizDelegate.delegate(req); //函数调用
       if (res != null) {
         // Only repCode "0" counts as success; on any other code, Ljid, PackID and hdslid keep
         // their request values and every other value stays empty.
         if (res.getRepCode().equals("0")) { //调用成功时，
           //取得返回值
          java.util.HashMap resMap = (java.util.HashMap)res.getRespMapParam();
          // The response values replace the request-derived Ljid, PackID and hdslid, so the hidden
          // fields carry what the backend returned.
          Ljid = StringUtils.stringTrim((String)resMap.get("LjID"));
          PackID = StringUtils.stringTrim((String)resMap.get("PackID"));
          yj = StringUtils.stringTrim((String)resMap.get("yj"));
          pzbj = StringUtils.stringTrim((String)resMap.get("pzbj"));
          wfprodefid = StringUtils.stringTrim((String)resMap.get("wfprodefid"));
          hdid  = StringUtils.stringTrim((String)resMap.get("hdid"));
          hdslid = StringUtils.stringTrim((String)resMap.get("hdslid"));

          java.util.HashMap lcxgsjMap = (java.util.HashMap)resMap.get("lcxgsjMap"); //与流程相关的数据
          // Both maps are flattened by WFlrrwxxHelper.MapToString for SYSlcxgs and SYSkzsx;
          // kzsxMap also supplies the four flags zsbj, yjlbj, zfbj and wtbj.
          strLcxgsj = WFlrrwxxHelper.MapToString(lcxgsjMap);
          java.util.HashMap kzsxMap = (java.util.HashMap)resMap.get("kzsxMap");//活动实例相关数据
          strKzsx = WFlrrwxxHelper.MapToString(kzsxMap);
          zsbj = StringUtils.stringTrim((String)kzsxMap.get("zsbj"));
          yjlbj = StringUtils.stringTrim((String)kzsxMap.get("yjlbj"));
          zfbj = StringUtils.stringTrim((String)kzsxMap.get("zfbj"));
          wtbj = StringUtils.stringTrim((String)kzsxMap.get("wtbj"));
         }
       }else{
         BizLogWF.bizError("WfSourceTag,没有获取流程信息！");
       }
    }
    BizLogWF.bizError("WfSourceTag,获取相关信息，zsbj="+zsbj+",pzbj="+ pzbj );

    if(!debug.equals("true")){
      sb.append("<div style='display:none'>");
    }
    //以SYS+参数名给隐藏域命名，取值方式为：request.getParameter("SYSlcslh")，
    //而getParameter("lcslh")中的lcslh参数被作为表单的值使用
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSwfprodefid" + "'" + " value='" + escapeHtml(wfprodefid) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSlcslh" + "'" + " value='" + escapeHtml(lcslh) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYShdid" + "'" + " value='" + escapeHtml(hdid) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYShdslh" + "'" + " value='" + escapeHtml(hdslid) + "'" + " />");
    // SYSdealMethod is always written empty, so the page must fill it before submitting.
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSdealMethod" + "' value='' />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSzsbj" + "'" + " value='" + escapeHtml(zsbj) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSyjlbj" + "'" + " value='" + escapeHtml(yjlbj) + "'" + " />");

    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSzfbj" + "'" + " value='" + escapeHtml(zfbj) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSwtbj" + "'" + " value='" + escapeHtml(wtbj) + "'" + " />");

    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSljid" + "'" + " value='" + escapeHtml(Ljid) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSpackID" + "'" + " value='" + escapeHtml(PackID) + "'" + " />");

    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSlcxgs" + "'" + " value='" + escapeHtml(strLcxgsj) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSkzsx" + "'" + " value='" + escapeHtml(strKzsx) + "'" + " />");
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSparentType" + "'" + " value='" + escapeHtml(parentType) + "'" + " />");
    sb.append("<select name='" + "actExtendAttributes_select" + "' />");
    // SYSactExtendAttributes is also always written empty.
    sb.append("<input ID=\"oEditUnit\" " + "name='" + "SYSactExtendAttributes" + "' value='" + "" + "' />");

    sb.append("<input name='SYSShowMessage' value='1' />");
    if(!debug.equals("true")){
        sb.append("</div>");
    }

    sb.append("<div>");
    sb.append("<table align=\"center\" width=\"90%\" border=\"0\" align=\"center\" cellpadding=\"2\" cellspacing=\"1\" class=\"cssTable\">");
    // The opinion row is hidden only when yjlbj is exactly "0"; an empty yjlbj keeps it visible.
    if(yjlbj.equals("0")){
       sb.append("  <tr style='display:none'>");
    }else{
       sb.append("  <tr>");
    }
    sb.append("   <td width=\"10%\" class=\"cssTableHead\">处理意见</td>");
    sb.append("    <td class=\"cssTableGrid\">");
    sb.append("<textarea ID=\"oEditUnit\" name=\"SYSspyj\" cols=\"60%\" rows=\"3\" style=\"width:100%\">");
    sb.append(escapeHtml(yj));
    sb.append("</textarea>");
    sb.append("\t   </td>");
    sb.append("  </tr>");
    //根据zsbj决定是否显示审批结果
    if (zsbj.equals("1") || zsbj.equals("2")) {
      sb.append("  <tr>");
    }else{
      sb.append("  <tr style='display:none'>");
    }
    sb.append("\t    <td width=\"10%\" class=\"cssTableHead\">审批结果</td>");
    sb.append(" <td class=\"cssTableGrid\">");
    if (zsbj.equals("1") || zsbj.equals("2")) {
      sb.append("<select ID=\"oEditUnit\" name=\"SYSspjg\" >");
    }else{
      sb.append("<select ID=\"oEditUnit\" name=\"SYSspjg\" style='display:none' >");
    }
    sb.append("\t<option value=\"\">请选择</option>");
     // pzbj "1" preselects 同意 (value 1), and pzbj "2" preselects 不同意, whose submitted value is 0.
     // Any other pzbj leaves the empty 请选择 option selected.
     if(pzbj.equals("1")){
    sb.append("\t<option value=\"1\" selected>同意</option>");
     }else{
    sb.append("\t<option value=\"1\">同意</option>");
     }
     if(pzbj.equals("2")){
    sb.append("\t<option value=\"0\" selected>不同意</option>");
     }else{
    sb.append("\t<option value=\"0\">不同意</option>");
     }
    sb.append("\t</select>");
    sb.append("\t</td>");
    sb.append("\t</tr>");
    sb.append("\t</table>");
    sb.append("</div>");

    //输出工作流标签
    try{
       // A write failure is logged but not rethrown, and EVAL_PAGE lets the rest of the page
       // render.
       pageContext.getOut().print(sb.toString());
    }catch(java.io.IOException ioe){
      BizLogWF.bizError("生成工作流标签失败，WfToolBarTag标签！", ioe);
    }
    return EVAL_PAGE;
  }

  //对输出到页面的值做HTML转义
  private static String escapeHtml(String value) {
    // Returns null for null input; otherwise it replaces & < > " and ' with entities in a single
    // pass, so "a'b<" becomes "a&#39;b&lt;". Values cannot close the single-quoted attributes or
    // the textarea.
    if (value == null) {
      return null;
    }
    // Capacity starts at the input length; the buffer grows when entities lengthen the text.
    StringBuffer out = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&#39;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  public String getDebug() {
    return debug;
  }
  /**
   * Called by the JSP container with the tag's debug attribute before doEndTag runs.
   */
  public void setDebug(String debug) {
    this.debug = debug;
  }
}
