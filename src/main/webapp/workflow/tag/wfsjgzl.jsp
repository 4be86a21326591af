<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ taglib uri="http://www.velnevia.gov/taxweb/wf" prefix="wf" %>
<%--
  J15 标签驱动的办理页面：wf:source 写出 SYS* 隐藏字段、处理意见和审批结果，
  wf:toolbar 写出保存/提交/退回/作废/查看流程按钮（fn_gzl_goDeal），表单提交到 WFSjgzlAction。
  参数：lcslh, hdslid, packID, ljid, parentType（提交后回到本页时用 SYS* 字段）。
--%>
<html>
<head>
<title>任务办理</title>
<%-- fn_gzl_goDeal（wf:toolbar 的按钮调用）在公共脚本 ctp.js 中：置 SYSdealMethod 后提交到 WFSjgzlAction --%>
<script type="text/javascript" src="<%= ctx %>/public/js/ctp.js"></script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>任务办理</h3>
<div>流程实例号：<%= h(request.getParameter("lcslh") != null ? request.getParameter("lcslh") : request.getParameter("SYSlcslh")) %></div>
<form name="wfSjgzlForm" method="post" action="<%= ctx %>/workflow/wfSjgzlAction.do">
  <wf:source/>
  <div><wf:toolbar/></div>
</form>
</body>
</html>
