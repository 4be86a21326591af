<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<html>
<head><title>工作流维护</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>工作流维护</h3>
<ul>
  <li><a href="<%= ctx %>/workflow/wfywlcwhAction.do">业务流程维护与工作流定义同步</a></li>
  <li><a href="<%= ctx %>/workflow/wfywlctreeAction.do">业务流程树（业务流程信息、流程定义对应、路径配置、流程图）</a></li>
  <li><a href="<%= ctx %>/workflow/wfgzllcljpzAction.do">路径配置</a></li>
  <li><a href="<%= ctx %>/workflow/wfgzlgwwhAction.do">工作流岗位维护</a></li>
  <li><a href="<%= ctx %>/workflow/wfgzlfzlctAction.do">工作流仿真</a></li>
  <li><a href="<%= ctx %>/workflow/wfgzlhjywdyAction.do">环节业务定义</a></li>
  <li><a href="<%= ctx %>/workflow/wfxsszAction.do">限时设置</a></li>
  <li><a href="<%= ctx %>/workflow/wfgzllcjkAction.do">我办理的流程监控</a></li>
  <li><a href="<%= ctx %>/workflow/wfgzllcjkAdminAction.do">流程监控（管理员）</a></li>
  <li><a href="<%= ctx %>/workflow/wflccxTreeAction.do">业务流程查询树</a></li>
  <li><a href="<%= ctx %>/workflow/wfSelectSwgzryAction.do">税务人员查询</a></li>
  <li><a href="<%= ctx %>/workflow/getswjgTreeAction.do">税务机关树</a></li>
  <li><a href="<%= ctx %>/workflow/wfgzlybrwAction.do">已办任务（日期转换）</a></li>
</ul>
</body>
</html>
