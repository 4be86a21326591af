<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J28 岗位配置流程图（WFgzlgwwhlctAction：success 为空图，gzllct 时有请求属性 swjgmc、allhdid
  （"环节=已配有…岗位"）、wfprodefid、wfpackageid）。点环节打开岗位选择（WFgwtreeAction）。
--%>
<%
  Object form = request.getAttribute("wfgzlgwwhlctForm");
  String pkg = (String) request.getAttribute("wfpackageid");
  String prodef = (String) request.getAttribute("wfprodefid");
  String allhdid = request.getAttribute("allhdid") == null ? "" : String.valueOf(request.getAttribute("allhdid"));
  String link = ctx + "/workflow/wfgwtreeAction.do?handleCode=findGw&gzldate=" + u(pkg + "," + prodef + ",") + "{hdid}";
%>
<html>
<head><title>岗位配置流程图</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>岗位配置流程图 <%= h(request.getAttribute("swjgmc")) %></h3>
<html:form action="/workflow/wfgzlgwwhlctAction" method="post">
  <ctp:collecterror actionform="wfgzlgwwhlctForm"/>
  业务流程代码 <html:text property="ywlcdm" size="12"/>
  <input type="button" name="btnShow" value="显示" onclick="this.form.handleCode.value='getlct';this.form.submit()"/>
</html:form>
<div>已配置：<%= h(allhdid) %></div>
<%= lctHtml(pkg, prodef, link, allhdid) %>
</body>
</html>
