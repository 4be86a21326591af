<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  Object form = request.getAttribute("activityInfoActionForm");
%>
<html>
<head><title>环节办理明细</title></head>
<body>
<ctp:collecterror actionform="activityInfoActionForm"/>
<h3>环节办理明细</h3>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>流程实例号</th><td><%= p(form, "lcslh") %></td></tr>
  <tr><th>活动实例号</th><td><%= p(form, "hdslh") %></td></tr>
  <tr><th>处理人员</th><td><%= p(form, "clry") %></td></tr>
  <tr><th>处理时间</th><td><%= p(form, "clsj") %></td></tr>
  <tr><th>处理意见</th><td><%= p(form, "clyj") %></td></tr>
</table>
<p><a href="javascript:history.back()">返回</a></p>
</body>
</html>
