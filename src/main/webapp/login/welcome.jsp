<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J04 首页: 我的前十条待办 (WelComeForm.cxjgList 中的 TaskVO), 勾选后签收 (dealMethod=signin, lcslh/hdslh/lclx 以;分隔) --%>
<html>
<head>
<title>首页</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  // 把勾选的任务拼成 lcslh / hdslh 列表后提交签收
  function doSignin() {
    var f = document.forms["welComeForm"];
    var boxes = document.getElementsByName("rwxz");
    var lc = [], hd = [], lx = [];
    for (var i = 0; i < boxes.length; i++) {
      if (boxes[i].checked) {
        lc.push(boxes[i].getAttribute("lcslh"));
        hd.push(boxes[i].getAttribute("hdslh"));
        lx.push(boxes[i].getAttribute("lclx"));
      }
    }
    if (lc.length == 0) { alert("请选择要签收的任务"); return; }
    f.elements["lcslh"].value = lc.join(";");
    f.elements["hdslh"].value = hd.join(";");
    f.elements["lclx"].value = lx.join(";");
    f.elements["dealMethod"].value = "signin";
    f.submit();
  }
</script>
</head>
<body>
<h3>我的待办任务</h3>
<html:form action="/welComeAction" method="post">
  <ctp:collecterror actionform="welComeForm"/>
  <html:hidden property="dealMethod" value="getdb"/>
  <html:hidden property="lcslh" value=""/>
  <html:hidden property="hdslh" value=""/>
  <input type="hidden" name="lclx" value=""/>
  <table border="1" cellspacing="0" cellpadding="2">
    <tr>
      <th>选择</th><th>编号</th><th>纳税人</th><th>流程</th><th>环节</th><th>主题</th>
      <th>上一环节处理人</th><th>推送时间</th><th>限办时间</th><th>办理</th>
    </tr>
    <logic:notEmpty name="welComeForm" property="cxjgList">
    <logic:iterate id="task" name="welComeForm" property="cxjgList" type="gov.velnevia.taxevent.workflow.TaskVO">
    <tr>
      <td><input type="checkbox" name="rwxz" lcslh="<bean:write name='task' property='processId'/>" hdslh="<bean:write name='task' property='actId'/>" lclx="<bean:write name='task' property='tasktype'/>"/></td>
      <td><bean:write name="task" property="bh"/></td>
      <td><bean:write name="task" property="nsrmc"/></td>
      <td><bean:write name="task" property="lcmc"/></td>
      <td><bean:write name="task" property="hjmc"/></td>
      <td><bean:write name="task" property="ms"/></td>
      <td><bean:write name="task" property="tsjg"/> <bean:write name="task" property="tsry"/></td>
      <td><bean:write name="task" property="tssj"/></td>
      <td><bean:write name="task" property="sysj"/><logic:equal name="task" property="sfcs" value="1"> (超时)</logic:equal></td>
      <td>
        <logic:equal name="task" property="tasktype" value="2">
          <a href="${pageContext.request.contextPath}<bean:write name='task' property='url'/>">办理</a>
        </logic:equal>
        <logic:notEqual name="task" property="tasktype" value="2">
          <a href="${pageContext.request.contextPath}/workflow/wflrrwxxLrAction.do?lcslh=<bean:write name='task' property='processId'/>&amp;hdslid=<bean:write name='task' property='actId'/>&amp;hdid=<bean:write name='task' property='activityDefinitionId'/>&amp;wfprodefid=<bean:write name='task' property='processDefinitionId'/>&amp;packID=<bean:write name='task' property='packageId'/>&amp;ljid=<bean:write name='task' property='ljid'/>&amp;ywlcdm=<bean:write name='task' property='ywlcdm'/>&amp;parentType=2">办理</a>
        </logic:notEqual>
        <a href="${pageContext.request.contextPath}/workflow/workFlowGraphAction.do?proId=<bean:write name='task' property='processId'/>">流程图</a>
      </td>
    </tr>
    </logic:iterate>
    </logic:notEmpty>
    <logic:empty name="welComeForm" property="cxjgList">
    <tr><td colspan="10">没有待办任务</td></tr>
    </logic:empty>
  </table>
  <p>
    <input type="button" value="签收选中任务" onclick="doSignin()"/>
    <a href="${pageContext.request.contextPath}/welComeAction.do?dealMethod=getdb">刷新</a> |
    <a href="${pageContext.request.contextPath}/workflow/workListAction.do?dealMethod=getdb">全部待办</a> |
    <a href="${pageContext.request.contextPath}/workflow/wflrrwxxInitAction.do">新建任务</a>
  </p>
</html:form>
</body>
</html>
