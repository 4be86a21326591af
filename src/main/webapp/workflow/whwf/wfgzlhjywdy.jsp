<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J30 环节业务定义入口（WFgzlhjywdyAction，页面外壳）：页面助手 WFgzlhjywdy.findgzl 列出全部流程定义，
  选定后打开流程图（WFhjywdylctAction，pkgdm 由 WFgzlhjywdy.getpackage 取得）。
--%>
<%
  gov.velnevia.taxweb.workflow.whwf.WFgzlhjywdy helper = new gov.velnevia.taxweb.workflow.whwf.WFgzlhjywdy(com.ctp.core.security.WebSessionManager.getSessionId(session));
  java.util.Map gzl = new java.util.TreeMap();
  String err = null;
  try {
    java.util.Map r = helper.findgzl();
    if (r != null) gzl.putAll(r);
  } catch (Exception e) {
    err = e.getMessage();
  }
  String chosen = request.getParameter("lcdm");
  String pkg = "";
  if (chosen != null && chosen.length() > 0) {
    try { pkg = helper.getpackage(chosen); } catch (Exception e) { err = e.getMessage(); }
  }
%>
<html>
<head><title>环节业务定义</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>环节业务定义</h3>
<% if (err != null) { %><div style="color:red"><%= h(err) %></div><% } %>
<html:form action="/workflow/wfgzlhjywdyAction" method="post">
  <ctp:collecterror actionform="wfgzlhjywdyForm"/>
  流程定义
  <select name="lcdm">
<% for (java.util.Iterator it = gzl.entrySet().iterator(); it.hasNext();) {
     java.util.Map.Entry e = (java.util.Map.Entry) it.next(); %>
    <option value="<%= h(e.getKey()) %>" <%= String.valueOf(e.getKey()).equals(chosen) ? "selected" : "" %>><%= h(e.getKey()) %> <%= h(e.getValue()) %></option>
<% } %>
  </select>
  <input type="submit" name="btnChoose" value="选择"/>
</html:form>
<% if (chosen != null && chosen.length() > 0) { %>
<p>
  <a href="<%= ctx %>/workflow/wfhjywdylctAction.do?lcdm=<%= u(chosen) %>&amp;pkgdm=<%= u(pkg) %>&amp;sfbz=0">流程图（环节业务单元）</a> |
  <a href="<%= ctx %>/workflow/wfhjywdylctAction.do?lcdm=<%= u(chosen) %>&amp;pkgdm=<%= u(pkg) %>&amp;sfbz=1">流程图（事务性办理单元）</a>
</p>
<% } %>
</body>
</html>
