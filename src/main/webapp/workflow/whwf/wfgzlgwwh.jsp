<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J28 工作流岗位维护入口（WFgzlgwwhAction：请求属性 newswjgdm 为本市局机关）：
  左边业务流程树，点业务流程打开该流程的岗位配置流程图（WFgzlgwwhlctAction handleCode=getlct）。
--%>
<%
  String newswjgdm = h(request.getAttribute("newswjgdm"));
%>
<html>
<head>
<title>工作流岗位维护</title>
<script type="text/javascript" src="<%= ctx %>/workflow/whwf/wftree.js"></script>
<script type="text/javascript">
  var ctx = "<%= ctx %>";
  function onNode(depth, id, text, path) {
    if (depth != 2) return;
    window.location.href = ctx + "/workflow/wfgzlgwwhlctAction.do?handleCode=getlct&ywlcdm=" + encodeURIComponent(id);
  }
  window.onload = function () {
    new WfTree("tree", ctx, [{blh: "GetRootBLH", root: "-1"}, {blh: "GetlcxlBLH"}, {blh: "GetgzltreeBLH"}], onNode);
  };
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>工作流岗位维护</h3>
<div>市局机关：<%= newswjgdm %></div>
<html:form action="/workflow/wfgzlgwwhAction" method="post">
  <ctp:collecterror actionform="wfgzlgwwhForm"/>
</html:form>
<div>请选择业务流程：</div>
<div id="tree"></div>
</body>
</html>
