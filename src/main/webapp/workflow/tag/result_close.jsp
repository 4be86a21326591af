<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  // WFSjgzlAction 退回/作废成功：弹出窗口时刷新打开者并关闭，否则显示结果并回到待办列表
  Object form = request.getAttribute("wfSjgzlActionForm");
%>
<html>
<head>
<title>办理结果</title>
<script type="text/javascript">
  if (window.opener && !window.opener.closed) {
    alert("<%= js(s(form, "repMessage")) %>");
    try { window.opener.location.reload(); } catch (e) { }
    window.close();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3><%= p(form, "repMessage") %></h3>
<ctp:collecterror actionform="wfSjgzlActionForm"/>
<p><a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getdb">返回待办任务</a></p>
</body>
</html>
