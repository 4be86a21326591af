<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // DemoAction 的 LrrwxxBase_save_success：默认成功信息与返回地址（重做、提交前保存失败）
  Object form = request.getAttribute("demoActionForm");
  Object defMsg = request.getAttribute("defaultSuccessMsg");
  Object defUrl = request.getAttribute("defaultSuccessRetUrl");
  String lcslh = s(form, "lcslh");
%>
<html>
<head><title>处理结果</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3><%= defMsg != null ? h(defMsg) : p(form, "showMessage") %></h3>
<div><%= p(form, "showMessage") %></div>
<ctp:collecterror actionform="demoActionForm"/>
<p>
<% if (defUrl != null) { %>
  <a href="<%= ctx %>/<%= h(defUrl) %>">返回</a> |
<% } %>
<% if (lcslh.length() > 0) { %>
  <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(lcslh) %>">查看流程</a> |
<% } %>
  <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getdb">待办任务</a>
</p>
</body>
</html>
