<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J27 业务流程树（WFywlctreeAction 页面外壳）：模块分类(GetRootBLH) → 流程小类(GetlcxlBLH) → 业务流程(GetgzltreeBLH)
  → 已配置路径的机关(GetgzltreeBLH, jg+业务流程)。点业务流程显示其维护入口，点机关打开该路径的流程图。
--%>
<%
  String swjgdm = cur(session, "swjgdm");
%>
<html>
<head>
<title>业务流程树</title>
<script type="text/javascript" src="<%= ctx %>/workflow/whwf/wftree.js"></script>
<script type="text/javascript">
  var ctx = "<%= ctx %>";
  var ywlc = "";
  function onNode(depth, id, text, path) {
    var box = document.getElementById("links");
    if (depth == 2) {
      ywlc = id;
      var q = "ywlcdm=" + encodeURIComponent(id);
      box.innerHTML = "<b>" + text.replace(/</g, "&lt;") + "（" + id + "）</b><ul>"
        + "<li><a href='" + ctx + "/workflow/ywlcxxWHAction.do?" + q + "'>业务流程信息</a></li>"
        + "<li><a href='" + ctx + "/workflow/wfywlcgzlgxAction.do?handleCode=getpro&" + q + "'>流程定义对应</a></li>"
        + "<li><a href='" + ctx + "/workflow/wfgzllcljpzAction.do?" + q + "'>路径配置</a></li>"
        + "<li><a href='" + ctx + "/workflow/wfgzlgwwhlctAction.do?handleCode=getlct&" + q + "'>岗位维护</a></li>"
        + "<li><a href='" + ctx + "/workflow/wfgzlfzlctAction.do?handleCode=getlct&swjgdm=<%= u(swjgdm) %>&" + q + "'>仿真</a></li>"
        + "<li><a href='" + ctx + "/workflow/wfxsszAction.do'>限时设置</a></li>"
        + "<li><a href='" + ctx + "/workflow/wfgzllcjkAction.do?handleCode=queryLchj&" + q + "'>流程监控</a></li>"
        + "</ul>";
    } else if (depth == 3 && id.indexOf("swjg") == 0) {
      // 机关节点：swjg<机关代码>,<路径号>
      var parts = id.substring(4).split(",");
      box.innerHTML = "<b>" + text.replace(/</g, "&lt;") + "</b><ul>"
        + "<li><a href='" + ctx + "/workflow/wfgzllcljpzAction.do?ywlcdm=" + encodeURIComponent(path[2])
        + "&ljid=" + encodeURIComponent(parts[1]) + "&swjgmc=" + encodeURIComponent(text)
        + "&swjgdm=" + encodeURIComponent(parts[0]) + "'>路径配置（含该路径流程图）</a></li></ul>";
    } else {
      box.innerHTML = text.replace(/</g, "&lt;");
    }
  }
  window.onload = function () {
    new WfTree("tree", ctx, [
      {blh: "GetRootBLH", root: "-1"},
      {blh: "GetlcxlBLH"},
      {blh: "GetgzltreeBLH", prefix: "jg", param: "<%= h(swjgdm) %>"},
      {blh: "GetgzltreeBLH", param: "<%= h(swjgdm) %>"}
    ], onNode);
  };
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>业务流程树</h3>
<table width="100%"><tr>
  <td valign="top" width="40%"><div id="tree"></div></td>
  <td valign="top"><div id="links">请选择业务流程</div></td>
</tr></table>
</body>
</html>
