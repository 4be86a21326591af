<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J45 税务机关下拉 (swjgselectlist: 隐藏框的值变化时经 /servlet/swjgSelectListServlet 取下级或全部机关);
     mode 1 = 下级机关, 2 = 全部; zndm 为职能 --%>
<html>
<head>
<title>税务机关下拉</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body onload="ctpSetValue(document.forms['demoForm'].elements['swjg'], '${sessionScope.czrydmInfo.czrydmInfo.swjgdm}')">
<h3>税务机关下拉</h3>
<form name="demoForm" method="post" action="${pageContext.request.contextPath}/public/tags/swjgSelect.jsp">
<table>
  <tr><td>上级机关代码</td><td><input type="text" name="sjjg" value="${sessionScope.czrydmInfo.czrydmInfo.swjgdm}"
        onchange="ctpSetValue(this.form.elements['swjg'], this.value)"/></td></tr>
  <tr><td>税务机关</td><td><ctp:swjgselectlist name="swjg" mode="1" zndm="1" width="200"/></td></tr>
  <tr><td></td><td><input type="submit" value="提交"/></td></tr>
</table>
</form>
<p>提交的机关: <%= org.apache.struts.util.ResponseUtils.filter(String.valueOf(request.getParameter("swjg_select"))) %></p>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
