<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.util.*, com.ctp.core.event.ResponseEvent, gov.velnevia.taxevent.xtgl.gygn.WHbbxxResEvent, gov.velnevia.taxevent.xtgl.gygn.WHxzzdglVO,
                 gov.velnevia.taxweb.login.servlet.Propertiesfile, gov.velnevia.taxweb.login.servlet.SelectVersion" %>
<%-- J53 客户端版本选择: 当前版本 (session currentversion) 与 sso.properties 中可下载的版本
     (链接 /servlet/selectDownloadServlet?version=); 本机关登记的客户端版本与应用服务器 (WHbbxxBLH)
     存入 session versioninfos 供 /servlet/getGuiAppServlet 使用 --%>
<%
  String ctx = request.getContextPath();
  String current = (String) session.getAttribute("currentversion");
  Propertiesfile props = Propertiesfile.getInstance();
  List versions = new ArrayList();
  for (int i = 1; i <= props.getVersionCount(); i++) {
    versions.add(props.getVersion(i));
  }
  // 本机关登记的版本 (Map{version,path,jars}) 与应用服务器地址
  ArrayList versionList = null;
  ArrayList addressList = null;
  String swjgdm = null;
  Map basicInfo = (Map) session.getAttribute("czrydmInfo");
  if (basicInfo != null && basicInfo.get("czrydmInfo") != null) {
    swjgdm = (String) ((Map) basicInfo.get("czrydmInfo")).get("swjgdm");
  }
  if (swjgdm != null) {
    try {
      ResponseEvent res = SelectVersion.getVersionInfos(request, swjgdm);
      if (res instanceof WHbbxxResEvent && "0".equals(res.getRepCode())) {
        versionList = ((WHbbxxResEvent) res).getVersionList();
        addressList = ((WHbbxxResEvent) res).getAddressList();
        session.setAttribute("versioninfos", versionList);
        session.setAttribute("addressinfos", addressList);
      }
    } catch (Exception e) {
      application.log("updateversion.jsp: getVersionInfos", e);
    }
  }
  Map cookies = SelectVersion.getVersionCookies(request);
%>
<html>
<head><title>客户端版本</title></head>
<body>
<h3>客户端版本</h3>
<p>当前版本: <%= current == null ? "" : org.apache.struts.util.ResponseUtils.filter(current) %>
   , 默认版本: <%= org.apache.struts.util.ResponseUtils.filter(String.valueOf(props.getDefaultVersion())) %></p>
<h4>可下载的版本</h4>
<ul>
<% for (int i = 0; i < versions.size(); i++) { String v = String.valueOf(versions.get(i)); %>
  <li><a href="<%= ctx %>/servlet/selectDownloadServlet?version=<%= java.net.URLEncoder.encode(v, "UTF-8") %>"><%= org.apache.struts.util.ResponseUtils.filter(v) %></a></li>
<% } %>
</ul>
<h4>本机关的客户端版本</h4>
<form method="get" action="<%= ctx %>/servlet/getGuiAppServlet">
<table>
  <tr><td>版本</td><td>
    <select name="version">
<% if (versionList != null) for (int i = 0; i < versionList.size(); i++) {
     Object o = versionList.get(i);
     String v = o instanceof Map ? String.valueOf(((Map) o).get("version")) : String.valueOf(o); %>
      <option value="<%= org.apache.struts.util.ResponseUtils.filter(v) %>" <%= v.equals(cookies.get("version")) ? "selected" : "" %>><%= org.apache.struts.util.ResponseUtils.filter(v) %></option>
<% } %>
    </select>
  </td></tr>
  <tr><td>应用服务器</td><td>
    <select name="address">
<% if (addressList != null) for (int i = 0; i < addressList.size(); i++) {
     Object o = addressList.get(i);
     // 下载站点 (WHxzzdglVO: 地址 xzDz, 名称 zdMc)
     String a = String.valueOf(o), mc = a;
     if (o instanceof WHxzzdglVO) { a = String.valueOf(((WHxzzdglVO) o).getXzDz()); mc = ((WHxzzdglVO) o).getZdMc() + " " + a; } %>
      <option value="<%= org.apache.struts.util.ResponseUtils.filter(a) %>" <%= a.equals(cookies.get("address")) ? "selected" : "" %>><%= org.apache.struts.util.ResponseUtils.filter(mc) %></option>
<% } %>
    </select>
  </td></tr>
  <tr><td>网闸</td><td><select name="gate"><option value="off">关</option><option value="on" <%= "on".equals(cookies.get("gate")) ? "selected" : "" %>>开</option></select></td></tr>
  <tr><td></td><td><input type="submit" value="启动客户端"/></td></tr>
</table>
</form>
<p><a href="<%= ctx %>/servlet/checkVersionServlet">按当前版本启动客户端</a></p>
</body>
</html>
