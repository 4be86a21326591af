<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  J07 任务录入首页（WFlrrwxxInitAction）与 J19 我录入的任务查询（WFcxlrrwxxAction，flag=1 时显示结果）。
  请求属性：lcxhList（可启动的流程 WFWszlLcxhVO）、dlxxList（文书大类）、xlxxList（文书种类）、swjg、jgmc、
  xlxxdm、flag；表单 wflrrwxxForm 的 queryvoList 为查询结果。
  新建任务提交到 WFLrrwxxLrAction：wfprodefid（流程定义）、ywlcdm（业务流程代码）、rwmc（任务名称）。
--%>
<%!
  /*
   * 可以新建的任务（lcxhList 的 lcxh）按业务流程与工作流的对应关系（T_GZL_YWLC_GZL，代码表缓存）解释：
   * lcxh 是流程定义号时取其业务流程代码；lcxh 是业务流程代码时（T_XT_WSZLLCXHDZB 按业务流程登记）
   * 不带流程定义号，由 WFLrrwxxLrAction 按本机关的路径配置取流程定义。返回 {流程定义号, 业务流程代码}。
   */
  static String[] launchOf(javax.servlet.http.HttpSession session, String swjg, String lcxh) {
    String[] r = {lcxh, ""};
    boolean isYwlc = false;
    try {
      sun.jdbc.rowset.CachedRowSet rs = com.ctp.core.codecache.WEBCodeCache.getCachedRowSet("T_GZL_YWLC_GZL", session);
      if (rs == null) return r;
      rs.beforeFirst();
      while (rs.next()) {
        if (!"1".equals(trim(rs.getString("XY_BJ")))) continue;
        String prodef = trim(rs.getString("WF_PRODEFID"));
        String ywlc = trim(rs.getString("YWLC_DM"));
        // 本机关的对应优先
        boolean own = swjg.equals(trim(rs.getString("SWJG_DM")));
        if (prodef.equals(lcxh) && (r[1].length() == 0 || own)) r[1] = ywlc;
        if (ywlc.equals(lcxh)) isYwlc = true;
      }
    } catch (Exception e) {
      // 取不到时由用户填写业务流程代码
    }
    if (r[1].length() == 0 && isYwlc) {
      r[0] = "";
      r[1] = lcxh;
    }
    return r;
  }
  static String trim(String v) { return v == null ? "" : v.trim(); }
%>
<%
  Object form = request.getAttribute("wflrrwxxForm");
  java.util.List lcxhList = list(request.getAttribute("lcxhList"));
  java.util.List dlxxList = list(request.getAttribute("dlxxList"));
  java.util.List xlxxList = list(request.getAttribute("xlxxList"));
  String swjg = h(request.getAttribute("swjg"));
  java.util.Map wszlmc = new java.util.HashMap();
  for (int i = 0; i < xlxxList.size(); i++) wszlmc.put(s(xlxxList.get(i), "swwszldm"), s(xlxxList.get(i), "mc"));
  boolean showResult = "1".equals(request.getAttribute("flag"));
  java.util.List rows = list(pv(form, "queryvoList"));
%>
<html>
<head><title>任务录入</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>任务录入</h3>
<div>受理机关：<%= swjg %> <%= h(request.getAttribute("jgmc")) %></div>

<h4>可以新建的任务</h4>
<script type="text/javascript">
  // 新建任务：流程定义（可空）、业务流程代码、任务名称交给 WFLrrwxxLrAction
  function wf_new(i, wfprodefid, lcmc) {
    var f = document.forms["newTask"];
    f.xh.value = i;
    f.wfprodefid.value = wfprodefid;
    f.rwmc.value = lcmc;
    f.ywlcdm.value = document.getElementById("ywlcdm_" + i).value;
    f.submit();
  }
</script>
<form name="newTask" method="post" action="<%= ctx %>/workflow/wflrrwxxLrAction.do">
  <input type="hidden" name="xh" value=""/>
  <input type="hidden" name="wfprodefid" value=""/>
  <input type="hidden" name="ywlcdm" value=""/>
  <input type="hidden" name="rwmc" value=""/>
  <input type="hidden" name="parentType" value="1"/>
</form>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>流程</th><th>流程定义</th><th>文书种类</th><th>管理机关</th><th>时限(工作日/自然日)</th><th>业务流程代码</th><th>操作</th></tr>
<% if (lcxhList.isEmpty()) { %>
  <tr><td colspan="7">没有可以新建的任务</td></tr>
<% }
   for (int i = 0; i < lcxhList.size(); i++) {
     Object v = lcxhList.get(i);
     String lcxh = s(v, "lcxh");
     String[] launch = launchOf(session, String.valueOf(request.getAttribute("swjg")), lcxh);
%>
  <tr>
    <td><%= p(v, "lcmc") %></td>
    <td><%= h(lcxh) %></td>
    <td><%= p(v, "wszldm") %> <%= h(wszlmc.get(s(v, "wszldm"))) %></td>
    <td><%= p(v, "gljgmc") %></td>
    <td><%= p(v, "lcsjgzr") %>/<%= p(v, "lcsjzrr") %></td>
    <td><input type="text" id="ywlcdm_<%= i %>" size="10" value="<%= h(launch[1]) %>"/></td>
    <td><input type="button" name="btnNew" value="新建"
               onclick="wf_new(<%= i %>, '<%= h(launch[0].replace("\\", "").replace("'", "")) %>', '<%= h(s(v, "lcmc").replace("\\", "").replace("'", "")) %>')"/></td>
  </tr>
<% } %>
</table>

<h4>按业务流程代码新建</h4>
<form name="newByYwlc" method="post" action="<%= ctx %>/workflow/wflrrwxxLrAction.do">
  业务流程代码 <input type="text" name="ywlcdm" size="10"/>
  任务名称 <input type="text" name="rwmc" size="20"/>
  <input type="hidden" name="wfprodefid" value=""/>
  <input type="hidden" name="parentType" value="1"/>
  <input type="submit" name="btnNewYwlc" value="新建"/>
  （流程定义按本机关的路径配置确定；也可从 <a href="<%= ctx %>/workflow/wflccxTreeAction.do">业务流程树</a> 选择）
</form>

<h4>查询我录入的任务</h4>
<html:form action="/workflow/wfcxlrrwxxAction" method="post">
  <ctp:collecterror actionform="wflrrwxxForm"/>
  <table>
    <tr>
      <td>受理日期</td>
      <td><html:text property="slrqks" size="10"/> 至 <html:text property="slrqjs" size="10"/>（yyyy-MM-dd）</td>
    </tr>
    <tr>
      <td>流程</td>
      <td>
        <select name="wfprodefid">
          <option value="">全部</option>
<% for (int i = 0; i < lcxhList.size(); i++) { Object v = lcxhList.get(i); %>
          <option value="<%= p(v, "lcxh") %>" <%= s(v, "lcxh").equals(s(form, "wfprodefid")) ? "selected" : "" %>><%= p(v, "lcmc") %></option>
<% } %>
        </select>
      </td>
    </tr>
    <tr>
      <td>文书大类</td>
      <td>
        <select name="dlxxdm">
          <option value="">全部</option>
<% for (int i = 0; i < dlxxList.size(); i++) { Object v = dlxxList.get(i); %>
          <option value="<%= p(v, "dlxxdm") %>" <%= s(v, "dlxxdm").equals(s(form, "dlxxdm")) ? "selected" : "" %>><%= p(v, "dlxxmc") %></option>
<% } %>
        </select>
      </td>
    </tr>
    <tr><td>流程实例号</td><td><html:text property="lcslh" size="20"/></td></tr>
    <tr><td>任务名称</td><td><html:text property="rwmc" size="20"/></td></tr>
    <tr><td>受理人员</td><td><html:text property="swrydm" size="12"/></td></tr>
    <tr><td>受理机关</td><td><html:text property="swjgdm" size="12"/></td></tr>
  </table>
  <input type="submit" name="btnQuery" value="查询"/>
</html:form>

<% if (showResult) { %>
<h4>查询结果</h4>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><th>任务号</th><th>任务名称</th><th>流程</th><th>文书号</th><th>纳税人</th><th>受理日期</th><th>录入日期</th><th>办结标记</th><th>受理机关</th><th>受理人</th><th>操作</th></tr>
<%   if (rows.isEmpty()) { %>
  <tr><td colspan="11">没有符合条件的任务</td></tr>
<%   }
     for (int i = 0; i < rows.size(); i++) {
       Object r = rows.get(i);
       String lcslh = first(r, "rw_xh", "rwXh", "lcslh");
       String lcxh = first(r, "lc_xh", "lcXh", "lcxh");
%>
  <tr>
    <td><%= h(lcslh) %></td>
    <td><%= h(first(r, "rw_mc", "rwmc")) %></td>
    <td><%= h(first(r, "lc_mc", "lcmc", "lcXh")) %></td>
    <td><%= p(r, "wsh") %></td>
    <td><%= h(first(r, "nsrmc", "nsrnbm")) %></td>
    <td><%= h(first(r, "slrq", "slRq")) %></td>
    <td><%= h(first(r, "hjqs_rq", "lrRq")) %></td>
    <td><%= h(first(r, "hjzt", "bjBj")) %></td>
    <td><%= h(first(r, "slswjgmc", "slswjgDm")) %></td>
    <td><%= h(first(r, "slswrymc", "slryDm")) %></td>
    <td>
      <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(lcslh) %>" target="_blank">流程图</a>
      <a href="<%= ctx %>/workflow/wflrrwxxLrAction.do?lcslh=<%= u(lcslh) %>&amp;wfprodefid=<%= u(lcxh) %>&amp;parentType=1">查看</a>
    </td>
  </tr>
<%   } %>
</table>
<% } %>
</body>
</html>
