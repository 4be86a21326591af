<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // J55 示范页面二（SjgzlAction optionflage=p2）
  Object form = request.getAttribute("sjgzlActionForm");
%>
<html>
<head><title>数据共享示范页面二</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>数据共享示范页面二</h3>
<html:form action="/sjgzlAction" method="post">
  <ctp:collecterror actionform="sjgzlActionForm"/>
  <input type="hidden" name="optionflage" value="start"/>
  <table>
    <tr><td>流程实例号</td><td><%= p(form, "lcslh") %></td></tr>
    <tr><td>父流程实例号</td><td><html:text property="flcslh" size="20"/></td></tr>
    <tr><td>父环节</td><td><html:text property="fhdid" size="20"/></td></tr>
    <tr><td>父事件序号</td><td><html:text property="fsjxh" size="20"/></td></tr>
    <tr><td>处理意见</td><td><html:textarea property="clyj" cols="50" rows="3"/></td></tr>
  </table>
  <input type="submit" name="btnStart" value="启动流程"/>
</html:form>
<p><a href="<%= ctx %>/sjgzlAction.do">返回</a></p>
</body>
</html>
