<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J29 仿真结果（WFgzlfzAction handleCode=fangzhen：showMessage 为结果，lshdid 为没有人员的环节，图中加粗）。
--%>
<%
  Object form = request.getAttribute("wfgzlfzForm");
  String lcdyid = request.getParameter("lcdyid") == null ? s(form, "lcdm") : request.getParameter("lcdyid");
%>
<html>
<head><title>仿真结果</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>仿真结果</h3>
<html:form action="/workflow/wfgzlfzAction" method="post">
  <ctp:collecterror actionform="wfgzlfzForm"/>
  <div style="color:blue"><b><%= p(form, "showMessage") %></b></div>
  <html:hidden property="pkgdm"/>
  <html:hidden property="lcdm"/>
  <html:hidden property="ywlcdm"/>
  机关 <html:text property="swjgdm" size="12"/>
  流程定义 <input type="text" name="lcdyid" size="12" value="<%= h(lcdyid) %>"/>
  <input type="button" name="btnFz" value="重新仿真" onclick="this.form.handleCode.value='fangzhen';this.form.submit()"/>
</html:form>
<%= lctHtml(s(form, "pkgdm"), lcdyid, null, s(form, "lshdid")) %>
<p><a href="<%= ctx %>/workflow/wfgzlfzlctAction.do?handleCode=getlct&amp;ywlcdm=<%= u(s(form, "ywlcdm")) %>&amp;swjgdm=<%= u(s(form, "swjgdm")) %>">返回流程图</a></p>
</body>
</html>
