<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/workflow/common/wfinc.jspf" %>
<%@ include file="/workflow/whwf/lct.jspf" %>
<%--
  J31 一个机关的流程限时（WFxsszAction showpz / update）：vo（lcxh、swjg、wfprodefid、xssj、xybj），
  流程/包名称、参与组 cyzid/cyzmc、wfswjgmc；点环节打开环节限时（showhdpz）。
--%>
<%
  Object form = request.getAttribute("wfxsszForm");
  String lcxh = request.getAttribute("lcxh") == null ? s(pv(form, "vo"), "lcxh") : String.valueOf(request.getAttribute("lcxh"));
  String pkg = s(form, "wfpackageid");
  String prodef = s(form, "wfprodefid");
  String link = ctx + "/workflow/wfxsszAction.do?handleCode=showhdpz&lcxh=" + u(lcxh) + "&activityId={hdid}";
%>
<html>
<head><title>流程限时</title></head>
<body>
<%@ include file="/workflow/common/wfnav.jspf" %>
<h3>流程限时：<%= p(form, "wfprodefName") %>（<%= p(form, "wfpackageName") %>）</h3>
<html:form action="/workflow/wfxsszAction" method="post">
  <ctp:collecterror actionform="wfxsszForm"/>
  <div style="color:blue"><%= p(form, "showMessage") %></div>
  <div>机关：<%= p(form, "wfswjgmc").replace("&lt;br&gt;", "<br/>") %>　参与组：<%= p(form, "cyzmc") %>（<%= p(form, "cyzid") %>）</div>
  <html:hidden property="vo.lcxh"/>
  <html:hidden property="vo.swjg"/>
  <html:hidden property="vo.wfprodefid"/>
  <html:hidden property="wfpackageid"/>
  <html:hidden property="wfprodefid"/>
  <table>
    <tr><td>流程序号</td><td><%= h(lcxh) %></td></tr>
    <tr><td>流程限时（工作日）</td><td><html:text property="vo.xssj" size="6"/></td></tr>
    <tr><td>有效标记</td><td><html:select property="vo.xybj"><html:option value="1">有效</html:option><html:option value="0">无效</html:option></html:select></td></tr>
  </table>
  <input type="button" name="btnUpdate" value="保存" onclick="this.form.handleCode.value='update';this.form.submit()"/>
</html:form>
<h4>各环节限时</h4>
<%= lctHtml(pkg, prodef, link, null) %>
<p><a href="<%= ctx %>/workflow/wfxsszAction.do">返回限时设置</a></p>
</body>
</html>
