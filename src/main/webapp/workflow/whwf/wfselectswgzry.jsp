<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J35 选择税务人员（WFSelectSwgzryAction handleCode=querySwryxx：按人员代码前缀 rydm、姓名 rymc 在本市局范围查询，
  结果 curList 为 SwgzryVO）。作为弹出窗口时把所选人员写回打开者的 swrydm/swrymc 输入框。
--%>
<%
  Object form = request.getAttribute("wfSelectSwgzryForm");
  java.util.List rows = list(pv(form, "curList"));
%>
<html>
<head>
<title>选择税务人员</title>
<script type="text/javascript">
  function wf_pick(dm, mc) {
    if (window.opener && !window.opener.closed) {
      var f = window.opener.document.forms[0];
      if (f) {
        if (f.swrydm) f.swrydm.value = dm;
        if (f.swrymc) f.swrymc.value = mc;
      }
      window.close();
      return;
    }
    document.getElementById("chosen").innerHTML = dm + " " + mc;
  }
</script>
</head>
<body>
<h3>选择税务人员</h3>
<html:form action="/workflow/wfSelectSwgzryAction" method="post">
  <ctp:collecterror actionform="wfSelectSwgzryForm"/>
  人员代码 <html:text property="rydm" size="12"/>
  姓名 <html:text property="rymc" size="12"/>
  <input type="button" name="btnQuery" value="查询" onclick="this.form.handleCode.value='querySwryxx';this.form.submit()"/>
</html:form>
<div>已选：<span id="chosen"></span></div>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>人员代码</th><th>姓名</th><th>税务机关</th><th>选择</th></tr>
<% for (int i = 0; i < rows.size(); i++) {
     Object r = rows.get(i);
     String dm = s(r, "swrydm").replace("'", "").replace("\\", "");
     String mc = s(r, "swrymc").replace("'", "").replace("\\", ""); %>
  <tr><td><%= h(dm) %></td><td><%= h(mc) %></td><td><%= p(r, "swjgdm") %></td>
      <td><a href="javascript:wf_pick('<%= h(dm) %>','<%= h(mc) %>')">选择</a></td></tr>
<% } %>
</table>
</body>
</html>
