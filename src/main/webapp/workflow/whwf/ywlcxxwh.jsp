<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J25 业务流程信息维护（YwlcxxWHAction）：handleCode 为空时按参数 ywlcdm 读出，updateywlcxx 保存。
--%>
<%
  Object form = request.getAttribute("ywlcxxWHForm");
%>
<html>
<head>
<title>业务流程信息</title>
<script type="text/javascript">
  function wf_do(code) {
    var f = document.forms["ywlcxxWHForm"];
    f.handleCode.value = code;
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>业务流程信息</h3>
<html:form action="/workflow/ywlcxxWHAction" method="post">
  <ctp:collecterror actionform="ywlcxxWHForm"/>
  <div style="color:blue"><%= p(form, "errormsg") %></div>
  <table>
    <tr><td>业务流程代码</td><td><html:text property="ywlcdm" size="12" readonly="true"/></td></tr>
    <tr><td>业务流程名称</td><td><html:text property="ywlcmc" size="40"/></td></tr>
    <tr><td>流程类型代码</td><td><html:text property="lclxdm" size="6"/></td></tr>
    <tr><td>流程小类代码</td><td><html:text property="lcxldm" size="10"/></td></tr>
    <tr><td>文书种类代码</td><td><html:text property="wszldm" size="10"/></td></tr>
  </table>
  <input type="button" name="btnUpdate" value="保存" onclick="wf_do('updateywlcxx')"/>
</html:form>
<p><a href="<%= ctx %>/workflow/wfywlcgzlgxAction.do?handleCode=getpro&amp;ywlcdm=<%= u(s(form, "ywlcdm")) %>">流程定义对应</a> |
   <a href="<%= ctx %>/workflow/wfywlctreeAction.do">业务流程树</a></p>
</body>
</html>
