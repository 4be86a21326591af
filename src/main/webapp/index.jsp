<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J01 登录页 (欢迎页): 用户代码和密码提交到 /loginAction.do, 失败时显示返回码对应的消息 --%>
<html>
<head>
<title>税务工作流系统 - 登录</title>
<script type="text/javascript">
  // 登录页总在最外层窗口打开 (超时后从框架内跳回时)
  if (window.top != window.self) { window.top.location.href = window.location.href; }
</script>
</head>
<body>
<h2>税务工作流系统</h2>
<html:errors/>
<form name="loginForm" method="post" action="${pageContext.request.contextPath}/loginAction.do">
  <table>
    <tr><td>用户代码</td><td><input type="text" name="user" value="<%= org.apache.struts.util.ResponseUtils.filter(request.getParameter("user")) == null ? "" : org.apache.struts.util.ResponseUtils.filter(request.getParameter("user")) %>" maxlength="20"/></td></tr>
    <tr><td>密码</td><td><input type="password" name="password" maxlength="30"/></td></tr>
    <tr><td></td><td><input type="submit" value="登录"/> <input type="reset" value="重置"/></td></tr>
  </table>
</form>
<p><a href="${pageContext.request.contextPath}/login/modify.jsp">修改密码</a></p>
</body>
</html>
