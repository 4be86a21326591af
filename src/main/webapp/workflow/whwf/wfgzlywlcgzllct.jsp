<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J27 业务流程对应的工作流流程图（WFgzlywlcgzllctAction：pkgdm/lcdm → wfpackageid/wfprodefid）。
  此页没有路径号，环节不加链接；环节配置从路径流程图（wfgzllct.jsp）进入。
--%>
<%
  String pkg = (String) request.getAttribute("wfpackageid");
  String prodef = (String) request.getAttribute("wfprodefid");
%>
<html>
<head><title>工作流流程图</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>工作流流程图</h3>
<html:form action="/workflow/wfgzlywlcgzllctAction" method="post">
  <ctp:collecterror actionform="wfgzlywlcgzllctForm"/>
  流程包 <html:text property="pkgdm" size="6"/> 流程定义 <html:text property="lcdm" size="12"/>
  机关 <html:text property="swjgdm" size="12"/>
  <input type="submit" name="btnShow" value="显示"/>
</html:form>
<%= lctHtml(pkg, prodef, null, null) %>
</body>
</html>
