<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J37 打印参数维护: 按模块分类/票据版次查询 (eventflag=query), 列表 dycslist (DycsglVO), 修改/删除/格式 --%>
<html>
<head>
<title>打印参数维护</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function dycs_cmdsearch_onclick(btn) { var f = document.forms["dycsglForm"]; f.elements["eventflag"].value = "query"; f.submit(); }
  function dycs_cmdadd_onclick(btn) { window.location.href = "${pageContext.request.contextPath}/dycsglDetailAction.do?eventflag=addNew"; }
  function doDelete(pjdm, pjbc) {
    if (!confirm("确定删除打印参数 " + pjdm + " / " + pjbc + " ?")) return;
    var f = document.forms["dycsglForm"];
    f.elements["eventflag"].value = "delete";
    f.elements["pjdm"].value = pjdm;
    f.elements["pjbc"].value = pjbc;
    f.submit();
  }
</script>
</head>
<body>
<h3>打印参数维护</h3>
<html:form action="/dycsglAction" method="post">
  <ctp:collecterror actionform="dycsglForm"/>
  <html:hidden property="eventflag" value="query"/>
  <input type="hidden" name="pjdm" value=""/>
  <ctp:toolbar name="dycs" buttonlist="1|2"/>
  <table>
    <tr>
      <td>模块分类</td>
      <td><html:select property="mkfldm"><html:optionsCollection property="mkflList" value="value" label="label"/></html:select></td>
      <td>票据版次</td>
      <td><html:text property="pjbc" size="10"/></td>
    </tr>
  </table>
  <table border="1" cellspacing="0" cellpadding="2">
    <tr><th>票据代码</th><th>版次</th><th>票据名称</th><th>模块分类</th><th>长度</th><th>宽度</th><th>操作</th></tr>
    <logic:notEmpty name="dycsglForm" property="dycslist">
    <logic:iterate id="vo" name="dycsglForm" property="dycslist" type="gov.velnevia.taxevent.dycsgl.DycsglVO">
    <tr>
      <td><bean:write name="vo" property="pjdm"/></td>
      <td><bean:write name="vo" property="pjbc"/></td>
      <td><bean:write name="vo" property="pjmc"/></td>
      <td><bean:write name="vo" property="mkflmc"/></td>
      <td><bean:write name="vo" property="pjcd"/></td>
      <td><bean:write name="vo" property="pjkd"/></td>
      <td>
        <a href="${pageContext.request.contextPath}/dycsglDetailAction.do?eventflag=edit&amp;pjdm=<bean:write name='vo' property='pjdm'/>&amp;pjbc=<bean:write name='vo' property='pjbc'/>">修改</a>
        <a href="${pageContext.request.contextPath}/dycsgsAction.do?pjdm=<bean:write name='vo' property='pjdm'/>&amp;pjbc=<bean:write name='vo' property='pjbc'/>">打印格式</a>
        <a href="javascript:doDelete('<bean:write name='vo' property='pjdm'/>','<bean:write name='vo' property='pjbc'/>')">删除</a>
      </td>
    </tr>
    </logic:iterate>
    </logic:notEmpty>
    <logic:empty name="dycsglForm" property="dycslist">
    <tr><td colspan="7">没有打印参数</td></tr>
    </logic:empty>
  </table>
  <p><a href="${pageContext.request.contextPath}/dycsglDetailAction.do?eventflag=addNew">新增打印参数</a></p>
</html:form>
</body>
</html>
