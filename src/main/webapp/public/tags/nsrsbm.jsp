<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J44 纳税人识别号 → 管理码 (codetextnsrsbm: 默认前缀为用户参数 DJ_SBHQZ, 回车后经 /servlet/codeTextNsrsbmServlet 取管理码);
     nsrglmbydljgdm: 管理码输入框, 默认值为用户参数 DJ_FLMQZ --%>
<%
  // codetextnsrsbm 从 actionform 指定的bean读取同名属性作为初值
  java.util.HashMap nsrForm = new java.util.HashMap();
  nsrForm.put("nsrsbm", request.getParameter("nsrsbm"));
  pageContext.setAttribute("nsrForm", nsrForm);
%>
<html>
<head>
<title>纳税人识别号</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<h3>纳税人识别号与管理码</h3>
<form name="demoForm" method="post" action="${pageContext.request.contextPath}/public/tags/nsrsbm.jsp">
<table>
  <tr><td>纳税人识别号</td><td><ctp:codetextnsrsbm name="nsrsbm" textname="swglm" width="160" actionform="nsrForm"/> (输入后回车)</td></tr>
  <tr><td>管理码</td><td><ctp:nsrglmbydljgdm name="swglm" datatype="normal" maxlen="20" width="160">${param.swglm}</ctp:nsrglmbydljgdm></td></tr>
  <tr><td></td><td><input type="submit" value="提交"/></td></tr>
</table>
</form>
<p>提交的值: 识别号 <%= org.apache.struts.util.ResponseUtils.filter(String.valueOf(request.getParameter("nsrsbm"))) %>,
   管理码 <%= org.apache.struts.util.ResponseUtils.filter(String.valueOf(request.getParameter("swglm"))) %></p>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
