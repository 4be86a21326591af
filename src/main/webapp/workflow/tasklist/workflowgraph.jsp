<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  Object form = request.getAttribute("workFlowGraphActionForm");
  java.util.List spyjList = list(pv(form, "spyjList"));
  String pg = (String) request.getAttribute("pg");
  String[] sjlxmc = {"", "", "推送", "退回", "", "会签", "", "保存"};
%>
<html>
<head><title>流程图与审批历史</title></head>
<body>
<ctp:collecterror actionform="workFlowGraphActionForm"/>
<h3>流程图（流程实例号 <%= p(form, "proId") %>）</h3>
<%-- 引擎生成的监控图 HTML，原样输出 --%>
<div id="wfGraph"><%= pg == null ? "" : pg %></div>

<h4>流转过程</h4>
<div><%= p(form, "strList") %></div>

<h4>审批历史</h4>
<div>（点流程图中的环节查看该环节的办理明细）</div>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>环节</th><th>办理人</th><th>事件</th><th>处理意见</th><th>办理时间</th></tr>
<% if (spyjList.isEmpty()) { %>
  <tr><td colspan="5">没有审批记录</td></tr>
<% }
   for (int i = 0; i < spyjList.size(); i++) {
     Object v = spyjList.get(i);
     String sjlx = s(v, "sjlx");
     String lx = sjlx;
     try { int k = Integer.parseInt(sjlx); if (k >= 0 && k < sjlxmc.length && sjlxmc[k].length() > 0) lx = sjlxmc[k]; } catch (Exception e) { }
%>
  <tr>
    <td><%= p(v, "wfhdmc") %></td>
    <td><%= p(v, "blrymc") %></td>
    <td><%= h(lx) %></td>
    <td><%= p(v, "shspyj") %></td>
    <td><%= s(v, "str_blrq").length() > 0 ? p(v, "str_blrq") : p(v, "blrq") %></td>
  </tr>
<% } %>
</table>
<p><a href="javascript:window.close()">关闭</a> | <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getdb">待办任务</a></p>
</body>
</html>
