<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- J50 动态字段控制: 按规则类型 (validlxdm) 从 /dynamicValidAction.do 取本机关的字段规则 (隐藏/必录/只读), 应用到页面字段 --%>
<html>
<head>
<title>动态字段控制</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function loadRules() {
    var lx = document.forms["demoForm"].elements["validlxdm"].value;
    ctpApplyDynamicValid("${pageContext.request.contextPath}/dynamicValidAction.do?validlxdm=" + encodeURIComponent(lx),
                         document.forms["demoForm"], document.getElementById("rules"));
  }
</script>
</head>
<body onload="loadRules()">
<h3>动态字段控制</h3>
<form name="demoForm" method="post" action="${pageContext.request.contextPath}/public/tags/dynamicValid.jsp">
<table>
  <tr><td>规则类型</td><td><input type="text" name="validlxdm" value="L01"/> <input type="button" value="取规则" onclick="loadRules()"/></td></tr>
  <tr><td>名称 (demovo.mc)</td><td><input type="text" name="demovo.mc"/></td></tr>
  <tr><td>金额 (demovo.je)</td><td><input type="text" name="demovo.je"/></td></tr>
  <tr><td>编号 (demovo.bh)</td><td><input type="text" name="demovo.bh"/></td></tr>
</table>
</form>
<h4>本机关的规则</h4>
<div id="rules"></div>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
