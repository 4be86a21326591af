<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J20 打印查询：WFPrintQueryInitAction 显示查询条件，WFPrintQueryCxAction 查询（flag=1 显示结果）。
  结果行链接到业务 Action 的 print（按 ctp.cfg.wsxlxx 取业务路径）。
--%>
<%
  Object form = request.getAttribute("wflrrwxxForm");
  java.util.List lcxhList = list(request.getAttribute("lcxhList"));
  java.util.List dlxxList = list(request.getAttribute("dlxxList"));
  java.util.List xlxxList = list(request.getAttribute("xlxxList"));
  boolean showResult = "1".equals(request.getAttribute("flag"));
  java.util.List rows = list(pv(form, "queryvoList"));
%>
<html>
<head><title>打印查询</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>工作流文书打印查询</h3>
<div>机关：<%= h(request.getAttribute("swjg")) %> <%= h(request.getAttribute("jgmc")) %></div>
<html:form action="/workflow/wfPrintQueryCxAction" method="post">
  <ctp:collecterror actionform="wflrrwxxForm"/>
  <table>
    <tr>
      <td>文书种类</td>
      <td>
        <select name="xlxxdm">
          <option value="">全部</option>
<% for (int i = 0; i < xlxxList.size(); i++) { Object v = xlxxList.get(i); %>
          <option value="<%= p(v, "swwszldm") %>" <%= s(v, "swwszldm").equals(s(form, "xlxxdm")) ? "selected" : "" %>><%= p(v, "mc") %></option>
<% } %>
        </select>
        大类
        <select name="dlxxdm">
          <option value="">全部</option>
<% for (int i = 0; i < dlxxList.size(); i++) { Object v = dlxxList.get(i); %>
          <option value="<%= p(v, "dlxxdm") %>" <%= s(v, "dlxxdm").equals(s(form, "dlxxdm")) ? "selected" : "" %>><%= p(v, "dlxxmc") %></option>
<% } %>
        </select>
      </td>
    </tr>
    <tr>
      <td>流程</td>
      <td>
        <select name="wfprodefid">
          <option value="">全部</option>
<% for (int i = 0; i < lcxhList.size(); i++) { Object v = lcxhList.get(i); %>
          <option value="<%= p(v, "lcxh") %>" <%= s(v, "lcxh").equals(s(form, "wfprodefid")) ? "selected" : "" %>><%= p(v, "lcmc") %></option>
<% } %>
        </select>
      </td>
    </tr>
    <tr><td>受理日期</td><td><html:text property="slrqks" size="10"/> 至 <html:text property="slrqjs" size="10"/>（yyyy-MM-dd）</td></tr>
    <tr><td>文书号</td><td><html:text property="wsh" size="20"/></td></tr>
    <tr><td>流程实例号</td><td><html:text property="lcslh" size="20"/></td></tr>
    <tr><td>任务名称</td><td><html:text property="rwmc" size="20"/></td></tr>
    <tr><td>纳税人内部码</td><td><html:text property="nsrnbm" size="20"/></td></tr>
    <tr><td>纳税人名称</td><td><html:text property="nsrmc" size="20"/></td></tr>
    <tr><td>受理人员</td><td><html:text property="swrydm" size="12"/></td></tr>
    <tr><td>受理机关</td><td><html:text property="swjgdm" size="12"/></td></tr>
  </table>
  <input type="submit" name="btnQuery" value="查询"/>
</html:form>

<% if (showResult) { %>
<h4>查询结果</h4>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>文书号</th><th>任务名称</th><th>流程</th><th>文书种类</th><th>纳税人</th><th>受理日期</th><th>受理机关</th><th>受理人</th><th>操作</th></tr>
<%   if (rows.isEmpty()) { %>
  <tr><td colspan="9">没有符合条件的文书</td></tr>
<%   }
     for (int i = 0; i < rows.size(); i++) {
       Object r = rows.get(i);
       String lcslh = first(r, "rw_xh", "rwXh", "lcslh");
       String lcxh = first(r, "lc_xh", "lcXh", "lcxh");
       String bizPath = "";
       try { bizPath = gov.velnevia.taxweb.workflow.comm.WFWebHelper.getBizActionPath(lcxh); } catch (Exception e) { }
%>
  <tr>
    <td><%= p(r, "wsh") %></td>
    <td><%= h(first(r, "rw_mc", "rwmc", "wswh")) %></td>
    <td><%= h(first(r, "lc_mc", "lcmc", "lcXh")) %></td>
    <td><%= h(first(r, "wszldm", "wszlDm")) %></td>
    <td><%= h(first(r, "nsrmc", "nsrnbm")) %></td>
    <td><%= h(first(r, "slrq", "slRq")) %></td>
    <td><%= h(first(r, "slswjgmc", "slswjgDm")) %></td>
    <td><%= h(first(r, "slswrymc", "slryDm")) %></td>
    <td>
<%     if (bizPath != null && bizPath.length() > 0) { %>
      <a href="<%= ctx %><%= h(bizPath) %>?dealMethod=print&amp;lcslh=<%= u(lcslh) %>&amp;lcxh=<%= u(lcxh) %>&amp;wsh=<%= u(s(r, "wsh")) %>&amp;isNewStr=0&amp;isSaveStr=1" target="_blank">打印</a>
<%     } %>
      <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(lcslh) %>" target="_blank">流程图</a>
    </td>
  </tr>
<%   } %>
</table>
<% } %>
</body>
</html>
