<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J03 门户框架: 左侧为主菜单树 (/servlet/createTreeServlet 经 menuTree.xsl 显示), 右侧 main 窗口打开各项业务 --%>
<html>
<head>
<title>税务工作流系统</title>
</head>
<body>
<table width="100%" border="0">
  <tr>
    <td colspan="2">
      <b>税务工作流系统</b>
      &nbsp; 操作人员: ${sessionScope.czrydmInfo.czrydmInfo.czrymc} (${sessionScope.czrydmInfo.czrydmInfo.czrydm})
      &nbsp; 登录机关: ${sessionScope.czrydmInfo.czrydmInfo.swjgmc} (${sessionScope.czrydmInfo.czrydmInfo.swjgdm})
      <br/>
      <a href="${pageContext.request.contextPath}/welComeAction.do?dealMethod=getdb" target="main">首页</a> |
      <a href="${pageContext.request.contextPath}/public/tools.jsp" target="main">公共服务</a> |
      <a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=modify" target="main">我的收藏</a> |
      <a href="${pageContext.request.contextPath}/yhGxSzAction.do" target="main">个性设置</a> |
      <a href="${pageContext.request.contextPath}/login/modify.jsp" target="main">修改密码</a> |
      <a href="${pageContext.request.contextPath}/logDljgAction.do" target="_top">切换登录机关</a> |
      <a href="${pageContext.request.contextPath}/logoutAction.do" target="_top">退出</a>
    </td>
  </tr>
  <tr>
    <td width="22%" valign="top">
      <iframe name="menu" id="menu" src="${pageContext.request.contextPath}/public/tree/menu.jsp" width="100%" height="600" frameborder="0"></iframe>
    </td>
    <td valign="top">
      <iframe name="main" id="main" src="${pageContext.request.contextPath}/welComeAction.do?dealMethod=getdb" width="100%" height="600" frameborder="0"></iframe>
    </td>
  </tr>
</table>
</body>
</html>
