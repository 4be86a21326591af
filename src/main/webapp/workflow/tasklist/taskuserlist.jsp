<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%
  Object form = request.getAttribute("taskUserListActionForm");
  String dealMethod = s(form, "dealMethod");
  // 发起会签时（beginhq）选择会签人员并提交 submithq，否则为推送，提交 submit
  boolean hq = "beginhq".equals(dealMethod) || "submithq".equals(dealMethod);
  java.util.List users = list(pv(form, "taskuserlist"));
  java.util.List observers = list(pv(form, "observeruserlist"));
  java.util.List posts = list(pv(form, "taskgwlist"));
%>
<html>
<head>
<title><%= hq ? "选择会签人员" : "推送：选择下一环节办理人员" %></title>
<script type="text/javascript">
  // 把勾选的人员代码/姓名以分号连接填入 rylist/rynamelist（主送）与 rylistGCZ/rynamelistGCZ（抄送）
  function wf_collect(boxName, codeField, nameField) {
    var f = document.forms["taskUserListActionForm"];
    var boxes = document.getElementsByName(boxName);
    var dm = "", mc = "";
    for (var i = 0; i < boxes.length; i++) {
      if (boxes[i].checked) {
        var v = boxes[i].value.split("|");
        dm += v[0] + ";"; mc += v[1] + ";";
      }
    }
    f[codeField].value = dm;
    f[nameField].value = mc;
    return dm;
  }
  function wf_submit(method) {
    var f = document.forms["taskUserListActionForm"];
    var dm = wf_collect("chkUser", "rylist", "rynamelist");
    wf_collect("chkObserver", "rylistGCZ", "rynamelistGCZ");
    if (dm == "" && <%= users.isEmpty() ? "false" : "true" %>) {
      alert("请选择办理人员！");
      return;
    }
    f.dealMethod.value = method;
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3><%= hq ? "选择会签人员" : "推送：选择下一环节办理人员" %></h3>
<% if (!hq) { %>
<div>下一环节：<b><%= p(form, "nexthjname") %></b></div>
<div>提示：<%= p(form, "runmessage") %></div>
<% } %>
<div style="color:red"><%= p(form, "runerror") %></div>
<html:form action="/workflow/taskUserListAction" method="post">
  <ctp:collecterror actionform="taskUserListActionForm"/>
  <html:hidden property="dealMethod"/>
  <html:hidden property="lcslh"/>
  <html:hidden property="hdslh"/>
  <html:hidden property="ljid"/>
  <html:hidden property="lcxgsj"/>
  <html:hidden property="kzsx"/>
  <html:hidden property="packID"/>
  <html:hidden property="hdid"/>
  <html:hidden property="lcdyid"/>
  <html:hidden property="rulezs"/>
  <html:hidden property="pzbj"/>
  <html:hidden property="wsh"/>
  <html:hidden property="rylist"/>
  <html:hidden property="rynamelist"/>
  <html:hidden property="rylistGCZ"/>
  <html:hidden property="rynamelistGCZ"/>

  <h4><%= hq ? "会签人员" : "主送人员" %></h4>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>选择</th><th>人员代码</th><th>姓名</th><th>税务机关代码</th><th>税务机关</th></tr>
<% if (users.isEmpty()) { %>
    <tr><td colspan="5">没有可选人员</td></tr>
<% }
   for (int i = 0; i < users.size(); i++) {
     Object r = users.get(i); %>
    <tr>
      <td><input type="checkbox" name="chkUser" value="<%= h(s(r, "swrydm") + "|" + s(r, "swrymc")) %>" <%= users.size() == 1 ? "checked" : "" %>/></td>
      <td><%= p(r, "swrydm") %></td>
      <td><%= p(r, "swrymc") %></td>
      <td><%= p(r, "swjgdm") %></td>
      <td><%= p(r, "swjgmc") %></td>
    </tr>
<% } %>
  </table>

<% if (!hq) { %>
  <h4>抄送人员</h4>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>选择</th><th>人员代码</th><th>姓名</th><th>税务机关</th></tr>
<%   if (observers.isEmpty()) { %>
    <tr><td colspan="4">没有抄送人员</td></tr>
<%   }
     for (int i = 0; i < observers.size(); i++) {
       Object r = observers.get(i); %>
    <tr>
      <td><input type="checkbox" name="chkObserver" value="<%= h(s(r, "swrydm") + "|" + s(r, "swrymc")) %>"/></td>
      <td><%= p(r, "swrydm") %></td>
      <td><%= p(r, "swrymc") %></td>
      <td><%= p(r, "swjgmc") %></td>
    </tr>
<%   } %>
  </table>
  <h4>下一环节岗位</h4>
<%   for (int i = 0; i < posts.size(); i++) { %>
  <div><%= p(posts.get(i), "swjgmc") %></div>
<%   } %>
  <p><input type="button" name="btnSubmit" value="推送" onclick="wf_submit('submit')"/></p>
<% } else { %>
  <p><input type="button" name="btnSubmitHq" value="发起会签" onclick="wf_submit('submithq')"/></p>
<% } %>
</html:form>
</body>
</html>
