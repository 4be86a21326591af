<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/jspf/taglibs.jspf" %>
<%-- J51 分页表格 (table 标签: 按 ctp.cfg.sql 的 sqlkey 经 tableBLH 分页查询; 参数 ryxx_sqlparamater 以|分隔) --%>
<html>
<head>
<title>分页表格</title>
<script type="text/javascript" src="${pageContext.request.contextPath}/public/js/ctp.js"></script>
<script type="text/javascript">
  function doQuery() {
    var f = document.forms["demoForm"];
    f.elements["ryxx_sqlparamater"].value = f.elements["jgdm"].value;
    f.elements["ryxx_page_current"].value = "1";
    f.submit();
  }
  // 双击行
  function ryxx_editthis(row) { alert("选中第 " + row + " 行"); }
  // 点击链接列
  function ryxx_openlink(row, col) {
    var cell = document.getElementById("ryxx_" + row + "_" + col);
    alert("第 " + row + " 行第 " + col + " 列" + (cell ? ": " + (cell.innerText || cell.textContent) : ""));
  }
</script>
</head>
<body>
<h3>税务人员 (分页表格)</h3>
<form name="demoForm" method="post" action="${pageContext.request.contextPath}/public/tags/table.jsp">
  机关代码 <input type="text" name="jgdm" value="${empty param.jgdm ? sessionScope.czrydmInfo.czrydmInfo.swjgdm : param.jgdm}"/>
  <input type="button" value="查询" onclick="doQuery()"/>
  <ctp:table name="ryxx" sqlkey="SQL_TAG_TABLE_SWRY" headcol="人员代码|工号|姓名|机关代码" showflag="1|1|1|1"
             colwidth="120|80|120|120" collink="1" icheck="2" init_rowcount_current="10"/>
</form>
<p><a href="${pageContext.request.contextPath}/public/tools.jsp">返回公共服务</a></p>
</body>
</html>
