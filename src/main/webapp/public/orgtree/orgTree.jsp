<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- J49 机构职能树: /public/orgtree/orgCreateTreeServlet?zndm=&type=1|0&rootswjg= 输出带
     org_radio_tree.xsl / org_check_tree.xsl 样式表的机构XML, 本页取回后按其样式表显示 --%>
<html>
<head>
<title>机构职能树</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function loadOrgTree() {
    var f = document.forms["orgForm"];
    var url = "${pageContext.request.contextPath}/public/orgtree/orgCreateTreeServlet?zndm=" + encodeURIComponent(f.elements["zndm"].value)
      + "&type=" + f.elements["type"].value + "&rootswjg=" + encodeURIComponent(f.elements["rootswjg"].value);
    ctpXslTransform(url, null, document.getElementById("orgTree"));
  }
  function showChecked() {
    var boxes = document.getElementById("orgTree").getElementsByTagName("input");
    var c = [];
    for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) c.push(boxes[i].value);
    document.getElementById("xz").innerHTML = c.join(",");
  }
</script>
</head>
<body onload="loadOrgTree()">
<h3>机构职能树</h3>
<form name="orgForm" onsubmit="loadOrgTree(); return false;">
  职能 <select name="zndm"><option value="1">管理</option><option value="2">征收</option><option value="3">登记</option><option value="4">核算</option><option value="7">稽查</option></select>
  选择 <select name="type"><option value="1">单选</option><option value="0">复选</option></select>
  根机关 <input type="text" name="rootswjg" value=""/>
  <input type="submit" value="加载"/>
  <input type="button" value="取选中的机关" onclick="showChecked()"/>
</form>
<div id="orgTree"></div>
<p>选中: <span id="xz"></span></p>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
