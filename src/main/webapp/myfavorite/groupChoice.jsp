<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J40 加入收藏: 选择分组 (请求属性 favGrpList 为分组名称), 提交 method=add 与 gndm, cdbm, groupname --%>
<html>
<head>
<title>加入我的收藏</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<ctp:collecterror actionform="myfavoriteForm"/>
<h3>加入我的收藏</h3>
<form name="addForm" method="post" action="${pageContext.request.contextPath}/myFavoriteAction.do">
  <input type="hidden" name="method" value="add"/>
  <input type="hidden" name="gndm" value="<%= org.apache.struts.util.ResponseUtils.filter(request.getParameter("gndm") == null ? "" : request.getParameter("gndm")) %>"/>
  <table>
    <tr><td>菜单名称</td><td><input type="text" name="cdbm" value="<%= org.apache.struts.util.ResponseUtils.filter(request.getParameter("cdbm") == null ? "" : request.getParameter("cdbm")) %>"/></td></tr>
    <tr>
      <td>分组</td>
      <td>
        <select name="groupname">
          <logic:present name="favGrpList" scope="request">
          <logic:iterate id="grp" name="favGrpList" scope="request" type="java.lang.String">
            <option value="<bean:write name='grp'/>"><bean:write name="grp"/></option>
          </logic:iterate>
          </logic:present>
        </select>
        或新分组 <input type="text" name="newgroup" value=""/>
      </td>
    </tr>
    <tr><td></td><td><input type="submit" value="加入收藏" onclick="var f=this.form; if(f.newgroup.value!=''){var o=document.createElement('option'); o.value=f.newgroup.value; o.text=f.newgroup.value; f.groupname.appendChild(o); f.groupname.value=f.newgroup.value;}"/></td></tr>
  </table>
</form>
<p><a href="${pageContext.request.contextPath}/myFavoriteAction.do?method=modify">管理我的收藏</a></p>
</body>
</html>
