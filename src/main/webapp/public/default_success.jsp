<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- 通用成功页 (全局 forward default_success): 显示 GeneralAction 放入的 defaultSuccessMsg 与返回地址 defaultSuccessRetUrl --%>
<html>
<head><title>处理结果</title></head>
<body>
<html:errors/>
<logic:notEmpty name="defaultSuccessMsg" scope="request">
  <h3><bean:write name="defaultSuccessMsg" scope="request"/></h3>
</logic:notEmpty>
<logic:empty name="defaultSuccessMsg" scope="request">
  <h3>处理完成</h3>
</logic:empty>
<logic:notEmpty name="defaultSuccessRetUrl" scope="request">
  <p><a href="${pageContext.request.contextPath}/${requestScope.defaultSuccessRetUrl}">返回</a></p>
</logic:notEmpty>
<logic:empty name="defaultSuccessRetUrl" scope="request">
  <p><a href="javascript:history.back()">返回</a></p>
</logic:empty>
</body>
</html>
