<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J42 操作日志查询: rzgnDm (rzmcList), 起止时间 qsczSj/zzczSj ("0000-00-00" 为不限); jh=1 执行查询;
     当前页记录在 whrzcxForm.pageList (WHrzglVO), 翻页参数 page_current (pagetools 标签) --%>
<html>
<head>
<title>日志查询</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function doQuery() {
    var f = document.forms["whrzcxForm"];
    if (f.elements["qsczSj"].value == "") f.elements["qsczSj"].value = "0000-00-00";
    if (f.elements["zzczSj"].value == "") f.elements["zzczSj"].value = "0000-00-00";
    f.elements["jh"].value = "1";
    f.elements["page_current"].value = "1";
    f.submit();
  }
</script>
</head>
<body onload="initPageTools('whrzcxForm', ${whrzcxForm.pageNo + 0}, ${whrzcxForm.totalPages + 0}, ${whrzcxForm.totalRecords + 0}, ${whrzcxForm.pageSize + 0})">
<h3>操作日志查询</h3>
<html:form action="/whrzcxAction" method="post">
  <ctp:collecterror actionform="whrzcxForm"/>
  <input type="hidden" name="jh" value=""/>
  <table>
    <tr>
      <td>日志功能</td>
      <td><html:select property="rzgnDm"><html:optionsCollection property="rzmcList" value="value" label="label"/></html:select></td>
    </tr>
    <tr>
      <td>起始日期</td><td><html:text property="qsczSj"/> (yyyy-MM-dd, 0000-00-00 为不限)</td>
    </tr>
    <tr>
      <td>终止日期</td><td><html:text property="zzczSj"/> (yyyy-MM-dd, 0000-00-00 为不限)</td>
    </tr>
    <tr><td></td><td><input type="button" value="查询" onclick="doQuery()"/></td></tr>
  </table>
  <table border="1" cellspacing="0" cellpadding="2">
    <tr><th>日志编号</th><th>操作人员</th><th>日志功能</th><th>操作时间</th><th>关键字</th><th>操作条件</th><th>操作结果</th><th>备注</th></tr>
    <logic:notEmpty name="whrzcxForm" property="pageList">
    <logic:iterate id="rz" name="whrzcxForm" property="pageList" type="gov.velnevia.taxevent.xtgl.rzgl.WHrzglVO">
    <tr>
      <td><a href="${pageContext.request.contextPath}/whrzxxAction.do?detailsifcheck=<bean:write name='rz' property='rzBh'/>"><bean:write name="rz" property="rzBh"/></a></td>
      <td><bean:write name="rz" property="swryDm"/></td>
      <td><bean:write name="rz" property="rzgnDm"/></td>
      <td><bean:write name="rz" property="czSj"/></td>
      <td><bean:write name="rz" property="czGjzz"/></td>
      <td><bean:write name="rz" property="czTj"/></td>
      <td><bean:write name="rz" property="czJg"/></td>
      <td><bean:write name="rz" property="bz"/></td>
    </tr>
    </logic:iterate>
    </logic:notEmpty>
    <logic:empty name="whrzcxForm" property="pageList">
    <tr><td colspan="8">没有日志记录</td></tr>
    </logic:empty>
  </table>
  <ctp:pagetools/>
</html:form>
</body>
</html>
