<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J39 套打位置保存结果 (请求属性 updateMessage = "ok" 表示成功) --%>
<html>
<head><title>套打位置</title></head>
<body>
<ctp:collecterror actionform="taoDaForm"/>
<logic:equal name="updateMessage" scope="request" value="ok">
  <h3>套打位置已保存</h3>
</logic:equal>
<logic:notPresent name="updateMessage" scope="request">
  <h3>套打位置保存失败</h3>
</logic:notPresent>
<p>
  <a href="${pageContext.request.contextPath}/dycsgsAction.do?pjdm=${taoDaForm.taodaVo.pjdm}&amp;pjbc=${param.pjbc}">返回打印格式</a> |
  <a href="${pageContext.request.contextPath}/dycsglAction.do">打印参数维护</a>
</p>
</body>
</html>
