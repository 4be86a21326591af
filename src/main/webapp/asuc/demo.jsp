<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%--
  示范文书的业务页面（ctp.cfg.wsxlxx 的 WFWebBizJspPath，DemoAction 的 lrrwxxBase_success）。
  显示 DemoActionForm 的业务字段 demovo（bh、mc、je、wsh）和 WFRwlrxxxxBaseForm 的工作流字段：
  处理意见 spyj、审批结果 spjg、审批历史 spyjList、附列资料 flzlList，隐藏的流程参数随表单提交，
  按钮以 dealMethod 提交到 /demoAction.do（save、submitProve、sendback、delete、chongzuo、beginhq、consign、dobiz、print）。
--%>
<%
  Object form = request.getAttribute("demoActionForm");
  String lcslh = s(form, "lcslh");
  boolean saved = lcslh.length() > 0;
  String yjlbj = s(form, "baseyjlbj");
  String zsbj = s(form, "basezsbj");
  String zfbj = s(form, "basezfbj");
  String wtbj = s(form, "basewtbj");
  // 意见只在允许录入时可编辑（yjlbj 不为 0）
  boolean yjEditable = !"0".equals(yjlbj);
  java.util.List spyjList = list(pv(form, "spyjList"));
  java.util.List flzlList = list(pv(form, "flzlList"));
  java.util.List lskzsx = list(pv(form, "lskzsx"));
  java.util.List lslcxgsj = list(pv(form, "lslcxgsj"));
  String[] sjlxmc = {"", "", "推送", "退回", "", "会签", "", "保存"};
  Object defMsg = request.getAttribute("defaultSuccessMsg");
  Object defUrl = request.getAttribute("defaultSuccessRetUrl");
  String tagPage = ctx + "/workflow/tag/wfsjgzl.jsp?lcslh=" + u(lcslh) + "&hdslid=" + u(s(form, "hdslh"))
      + "&packID=" + u(s(form, "packID")) + "&ljid=" + u(s(form, "ljid")) + "&parentType=" + u(s(form, "parentType"));
%>
<html>
<head>
<title>示范文书审批 <%= p(form, "rwmc") %></title>
<script type="text/javascript">
  // 附列资料：勾选的分类代码与份数以分号连接，保存时由 WSCommonSavexxxxBLH 拆开
  function wf_flzl(f) {
    var boxes = document.getElementsByName("chkFlzl");
    var bh = "", fs = "";
    for (var i = 0; i < boxes.length; i++) {
      if (boxes[i].checked) {
        bh += boxes[i].value + ";";
        fs += document.getElementById("flzlfs_" + boxes[i].value).value + ";";
      }
    }
    f.lsgzlflzlbh.value = bh;
    f.lsgzlflzlfs.value = fs;
  }
  function wf_deal(method) {
    var f = document.forms["demoActionForm"];
    if (method == "delete" && !confirm("确定作废该文书吗？")) return;
    if (method == "sendback" && !confirm("确定退回吗？")) return;
    if (method == "chongzuo" && !confirm("确定重做（退回第一环节）吗？")) return;
    wf_flzl(f);
    f.dealMethod.value = method;
    f.submit();
  }
</script>
</head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>示范文书审批：<%= p(form, "rwmc") %></h3>
<% if (s(form, "showMessage").length() > 0) { %>
<div style="color:blue"><b><%= p(form, "showMessage") %></b></div>
<% } %>
<% if (defMsg != null && !String.valueOf(defMsg).equals(s(form, "showMessage"))) { %>
<div style="color:blue"><b><%= h(defMsg) %></b>
<%   if (defUrl != null) { %> <a href="<%= ctx %>/<%= h(defUrl) %>">返回</a><% } %>
</div>
<% } %>
<html:form action="/demoAction" method="post">
  <ctp:collecterror actionform="demoActionForm"/>
  <%-- 流程参数（WFRwlrxxxxBaseAction 在没有请求属性 WFWebCommonParams 时从这些字段重建） --%>
  <html:hidden property="dealMethod"/>
  <html:hidden property="bizActionFormName"/>
  <html:hidden property="bizActionPath"/>
  <html:hidden property="bizJspPath"/>
  <html:hidden property="hjqsrqStr"/>
  <html:hidden property="slrqStr"/>
  <html:hidden property="lcxh"/>
  <html:hidden property="ywlcdm"/>
  <html:hidden property="ywdylx"/>
  <html:hidden property="lzxh"/>
  <html:hidden property="hjxh"/>
  <html:hidden property="hq_xh"/>
  <html:hidden property="hqmx_xh"/>
  <html:hidden property="rwmc"/>
  <html:hidden property="parentType"/>
  <html:hidden property="hdid"/>
  <html:hidden property="hdname"/>
  <html:hidden property="frwxh"/>
  <html:hidden property="fhjxh"/>
  <html:hidden property="fsjxh"/>
  <html:hidden property="packID"/>
  <html:hidden property="ljid"/>
  <html:hidden property="lcslh"/>
  <html:hidden property="hdslh"/>
  <html:hidden property="wsh"/>
  <html:hidden property="ywbh"/>
  <html:hidden property="isNewStr"/>
  <html:hidden property="isSaveStr"/>
  <html:hidden property="isFirstHdid"/>
  <html:hidden property="isSavePage"/>
  <html:hidden property="basezsbj"/>
  <html:hidden property="baseyjlbj"/>
  <html:hidden property="basezfbj"/>
  <html:hidden property="basewtbj"/>
  <html:hidden property="readspan"/>
  <html:hidden property="lsgzlflzlbh" value=""/>
  <html:hidden property="lsgzlflzlfs" value=""/>
  <html:hidden property="demovo.wsh"/>

  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>流程实例号</th><td><%= h(lcslh) %></td><th>文书号</th><td><%= p(form, "wsh") %></td></tr>
    <tr><th>流程定义</th><td><%= p(form, "lcxh") %></td><th>业务流程</th><td><%= p(form, "ywlcdm") %></td></tr>
    <tr><th>当前环节</th><td><%= p(form, "hdid") %> <%= p(form, "hdname") %></td><th>活动实例号</th><td><%= p(form, "hdslh") %></td></tr>
    <tr><th>受理日期</th><td><%= p(form, "slrqStr") %></td><th>环节起始</th><td><%= p(form, "hjqsrqStr") %></td></tr>
  </table>

  <h4>文书内容</h4>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>编号</th><td><html:text property="demovo.bh" size="20"/></td></tr>
    <tr><th>名称</th><td><html:text property="demovo.mc" size="40"/></td></tr>
    <tr><th>金额</th><td><html:text property="demovo.je" size="20"/></td></tr>
  </table>

  <h4>附列资料</h4>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>选择</th><th>资料</th><th>应交份数</th><th>实交份数</th></tr>
<% if (flzlList.isEmpty()) { %>
    <tr><td colspan="4">无</td></tr>
<% }
   for (int i = 0; i < flzlList.size(); i++) {
     Object z = flzlList.get(i);
     String dm = s(z, "flzldm"); %>
    <tr>
      <td><input type="checkbox" name="chkFlzl" value="<%= h(dm) %>" <%= s(z, "sjfs").length() > 0 ? "checked" : "" %>/></td>
      <td><%= p(z, "flzlmc") %></td>
      <td><%= p(z, "dyfs") %></td>
      <td><input type="text" id="flzlfs_<%= h(dm) %>" size="4" value="<%= h(s(z, "sjfs").length() > 0 ? s(z, "sjfs") : s(z, "dyfs")) %>"/></td>
    </tr>
<% } %>
  </table>

  <h4>处理意见</h4>
<% if (yjEditable) { %>
  <html:textarea property="spyj" cols="60" rows="3"/>
<% } else { %>
  <div><%= p(form, "spyj") %></div><html:hidden property="spyj"/>
<% } %>
<% if ("1".equals(zsbj) || "2".equals(zsbj)) { %>
  <div>审批结果：
    <html:select property="spjg">
      <html:option value="">请选择</html:option>
      <html:option value="1">同意</html:option>
      <html:option value="0">不同意</html:option>
    </html:select>
  </div>
<% } else { %>
  <html:hidden property="spjg"/>
<% } %>
  <html:hidden property="clxx"/>

  <p>
    <input type="button" name="btnSave" value="保存" onclick="wf_deal('save')"/>
<% if (saved) { %>
    <input type="button" name="btnSubmit" value="提交" onclick="wf_deal('submitProve')"/>
<%   if (!"1".equals(s(form, "isFirstHdid"))) { %>
    <input type="button" name="btnSendback" value="退回" onclick="wf_deal('sendback')"/>
    <input type="button" name="btnRedo" value="重做" onclick="wf_deal('chongzuo')"/>
<%   } %>
    <input type="button" name="btnDelete" value="作废" onclick="wf_deal('delete')" <%= "".equals(zfbj) || "0".equals(zfbj) ? "disabled" : "" %>/>
    <input type="button" name="btnHq" value="会签" onclick="wf_deal('beginhq')"/>
    <input type="button" name="btnConsign" value="委托" onclick="wf_deal('consign')" <%= "0".equals(wtbj) ? "disabled" : "" %>/>
    <input type="button" name="btnPrint" value="打印" onclick="wf_deal('print')"/>
<% } %>
    <input type="button" name="btnDobiz" value="业务处理" onclick="wf_deal('dobiz')"/>
<% if (saved) { %>
    <a href="<%= ctx %>/workflow/workFlowGraphAction.do?proId=<%= u(lcslh) %>" target="_blank">查看流程</a>
    <a href="<%= h(tagPage) %>">用工作流标签办理</a>
<% } %>
  </p>

  <h4>审批历史</h4>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>事件</th><th>环节</th><th>办理人</th><th>处理意见</th><th>办理时间</th></tr>
<% if (spyjList.isEmpty()) { %>
    <tr><td colspan="5">无</td></tr>
<% }
   for (int i = 0; i < spyjList.size(); i++) {
     Object v = spyjList.get(i);
     String sjlx = s(v, "sjlx");
     String lx = sjlx;
     try { int k = Integer.parseInt(sjlx); if (k >= 0 && k < sjlxmc.length && sjlxmc[k].length() > 0) lx = sjlxmc[k]; } catch (Exception e) { }
%>
    <tr><td><%= h(lx) %></td><td><%= p(v, "wfhdmc") %></td><td><%= p(v, "blrymc") %></td>
        <td><%= p(v, "shspyj") %></td><td><%= s(v, "str_blrq").length() > 0 ? p(v, "str_blrq") : p(v, "blrq") %></td></tr>
<% } %>
  </table>

<% if (!lskzsx.isEmpty() || !lslcxgsj.isEmpty()) { %>
  <h4>流程属性</h4>
<%   for (int i = 0; i < lslcxgsj.size(); i++) { %>
  <div>流程数据 <%= p(lslcxgsj.get(i), "value") %> = <%= p(lslcxgsj.get(i), "label") %></div>
<%   }
     for (int i = 0; i < lskzsx.size(); i++) { %>
  <div>环节属性 <%= p(lskzsx.get(i), "value") %> = <%= p(lskzsx.get(i), "label") %></div>
<%   } %>
<% } %>
</html:form>
</body>
</html>
