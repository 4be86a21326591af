<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J39 套打位置保存: taodaVo.pjdm 为票据代码, 名为该票据代码的参数逐项为 "项目代码:横坐标:纵坐标" --%>
<html>
<head>
<title>套打位置</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  // 位置输入框以票据代码为名提交
  function doSave() {
    var f = document.forms["taoDaForm"];
    var pjdm = f.elements["taodaVo.pjdm"].value;
    if (pjdm == "") { alert("请输入票据代码"); return; }
    var items = document.getElementsByName("wz");
    for (var i = items.length - 1; i >= 0; i--) {
      if (items[i].value != "") { items[i].name = pjdm; }
    }
    f.submit();
  }
</script>
</head>
<body>
<h3>套打位置</h3>
<html:form action="/taoDaAction" method="post">
  <ctp:collecterror actionform="taoDaForm"/>
  <input type="hidden" name="method" value="updatePosition"/>
  <table>
    <tr><td>票据代码</td><td><html:text property="taodaVo.pjdm"/></td></tr>
    <tr><td>位置 (项目代码:横坐标:纵坐标)</td><td><input type="text" name="wz"/></td></tr>
    <tr><td></td><td><input type="text" name="wz"/></td></tr>
    <tr><td></td><td><input type="text" name="wz"/></td></tr>
    <tr><td></td><td><input type="button" value="保存" onclick="doSave()"/></td></tr>
  </table>
</html:form>
<p><a href="${pageContext.request.contextPath}/dycsglAction.do">打印参数维护</a></p>
</body>
</html>
