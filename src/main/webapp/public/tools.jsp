<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- 公共服务与工具: 各项公共功能、页面控件和树的入口 (J37-J54) --%>
<html>
<head><title>公共服务</title></head>
<body>
<h3>公共服务</h3>
<h4>维护</h4>
<ul>
  <li><a href="${pageContext.request.contextPath}/dycsglAction.do">打印参数维护</a> (J37/J38)</li>
  <li><a href="${pageContext.request.contextPath}/taoDaAction.do">套打位置</a> (J39)</li>
  <li><a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=modify">我的收藏</a> (J40)</li>
  <li><a href="${pageContext.request.contextPath}/yhGxSzAction.do">个性设置</a> (J41)</li>
  <li><a href="${pageContext.request.contextPath}/whrzcxAction.do">操作日志查询</a> (J42)</li>
  <li><a href="${pageContext.request.contextPath}/login/modify.jsp">修改密码</a> (J22)</li>
</ul>
<h4>页面控件</h4>
<ul>
  <li><a href="${pageContext.request.contextPath}/public/tags/codeSelect.jsp">代码选择控件</a> (J43)</li>
  <li><a href="${pageContext.request.contextPath}/public/tags/nsrsbm.jsp">纳税人识别号与管理码</a> (J44)</li>
  <li><a href="${pageContext.request.contextPath}/public/tags/swjgSelect.jsp">税务机关下拉</a> (J45)</li>
  <li><a href="${pageContext.request.contextPath}/public/tags/swrygh.jsp">税务人员工号转代码</a> (J46)</li>
  <li><a href="${pageContext.request.contextPath}/public/tags/tree.jsp">动态树</a> (J47)</li>
  <li><a href="${pageContext.request.contextPath}/public/tree/getTree.jsp">通用树</a> (J48)</li>
  <li><a href="${pageContext.request.contextPath}/public/orgtree/orgTree.jsp">机构职能树</a> (J49)</li>
  <li><a href="${pageContext.request.contextPath}/public/tags/dynamicValid.jsp">动态字段控制</a> (J50)</li>
  <li><a href="${pageContext.request.contextPath}/public/tags/table.jsp">分页表格</a> (J51)</li>
</ul>
<h4>系统</h4>
<ul>
  <li><a href="${pageContext.request.contextPath}/servlet/refreshCacheServlet">刷新WEB代码缓存</a> (J52)</li>
  <li><a href="${pageContext.request.contextPath}/updateversion.jsp">客户端版本</a> (J53)</li>
  <li><a href="${pageContext.request.contextPath}/servlet/checkVersionServlet">启动客户端</a> (J53)</li>
  <li><a href="${pageContext.request.contextPath}/servlet/easyGuiServlet?ejbSessionId=${sessionScope.sessionid}">启动客户端 (不检查版本)</a> (J53)</li>
  <li><a href="${pageContext.request.contextPath}/servlet/getMenuTreeServlet?ejbSessionId=${sessionScope.sessionid}">客户端菜单树 (供客户端调用)</a> (J54)</li>
</ul>
</body>
</html>
