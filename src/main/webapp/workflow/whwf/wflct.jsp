<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J27 路径中一个环节的配置（WFlctAction：参数 processDefinitionId、packageId、activityId、swjgdm、ljid；
  表单 znlist（职能）、jgjclist（机关级次），请求属性 qnsrjgbj、swjg_mc、qsjgbs（路径的请示机关标识））。
  保存由页面助手 WFgzllcljpzHand.savejdxx 完成，现有配置由 fingzlInfo 读出（已配置的环节为 7 项：
  办理机关、是否请示、是否推送、机关名称、职能、级次、路径机关名称），办理机关与下拉框按现有配置填写，
  未配置的环节办理机关取路径所属机关。
--%>
<%
  Object form = request.getAttribute("wflctForm");
  String swjgdm = request.getParameter("swjgdm") == null ? cur(session, "swjgdm") : request.getParameter("swjgdm");
  String ywlcdm = request.getParameter("ywlcdm") == null ? "" : request.getParameter("ywlcdm");
  String prodef = s(form, "wfprodefid");
  String pkg = s(form, "wfpackageid");
  String hdid = s(form, "wfhdid");
  String msg = null;
  gov.velnevia.taxweb.workflow.whwf.WFgzllcljpzHand hand = new gov.velnevia.taxweb.workflow.whwf.WFgzllcljpzHand(com.ctp.core.security.WebSessionManager.getSessionId(session));
  if ("1".equals(request.getParameter("savejd"))) {
    try {
      String r = hand.savejdxx(request.getParameter("blswjgdm"), request.getParameter("sfqshj"),
          request.getParameter("sfxytsjm"), prodef, hdid, ywlcdm, swjgdm,
          request.getParameter("qsjgbs"), pkg, request.getParameter("zndm"), request.getParameter("jgjc"));
      msg = "right".equals(r) ? "保存成功" : "保存失败";
    } catch (Exception e) {
      msg = "保存失败：" + e.getMessage();
    }
  }
  java.util.List jdxx = new java.util.ArrayList();
  try {
    java.util.List r = hand.fingzlInfo(prodef, hdid, swjgdm);
    if (r != null) jdxx = r;
  } catch (Exception e) { }
  boolean pz = jdxx.size() > 6;
%>
<html>
<head><title>环节配置</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>环节配置：<%= h(hdid) %></h3>
<% if (msg != null) { %><div style="color:blue"><%= h(msg) %></div><% } %>
<div>路径所属机关：<%= h(swjgdm) %> <%= h(request.getAttribute("swjg_mc")) %>　前序纳税人机关标记：<%= h(request.getAttribute("qnsrjgbj")) %></div>
<div>现有配置：<% for (int i = 0; i < jdxx.size(); i++) { %><%= h(jdxx.get(i)) %>；<% } %></div>
<html:form action="/workflow/wflctAction" method="post">
  <ctp:collecterror actionform="wflctForm"/>
  <input type="hidden" name="savejd" value="1"/>
  <input type="hidden" name="processDefinitionId" value="<%= h(prodef) %>"/>
  <input type="hidden" name="packageId" value="<%= h(pkg) %>"/>
  <input type="hidden" name="activityId" value="<%= h(hdid) %>"/>
  <input type="hidden" name="swjgdm" value="<%= h(swjgdm) %>"/>
  <input type="hidden" name="ljid" value="<%= h(request.getParameter("ljid")) %>"/>
  <input type="hidden" name="ywlcdm" value="<%= h(ywlcdm) %>"/>
  <table>
    <tr><td>办理机关</td><td><input type="text" name="blswjgdm" size="12" value="<%= h(pz ? String.valueOf(jdxx.get(0)) : swjgdm) %>"/></td></tr>
    <tr><td>职能</td><td><select name="zndm"><%= options(list(pv(form, "znlist")), pz ? String.valueOf(jdxx.get(4)) : "") %></select></td></tr>
    <tr><td>机关级次</td><td><select name="jgjc"><%= options(list(pv(form, "jgjclist")), pz ? String.valueOf(jdxx.get(5)) : "") %></select></td></tr>
    <tr><td>是否请示环节</td><td><select name="sfqshj"><option value="0">否</option><option value="1"<%= pz && "1".equals(jdxx.get(1)) ? " selected" : "" %>>是</option></select></td></tr>
    <tr><td>是否需要推送界面</td><td><select name="sfxytsjm"><option value="0">否</option><option value="1"<%= pz && "1".equals(jdxx.get(2)) ? " selected" : "" %>>是</option></select></td></tr>
    <tr><td>请示机关标识</td><td><select name="qsjgbs"><option value="0">否</option><option value="1"<%= "1".equals(request.getAttribute("qsjgbs")) ? " selected" : "" %>>是</option></select></td></tr>
  </table>
  <input type="submit" name="btnSave" value="保存"/>
</html:form>
</body>
</html>
