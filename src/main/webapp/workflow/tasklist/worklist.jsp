<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%!
  /* 一张任务表：TaskVO 列表；withCheck 时带签收复选框 */
  static String taskTable(String ctx, java.util.List tasks, boolean withCheck, String tableId) {
    StringBuffer sb = new StringBuffer();
    sb.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"3\" id=\"").append(tableId).append("\">");
    sb.append("<tr>");
    if (withCheck) sb.append("<th>选择</th>");
    sb.append("<th>编号</th><th>流程</th><th>环节</th><th>纳税人识别号</th><th>纳税人名称</th><th>主题</th>")
      .append("<th>推送机关</th><th>推送人</th><th>推送时间</th><th>环节期限</th><th>超时</th><th>类型</th><th>操作</th></tr>");
    if (tasks.isEmpty()) {
      sb.append("<tr><td colspan=\"").append(withCheck ? 14 : 13).append("\">没有任务</td></tr>");
    }
    for (int i = 0; i < tasks.size(); i++) {
      Object t = tasks.get(i);
      String lcslh = s(t, "processId");
      String hdslh = s(t, "actId");
      String lclx = s(t, "tasktype");
      String ywlj = s(t, "url");
      // 打开任务：经 WFLrrwxxLrAction 跳到业务页面（J08）
      String open = ctx + "/workflow/wflrrwxxLrAction.do?parentType=2"
          + "&lcslh=" + u(lcslh) + "&hdslid=" + u(hdslh)
          + "&hdid=" + u(s(t, "activityDefinitionId"))
          + "&wfprodefid=" + u(s(t, "processDefinitionId"))
          + "&packID=" + u(s(t, "packageId"))
          + "&ljid=" + u(s(t, "ljid")) + "&ywlcdm=" + u(s(t, "ywlcdm"))
          + "&rwmc=" + u(s(t, "lcmc"));
      // 标签驱动的办理页面（J15）
      String tagPage = ctx + "/workflow/tag/wfsjgzl.jsp?parentType=2"
          + "&lcslh=" + u(lcslh) + "&hdslid=" + u(hdslh)
          + "&packID=" + u(s(t, "packageId")) + "&ljid=" + u(s(t, "ljid"));
      // 事务性办理（J16）
      String affair = ctx + "/workflow/disposeTaskAction.do?lcslh=" + u(lcslh)
          + "&hdslid=" + u(hdslh) + "&hdid=" + u(s(t, "activityDefinitionId"))
          + "&lcdyid=" + u(s(t, "processDefinitionId")) + "&packID=" + u(s(t, "packageId"))
          + "&ljid=" + u(s(t, "ljid")) + "&bh=" + u(s(t, "bh")) + "&swglm=" + u(s(t, "swglm"))
          + "&nsrmc=" + u(s(t, "nsrmc")) + "&lcmc=" + u(s(t, "lcmc")) + "&ywlcdm=" + u(s(t, "ywlcdm"));
      String graph = ctx + "/workflow/workFlowGraphAction.do?proId=" + u(lcslh);
      sb.append("<tr>");
      if (withCheck) {
        sb.append("<td><input type=\"checkbox\" name=\"chkTask\" value=\"")
          .append(h(lcslh + "|" + hdslh + "|" + lclx)).append("\"/></td>");
      }
      sb.append("<td>").append(p(t, "bh")).append("</td>");
      sb.append("<td>").append(p(t, "lcmc")).append("</td>");
      sb.append("<td>").append(p(t, "hjmc")).append("</td>");
      sb.append("<td>").append(p(t, "nsrsbm")).append("</td>");
      sb.append("<td>").append(p(t, "nsrmc")).append("</td>");
      sb.append("<td>").append(p(t, "ms")).append("</td>");
      sb.append("<td>").append(p(t, "tsjg")).append("</td>");
      sb.append("<td>").append(p(t, "tsry")).append("</td>");
      sb.append("<td>").append(p(t, "tssj")).append("</td>");
      sb.append("<td>").append(p(t, "sysj")).append("</td>");
      sb.append("<td>").append("1".equals(s(t, "sfcs")) ? "超时" : "").append("</td>");
      sb.append("<td>").append(h(lclx)).append("</td>");
      sb.append("<td>");
      if ("2".equals(lclx) && ywlj.length() > 0) {
        sb.append("<a href=\"").append(h(ywlj.startsWith("/") ? ctx + ywlj : ywlj)).append("\">办理</a> ");
      } else {
        sb.append("<a href=\"").append(h(open)).append("\">办理</a> ");
      }
      sb.append("<a href=\"").append(h(tagPage)).append("\">标签办理</a> ");
      sb.append("<a href=\"").append(h(affair)).append("\">事务办理</a> ");
      sb.append("<a href=\"").append(h(graph)).append("\" target=\"_blank\">流程图</a>");
      sb.append("</td></tr>");
    }
    sb.append("</table>");
    return sb.toString();
  }
%>
<%
  Object form = request.getAttribute("workListActionForm");
  String dealMethod = s(form, "dealMethod");
  String[][] tabs = {
    {"getdb", "待办任务", "dbtasklist"},
    {"getzb", "在办任务", "zbtasklist"},
    {"getybwjs", "已办任务（流程未结束）", "ybwjstasklist"},
    {"getybjs", "已办任务（流程已结束）", "ybjstasklist"},
    {"gettz", "通知", "tztasklist"},
    {"getgq", "挂起任务", "gqtasklist"}
  };
  int rowstart = 1, rowend = 11;
  try { rowstart = Integer.parseInt(s(form, "rowstart")); } catch (Exception e) { }
  try { rowend = Integer.parseInt(s(form, "rowend")); } catch (Exception e) { }
  int size = rowend - rowstart;
  if (size <= 0) size = 10;
%>
<html>
<head>
<title>我的任务</title>
<script type="text/javascript">
  // 签收：把勾选任务的流程实例号、活动实例号、任务类型拼成以分号分隔的三个并列串
  function wf_signin() {
    var f = document.forms["workListActionForm"];
    var boxes = document.getElementsByName("chkTask");
    var lcid = "", hjid = "", lclx = "";
    for (var i = 0; i < boxes.length; i++) {
      if (boxes[i].checked) {
        var v = boxes[i].value.split("|");
        lcid += v[0] + ";"; hjid += v[1] + ";"; lclx += v[2] + ";";
      }
    }
    if (lcid == "") { alert("请选择要签收的任务！"); return; }
    f.lcid.value = lcid; f.hjid.value = hjid; f.lclx.value = lclx;
    f.dealMethod.value = "signin";
    f.submit();
  }
  function wf_page(start) {
    var f = document.forms["workListActionForm"];
    var size = <%= size %>;
    if (start < 1) start = 1;
    f.rowstart.value = start; f.rowend.value = start + size;
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>我的任务</h3>
<div>
<% for (int i = 0; i < tabs.length; i++) { %>
  <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=<%= tabs[i][0] %>"><%= tabs[i][1] %></a> |
<% } %>
  <a href="<%= ctx %>/workflow/workListAction.do?dealMethod=getall">全部</a>
</div>
<html:form action="/workflow/workListAction" method="post">
  <ctp:collecterror actionform="workListActionForm"/>
  <html:hidden property="dealMethod"/>
  <html:hidden property="lcid" value=""/>
  <html:hidden property="hjid" value=""/>
  <html:hidden property="lclx" value=""/>
  <html:hidden property="rowstart"/>
  <html:hidden property="rowend"/>
  <html:hidden property="packid"/>
  <html:hidden property="prefixProDefId"/>
  <html:hidden property="processDefinitionId"/>
  <html:hidden property="activityDefinitionId"/>
<%
  for (int i = 0; i < tabs.length; i++) {
    boolean show = "getall".equals(dealMethod) ? !"getgq".equals(tabs[i][0])
        : tabs[i][0].equals(dealMethod) || ("signin".equals(dealMethod) && "getdb".equals(tabs[i][0]));
    if (!show) continue;
    boolean db = "getdb".equals(tabs[i][0]);
%>
  <h4><%= tabs[i][1] %></h4>
  <%= taskTable(ctx, list(pv(form, tabs[i][2])), db, tabs[i][2]) %>
<%  if (db) { %>
  <input type="button" name="btnSignin" value="签收" onclick="wf_signin()"/>
<%  }
  }
  if (!"getall".equals(dealMethod) && dealMethod.length() > 0) {
%>
  <div>
    共 <%= p(form, "rows") %> 条，<%= p(form, "pages") %> 页；当前第 <%= rowstart %> 条起
    <a href="javascript:wf_page(<%= rowstart - size %>)">上一页</a>
    <a href="javascript:wf_page(<%= rowstart + size %>)">下一页</a>
  </div>
<% } %>
</html:form>
</body>
</html>
