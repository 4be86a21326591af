<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J30 环节业务定义的流程图（WFhjywdylctAction：请求属性 wfpackageid、wfprodefid、sfbz）。
  点环节打开该环节的业务单元列表（WFgzltableAction）。
--%>
<%
  String pkg = (String) request.getAttribute("wfpackageid");
  String prodef = (String) request.getAttribute("wfprodefid");
  String sfbz = request.getAttribute("sfbz") == null ? "" : String.valueOf(request.getAttribute("sfbz"));
  String link = ctx + "/workflow/wfgzltableAction.do?wfprodefid=" + u(prodef) + "&wfpackageid=" + u(pkg)
      + "&sfbz=" + u(sfbz) + "&wfhdid={hdid}";
%>
<html>
<head><title>环节业务定义流程图</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>环节业务定义流程图（<%= "1".equals(sfbz) ? "事务性办理单元" : "环节业务单元" %>）</h3>
<html:form action="/workflow/wfhjywdylctAction" method="post">
  <ctp:collecterror actionform="wfhjywdylctForm"/>
  <html:hidden property="pkgdm"/>
  <html:hidden property="lcdm"/>
  <html:hidden property="sfbz"/>
</html:form>
<%= lctHtml(pkg, prodef, link, null) %>
<p><a href="<%= ctx %>/workflow/wfgzlhjywdyAction.do?lcdm=<%= u(prodef) %>">返回</a></p>
</body>
</html>
