<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J26 业务流程与工作流定义的对应（WFywlcgzlgxAction handleCode=getpro：列出同一流程包的流程定义 allprodefid）。
  选中后用页面助手 WFgetswjg.save(机关, 业务流程, 流程定义) 登记对应关系（T_GZL_YWLC_GZL）。
--%>
<%
  Object form = request.getAttribute("wfywlcgzlgxForm");
  String ywlcdm = s(form, "ywlcdm");
  String swjgdm = cur(session, "swjgdm");
  java.util.List pros = list(pv(form, "allprodefid"));
  String saveMsg = null;
  String chosen = request.getParameter("wfprodefid");
  if ("1".equals(request.getParameter("savegx")) && chosen != null && chosen.length() > 0) {
    try {
      String r = new gov.velnevia.taxweb.workflow.whwf.WFgetswjg(com.ctp.core.security.WebSessionManager.getSessionId(session)).save(swjgdm, ywlcdm, chosen);
      saveMsg = "true".equals(r) ? "对应关系已存在" : ("right".equals(r) ? "保存成功" : ("worry".equals(r) ? "保存失败" : "已保存"));
    } catch (Exception e) {
      saveMsg = "保存失败：" + e.getMessage();
    }
  }
%>
<html>
<head><title>业务流程与工作流对应</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>业务流程与工作流定义的对应</h3>
<% if (saveMsg != null) { %><div style="color:blue"><%= h(saveMsg) %></div><% } %>
<html:form action="/workflow/wfywlcgzlgxAction" method="post">
  <ctp:collecterror actionform="wfywlcgzlgxForm"/>
  <input type="hidden" name="savegx" value="1"/>
  <div>业务流程代码 <html:text property="ywlcdm" size="12"/>　机关 <%= h(swjgdm) %></div>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>选择</th><th>流程定义</th><th>名称</th></tr>
<% if (pros.isEmpty()) { %>
    <tr><td colspan="3">没有流程定义（先输入业务流程代码再查询）</td></tr>
<% }
   for (int i = 0; i < pros.size(); i++) {
     Object v = pros.get(i);
     String id = s(v, "PROId"); %>
    <tr><td><input type="radio" name="wfprodefid" value="<%= h(id) %>" <%= id.equals(chosen) ? "checked" : "" %>/></td>
        <td><%= h(id) %></td><td><%= p(v, "PRONAME") %></td></tr>
<% } %>
  </table>
  <input type="button" name="btnQuery" value="查询流程定义"
         onclick="this.form.savegx.value='';this.form.handleCode.value='getpro';this.form.submit()"/>
  <input type="button" name="btnSave" value="保存对应"
         onclick="this.form.savegx.value='1';this.form.handleCode.value='getpro';this.form.submit()"/>
</html:form>
</body>
</html>
