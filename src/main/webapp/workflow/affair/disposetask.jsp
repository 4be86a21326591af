<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%!
  /*
   * 一张事务清单：WFcommonBAVO 列表。业务单元的链接就是本流程的业务 Action（ctp.cfg.wsxlxx 的
   * WFWebActionPathName）时经 WFLrrwxxLrAction 打开（由它备齐流程参数和文书号），否则直接打开链接。
   */
  static String baTable(String ctx, java.util.List rows, javax.servlet.http.HttpServletRequest req) {
    String lcdyid = ra(req, "lcdyid");
    String bizPath = "";
    try {
      bizPath = gov.velnevia.taxweb.workflow.comm.WFWebHelper.getBizActionPath(lcdyid);
    } catch (Exception e) { }
    StringBuffer sb = new StringBuffer();
    sb.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"3\"><tr><th>业务单元</th><th>类型</th><th>环节</th>")
      .append("<th>办理人</th><th>办理部门</th><th>录入时间</th><th>审核结果</th><th>子流程</th><th>操作</th></tr>");
    if (rows.isEmpty()) sb.append("<tr><td colspan=\"9\">无</td></tr>");
    for (int i = 0; i < rows.size(); i++) {
      Object r = rows.get(i);
      String lj = s(r, "ywdylj");
      String zlcslh = s(r, "zlcslh");
      String lcslh = s(r, "lcslh").length() > 0 ? s(r, "lcslh") : ra(req, "lcslh");
      sb.append("<tr><td>").append(p(r, "ywdymc")).append("</td><td>").append(p(r, "ywdylxdm"))
        .append("</td><td>").append(p(r, "hdmc")).append("</td><td>").append(p(r, "blrymc"))
        .append("</td><td>").append(p(r, "blbmmc")).append("</td><td>").append(p(r, "lrsj"))
        .append("</td><td>").append(p(r, "shjgbj")).append("</td><td>");
      if (zlcslh.length() > 0) {
        sb.append("<a href=\"").append(h(ctx + "/workflow/workFlowGraphAction.do?proId=" + u(zlcslh)))
          .append("\" target=\"_blank\">").append(h(zlcslh)).append("</a>");
      }
      sb.append("</td><td>");
      if (lj.length() > 0) {
        String url;
        if (bizPath != null && bizPath.length() > 0 && lj.equals(bizPath)) {
          url = ctx + "/workflow/wflrrwxxLrAction.do?parentType=2&lcslh=" + u(lcslh)
              + "&hdslid=" + u(ra(req, "hdslid")) + "&hdid=" + u(s(r, "hdid").length() > 0 ? s(r, "hdid") : ra(req, "hdid"))
              + "&wfprodefid=" + u(lcdyid) + "&packID=" + u(ra(req, "packID")) + "&ljid=" + u(ra(req, "ljid"))
              + "&ywlcdm=" + u(ra(req, "ywlcdm")) + "&ywdylx=" + u(s(r, "ywdylxdm")) + "&rwmc=" + u(s(r, "ywdymc"));
        } else {
          // 其他业务单元作为本环节的分支业务打开：父流程实例号、父环节、业务单元（SjgzlBLH 据此登记 T_GZL_GZLFZGX）
          url = lj.startsWith("/") ? ctx + lj : lj;
          url += (url.indexOf('?') < 0 ? "?" : "&") + "flcslh=" + u(lcslh)
              + "&fhdid=" + u(s(r, "hdid").length() > 0 ? s(r, "hdid") : ra(req, "hdid")) + "&fsjxh=" + u(s(r, "ywdyid"));
        }
        sb.append("<a href=\"").append(h(url)).append("\">办理</a>");
      }
      sb.append(" <input type=\"button\" value=\"办理统计\" onclick=\"wf_yzxx('").append(h(s(r, "ywdyid"))).append("')\"/>");
      sb.append("</td></tr>");
    }
    sb.append("</table>");
    return sb.toString();
  }
  /* 请求属性优先，其次请求参数（与 DisposeTaskAction.getReqAttr 一致） */
  static String ra(javax.servlet.http.HttpServletRequest req, String key) {
    Object o = req.getAttribute(key);
    String v = o instanceof String ? (String) o : null;
    if (v == null || v.trim().length() == 0) v = req.getParameter(key);
    return v == null ? "" : v.trim();
  }
%>
<%
  Object form = request.getAttribute("disposeTaskActionForm");
  // 这些值 DisposeTaskAction 从请求属性/参数读取（不在表单上），页面原样带回；swglm、nsrmc 在下方输入框中
  String[] keep = {"lcslh", "lcdyid", "hdid", "hdslid", "ljid", "packID", "lcxgsj", "ywdyid",
                   "rwxh", "bh", "lcmc", "ywlcdm"};
  java.util.List spyjList = list(pv(form, "spyjList"));
  java.util.List lskzsx = list(pv(form, "lskzsx"));
  java.util.List lslcxgsj = list(pv(form, "lslcxgsj"));
  // 流程相关数据按 key1MMMMvalue1YYYYkey2MMMMvalue2 拼回，推送时由 tuisong_flow 解析
  StringBuffer lcxgsj = new StringBuffer(ra(request, "lcxgsj"));
  if (lcxgsj.length() == 0) {
    for (int i = 0; i < lslcxgsj.size(); i++) {
      if (lcxgsj.length() > 0) lcxgsj.append("YYYY");
      lcxgsj.append(s(lslcxgsj.get(i), "value")).append("MMMM").append(s(lslcxgsj.get(i), "label"));
    }
  }
%>
<html>
<head>
<title>事务性办理</title>
<script type="text/javascript">
  function wf_do(code) {
    var f = document.forms["disposeTaskActionForm"];
    f.handleCode.value = code;
    f.submit();
  }
  // 办理统计：本行业务单元的已办、已审核件数
  function wf_yzxx(ywdyid) {
    document.forms["disposeTaskActionForm"].ywdyid.value = ywdyid;
    wf_do('get_yzxx');
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>事务性办理</h3>
<html:form action="/workflow/disposeTaskAction" method="post">
  <ctp:collecterror actionform="disposeTaskActionForm"/>
<% for (int i = 0; i < keep.length; i++) {
     String v = "lcxgsj".equals(keep[i]) ? lcxgsj.toString() : ra(request, keep[i]); %>
  <input type="hidden" name="<%= keep[i] %>" value="<%= h(v) %>"/>
<% } %>
  <div>
    流程实例号：<%= h(ra(request, "lcslh")) %>　活动实例号：<%= h(ra(request, "hdslid")) %>
    　当前办理人：<%= p(form, "current_swgzry_dm") %>（<%= p(form, "current_swjg_dm") %>）
  </div>
  <div>
    显示：
    <html:select property="ctrlType">
      <html:option value="4">全部</html:option>
      <html:option value="1">必办</html:option>
      <html:option value="2">选办</html:option>
      <html:option value="3">已办</html:option>
    </html:select>
    <input type="button" value="查询" onclick="wf_do('')"/>
  </div>

  <h4>必办事项</h4>
  <%= baTable(ctx, list(pv(form, "mustProcess")), request) %>
  <h4>选办事项</h4>
  <%= baTable(ctx, list(pv(form, "chooseProcess")), request) %>
  <h4>已办事项</h4>
  <%= baTable(ctx, list(pv(form, "alProcess")), request) %>

  <h4>处理意见</h4>
  <html:textarea property="spyj" cols="60" rows="3"/>

  <div>
    校验结果：<%= p(form, "validatePass") %>　<span style="color:red"><%= p(form, "validate_ShowMsg") %></span>
    　已办件数：<%= p(form, "alreadyCount") %>　已审核件数：<%= p(form, "alShCount") %>
  </div>
  <div>
    新流程实例：<%= p(form, "lcslid") %>　<%= p(form, "wf_Prodefid") %>　<%= p(form, "wf_PackagedId") %>
  </div>
  <p>
    <input type="button" name="btnValidateTs" value="推送校验" onclick="wf_do('validate_lcts')"/>
    <input type="button" name="btnTuisong" value="推送" onclick="wf_do('tuisong_flow')"/>
    <input type="button" name="btnValidateHt" value="退回校验" onclick="wf_do('validate_lcht')"/>
    <input type="button" name="btnHuitui" value="退回" onclick="wf_do('huitui_flow')"/>
    <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(ra(request, "lcslh")) %>" target="_blank">查看流程</a>
  </p>

  <h4>审批历史</h4>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>环节</th><th>办理人</th><th>处理意见</th><th>办理时间</th></tr>
<% for (int i = 0; i < spyjList.size(); i++) { Object v = spyjList.get(i); %>
    <tr><td><%= p(v, "wfhdmc") %></td><td><%= p(v, "blrymc") %></td><td><%= p(v, "shspyj") %></td>
        <td><%= s(v, "str_blrq").length() > 0 ? p(v, "str_blrq") : p(v, "blrq") %></td></tr>
<% } %>
  </table>

  <h4>环节扩展属性</h4>
<% for (int i = 0; i < lskzsx.size(); i++) { %>
  <div><%= p(lskzsx.get(i), "value") %> = <%= p(lskzsx.get(i), "label") %></div>
<% } %>
  <h4>流程相关数据</h4>
<% for (int i = 0; i < lslcxgsj.size(); i++) { %>
  <div><%= p(lslcxgsj.get(i), "value") %> = <%= p(lslcxgsj.get(i), "label") %></div>
<% } %>

  <h4>启动事务流程（start_flow）</h4>
  <div>
    业务流程 <html:text property="bizLc" size="10"/>
    文书号 <html:text property="wsh" size="20"/>
    管理码 <html:text property="swglm" size="15"/>
    纳税人 <html:text property="nsrmc" size="15"/>
    流程类型 <html:text property="lclxdm" size="4"/>
    人员 <input type="text" name="swrydm" size="12" value="<%= h(s(form, "swrydm").length() > 0 ? s(form, "swrydm") : s(form, "current_swgzry_dm")) %>"/>
    机关 <input type="text" name="swjg_dm" size="12" value="<%= h(s(form, "swjg_dm").length() > 0 ? s(form, "swjg_dm") : s(form, "current_swjg_dm")) %>"/>
    <input type="button" name="btnStart" value="启动" onclick="wf_do('start_flow')"/>
  </div>
</html:form>
</body>
</html>
