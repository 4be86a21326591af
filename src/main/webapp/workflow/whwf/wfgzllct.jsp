<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J27 一条路径的流程图（WFgzllctAction）：请求属性 qshjid（请示环节）、qnsrjgbj、wfhdidswjg（环节→机关）、
  wfpackageid、wfprodefid、swjgmc；点环节打开环节配置（WFlctAction）。
--%>
<%
  String pkg = (String) request.getAttribute("wfpackageid");
  String prodef = (String) request.getAttribute("wfprodefid");
  String ljid = request.getParameter("ljid") == null ? "" : request.getParameter("ljid");
  String swjgdm = request.getParameter("swjgdm") == null ? cur(session, "swjgdm") : request.getParameter("swjgdm");
  String ywlcdm = request.getParameter("ywlcdm") == null ? "" : request.getParameter("ywlcdm");
  String link = ctx + "/workflow/wflctAction.do?processDefinitionId=" + u(prodef) + "&packageId=" + u(pkg)
      + "&activityId={hdid}&swjgdm=" + u(swjgdm) + "&ljid=" + u(ljid) + "&ywlcdm=" + u(ywlcdm);
%>
<html>
<head><title>路径流程图</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>路径流程图：<%= h(request.getAttribute("swjgmc")) %>（路径 <%= h(ljid) %>）</h3>
<div>请示环节：<%= h(request.getAttribute("qshjid")) %>　前序纳税人机关标记：<%= h(request.getAttribute("qnsrjgbj")) %></div>
<div>环节与机关：<%= h(request.getAttribute("wfhdidswjg")).replace("&lt;br&gt;", "<br>") %></div>
<%= lctHtml(pkg, prodef, link, String.valueOf(request.getAttribute("wfhdidswjg"))) %>
<p><a href="<%= ctx %>/workflow/wfgzllcljpzAction.do?ywlcdm=<%= u(ywlcdm) %>">返回路径配置</a></p>
</body>
</html>
