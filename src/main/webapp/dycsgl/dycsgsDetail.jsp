<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J38 打印格式项新增/修改 (DycsgsForm; eventflag 由 DycsgsDetailAction 设为 add 或 update; 保存后回到打印格式) --%>
<html>
<head>
<title>打印格式项</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<h3><logic:equal name="dycsgsForm" property="eventflag" value="update">修改</logic:equal><logic:notEqual name="dycsgsForm" property="eventflag" value="update">新增</logic:notEqual>打印格式项</h3>
<html:form action="/dycsgsDetailAction" method="post">
  <ctp:collecterror actionform="dycsgsForm"/>
  <html:hidden property="eventflag"/>
  <html:hidden property="pjdm"/>
  <html:hidden property="pjbc"/>
  <table>
    <tr><td>票据代码/版次</td><td><bean:write name="dycsgsForm" property="pjdm"/> / <bean:write name="dycsgsForm" property="pjbc"/></td></tr>
    <logic:equal name="dycsgsForm" property="eventflag" value="update">
    <tr><td>项目代码</td><td><html:text property="xmdm" readonly="true"/></td></tr>
    <tr><td>字段内容</td><td><html:text property="zdnr" readonly="true"/></td></tr>
    </logic:equal>
    <logic:notEqual name="dycsgsForm" property="eventflag" value="update">
    <tr><td>项目代码</td><td><html:text property="xmdm"/></td></tr>
    <tr><td>字段内容</td><td><html:text property="zdnr"/></td></tr>
    </logic:notEqual>
    <tr><td>横坐标</td><td><html:text property="hzb"/></td></tr>
    <tr><td>纵坐标</td><td><html:text property="zzb"/></td></tr>
    <tr><td>字体</td><td><html:select property="ztbh"><html:optionsCollection property="ztlist" value="value" label="label"/></html:select></td></tr>
    <tr><td>字号</td><td><html:text property="zihao"/></td></tr>
    <tr><td>其他样式</td><td><html:text property="qita"/></td></tr>
    <tr><td>对齐方式</td><td><html:text property="dqfs"/></td></tr>
    <tr><td>打印行数</td><td><html:text property="dyhs"/></td></tr>
    <tr><td>每行字符数</td><td><html:text property="mhzfs"/></td></tr>
    <tr><td>每行高度</td><td><html:text property="mhgd"/></td></tr>
    <tr><td>行高度</td><td><html:text property="hgd"/></td></tr>
    <tr><td>打印标志</td><td><html:text property="dybz"/></td></tr>
    <tr><td>打印内容</td><td><html:text property="dynr"/></td></tr>
    <tr><td>显示顺序</td><td><html:text property="xssx"/></td></tr>
    <tr><td></td><td><html:submit value="保存"/></td></tr>
  </table>
</html:form>
<p><a href="${pageContext.request.contextPath}/dycsgsAction.do?pjdm=${dycsgsForm.pjdm}&amp;pjbc=${dycsgsForm.pjbc}">返回打印格式</a></p>
</body>
</html>
