<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // DemoAction 的 print：打印文书的基本信息
  Object form = request.getAttribute("demoActionForm");
%>
<html>
<head><title>打印 <%= p(form, "rwmc") %></title></head>
<body>
<h3 style="text-align:center">示范文书</h3>
<table border="1" cellspacing="0" cellpadding="5" align="center">
  <tr><th>文书号</th><td><%= p(form, "wsh") %></td></tr>
  <tr><th>任务名称</th><td><%= p(form, "rwmc") %></td></tr>
  <tr><th>流程实例号</th><td><%= p(form, "lcslh") %></td></tr>
  <tr><th>编号</th><td><%= p(pv(form, "demovo"), "bh") %></td></tr>
  <tr><th>名称</th><td><%= p(pv(form, "demovo"), "mc") %></td></tr>
  <tr><th>金额</th><td><%= p(pv(form, "demovo"), "je") %></td></tr>
  <tr><th>处理意见</th><td><%= p(form, "spyj") %></td></tr>
  <tr><th>受理日期</th><td><%= p(form, "slrqStr") %></td></tr>
</table>
<p style="text-align:center"><a href="javascript:window.print()">打印</a> | <a href="javascript:history.back()">返回</a></p>
</body>
</html>
