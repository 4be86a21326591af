<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J25 业务流程维护与工作流定义同步（WFywlcwhAction）：handleCode=queryywlc 按引擎的流程包/流程同步业务流程，
  querygzl 同步流程定义、角色和环节；显示 ywlclb（业务流程）、gzllb（流程定义）、jslb（角色）。
--%>
<%
  Object form = request.getAttribute("wfywlcwhForm");
  java.util.List ywlclb = list(pv(form, "ywlclb"));
  java.util.List gzllb = list(pv(form, "gzllb"));
  java.util.List jslb = list(pv(form, "jslb"));
%>
<html>
<head>
<title>业务流程维护</title>
<script type="text/javascript">
  function wf_do(code) {
    var f = document.forms["wfywlcwhForm"];
    f.handleCode.value = code;
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>业务流程维护与工作流定义同步</h3>
<html:form action="/workflow/wfywlcwhAction" method="post">
  <ctp:collecterror actionform="wfywlcwhForm"/>
  <div style="color:blue"><%= p(form, "errormsg") %></div>
  <input type="button" name="btnYwlc" value="同步业务流程" onclick="wf_do('queryywlc')"/>
  <input type="button" name="btnGzl" value="同步工作流定义、角色和环节" onclick="wf_do('querygzl')"/>
</html:form>

<h4>业务流程</h4>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>代码</th><th>名称</th><th>操作</th></tr>
<% for (int i = 0; i < ywlclb.size(); i++) { Object v = ywlclb.get(i); String dm = s(v, "value"); %>
  <tr><td><%= h(dm) %></td><td><%= p(v, "label") %></td>
    <td><a href="<%= ctx %>/workflow/ywlcxxWHAction.do?ywlcdm=<%= u(dm) %>">维护</a>
        <a href="<%= ctx %>/workflow/wfywlcgzlgxAction.do?handleCode=getpro&amp;ywlcdm=<%= u(dm) %>">流程定义对应</a></td></tr>
<% } %>
</table>

<h4>工作流定义</h4>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>流程定义</th><th>名称</th></tr>
<% for (int i = 0; i < gzllb.size(); i++) { Object v = gzllb.get(i); %>
  <tr><td><%= p(v, "value") %></td><td><%= p(v, "label") %></td></tr>
<% } %>
</table>

<h4>角色</h4>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>角色代码</th><th>名称</th></tr>
<% for (int i = 0; i < jslb.size(); i++) { Object v = jslb.get(i); %>
  <tr><td><%= p(v, "value") %></td><td><%= p(v, "label") %></td></tr>
<% } %>
</table>
</body>
</html>
