<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- J53 客户端版本提示 (SelectVersion.showErrorMessage: msg, newUrl, backUrl) --%>
<%
  String msg = request.getParameter("msg");
  String newUrl = request.getParameter("newUrl");
  String backUrl = request.getParameter("backUrl");
%>
<html>
<head><title>客户端版本</title></head>
<body>
<h3>客户端版本提示</h3>
<p><%= org.apache.struts.util.ResponseUtils.filter(msg == null ? "" : msg) %></p>
<p>
<% if (newUrl != null && !"".equals(newUrl) && !"null".equals(newUrl)) { %>
  <a href="<%= org.apache.struts.util.ResponseUtils.filter(newUrl) %>">下载新版本</a>
<% } %>
<% if (backUrl != null && !"".equals(backUrl) && !"null".equals(backUrl)) { %>
  <a href="<%= org.apache.struts.util.ResponseUtils.filter(backUrl) %>">返回</a>
<% } else { %>
  <a href="javascript:history.back()">返回</a>
<% } %>
</p>
</body>
</html>
