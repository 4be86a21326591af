<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J37/J38/J39 打印参数及其打印格式项 (DycsgsAction 的 show: dycslist 为该参数, dygslist 为格式项 DycsgsVO);
     格式项可新增/修改/删除 (dycsgsDetailAction), 套打位置可整体保存 (taoDaAction?method=updatePosition) --%>
<html>
<head>
<title>打印格式</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
</head>
<body>
<ctp:collecterror actionform="dycsglForm"/>
<%-- 格式项保存 (dycsgsDetailAction) 转到本页时, 其出错信息在 dycsgsForm --%>
<logic:present name="dycsgsForm"><ctp:collecterror actionform="dycsgsForm"/></logic:present>
<h3>打印参数</h3>
<table border="1" cellspacing="0" cellpadding="2">
  <tr><th>票据代码</th><th>版次</th><th>票据名称</th><th>模块分类</th><th>长度</th><th>宽度</th></tr>
  <logic:notEmpty name="dycsglForm" property="dycslist">
  <logic:iterate id="cs" name="dycsglForm" property="dycslist" type="gov.velnevia.taxevent.dycsgl.DycsglVO">
  <tr>
    <td><bean:write name="cs" property="pjdm"/></td>
    <td><bean:write name="cs" property="pjbc"/></td>
    <td><bean:write name="cs" property="pjmc"/></td>
    <td><bean:write name="cs" property="mkflmc"/></td>
    <td><bean:write name="cs" property="pjcd"/></td>
    <td><bean:write name="cs" property="pjkd"/></td>
  </tr>
  </logic:iterate>
  </logic:notEmpty>
</table>

<h3>打印格式项</h3>
<form name="taodaForm" method="post" action="${pageContext.request.contextPath}/taoDaAction.do">
<input type="hidden" name="method" value="updatePosition"/>
<input type="hidden" name="taodaVo.pjdm" value="<bean:write name='dycsglForm' property='pjdm' ignore='true'/>"/>
<input type="hidden" name="pjbc" value="<bean:write name='dycsglForm' property='pjbc' ignore='true'/>"/>
<table border="1" cellspacing="0" cellpadding="2">
  <tr><th>项目代码</th><th>字段内容</th><th>横坐标</th><th>纵坐标</th><th>字体</th><th>对齐</th><th>打印行数</th><th>显示顺序</th><th>套打位置 (项目:横:纵)</th><th>操作</th></tr>
  <logic:notEmpty name="dycsglForm" property="dygslist">
  <logic:iterate id="gs" name="dycsglForm" property="dygslist" type="gov.velnevia.taxevent.dycsgl.DycsgsVO">
  <tr>
    <td><bean:write name="gs" property="xmdm"/></td>
    <td><bean:write name="gs" property="zdnr"/></td>
    <td><bean:write name="gs" property="hzb"/></td>
    <td><bean:write name="gs" property="zzb"/></td>
    <td><bean:write name="gs" property="ztbh"/></td>
    <td><bean:write name="gs" property="dqfs"/></td>
    <td><bean:write name="gs" property="dyhs"/></td>
    <td><bean:write name="gs" property="xssx"/></td>
    <td><input type="text" name="<bean:write name='dycsglForm' property='pjdm'/>" value="<bean:write name='gs' property='xmdm'/>:<bean:write name='gs' property='hzb'/>:<bean:write name='gs' property='zzb'/>"/></td>
    <td>
      <a href="${pageContext.request.contextPath}/dycsgsDetailAction.do?eventflag=edit&amp;pjdm=<bean:write name='dycsglForm' property='pjdm'/>&amp;pjbc=<bean:write name='dycsglForm' property='pjbc'/>&amp;xmdm=<bean:write name='gs' property='xmdm'/>&amp;zdnr=<bean:write name='gs' property='zdnr'/>">修改</a>
      <a href="${pageContext.request.contextPath}/dycsgsDetailAction.do?eventflag=delete&amp;pjdm=<bean:write name='dycsglForm' property='pjdm'/>&amp;pjbc=<bean:write name='dycsglForm' property='pjbc'/>&amp;xmdm=<bean:write name='gs' property='xmdm'/>&amp;zdnr=<bean:write name='gs' property='zdnr'/>" onclick="return confirm('确定删除该格式项?')">删除</a>
    </td>
  </tr>
  </logic:iterate>
  </logic:notEmpty>
  <logic:empty name="dycsglForm" property="dygslist">
  <tr><td colspan="10">没有打印格式项</td></tr>
  </logic:empty>
</table>
<p><input type="submit" value="保存套打位置"/></p>
</form>
<p>
  <a href="${pageContext.request.contextPath}/dycsgsDetailAction.do?eventflag=addNew&amp;pjdm=<bean:write name='dycsglForm' property='pjdm' ignore='true'/>&amp;pjbc=<bean:write name='dycsglForm' property='pjbc' ignore='true'/>">新增格式项</a> |
  <a href="${pageContext.request.contextPath}/dycsglAction.do">返回打印参数列表</a>
</p>
</body>
</html>
