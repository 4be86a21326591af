<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J40 收藏结果 (method=add 后的 success 页) --%>
<html>
<head>
<title>我的收藏</title>
<script type="text/javascript">
  // 刷新左侧菜单中的收藏列表
  try { if (window.parent && window.parent.frames["menu"]) window.parent.frames["menu"].location.reload(); } catch (e) {}
</script>
</head>
<body>
<ctp:collecterror actionform="myfavoriteForm"/>
<h3>已加入我的收藏</h3>
<p><a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=modify">管理我的收藏</a></p>
</body>
</html>
