<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J30 一个环节的业务单元（WFgzltableAction，页面外壳）：现有单元由 table 标签按 SQL_TABLE_GZL_HJYWDY 列出，
  新增/修改由页面助手 WFgzlhjywdy.saveall / updateall 保存到 T_GZL_HJYWDY。
  参数：wfprodefid、wfhdid、wfpackageid、sfbz。
--%>
<%
  String prodef = request.getParameter("wfprodefid") == null ? "" : request.getParameter("wfprodefid");
  String hdid = request.getParameter("wfhdid") == null ? "" : request.getParameter("wfhdid");
  String pkg = request.getParameter("wfpackageid") == null ? "" : request.getParameter("wfpackageid");
  String sfbz = request.getParameter("sfbz") == null ? "0" : request.getParameter("sfbz");
  String msg = null;
  String op = request.getParameter("op");
  if ("save".equals(op) || "update".equals(op)) {
    gov.velnevia.taxweb.workflow.whwf.WFgzlhjywdy helper = new gov.velnevia.taxweb.workflow.whwf.WFgzlhjywdy(com.ctp.core.security.WebSessionManager.getSessionId(session));
    try {
      String r;
      if ("save".equals(op)) {
        r = helper.saveall(prodef, hdid, request.getParameter("ywdymc"), request.getParameter("ywdylxdm"), sfbz,
            request.getParameter("sfxyzs"), request.getParameter("ywdylj"), request.getParameter("yxczbj"),
            request.getParameter("czbj"), request.getParameter("xybj"));
      } else {
        r = helper.updateall(request.getParameter("ywdyid"), prodef, hdid, request.getParameter("ywdymc"),
            request.getParameter("ywdylxdm"), sfbz, request.getParameter("sfxyzs"), request.getParameter("ywdylj"),
            request.getParameter("yxczbj"), request.getParameter("czbj"), request.getParameter("xybj"));
      }
      msg = "right".equals(r) ? "保存成功" : "保存失败";
    } catch (Exception e) {
      msg = "保存失败：" + e.getMessage();
    }
  }
%>
<html>
<head><title>环节业务单元</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>环节业务单元：<%= h(prodef) %> / <%= h(hdid) %></h3>
<% if (msg != null) { %><div style="color:blue"><%= h(msg) %></div><% } %>
<form name="wfgzltableForm" method="post" action="<%= ctx %>/workflow/wfgzltableAction.do">
  <ctp:collecterror actionform="wfgzltableForm"/>
  <ctp:table name="hjywdy" sqlkey="SQL_TABLE_GZL_HJYWDY" init_sqlparamater="<%= prodef + \"|\" + hdid %>"
             headcol="单元号|名称|类型|事务标志|链接|允许操作|操作标记|有效" showflag="1|1|1|1|1|1|1|1" isfirstshow="1" ispage="0"/>
  <script type="text/javascript">
    // 标签写出的查询参数没有值 (提交时会盖过 init_sqlparamater): 填入本环节
    document.forms["wfgzltableForm"].elements["hjywdy_sqlparamater"].value = "<%= js(prodef + "|" + hdid) %>";
  </script>
  <input type="hidden" name="wfprodefid" value="<%= h(prodef) %>"/>
  <input type="hidden" name="wfhdid" value="<%= h(hdid) %>"/>
  <input type="hidden" name="wfpackageid" value="<%= h(pkg) %>"/>
  <input type="hidden" name="sfbz" value="<%= h(sfbz) %>"/>
  <input type="hidden" name="op" value="save"/>
  <h4>新增 / 修改业务单元</h4>
  <table>
    <tr><td>单元号（修改时填）</td><td><input type="text" name="ywdyid" size="6"/></td></tr>
    <tr><td>单元名称</td><td><input type="text" name="ywdymc" size="30"/></td></tr>
    <tr><td>单元类型代码</td><td><input type="text" name="ywdylxdm" size="4"/></td></tr>
    <tr><td>是否需要终审</td><td><select name="sfxyzs"><option value="0">否</option><option value="1">是</option></select></td></tr>
    <tr><td>业务链接</td><td><input type="text" name="ywdylj" size="50"/></td></tr>
    <tr><td>允许操作标记</td><td><select name="yxczbj"><option value="1">是</option><option value="0">否</option></select></td></tr>
    <tr><td>操作标记</td><td><select name="czbj"><option value="1">必办</option><option value="0">选办</option></select></td></tr>
    <tr><td>有效标记</td><td><select name="xybj"><option value="1">有效</option><option value="0">无效</option></select></td></tr>
  </table>
  <input type="submit" name="btnSave" value="新增" onclick="this.form.op.value='save'"/>
  <input type="submit" name="btnUpdate" value="修改" onclick="this.form.op.value='update'"/>
</form>
<p><a href="<%= ctx %>/workflow/wfhjywdylctAction.do?lcdm=<%= u(prodef) %>&amp;pkgdm=<%= u(pkg) %>&amp;sfbz=<%= u(sfbz) %>">返回流程图</a></p>
</body>
</html>
