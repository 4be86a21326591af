<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J46 税务人员工号 → 人员代码 (swryghswrydm: 工号框回车后经 /servlet/swryghSwrydmServlet 取代码; mode 1 = 只取代码, 2 = 代码和名称) --%>
<html>
<head>
<title>工号转人员代码</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<h3>税务人员工号转代码</h3>
<form name="demoForm" method="post" action="${pageContext.request.contextPath}/public/tags/swrygh.jsp">
<table>
  <tr><td>工号 (只取代码)</td><td><ctp:swryghswrydm name="swry1" mode="1" width="100"/> (输入后回车)</td></tr>
  <tr><td>工号 (代码和名称)</td><td><ctp:swryghswrydm name="swry2" mode="2" width="100"/> (输入后回车)</td></tr>
  <tr><td></td><td><input type="submit" value="提交"/></td></tr>
</table>
</form>
<% if ("POST".equals(request.getMethod())) { %>
<ul>
<% for (java.util.Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) { String n = (String) e.nextElement(); %>
  <li><%= org.apache.struts.util.ResponseUtils.filter(n) %> = <%= org.apache.struts.util.ResponseUtils.filter(request.getParameter(n)) %></li>
<% } %>
</ul>
<% } %>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
