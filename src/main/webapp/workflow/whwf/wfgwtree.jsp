<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J28 环节岗位选择（WFgwtreeAction，gzldate="包,流程定义,环节"）：queryHDMC 取环节名称，findGw 取已配岗位
  （gwdm "B,A,"），savegwjs 保存勾选的岗位，findshowgw 按名称/代码查岗位（gwlist）。
  岗位树为 GetgwTreeBLH（勾选框，已配岗位为勾选状态）。
--%>
<%
  Object form = request.getAttribute("wfgwtreeForm");
  String gzldate = s(form, "gzldate");
  java.util.List gwlist = list(pv(form, "gwlist"));
%>
<html>
<head>
<title>环节岗位</title>
<script type="text/javascript" src="<%= ctx %>/workflow/whwf/wftree.js"></script>
<script type="text/javascript">
  var ctx = "<%= ctx %>";
  var gwTree;
  function wf_do(code) {
    var f = document.forms["wfgwtreeForm"];
    if (code == "savegwjs") {
      var ids = gwTree.checkedIds(), v = "";
      var extra = document.getElementsByName("chkGw");
      for (var i = 0; i < ids.length; i++) if (ids[i] != "0") v += ids[i] + ",";
      for (var j = 0; j < extra.length; j++) if (extra[j].checked) v += extra[j].value + ",";
      f.gwdm.value = v;
    }
    f.handleCode.value = code;
    f.submit();
  }
  window.onload = function () {
<% if (gzldate.split(",").length >= 3) { %>
    gwTree = new WfTree("gwtree", ctx, [{blh: "GetgwTreeBLH", root: "-1", param: "<%= h(gzldate) %>", icheck: "2"}], null);
<% } %>
  };
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>环节岗位：<%= p(form, "hdmc") %></h3>
<html:form action="/workflow/wfgwtreeAction" method="post">
  <ctp:collecterror actionform="wfgwtreeForm"/>
  <div style="color:blue"><%= p(form, "errormsg") %></div>
  <html:hidden property="gzldate"/>
  <div>环节：<%= h(gzldate) %>　已配岗位：<%= p(form, "gwdm") %></div>
  <html:hidden property="gwdm"/>
  <div>
    <input type="button" name="btnHdmc" value="环节名称" onclick="wf_do('queryHDMC')"/>
    <input type="button" name="btnFindGw" value="已配岗位" onclick="wf_do('findGw')"/>
    <input type="button" name="btnSave" value="保存勾选岗位" onclick="wf_do('savegwjs')"/>
  </div>
  <div>
    岗位名称 <html:text property="name" size="12"/> 岗位代码 <html:text property="value" size="12"/>
    <input type="button" name="btnFindShow" value="查岗位" onclick="wf_do('findshowgw')"/>
  </div>
<% for (int i = 0; i < gwlist.size(); i++) { Object v = gwlist.get(i); %>
  <div><input type="checkbox" name="chkGw" value="<%= p(v, "value") %>"/><%= p(v, "label") %></div>
<% } %>
</html:form>
<div id="gwtree"></div>
</body>
</html>
