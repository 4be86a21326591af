<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J34 业务流程查询树（WFlccxTreeAction：treeStr 为 WFlccxTreeBLH 生成的 dTree 脚本）。
  点业务流程（叶子）可按业务流程代码新建任务或查看其流程监控。
--%>
<%
  Object form = request.getAttribute("wflccxTreeForm");
  String treeStr = s(form, "treeStr");
%>
<html>
<head>
<title>业务流程查询树</title>
<script type="text/javascript" src="<%= ctx %>/workflow/whwf/dtree.js"></script>
<script type="text/javascript">
  var ctx = "<%= ctx %>";
  function dTreeClick(id, name, url, leaf) {
    var box = document.getElementById("links");
    if (!leaf) { box.innerHTML = name.replace(/</g, "&lt;"); return; }
    var q = "ywlcdm=" + encodeURIComponent(id);
    box.innerHTML = "<b>" + name.replace(/</g, "&lt;") + "（" + id + "）</b><ul>"
      + "<li><a href='" + ctx + "/workflow/wflrrwxxLrAction.do?parentType=1&wfprodefid=&" + q
      + "&rwmc=" + encodeURIComponent(name) + "'>新建任务</a></li>"
      + "<li><a href='" + ctx + "/workflow/wfgzllcjkAction.do?handleCode=queryLchj&" + q + "'>流程监控</a></li>"
      + "<li><a href='" + ctx + "/workflow/ywlcxxWHAction.do?" + q + "'>业务流程信息</a></li>"
      + "</ul>";
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>业务流程查询树</h3>
<html:form action="/workflow/wflccxTreeAction" method="post">
  <ctp:collecterror actionform="wflccxTreeForm"/>
</html:form>
<table width="100%"><tr>
  <td valign="top" width="50%">
<% if (treeStr.length() > 0) { %>
<script type="text/javascript">
<%= treeStr.replace("</", "<\\/") %>
</script>
<% } else { %>
    没有业务流程
<% } %>
  </td>
  <td valign="top"><div id="links">请选择业务流程</div></td>
</tr></table>
</body>
</html>
