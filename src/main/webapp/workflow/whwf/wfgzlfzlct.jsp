<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J29 工作流仿真的流程图（WFgzlfzlctAction handleCode=getlct：按 ywlcdm、swjgdm 取 swjgmc、wfprodefid、wfpackageid）；
  仿真按钮提交到 WFgzlfzAction（handleCode=fangzhen，swjgdm、lcdyid）。
--%>
<%
  Object form = request.getAttribute("wfgzlfzlctForm");
  String pkg = (String) request.getAttribute("wfpackageid");
  String prodef = (String) request.getAttribute("wfprodefid");
  String swjgdm = s(form, "swjgdm").length() > 0 ? s(form, "swjgdm") : cur(session, "swjgdm");
%>
<html>
<head><title>工作流仿真</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>工作流仿真 <%= h(request.getAttribute("swjgmc")) %></h3>
<html:form action="/workflow/wfgzlfzlctAction" method="post">
  <ctp:collecterror actionform="wfgzlfzlctForm"/>
  业务流程代码 <html:text property="ywlcdm" size="12"/>
  机关 <input type="text" name="swjgdm" size="12" value="<%= h(swjgdm) %>"/>
  <input type="button" name="btnShow" value="显示流程" onclick="this.form.handleCode.value='getlct';this.form.submit()"/>
</html:form>
<%= lctHtml(pkg, prodef, null, null) %>
<% if (prodef != null && prodef.length() > 0) { %>
<form name="fzForm" method="post" action="<%= ctx %>/workflow/wfgzlfzAction.do">
  <input type="hidden" name="handleCode" value="fangzhen"/>
  <input type="hidden" name="swjgdm" value="<%= h(swjgdm) %>"/>
  <input type="hidden" name="lcdyid" value="<%= h(prodef) %>"/>
  <input type="hidden" name="lcdm" value="<%= h(prodef) %>"/>
  <input type="hidden" name="pkgdm" value="<%= h(pkg) %>"/>
  <input type="hidden" name="ywlcdm" value="<%= p(form, "ywlcdm") %>"/>
  <input type="submit" name="btnFz" value="仿真"/>
</form>
<% } %>
</body>
</html>
