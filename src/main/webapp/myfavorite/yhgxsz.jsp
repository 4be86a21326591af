<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J41 个性设置: 工作委托 (本人为委托人, 代理人 wtvo.dlrydm 可代为登录; 未收回 noshwtList / 已收回 shwtList) 与 IP 绑定 (swryVO.ip);
     handleCode = addWt | updateWt | delWt | shouhuiWt | IpBd | jcBd, 空为查询 --%>
<html>
<head>
<title>个性设置</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function doAction(code) {
    var f = document.forms["yhGxSzActionForm"];
    f.elements["handleCode"].value = code;
    f.submit();
  }
  // 选中一条委托, 带入表单后执行操作
  function doRow(code, xh, dlrydm, dlrymc, kssj, jssj) {
    var f = document.forms["yhGxSzActionForm"];
    f.elements["wtvo.xh"].value = xh;
    f.elements["wtvo.dlrydm"].value = dlrydm;
    f.elements["wtvo.dlrymc"].value = dlrymc;
    f.elements["wtvo.str_wtkssj"].value = kssj;
    f.elements["wtvo.str_wtjssj"].value = jssj;
    if (code != "") {
      if (code == "delWt" && !confirm("确定删除该委托?")) return;
      doAction(code);
    }
  }
</script>
</head>
<body>
<h3>个性设置 - <bean:write name="yhGxSzActionForm" property="swrymc"/> (<bean:write name="yhGxSzActionForm" property="swrydm"/>)</h3>
<html:form action="/yhGxSzAction" method="post">
  <ctp:collecterror actionform="yhGxSzActionForm"/>
  <logic:notEmpty name="yhGxSzActionForm" property="errormsg"><p><bean:write name="yhGxSzActionForm" property="errormsg"/></p></logic:notEmpty>

  <h4>工作委托</h4>
  <table>
    <tr><td>序号</td><td><html:text property="wtvo.xh" readonly="true"/></td></tr>
    <tr><td>代理人代码</td><td><html:text property="wtvo.dlrydm"/></td></tr>
    <tr><td>代理人名称</td><td><html:text property="wtvo.dlrymc"/> (可空, 按代码取)</td></tr>
    <tr><td>代理登录机关</td><td><html:text property="swrydm_jg"/></td></tr>
    <tr><td>委托开始日期</td><td><html:text property="wtvo.str_wtkssj"/> (yyyy-MM-dd)</td></tr>
    <tr><td>委托结束日期</td><td><html:text property="wtvo.str_wtjssj"/> (yyyy-MM-dd)</td></tr>
    <tr><td></td><td>
      <input type="button" value="添加委托" onclick="doAction('addWt')"/>
      <input type="button" value="修改委托" onclick="doAction('updateWt')"/>
    </td></tr>
  </table>

  <h5>生效中的委托</h5>
  <table border="1" cellspacing="0" cellpadding="2">
    <tr><th>序号</th><th>委托人</th><th>代理人</th><th>代理机关</th><th>开始</th><th>结束</th><th>操作</th></tr>
    <logic:notEmpty name="yhGxSzActionForm" property="noshwtList">
    <logic:iterate id="wt" name="yhGxSzActionForm" property="noshwtList" type="gov.velnevia.taxevent.myfavorite.YhgzwtVO">
    <tr>
      <td><bean:write name="wt" property="xh"/></td>
      <td><bean:write name="wt" property="wtswrymc"/> (<bean:write name="wt" property="wtswrydm"/>)</td>
      <td><bean:write name="wt" property="dlrymc"/> (<bean:write name="wt" property="dlrydm"/>)</td>
      <td><bean:write name="wt" property="dljgdm"/></td>
      <td><bean:write name="wt" property="str_wtkssj"/></td>
      <td><bean:write name="wt" property="str_wtjssj"/></td>
      <td>
        <a href="javascript:doRow('', '<bean:write name='wt' property='xh'/>', '<bean:write name='wt' property='dlrydm'/>', '<bean:write name='wt' property='dlrymc'/>', '<bean:write name='wt' property='str_wtkssj'/>', '<bean:write name='wt' property='str_wtjssj'/>')">选择</a>
        <a href="javascript:doRow('shouhuiWt', '<bean:write name='wt' property='xh'/>', '<bean:write name='wt' property='dlrydm'/>', '<bean:write name='wt' property='dlrymc'/>', '<bean:write name='wt' property='str_wtkssj'/>', '<bean:write name='wt' property='str_wtjssj'/>')">收回</a>
        <a href="javascript:doRow('delWt', '<bean:write name='wt' property='xh'/>', '<bean:write name='wt' property='dlrydm'/>', '<bean:write name='wt' property='dlrymc'/>', '<bean:write name='wt' property='str_wtkssj'/>', '<bean:write name='wt' property='str_wtjssj'/>')">删除</a>
      </td>
    </tr>
    </logic:iterate>
    </logic:notEmpty>
  </table>

  <h5>已收回的委托</h5>
  <table border="1" cellspacing="0" cellpadding="2">
    <tr><th>序号</th><th>委托人</th><th>代理人</th><th>代理机关</th><th>开始</th><th>结束</th><th>收回时间</th></tr>
    <logic:notEmpty name="yhGxSzActionForm" property="shwtList">
    <logic:iterate id="wt" name="yhGxSzActionForm" property="shwtList" type="gov.velnevia.taxevent.myfavorite.YhgzwtVO">
    <tr>
      <td><bean:write name="wt" property="xh"/></td>
      <td><bean:write name="wt" property="wtswrymc"/> (<bean:write name="wt" property="wtswrydm"/>)</td>
      <td><bean:write name="wt" property="dlrymc"/> (<bean:write name="wt" property="dlrydm"/>)</td>
      <td><bean:write name="wt" property="dljgdm"/></td>
      <td><bean:write name="wt" property="str_wtkssj"/></td>
      <td><bean:write name="wt" property="str_wtjssj"/></td>
      <td><bean:write name="wt" property="str_wtshsj"/></td>
    </tr>
    </logic:iterate>
    </logic:notEmpty>
  </table>

  <h4>IP 绑定</h4>
  <logic:notEmpty name="yhGxSzActionForm" property="ipmsg"><p><bean:write name="yhGxSzActionForm" property="ipmsg"/></p></logic:notEmpty>
  <table>
    <tr><td>绑定IP</td><td><html:text property="swryVO.ip"/> (已绑定: <bean:write name="yhGxSzActionForm" property="swryVO.sfbdip" ignore="true"/>)</td></tr>
    <tr><td></td><td>
      <input type="button" value="绑定" onclick="doAction('IpBd')"/>
      <input type="button" value="解除绑定" onclick="doAction('jcBd')"/>
      <a href="${pageContext.request.contextPath}/yhGxSzAction.do">刷新</a>
    </td></tr>
  </table>
</html:form>
</body>
</html>
