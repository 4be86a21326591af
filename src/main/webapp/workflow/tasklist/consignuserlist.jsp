<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  Object form = request.getAttribute("consignUserListActionForm");
  java.util.List users = list(pv(form, "consignuserlist"));
%>
<html>
<head>
<title>委托：选择受托人员</title>
<script type="text/javascript">
  function wf_consign() {
    var f = document.forms["consignUserListActionForm"];
    var boxes = document.getElementsByName("chkUser");
    var dm = "", mc = "";
    for (var i = 0; i < boxes.length; i++) {
      if (boxes[i].checked) { var v = boxes[i].value.split("|"); dm = v[0]; mc = v[1]; }
    }
    if (dm == "") { alert("请选择受托人员！"); return; }
    f.rylist.value = dm;
    f.rynamelist.value = mc;
    f.dealMethod.value = "consign";
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>委托：选择受托人员</h3>
<html:form action="/workflow/consignUserListAction" method="post">
  <ctp:collecterror actionform="consignUserListActionForm"/>
  <html:hidden property="dealMethod"/>
  <html:hidden property="lcslh"/>
  <html:hidden property="hdslh"/>
  <html:hidden property="rylist"/>
  <html:hidden property="rynamelist"/>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>选择</th><th>人员代码</th><th>姓名</th><th>税务机关</th></tr>
<% if (users.isEmpty()) { %>
    <tr><td colspan="4">没有可选人员</td></tr>
<% }
   for (int i = 0; i < users.size(); i++) {
     Object r = users.get(i); %>
    <tr>
      <td><input type="radio" name="chkUser" value="<%= h(s(r, "swrydm") + "|" + s(r, "swrymc")) %>"/></td>
      <td><%= p(r, "swrydm") %></td>
      <td><%= p(r, "swrymc") %></td>
      <td><%= p(r, "swjgmc") %></td>
    </tr>
<% } %>
  </table>
  <p><input type="button" name="btnConsign" value="委托" onclick="wf_consign()"/></p>
</html:form>
</body>
</html>
