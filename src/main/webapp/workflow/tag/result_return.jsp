<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // WFSjgzlAction 的结果页（保存结果或失败信息），可回到办理页面
  Object form = request.getAttribute("wfSjgzlActionForm");
  String back = ctx + "/workflow/tag/wfsjgzl.jsp?lcslh=" + u(s(form, "SYSlcslh"))
      + "&hdslid=" + u(s(form, "SYShdslh")) + "&packID=" + u(s(form, "SYSpackID"))
      + "&ljid=" + u(s(form, "SYSljid")) + "&parentType=" + u(request.getParameter("SYSparentType"));
%>
<html>
<head><title>办理结果</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3 style="color:<%= "ok".equals(s(form, "repFlag")) ? "green" : "red" %>"><%= p(form, "repMessage") %></h3>
<ctp:collecterror actionform="wfSjgzlActionForm"/>
<p>
  <a href="<%= h(back) %>">返回办理页面</a> |
  <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getdb">待办任务</a>
</p>
</body>
</html>
