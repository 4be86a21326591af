<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J36 已办任务（WFgzlybrwAction handleCode=lxzh：把 date 交给 WFgzllcjkBLH 的 lxzh 转换，结果写回 date）。
--%>
<%
  Object form = request.getAttribute("wfgzlybrwForm");
%>
<html>
<head><title>已办任务</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>已办任务</h3>
<html:form action="/workflow/wfgzlybrwAction" method="post">
  <ctp:collecterror actionform="wfgzlybrwForm"/>
  日期 <html:text property="date" size="20"/>
  <input type="button" name="btnLxzh" value="转换" onclick="this.form.handleCode.value='lxzh';this.form.submit()"/>
</html:form>
<p><a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getybwjs">已办任务（流程未结束）</a> |
   <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getybjs">已办任务（流程已结束）</a></p>
</body>
</html>
