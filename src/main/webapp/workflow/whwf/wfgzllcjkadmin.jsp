<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J33 流程监控（管理员，WFgzllcjkAdminAction）：与 J32 相同的查询（按所选人员 swrydm），
  changeProcess 改变流程实例状态：gqlcsl 挂起、hflcsl 恢复、zzlcsl 终止、fhlcsl 复活（到 gotoHjdyid 环节）。
--%>
<%
  Object form = request.getAttribute("wfgzllcjkAdminForm");
  java.util.List rows = list(pv(form, "curList"));
  java.util.List lchjList = list(pv(form, "lchjList"));
  Object pagelink = pv(form, "pagelink");
%>
<html>
<head>
<title>流程监控（管理员）</title>
<script type="text/javascript">
  function wf_do(code) {
    var f = document.forms["wfgzllcjkAdminForm"];
    f.handleCode.value = code;
    f.submit();
  }
  function goPage(n) {
    var f = document.forms["wfgzllcjkAdminForm"];
    f.curPage.value = n;
    wf_do("queryLcxxCur");
  }
  function wf_change(lcslid, type) {
    var f = document.forms["wfgzllcjkAdminForm"];
    if (type == "fhlcsl") {
      var hd = f.lchjid.value;
      if (hd == "") { alert("复活流程请先选择要回到的环节！"); return; }
      f.gotoHjdyid.value = hd;
    }
    if (!confirm("确定改变流程 " + lcslid + " 的状态吗？")) return;
    f.curLcslid.value = lcslid;
    f.changeProcessType.value = type;
    wf_do("changeProcess");
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>流程监控（管理员）</h3>
<html:form action="/workflow/wfgzllcjkAdminAction" method="post">
  <ctp:collecterror actionform="wfgzllcjkAdminForm"/>
  <html:hidden property="lcdyid"/>
  <html:hidden property="sumNum"/>
  <html:hidden property="curPage"/>
  <html:hidden property="curLcslid" value=""/>
  <html:hidden property="changeProcessType" value=""/>
  <html:hidden property="gotoHjdyid" value=""/>
  <table>
    <tr><td>办理人员</td><td><html:text property="swrydm" size="12"/> <html:text property="swrymc" size="12"/>
        <a href="<%= ctx %>/workflow/wfSelectSwgzryAction.do" target="_blank">选择</a></td></tr>
    <tr><td>业务流程代码</td><td><html:text property="ywlcdm" size="12"/> <html:text property="ywlcmc" size="20"/>
        <input type="button" name="btnLchj" value="取环节" onclick="wf_do('queryLchj')"/></td></tr>
    <tr><td>流程定义</td><td><%= p(form, "lcdyid") %></td></tr>
    <tr><td>环节</td><td><select name="lchjid"><option value="">全部</option><%= options(lchjList, s(form, "lchjid")) %></select></td></tr>
    <tr><td>起始时间</td><td><html:text property="qssjq" size="10"/> 至 <html:text property="qssjz" size="10"/>（yyyy-MM-dd）</td></tr>
    <tr><td>编号</td><td><html:text property="bh" size="20"/></td></tr>
    <tr><td>管理码</td><td><html:text property="swglm" size="20"/></td></tr>
    <tr><td>纳税人名称</td><td><html:text property="nsrmc" size="20"/></td></tr>
  </table>
  <input type="button" name="btnQuery" value="查询" onclick="wf_do('queryLcxx')"/>
  <input type="button" name="btnClear" value="清空" onclick="wf_do('clear')"/>
</html:form>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>流程实例号</th><th>流程</th><th>当前环节</th><th>编号</th><th>纳税人</th><th>主题</th><th>状态</th><th>操作</th></tr>
<% for (int i = 0; i < rows.size(); i++) {
     Object r = rows.get(i);
     String id = s(r, "processId").replace("'", "").replace("\\", ""); %>
  <tr>
    <td><%= h(id) %></td><td><%= p(r, "lcmc") %></td><td><%= p(r, "hjmc") %></td>
    <td><%= p(r, "bh") %></td><td><%= p(r, "nsrmc") %></td><td><%= p(r, "ms") %></td><td><%= p(r, "zt") %></td>
    <td>
      <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(id) %>" target="_blank">流程图</a>
      <a href="javascript:wf_change('<%= h(id) %>','gqlcsl')">挂起</a>
      <a href="javascript:wf_change('<%= h(id) %>','hflcsl')">恢复</a>
      <a href="javascript:wf_change('<%= h(id) %>','zzlcsl')">终止</a>
      <a href="javascript:wf_change('<%= h(id) %>','fhlcsl')">复活</a>
    </td>
  </tr>
<% } %>
</table>
<%= pagelink == null ? "" : pagelink.toString() %>
</body>
</html>
