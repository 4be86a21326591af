<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J22 修改密码 (ModifyForm: user, oldpassword, newpassword, repassword; 校验和失败信息由 html:errors 显示) --%>
<html>
<head>
<title>修改密码</title>
</head>
<body>
<h3>修改密码</h3>
<html:errors/>
<html:form action="/modifyAction" method="post">
  <table>
    <tr><td>用户代码</td><td><html:text property="user" maxlength="20"/></td></tr>
    <tr><td>原密码</td><td><html:password property="oldpassword" redisplay="false"/></td></tr>
    <tr><td>新密码</td><td><html:password property="newpassword" redisplay="false"/></td></tr>
    <tr><td>确认新密码</td><td><html:password property="repassword" redisplay="false"/></td></tr>
    <tr><td></td><td><html:submit value="确定"/> <html:reset value="重置"/></td></tr>
  </table>
</html:form>
<p><a href="${pageContext.request.contextPath}/index.jsp" target="_top">返回登录</a></p>
</body>
</html>
