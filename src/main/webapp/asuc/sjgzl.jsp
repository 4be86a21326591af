<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J55 数据共享示范（SjgzlAction 的 init）：optionflage=start 按业务流程 990010 直接启动流程，
  给出父流程实例号、父环节、父事件序号时登记父子流程关系；p1、p2 为两个示范页面。
--%>
<%
  Object form = request.getAttribute("sjgzlActionForm");
  String lcslh = s(form, "lcslh");
%>
<html>
<head>
<title>数据共享示范</title>
<script type="text/javascript">
  function wf_opt(v) {
    var f = document.forms["sjgzlActionForm"];
    f.optionflage.value = v;
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>数据共享示范：按业务代码启动流程</h3>
<html:form action="/sjgzlAction" method="post">
  <ctp:collecterror actionform="sjgzlActionForm"/>
  <html:hidden property="optionflage"/>
  <table>
    <tr><td>父流程实例号</td><td><html:text property="flcslh" size="20"/></td></tr>
    <tr><td>父环节</td><td><html:text property="fhdid" size="20"/></td></tr>
    <tr><td>父事件序号</td><td><html:text property="fsjxh" size="20"/></td></tr>
    <tr><td>处理意见</td><td><html:textarea property="clyj" cols="50" rows="3"/></td></tr>
  </table>
  <p>
    <input type="button" name="btnStart" value="启动流程" onclick="wf_opt('start')"/>
    <input type="button" name="btnP1" value="示范页面一" onclick="wf_opt('p1')"/>
    <input type="button" name="btnP2" value="示范页面二" onclick="wf_opt('p2')"/>
  </p>
  <html:hidden property="lcslh"/>
</html:form>
<% if (lcslh.length() > 0) { %>
<div>已启动流程，流程实例号：<b><%= h(lcslh) %></b>
  <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(lcslh) %>" target="_blank">查看流程</a> |
  <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getdb">待办任务</a>
</div>
<% } %>
</body>
</html>
