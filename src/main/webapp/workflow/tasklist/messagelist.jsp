<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  Object form = request.getAttribute("messageListActionForm");
  String dealMethod = s(form, "dealMethod");
  boolean zb = "getzb".equals(dealMethod);
  java.util.List msgs = list(pv(form, zb ? "zbtasklist" : "dbtasklist"));
%>
<html>
<head>
<title>工作流消息</title>
<script type="text/javascript">
  // 标记已读：勾选的信息任务序号以分号连接后提交 signin
  function wf_read() {
    var f = document.forms["messageListActionForm"];
    var boxes = document.getElementsByName("chkMsg");
    var v = "";
    for (var i = 0; i < boxes.length; i++) {
      if (boxes[i].checked) v += boxes[i].value + ";";
    }
    if (v == "") { alert("请选择消息！"); return; }
    f.xxrwh.value = v;
    f.dealMethod.value = "signin";
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>工作流消息</h3>
<div>
  <a href="<%= ctx %>/workflow/messageListAction.do?dealMethod=getdb">待阅消息</a> |
  <a href="<%= ctx %>/workflow/messageListAction.do?dealMethod=getzb">通知消息</a>
</div>
<html:form action="/workflow/messageListAction" method="post">
  <ctp:collecterror actionform="messageListActionForm"/>
  <html:hidden property="dealMethod"/>
  <html:hidden property="xxrwh" value=""/>
  <html:hidden property="rowstart"/>
  <html:hidden property="rowend"/>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>选择</th><th>发送机关</th><th>发送人</th><th>消息类型</th><th>消息内容</th><th>状态</th><th>阅读时间</th></tr>
<% if (msgs.isEmpty()) { %>
    <tr><td colspan="7">没有消息</td></tr>
<% }
   for (int i = 0; i < msgs.size(); i++) {
     Object m = msgs.get(i);
     String lj = s(m, "xxlj");
%>
    <tr>
      <td><input type="checkbox" name="chkMsg" value="<%= p(m, "xxrwh") %>"/></td>
      <td><%= p(m, "fsjgmc") %></td>
      <td><%= p(m, "fsrmc") %></td>
      <td><%= p(m, "xxlxmc") %></td>
      <td><% if (lj.length() > 0) { %><a href="<%= h(lj.startsWith("/") ? ctx + lj : lj) %>"><%= p(m, "xxms") %></a><% } else { %><%= p(m, "xxms") %><% } %></td>
      <td><%= "1".equals(s(m, "xxzt")) ? "已读" : "未读" %></td>
      <td><%= p(m, "ydsj") %></td>
    </tr>
<% } %>
  </table>
  <div>共 <%= p(form, "rows") %> 条，<%= p(form, "pages") %> 页</div>
<% if (!zb) { %>
  <input type="button" name="btnRead" value="标记已读" onclick="wf_read()"/>
<% } %>
</html:form>
</body>
</html>
