<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // WFLrrwxxLrAction 的 jumpChoseLcxh：按业务流程代码找不到流程定义（或跳转参数出错）
  Object form = request.getAttribute("wflrrwxxForm");
%>
<html>
<head><title>请选择流程</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>没有取得流程定义，请选择要录入的流程</h3>
<div>业务流程代码：<%= p(form, "ywlcdm") %>　流程定义：<%= p(form, "wfprodefid") %></div>
<div style="color:red"><%= p(form, "showMessage") %></div>
<ctp:collecterror actionform="wflrrwxxForm"/>
<p><a href="<%= ctx %>/workflow/wflrrwxxInitAction.do">返回任务录入</a></p>
</body>
</html>
