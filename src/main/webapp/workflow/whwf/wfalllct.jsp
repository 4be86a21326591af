<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J25 业务流程的流程图与信息（WFalllctAction）：pkgdm/lcdm 作为 wfpackageid/wfprodefid 显示流程图；
  handleCode=queryywlcxx 按 ywlcdm 读出业务流程信息，updateywlcxx 保存。
--%>
<%
  Object form = request.getAttribute("wfalllctForm");
  String pkg = (String) request.getAttribute("wfpackageid");
  String prodef = (String) request.getAttribute("wfprodefid");
%>
<html>
<head>
<title>业务流程流程图</title>
<script type="text/javascript">
  function wf_do(code) {
    var f = document.forms["wfalllctForm"];
    f.handleCode.value = code;
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>业务流程流程图</h3>
<%= lctHtml(pkg, prodef, null, null) %>
<html:form action="/workflow/wfalllctAction" method="post">
  <ctp:collecterror actionform="wfalllctForm"/>
  <html:hidden property="pkgdm"/>
  <html:hidden property="lcdm"/>
  <div style="color:blue"><%= p(form, "errormsg") %></div>
  <table>
    <tr><td>业务流程代码</td><td><html:text property="ywlcdm" size="12"/>
        <input type="button" name="btnQuery" value="读取" onclick="wf_do('queryywlcxx')"/></td></tr>
    <tr><td>业务流程名称</td><td><html:text property="ywlcmc" size="40"/></td></tr>
    <tr><td>流程类型代码</td><td><html:text property="lclxdm" size="6"/></td></tr>
    <tr><td>流程小类代码</td><td><html:text property="lcxldm" size="10"/></td></tr>
    <tr><td>文书种类代码</td><td><html:text property="wszldm" size="10"/></td></tr>
  </table>
  <input type="button" name="btnUpdate" value="保存" onclick="wf_do('updateywlcxx')"/>
</html:form>
</body>
</html>
