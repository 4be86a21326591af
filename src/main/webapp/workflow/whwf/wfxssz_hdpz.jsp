<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J31 环节限时（WFxsszAction showhdpz / save）：hdvo（lcxh、wfhdid、wfprodefid、xssj）。
--%>
<%
  Object form = request.getAttribute("wfxsszForm");
  Object hdvo = pv(form, "hdvo");
%>
<html>
<head><title>环节限时</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>环节限时：<%= p(hdvo, "wfhdid") %></h3>
<html:form action="/workflow/wfxsszAction" method="post">
  <ctp:collecterror actionform="wfxsszForm"/>
  <div style="color:blue"><%= p(form, "showMessage") %></div>
  <html:hidden property="hdvo.lcxh"/>
  <html:hidden property="hdvo.wfhdid"/>
  <html:hidden property="hdvo.wfprodefid"/>
  <table>
    <tr><td>流程序号</td><td><%= p(hdvo, "lcxh") %></td></tr>
    <tr><td>流程定义</td><td><%= p(hdvo, "wfprodefid") %></td></tr>
    <tr><td>环节限时（工作日）</td><td><html:text property="hdvo.xssj" size="6"/></td></tr>
  </table>
  <input type="button" name="btnSave" value="保存" onclick="this.form.handleCode.value='save';this.form.submit()"/>
</html:form>
<p><a href="<%= ctx %>/workflow/wfxsszAction.do?handleCode=showpz&amp;nodeid=<%= u("swjg" + cur(session, "swjgdm") + "," + s(hdvo, "lcxh")) %>">返回流程限时</a></p>
</body>
</html>
