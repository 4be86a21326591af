<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%@ taglib uri="/WEB-INF/tlds/Selectajax.tld" prefix="sa" %>
<%-- J43 代码选择控件: codeselect / selectajax / elselectajax (取 /servlet/codeSelectServer),
     textcode / textcodeswry / textcodeznjg (取 /servlet/codeServer), 以及 text / textarea / textdate / textselect / textselectone --%>
<html>
<head>
<title>代码选择控件</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<h3>代码选择控件</h3>
<form name="demoForm" method="post" action="${pageContext.request.contextPath}/public/tags/codeSelect.jsp">
<table>
  <tr><td>税务机关 (codeselect)</td>
      <td><ctp:codeselect id="swjg1" name="swjg1" prikey="znjgdmb" size="12" curentfilter=""><%= request.getParameter("swjg1") == null ? "" : org.apache.struts.util.ResponseUtils.filter(request.getParameter("swjg1")) %></ctp:codeselect></td></tr>
  <tr><td>税务机关 (selectajax)</td>
      <td><sa:selectajax id="swjg2" name="swjg2" prikey="znjgdmb" size="12" value=""/></td></tr>
  <tr><td>税务机关 (elselectajax)</td>
      <td><sa:elselectajax name="swjg3" prikey="znjgdmb" size="12" value="\${param.swjg3}"/></td></tr>
  <tr><td>税务机关 (textcodeznjg)</td>
      <td><ctp:textcodeznjg name="znjg" filter="''" codelen="11" codewidth="100" namewidth="200">|</ctp:textcodeznjg></td></tr>
  <tr><td>税务人员 (textcodeswry)</td>
      <td><ctp:textcodeswry name="swry" codelen="11" codewidth="100" namewidth="200" textzgjg="znjg">|</ctp:textcodeswry></td></tr>
  <tr><td>税务机关 (textcode)</td>
      <td><ctp:textcode name="swjgdm" datasourcekey="znjgdmb" filter="''" codelen="11" codewidth="100" namewidth="200">|</ctp:textcode></td></tr>
  <tr><td>名称 (text)</td>
      <td><ctp:text name="mc" datatype="normal" maxlen="40" width="200" need="1">${param.mc}</ctp:text></td></tr>
  <tr><td>金额 (text, decimal)</td>
      <td><ctp:text name="je" datatype="decimal" maxlen="12" dotlen="2" width="120">0.00</ctp:text></td></tr>
  <tr><td>日期 (textdate)</td>
      <td><ctp:textdate name="rq" format="YYYY-MM-DD" width="100" value="${param.rq}"/></td></tr>
  <tr><td>说明 (textarea)</td>
      <td><ctp:textarea name="sm" cols="40" rows="3" maxlen="200">${param.sm}</ctp:textarea></td></tr>
  <tr><td>模块 (textselect)</td>
      <td><ctp:textselect name="mk" codewidth="60" namewidth="150">01|工作流</ctp:textselect>
          <select name="mk_help" style="display:none"><option value="01">工作流</option><option value="02">征收</option></select></td></tr>
  <tr><td>是否 (textselectone)</td>
      <td><ctp:textselectone property="sf" value="1" selectname="sf_help" codewidth="40" namewidth="80"/>
          <select name="sf_help" style="display:none"><option value="1">是</option><option value="0">否</option></select></td></tr>
  <tr><td></td><td><input type="submit" value="提交"/></td></tr>
</table>
</form>
<% if ("POST".equals(request.getMethod())) { %>
<h4>提交的值</h4>
<ul>
<% for (java.util.Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) { String n = (String) e.nextElement(); %>
  <li><%= org.apache.struts.util.ResponseUtils.filter(n) %> = <%= org.apache.struts.util.ResponseUtils.filter(request.getParameter(n)) %></li>
<% } %>
</ul>
<% } %>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
