<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J42 日志明细 (WHrzxxAction: 表头字段与明细 rzglxxb) --%>
<html>
<head><title>日志明细</title></head>
<body>
<ctp:collecterror actionform="whrzcxForm"/>
<h3>日志明细</h3>
<table border="1" cellspacing="0" cellpadding="2">
  <tr><td>功能代码</td><td><bean:write name="whrzcxForm" property="gndm" ignore="true"/></td></tr>
  <tr><td>名称</td><td><bean:write name="whrzcxForm" property="MC" ignore="true"/></td></tr>
  <tr><td>日志功能</td><td><bean:write name="whrzcxForm" property="RZGN_MC" ignore="true"/></td></tr>
  <tr><td>日志功能说明</td><td><bean:write name="whrzcxForm" property="RZGN_MS" ignore="true"/></td></tr>
  <tr><td>操作对象</td><td><bean:write name="whrzcxForm" property="CZDX_MC" ignore="true"/></td></tr>
  <tr><td>操作类型</td><td><bean:write name="whrzcxForm" property="CZLX_MC" ignore="true"/></td></tr>
  <tr><td>关键字</td><td><bean:write name="whrzcxForm" property="CZ_GJZ" ignore="true"/></td></tr>
  <tr><td>描述</td><td><bean:write name="whrzcxForm" property="MS" ignore="true"/></td></tr>
</table>
<h4>明细</h4>
<table border="1" cellspacing="0" cellpadding="2">
  <tr><th>日志编号</th><th>操作人员</th><th>日志功能</th><th>操作时间</th><th>关键字</th><th>操作条件</th><th>操作结果</th><th>备注</th></tr>
  <logic:notEmpty name="whrzcxForm" property="rzglxxb">
  <logic:iterate id="row" name="whrzcxForm" property="rzglxxb" type="gov.velnevia.taxevent.xtgl.rzgl.WHrzglVO">
  <tr>
    <td><bean:write name="row" property="rzBh"/></td>
    <td><bean:write name="row" property="swryDm"/></td>
    <td><bean:write name="row" property="rzgnDm"/></td>
    <td><bean:write name="row" property="czSj"/></td>
    <td><bean:write name="row" property="czGjzz"/></td>
    <td><bean:write name="row" property="czTj"/></td>
    <td><bean:write name="row" property="czJg"/></td>
    <td><bean:write name="row" property="bz"/></td>
  </tr>
  </logic:iterate>
  </logic:notEmpty>
</table>
<p><a href="javascript:history.back()">返回</a> | <a href="${pageContext.request.contextPath}/whrzcxAction.do">日志查询</a></p>
</body>
</html>
