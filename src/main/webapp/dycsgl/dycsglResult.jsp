<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J37 打印参数保存结果 (addsuccess / updatesuccess) --%>
<html>
<head><title>打印参数</title></head>
<body>
<ctp:collecterror actionform="dycsglForm"/>
<h3>打印参数 <bean:write name="dycsglForm" property="pjdm" ignore="true"/>/<bean:write name="dycsglForm" property="pjbc" ignore="true"/> 已提交保存, 请在列表中查看结果</h3>
<p>
  <a href="${pageContext.request.contextPath}/dycsglAction.do">返回列表</a> |
  <a href="${pageContext.request.contextPath}/dycsgsAction.do?pjdm=${dycsglForm.pjdm}&amp;pjbc=${dycsglForm.pjbc}">打印格式</a>
</p>
</body>
</html>
