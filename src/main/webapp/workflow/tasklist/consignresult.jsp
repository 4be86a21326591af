<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // ConsignUserListAction 的结果页：consignsuccess / consignfaile
  Object form = request.getAttribute("consignUserListActionForm");
  String[] rs = request.getParameterValues("result");
  String result = rs != null && rs.length > 0 ? rs[0] : "";
  boolean ok = "consignsuccess".equals(result);
%>
<html>
<head><title><%= ok ? "委托成功！" : "委托失败！" %></title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3><%= ok ? "委托成功！" : "委托失败！" %></h3>
<ctp:collecterror actionform="consignUserListActionForm"/>
<div>受托人员：<%= p(form, "rynamelist") %>（<%= p(form, "rylist") %>）</div>
<p><a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getdb">返回待办任务</a></p>
</body>
</html>
