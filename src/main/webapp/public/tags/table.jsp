<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J51 分页表格 (table 标签: 按 ctp.cfg.sql 的 sqlkey 经 tableBLH 分页查询; 参数 ryxx_sqlparamater 以|分隔, 此处为 流程定义|活动) --%>
<html>
<head>
<title>分页表格</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function doQuery() {
    var f = document.forms["demoForm"];
    f.elements["ryxx_sqlparamater"].value = f.elements["lcdyid"].value + "|" + f.elements["hdid"].value;
    f.elements["ryxx_page_current"].value = "1";
    f.submit();
  }
  // 双击行
  function ryxx_editthis(row) { alert("选中第 " + row + " 行"); }
  // 点击链接列
  function ryxx_openlink(row, col) {
    var cell = document.getElementById("ryxx_col" + row + "_" + col);
    alert("第 " + row + " 行第 " + col + " 列" + (cell ? ": " + (cell.innerText || cell.textContent) : ""));
  }
</script>
</head>
<body>
<h3>环节业务单元 (分页表格)</h3>
<form name="demoForm" method="post" action="${pageContext.request.contextPath}/public/tags/table.jsp">
  流程定义 <input type="text" name="lcdyid" value="<%= request.getParameter("lcdyid") == null ? "99002000" : org.apache.struts.util.ResponseUtils.filter(request.getParameter("lcdyid")) %>"/>
  活动 <input type="text" name="hdid" value="<%= request.getParameter("hdid") == null ? "9900201" : org.apache.struts.util.ResponseUtils.filter(request.getParameter("hdid")) %>"/>
  <input type="button" value="查询" onclick="doQuery()"/>
  <ctp:table name="ryxx" sqlkey="SQL_TABLE_GZL_HJYWDY" headcol="业务单元|名称|类型|必办|路径|允许操作|操作标记|有效" showflag="1|1|1|1|1|1|1|1"
             colwidth="60|150|40|40|200|60|60|40" collink="2" icheck="2" init_rowcount_current="10"/>
  <script type="text/javascript">
    // 标签写出的查询参数没有值: 填入本页的查询, 翻页时带上
    document.forms["demoForm"].elements["ryxx_sqlparamater"].value = "<%= request.getParameter("ryxx_sqlparamater") == null ? "" : request.getParameter("ryxx_sqlparamater").replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\x3c") %>";
  </script>
</form>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
