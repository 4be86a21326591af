<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- J48 通用树: 按 blh 经 /servlet/getTreeServlet 逐级取节点 (TREENODES 格式, rootid=-1 为首次加载);
     icheck 0 无选择框, 1 单选, 2 复选; param 为各树的参数 --%>
<html>
<head>
<title>通用树</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function loadTree() {
    var f = document.forms["treeForm"];
    var blh = f.elements["blh"].value;
    var param = f.elements["param"].value;
    var icheck = f.elements["icheck"].value;
    ctpLoadTree(document.getElementById("tree"),
                "${pageContext.request.contextPath}/servlet/getTreeServlet?blh=" + encodeURIComponent(blh)
                  + "&icheck=" + icheck + "&param=" + encodeURIComponent(param),
                function (node) { document.getElementById("xz").innerHTML = node.id + " " + node.text; });
  }
  function showChecked() {
    var c = ctpTreeChecked(document.getElementById("tree"));
    document.getElementById("xz").innerHTML = c.join(",");
  }
</script>
</head>
<body onload="loadTree()">
<h3>通用树</h3>
<form name="treeForm" onsubmit="loadTree(); return false;">
  树 <select name="blh">
    <option value="GetswjgTreeBLH">税务机关树</option>
    <option value="GetRootBLH">业务流程分类</option>
    <option value="GetAllgzlBLH">工作流定义</option>
    <option value="GetMenuBLH">功能菜单</option>
  </select>
  参数 <input type="text" name="param" value="${sessionScope.czrydmInfo.czrydmInfo.swjgdm}"/>
  选择 <select name="icheck"><option value="0">无</option><option value="1">单选</option><option value="2">复选</option></select>
  <input type="submit" value="加载"/>
  <input type="button" value="取勾选的节点" onclick="showChecked()"/>
</form>
<div id="tree"></div>
<p>选中: <span id="xz"></span></p>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
