<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- J23 会话超时页 (TimeOutFilter 的 timeoutRedirectUrl) --%>
<html>
<head><title>会话超时</title></head>
<body>
<h3>会话已超时或尚未登录</h3>
<p><a href="${pageContext.request.contextPath}/index.jsp" target="_top">请重新登录</a></p>
</body>
</html>
