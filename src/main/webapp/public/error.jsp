<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" isErrorPage="true" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- 出错页 (web.xml 的 error-page) --%>
<html>
<head><title>出错了</title></head>
<body>
<h3>处理出错</h3>
<html:errors/>
<%
  Throwable t = exception;
  if (t == null) t = (Throwable) request.getAttribute("javax.servlet.error.exception");
  if (t == null) t = (Throwable) request.getAttribute("org.apache.struts.action.EXCEPTION");
  if (t != null) {
%>
<p><%= org.apache.struts.util.ResponseUtils.filter(String.valueOf(t.getMessage())) %></p>
<%
    application.log("error page", t);
  }
%>
<p><a href="javascript:history.back()">返回</a> | <a href="${pageContext.request.contextPath}/index.jsp" target="_top">重新登录</a></p>
</body>
</html>
