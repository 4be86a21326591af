<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J40 管理我的收藏: 分组 (favGrpNameArray), 选中分组 grpname 的收藏项 (itemList 的 MyFavoriteVO),
     修改 (method=edit)、删除 (method=delete)、新建分组 (method=addGrp)、检查分组 (method=checkGroup) --%>
<%-- 添加分组、检查分组、修改、删除之后 Action 不带列表: 重新取分组 (modify) 及所看分组 grpname 的收藏项 (findItem) --%>
<% String method = request.getParameter("method");
   if (!"modify".equals(method) && !"findItem".equals(method)) { %>
<jsp:forward page='<%= "/myFavoriteAction.do?method=" + (request.getParameter("grpname") == null ? "modify" : "findItem") %>'/>
<% } %>
<html>
<head>
<title>管理我的收藏</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<ctp:collecterror actionform="myfavoriteForm"/>
<h3>管理我的收藏</h3>
<logic:equal name="addFavoriteFlag" scope="request" value="success"><p>分组已添加。</p></logic:equal>
<logic:equal name="addFavoriteFlag" scope="request" value="false"><p>分组添加失败。</p></logic:equal>
<logic:equal name="checkGroupFlag" scope="request" value="false"><p>该分组已存在。</p></logic:equal>
<logic:equal name="checkGroupFlag" scope="request" value="ok"><p>该分组不存在, 可以添加。</p></logic:equal>

<h4>分组</h4>
<ul>
<logic:present name="favGrpNameArray" scope="request">
<logic:iterate id="grp" name="favGrpNameArray" scope="request" type="java.lang.String">
  <li><a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=findItem&amp;grpname=<%= java.net.URLEncoder.encode(grp, "UTF-8") %>"><bean:write name="grp"/></a></li>
</logic:iterate>
</logic:present>
</ul>

<form name="grpForm" method="post" action="${pageContext.request.contextPath}/myFavoriteAction.do">
  新分组名称 <input type="text" name="groupname"/>
  <input type="hidden" name="method" value="addGrp"/>
  <logic:present name="grpname" scope="request"><input type="hidden" name="grpname" value="<bean:write name='grpname' scope='request'/>"/></logic:present>
  <input type="submit" value="添加分组"/>
  <input type="button" value="检查是否存在" onclick="this.form.method.value='checkGroup'; this.form.submit();"/>
</form>

<logic:present name="grpname" scope="request">
<h4>分组 "<bean:write name="grpname" scope="request"/>" 的收藏项</h4>
<table border="1" cellspacing="0" cellpadding="2">
  <tr><th>功能代码</th><th>菜单</th><th>显示名称</th><th>分组</th><th>顺序</th><th>操作</th></tr>
  <logic:present name="itemList" scope="request">
  <logic:iterate id="item" name="itemList" scope="request" type="gov.velnevia.taxevent.myfavorite.MyFavoriteVO">
  <tr>
    <form method="post" action="${pageContext.request.contextPath}/myFavoriteAction.do">
    <input type="hidden" name="method" value="edit"/>
    <input type="hidden" name="gndm" value="<bean:write name='item' property='gndm'/>"/>
    <input type="hidden" name="grpname" value="<bean:write name='grpname' scope='request'/>"/>
    <td><bean:write name="item" property="gndm"/></td>
    <td><a href="${pageContext.request.contextPath}<bean:write name='item' property='cdurl'/>"><bean:write name="item" property="cdmc"/></a></td>
    <td><input type="text" name="cdbm" value="<bean:write name='item' property='cdbm'/>"/></td>
    <td><input type="text" name="cdzmc" value="<bean:write name='item' property='cdzmc'/>"/></td>
    <td><input type="text" name="cdxh" size="4" value="<bean:write name='item' property='cdxh'/>"/></td>
    <td>
      <input type="submit" value="保存"/>
      <a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=delete&amp;gndm=<bean:write name='item' property='gndm'/>&amp;grpname=<%= java.net.URLEncoder.encode((String) request.getAttribute("grpname"), "UTF-8") %>" onclick="return confirm('确定删除该收藏?')">删除</a>
    </td>
    </form>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
</logic:present>
<p><a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=modify">刷新</a></p>
</body>
</html>
