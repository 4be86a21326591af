<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J27 路径配置（WFgzllcljpzAction）：handleCode 为空时取上级（市局）机关 sjjgdm/jgmc；
  addswjg 为勾选的机关（swjgdms，逗号分隔）按业务流程 ywlcdm 建立路径；delswjg 删除勾选的路径；
  shuaxin 把 pkgdm/lcdm 作为 packageid/prodefid 刷新流程图。流程信息由页面助手 WFgzllcljpzHand.findgzl 取得。
--%>
<%
  Object form = request.getAttribute("wfgzllcljpzForm");
  String swjgdm = cur(session, "swjgdm");
  String ywlcdm = s(form, "ywlcdm");
  java.util.List wfjh = new java.util.ArrayList();
  if (ywlcdm.length() > 0) {
    try {
      java.util.List r = new gov.velnevia.taxweb.workflow.whwf.WFgzllcljpzHand(com.ctp.core.security.WebSessionManager.getSessionId(session)).findgzl(ywlcdm, swjgdm);
      if (r != null) wfjh = r;
    } catch (Exception e) { }
  }
  String pkg = request.getAttribute("packageid") != null ? (String) request.getAttribute("packageid") : (wfjh.size() > 0 ? String.valueOf(wfjh.get(0)) : "");
  String prodef = request.getAttribute("prodefid") != null ? (String) request.getAttribute("prodefid") : (wfjh.size() > 1 ? String.valueOf(wfjh.get(1)) : "");
  String ljid = request.getParameter("ljid") == null ? "" : request.getParameter("ljid");
  String swjgmc = request.getParameter("swjgmc") == null ? "" : request.getParameter("swjgmc");
  String ljswjgdm = request.getParameter("swjgdm") == null ? swjgdm : request.getParameter("swjgdm");
%>
<html>
<head>
<title>路径配置</title>
<script type="text/javascript" src="<%= ctx %>/workflow/whwf/wftree.js"></script>
<script type="text/javascript">
  var ctx = "<%= ctx %>";
  var jgTree, ljTree;
  function wf_do(code) {
    var f = document.forms["wfgzllcljpzForm"];
    if (code == "addswjg") {
      var ids = jgTree.checkedIds(), v = [];
      for (var i = 0; i < ids.length; i++) if (ids[i] != "0") v.push(ids[i]);
      if (v.length == 0) { alert("请勾选机关！"); return; }
      f.swjgdms.value = v.join(",");
    } else if (code == "delswjg") {
      var ids2 = ljTree ? ljTree.checkedIds() : [];
      if (ids2.length == 0) { alert("请勾选要删除的路径！"); return; }
      f.swjgdms.value = ids2.join(",");
    }
    f.handleCode.value = code;
    f.submit();
  }
  function onLj(depth, id, text, path) {
    // 路径节点：swjg<机关代码>,<路径号>，打开该路径的流程图
    if (id.indexOf("swjg") != 0) return;
    var parts = id.substring(4).split(",");
    window.location.href = ctx + "/workflow/wfgzllctAction.do?wfpackageid=" + encodeURIComponent("<%= h(pkg) %>")
      + "&wfprodefid=" + encodeURIComponent("<%= h(prodef) %>") + "&ljid=" + encodeURIComponent(parts[1])
      + "&swjgmc=" + encodeURIComponent(text) + "&swjgdm=" + encodeURIComponent(parts[0])
      + "&ywlcdm=" + encodeURIComponent("<%= h(ywlcdm) %>");
  }
  window.onload = function () {
    jgTree = new WfTree("jgtree", ctx, [
      {blh: "GetswjgTreeBLH", root: "-1", param: "<%= h(swjgdm) %>", icheck: "2"},
      {blh: "GetswjgTreeBLH", param: "<%= h(swjgdm) %>", icheck: "2"},
      {blh: "GetswjgTreeBLH", param: "<%= h(swjgdm) %>", icheck: "2"},
      {blh: "GetswjgTreeBLH", param: "<%= h(swjgdm) %>", icheck: "2"}
    ], null);
<% if (ywlcdm.length() > 0) { %>
    ljTree = new WfTree("ljtree", ctx, [
      {blh: "GetgzltreeBLH", root: "jg<%= h(ywlcdm) %>", param: "<%= h(swjgdm) %>", icheck: "2"}
    ], onLj);
<% } %>
  };
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>路径配置</h3>
<html:form action="/workflow/wfgzllcljpzAction" method="post">
  <ctp:collecterror actionform="wfgzllcljpzForm"/>
  <div style="color:blue"><%= p(form, "showMessage") %></div>
  <html:hidden property="swjgdms" value=""/>
  <html:hidden property="sjjgdm"/>
  <html:hidden property="jgmc"/>
  <table>
    <tr><td>业务流程代码</td><td><html:text property="ywlcdm" size="12"/></td></tr>
    <tr><td>上级机关</td><td><%= p(form, "sjjgdm") %> <%= p(form, "jgmc") %></td></tr>
    <tr><td>请示机关标识</td><td><html:select property="qsjgbs2"><html:option value="0">否</html:option><html:option value="1">是</html:option></html:select></td></tr>
    <tr><td>前序纳税人机关标记</td><td><html:text property="qnsrjgbj" size="4"/></td></tr>
    <tr><td>流程包/流程定义</td><td><html:text property="pkgdm" size="6" value="<%= pkg %>"/> <html:text property="lcdm" size="12" value="<%= prodef %>"/>
        <input type="button" name="btnRefresh" value="刷新流程图" onclick="wf_do('shuaxin')"/></td></tr>
  </table>
  <p>
    <input type="button" name="btnAdd" value="为勾选机关建立路径" onclick="wf_do('addswjg')"/>
    <input type="button" name="btnDel" value="删除勾选路径" onclick="wf_do('delswjg')"/>
  </p>
</html:form>
<table width="100%"><tr>
  <td valign="top" width="35%"><b>税务机关</b><div id="jgtree"></div></td>
  <td valign="top" width="30%"><b>已配置路径的机关</b><div id="ljtree"><%= ywlcdm.length() == 0 ? "请输入业务流程代码" : "" %></div></td>
  <td valign="top"><b>流程图</b>
    <%= lctHtml(pkg, prodef, null, null) %>
<% if (wfjh.size() > 2) { %>
    <div>环节与机关：<%= h(wfjh.get(2)).replace("&lt;br&gt;", "<br>") %></div>
<% } %>
<% if (ljid.length() > 0) { %>
    <div><a href="<%= ctx %>/workflow/wfgzllctAction.do?wfpackageid=<%= u(pkg) %>&amp;wfprodefid=<%= u(prodef) %>&amp;ljid=<%= u(ljid) %>&amp;swjgmc=<%= u(swjgmc) %>&amp;swjgdm=<%= u(ljswjgdm) %>&amp;ywlcdm=<%= u(ywlcdm) %>">打开路径 <%= h(ljid) %>（<%= h(swjgmc) %>）的流程图</a></div>
<% } %>
  </td>
</tr></table>
</body>
</html>
