<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // TaskUserListAction 的结果页：submitsuccess / submitfaile / endflow_success / endflow_faile / faile
  Object form = request.getAttribute("taskUserListActionForm");
  String result = request.getParameter("result");
  String[] rs = request.getParameterValues("result");
  if (rs != null && rs.length > 0) result = rs[0];
  String title;
  boolean hq = "submithq".equals(s(form, "dealMethod"));
  if ("submitsuccess".equals(result)) title = hq ? "会签已发起！" : "推送成功！";
  else if ("submitfaile".equals(result)) title = "推送失败！";
  else if ("endflow_success".equals(result)) title = "流程已办结！";
  else if ("endflow_faile".equals(result)) title = "流程办结失败！";
  else title = "获取下一环节办理人员失败！";
%>
<html>
<head><title><%= title %></title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3><%= title %></h3>
<ctp:collecterror actionform="taskUserListActionForm"/>
<div style="color:red"><%= p(form, "runerror") %></div>
<div><%= p(form, "runmessage") %></div>
<p>
  <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getdb">返回待办任务</a> |
  <a href="<%= ctx %>/workflow/wflrrwxxInitAction.do">返回任务录入</a>
<% if (s(form, "lcslh").length() > 0) { %>
  | <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(s(form, "lcslh")) %>">查看流程</a>
<% } %>
</p>
</body>
</html>
