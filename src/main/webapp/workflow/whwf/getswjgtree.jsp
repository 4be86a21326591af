<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J28 税务机关树（GetswjgTreeAction：swjgdm 为当前机关，树为 GetswjgTreeBLH）。
  作为选择窗口打开时把所选机关写回打开者的 swjgdm 输入框。
--%>
<%
  String swjgdm = h(request.getAttribute("swjgdm"));
%>
<html>
<head>
<title>税务机关树</title>
<script type="text/javascript" src="<%= ctx %>/workflow/whwf/wftree.js"></script>
<script type="text/javascript">
  var ctx = "<%= ctx %>";
  function onNode(depth, id, text) {
    document.getElementById("chosen").innerHTML = id + " " + text.replace(/</g, "&lt;");
    if (window.opener && !window.opener.closed) {
      var f = window.opener.document.forms[0];
      if (f && f.swjgdm) { f.swjgdm.value = id; window.close(); }
    }
  }
  window.onload = function () {
    var lv = [];
    for (var i = 0; i < 6; i++) lv.push({blh: "GetswjgTreeBLH", root: "-1", param: "<%= swjgdm %>"});
    new WfTree("tree", ctx, lv, onNode);
  };
</script>
</head>
<body>
<h3>税务机关树</h3>
<html:form action="/workflow/getswjgTreeAction" method="post">
  <ctp:collecterror actionform="getswjgTreeForm"/>
  <html:hidden property="swjgdm"/>
</html:form>
<div>已选：<span id="chosen"></span></div>
<div id="tree"></div>
</body>
</html>
