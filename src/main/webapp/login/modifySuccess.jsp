<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- J22 修改密码成功 --%>
<html>
<head><title>修改密码</title></head>
<body>
<h3>密码修改成功</h3>
<p>请使用新密码登录。</p>
<p><a href="${pageContext.request.contextPath}/index.jsp" target="_top">返回登录</a></p>
</body>
</html>
