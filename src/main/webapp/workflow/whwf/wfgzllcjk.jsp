<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J32 我办理的流程监控（WFgzllcjkAction）：queryLchj 按业务流程 ywlcdm 取流程定义 lcdyid 和环节 lchjList；
  queryLcxx 按起始时间、环节、编号、管理码、纳税人名称查询（curList、sumNum、pagelink）；
  queryLcxxCur 翻页（curPage，goPage(n)）。其他 handleCode 清空条件。
--%>
<%
  Object form = request.getAttribute("wfgzllcjkForm");
  java.util.List rows = list(pv(form, "curList"));
  java.util.List lchjList = list(pv(form, "lchjList"));
  Object pagelink = pv(form, "pagelink");
%>
<html>
<head>
<title>流程监控</title>
<script type="text/javascript">
  function wf_do(code) {
    var f = document.forms["wfgzllcjkForm"];
    f.handleCode.value = code;
    f.submit();
  }
  function goPage(n) {
    var f = document.forms["wfgzllcjkForm"];
    f.curPage.value = n;
    wf_do("queryLcxxCur");
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>我办理的流程监控</h3>
<html:form action="/workflow/wfgzllcjkAction" method="post">
  <ctp:collecterror actionform="wfgzllcjkForm"/>
  <html:hidden property="lcdyid"/>
  <html:hidden property="sumNum"/>
  <html:hidden property="curPage"/>
  <table>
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
  <tr><th>流程实例号</th><th>流程</th><th>当前环节</th><th>编号</th><th>纳税人</th><th>管理码</th><th>主题</th><th>状态</th><th>操作</th></tr>
<% for (int i = 0; i < rows.size(); i++) { Object r = rows.get(i); %>
  <tr>
    <td><%= p(r, "processId") %></td><td><%= p(r, "lcmc") %></td><td><%= p(r, "hjmc") %></td>
    <td><%= p(r, "bh") %></td><td><%= p(r, "nsrmc") %></td><td><%= p(r, "swglm") %></td><td><%= p(r, "ms") %></td>
    <td><%= p(r, "zt") %></td>
    <td><a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(s(r, "processId")) %>" target="_blank">流程图</a></td>
  </tr>
<% } %>
</table>
<%= pagelink == null ? "" : pagelink.toString() %>
</body>
</html>
