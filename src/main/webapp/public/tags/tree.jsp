<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J47 动态树 (tree 标签: iframe 指向 /dynamicTreeAction.do, XML 经 /public/tree/dynamicTree.xsl 显示);
     sqlKey 为 ctp.cfg.sql 中返回 code, parentCode, mc 列的语句 --%>
<html>
<head>
<title>动态树</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  // 点击叶子节点后由树回调
  function swjg_process() {
    document.getElementById("xz").innerHTML = swjg_getCode() + " " + swjg_getName();
  }
  function showChecked() {
    var codes = swjg_getCheckedCode();
    document.getElementById("xz").innerHTML = (codes instanceof Array) ? codes.join(",") : codes;
  }
</script>
</head>
<body>
<h3>动态树</h3>
<ctp:tree name="swjg" rootName="税务机关" sqlKey="SQL_TREE_SWJG" sql="null" choiceType="checkbox" sqlParam="null" dataSource="ctpds" width="400" height="300" style="border:1px solid #999"/>
<p><input type="button" value="取勾选的机关" onclick="showChecked()"/> <input type="button" value="刷新" onclick="swjg_refreshTree()"/></p>
<p>选中: <span id="xz"></span></p>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
