<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J37 打印参数新增/修改 (eventflag 由 DycsglDetailAction 设为 add 或 update) --%>
<html>
<head>
<title>打印参数</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<h3><logic:equal name="dycsglForm" property="eventflag" value="update">修改</logic:equal><logic:notEqual name="dycsglForm" property="eventflag" value="update">新增</logic:notEqual>打印参数</h3>
<html:form action="/dycsglDetailAction" method="post">
  <ctp:collecterror actionform="dycsglForm"/>
  <html:hidden property="eventflag"/>
  <table>
    <tr><td>模块分类</td><td><html:select property="mkfldm"><html:optionsCollection property="mkflList" value="value" label="label"/></html:select></td></tr>
    <logic:equal name="dycsglForm" property="eventflag" value="update">
    <tr><td>票据代码</td><td><html:text property="pjdm" readonly="true"/></td></tr>
    <tr><td>版次</td><td><html:text property="pjbc" readonly="true"/></td></tr>
    </logic:equal>
    <logic:notEqual name="dycsglForm" property="eventflag" value="update">
    <tr><td>票据代码</td><td><html:text property="pjdm"/></td></tr>
    <tr><td>版次</td><td><html:text property="pjbc"/></td></tr>
    </logic:notEqual>
    <tr><td>票据名称</td><td><html:text property="pjmc"/></td></tr>
    <tr><td>长度</td><td><html:text property="pjcd"/></td></tr>
    <tr><td>宽度</td><td><html:text property="pjkd"/></td></tr>
    <tr><td></td><td><html:submit value="保存"/></td></tr>
  </table>
</html:form>
<p><a href="${pageContext.request.contextPath}/dycsglAction.do">返回列表</a></p>
</body>
</html>
