<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J02 选择登录机关和岗位 (LogDljgForm: dljglist, dljggwlist; 提交 handleCode = getGwbydljg | gonext) --%>
<html>
<head>
<title>选择登录机关</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function doSubmit(code) {
    var f = document.forms["logDljgForm"];
    f.elements["handleCode"].value = code;
    f.submit();
  }
</script>
</head>
<body>
<h3>选择登录机关和岗位</h3>
<html:form action="/logDljgAction" method="post">
  <ctp:collecterror actionform="logDljgForm"/>
  <table>
    <tr>
      <td>登录机关</td>
      <td>
        <logic:notEmpty name="logDljgForm" property="dljglist">
        <html:select property="dljgdm" onchange="doSubmit('getGwbydljg')">
          <html:optionsCollection property="dljglist" value="value" label="label"/>
        </html:select>
        </logic:notEmpty>
        <%-- getGwbydljg 只返回岗位: 保留已选的机关 --%>
        <logic:empty name="logDljgForm" property="dljglist">
        <html:hidden property="dljgdm"/><bean:write name="logDljgForm" property="dljgdm"/>
        <a href="${pageContext.request.contextPath}/logDljgAction.do">重新选择</a>
        </logic:empty>
      </td>
    </tr>
    <tr>
      <td>岗位</td>
      <td>
        <html:select property="gwdm">
          <html:optionsCollection property="dljggwlist" value="value" label="label"/>
        </html:select>
      </td>
    </tr>
    <tr><td></td><td><input type="button" value="进入系统" onclick="doSubmit('gonext')"/></td></tr>
  </table>
</html:form>
<p><a href="${pageContext.request.contextPath}/logoutAction.do">退出</a></p>
</body>
</html>
