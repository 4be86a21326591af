<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- J03 主菜单: 从 /servlet/createTreeServlet 取菜单XML, 用 menuTree.xsl 显示; 下方为我的收藏 (myFavoriteAction.do?method=query) --%>
<html>
<head>
<title>菜单</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function loadMenu() {
    ctpXslTransform("${pageContext.request.contextPath}/servlet/createTreeServlet",
                    "${pageContext.request.contextPath}/public/tree/menuTree.xsl",
                    document.getElementById("menuTree"));
    ctpLoadFavorites("${pageContext.request.contextPath}/myFavoriteAction.do?method=query",
                     document.getElementById("favorites"));
  }
</script>
</head>
<body onload="loadMenu()">
<div id="menuTree">菜单加载中...</div>
<hr/>
<div><b>我的收藏</b> (<a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=modify" target="main">管理</a>)</div>
<div id="favorites"></div>
<noscript><a href="${pageContext.request.contextPath}/servlet/createTreeServlet">菜单 (XML)</a></noscript>
</body>
</html>
