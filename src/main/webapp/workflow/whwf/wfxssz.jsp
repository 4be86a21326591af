<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J31 限时设置（WFxsszAction）：handleCode 为空时 load（上级机关 jgdm/jgmc）；add 为所选业务流程 nodeid
  和勾选的机关 swjgdms 建立限时设置；del 删除勾选的设置（节点号 swjg<机关>,<流程序号>）；
  点设置节点打开 showpz（流程限时与各环节限时）。
--%>
<%
  Object form = request.getAttribute("wfxsszForm");
  String swjgdm = cur(session, "swjgdm");
%>
<html>
<head>
<title>限时设置</title>
<script type="text/javascript" src="<%= ctx %>/workflow/whwf/wftree.js"></script>
<script type="text/javascript">
  var ctx = "<%= ctx %>";
  var lcTree, jgTree;
  function onLc(depth, id, text, path) {
    var f = document.forms["wfxsszForm"];
    if (depth == 2) {
      f.nodeid.value = id;
      f.ywlcdm.value = id;
      document.getElementById("chosen").innerHTML = id + " " + text.replace(/</g, "&lt;");
    } else if (depth == 3 && id.indexOf("swjg") == 0) {
      window.location.href = ctx + "/workflow/wfxsszAction.do?handleCode=showpz&nodeid=" + encodeURIComponent(id)
        + "&ywlcdm=" + encodeURIComponent(path[2]);
    }
  }
  function wf_do(code) {
    var f = document.forms["wfxsszForm"];
    if (code == "add") {
      if (f.nodeid.value == "") { alert("请选择业务流程！"); return; }
      var ids = jgTree.checkedIds(), v = [];
      for (var i = 0; i < ids.length; i++) if (ids[i] != "0") v.push(ids[i]);
      if (v.length == 0) { alert("请勾选机关！"); return; }
      f.swjgdms.value = v.join(",");
    } else if (code == "del") {
      var ids2 = lcTree.checkedIds(), w = [];
      for (var j = 0; j < ids2.length; j++) if (ids2[j].indexOf("swjg") == 0) w.push(ids2[j]);
      if (w.length == 0) { alert("请勾选要删除的限时设置！"); return; }
      f.swjgdms.value = w.join(",");
    }
    f.handleCode.value = code;
    f.submit();
  }
  window.onload = function () {
    lcTree = new WfTree("lctree", ctx, [
      {blh: "GetRootBLH", root: "-1"},
      {blh: "GetlcxlBLH"},
      {blh: "GetgzltreeBLH", prefix: "swjg"},
      {blh: "GetgzltreeBLH", param: "<%= h(swjgdm) %>", icheck: "2"}
    ], onLc);
    var lv = [];
    for (var i = 0; i < 5; i++) lv.push({blh: "GetswjgTreeBLH", root: "-1", param: "<%= h(swjgdm) %>", icheck: "2"});
    jgTree = new WfTree("jgtree", ctx, lv, null);
  };
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>限时设置</h3>
<html:form action="/workflow/wfxsszAction" method="post">
  <ctp:collecterror actionform="wfxsszForm"/>
  <div style="color:blue"><%= p(form, "showMessage") %></div>
  <div>上级机关：<%= p(form, "jgdm") %> <%= p(form, "jgmc") %>　所选业务流程：<span id="chosen"></span></div>
  <html:hidden property="jgdm"/>
  <html:hidden property="jgmc"/>
  <html:hidden property="nodeid" value=""/>
  <html:hidden property="ywlcdm" value=""/>
  <html:hidden property="swjgdms" value=""/>
  <input type="button" name="btnAdd" value="为勾选机关增加限时设置" onclick="wf_do('add')"/>
  <input type="button" name="btnDel" value="删除勾选的限时设置" onclick="wf_do('del')"/>
</html:form>
<table width="100%"><tr>
  <td valign="top" width="50%"><b>业务流程</b><div id="lctree"></div></td>
  <td valign="top"><b>税务机关</b><div id="jgtree"></div></td>
</tr></table>
</body>
</html>
