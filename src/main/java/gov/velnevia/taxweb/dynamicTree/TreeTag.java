/*
 * Renders a dynamic tree as a JSP body tag by writing, at the end tag, a script block and then an
 * iframe whose src is /dynamicTreeAction.do with every tag attribute URL-encoded in the query. The
 * script declares page variables and wrapper functions, all prefixed with the tag name, that
 * forward calls into the iframe's document. Text captured from the tag body by doAfterBody
 * replaces the sqlParam attribute for that rendering only. doEndTag restores name and sqlParam and
 * clears the captured body in its finally block, so a reused tag instance starts from its
 * attribute values.
 */
package gov.velnevia.taxweb.dynamicTree;

import com.ctp.core.log.LogWritter;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 
 * 创建动态树控件标签
 *
 */
public class TreeTag extends BodyTagSupport {
	String rootName;
	String name;
	String sqlKey;
	String sql;
	String choiceType;
	String sqlParam;
	String width;
	String height;
	String style;
	String dataSource;
	/**
	 * Body text captured by doAfterBody; when non-empty, doEndTag uses it in place of sqlParam,
	 * and doEndTag always resets it to null.
	 */
	String bodyContent;

	public String getRootName() {
		return rootName;
	}

	public void setRootName(String rootName) {
		this.rootName = rootName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getSqlParam() {
		return sqlParam;
	}

	public void setSqlParam(String sqlParam) {
		this.sqlParam = sqlParam;
	}

	public String getChoiceType() {
		return choiceType;
	}

	public void setChoiceType(String choiceType) {
		this.choiceType = choiceType;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getSqlKey() {
		return sqlKey;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setSqlKey(String sqlKey) {
		this.sqlKey = sqlKey;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Keeps the evaluated body as a string for doEndTag and returns SKIP_BODY, so the body is not
	 * evaluated again.
	 */
	public int doAfterBody() {
		BodyContent bc = getBodyContent();
		bodyContent = bc.getString();

		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {

		JspWriter writter = pageContext.getOut();
		// doEndTag overwrites name and sqlParam below, so the attribute values are saved here and
		// put back in the finally block.
		String origName = name;
		String origSqlParam = sqlParam;
		// An empty or absent body leaves the sqlParam attribute in force.
		if (bodyContent != null && !"".equals(bodyContent)) {
			sqlParam = bodyContent;
		}
		try {
			String url = "";
			StringBuffer sb = null;
			// The prefix keeps identifiers of several trees on one page apart: a null name gives
			// sqlKey, getCode and iframe id tree, while name org gives org_sqlKey, org_getCode and
			// org_tree.
			if (name == null) {
				name = "";
			} else {
				name = name + "_";
			}
			// Because encode passes null through String.valueOf, a missing attribute is sent as
			// the text null, for example sqlKey=null.
			url = "/dynamicTreeAction.do?sqlKey=" + encode(sqlKey) + "&sql=" + encode(sql)
					+ "&choiceType=" + encode(choiceType) + "&sqlParam="
					+ encode(sqlParam) + "&dataSource=" + encode(dataSource) + "&rootName="+encode(rootName);
			sb = new StringBuffer();
			sb.append("\n <script language='javascript'> \n");
			// Values are placed between double quotes as they are, so a null attribute becomes the
			// JavaScript string "null".
			sb.append("    var " + name + "sqlKey =\"" + sqlKey + "\"; \n");//数据源
			sb.append("    var " + name + "sql=\"" + sql + "\"; \n");//sql语句
			sb.append("    var " + name + "choiceType=\"" + choiceType + "\"; \n");//多选还是单选:radio or checkbox
			sb.append("    var " + name + "sqlParam=\"" + sqlParam + "\"; \n");//sql语句参数
			sb.append("    var " + name + "dataSource=\"" + dataSource + "\"; \n");//数据源类型
			sb.append("    var " + name + "rootName=\"" + rootName + "\"; \n");//树的根节点名称
			sb
					.append("    //***(1)函数名**:"
							+ name
							+ "process() 功能:点击树的叶子节点后,触发该函数; 用户可以在主页面自定义该函数,\n"
							+ "    //***实现自己的方法,比如刷新另一个窗口的页面; \n"
							+ "    //***\n    \n");
	
			sb.append("    //(2)函数名:"
					+ name
					+ "getCode() 功能:获取鼠标点击节点的代码 ; output: 返回String \n");
			// Each getter wrapper reaches the iframe named name plus tree, which is printed after
			// this script, and returns what that frame's function returns.
			sb.append("    function " + name + "getCode(){return (document.frames('"
					+ name + "tree').getCode())} \n");
			
			sb.append("    //(3)函数名:"
					+ name
					+ "getName() 功能:获取鼠标点击节点的名称; output:返回String\n");
			sb.append("    function " + name + "getName(){return document.frames('"
					+ name + "tree').getName()}  \n");
			
			sb.append("    //(4)函数名:"
					+ name
					+ "getLevel() 功能:获取鼠标点击节点在树中的层次; output:返回String\n");
			sb.append("    function " + name + "getLevel(){return document.frames('"
					+ name + "tree').getLevel()}  \n");
			
			sb.append("    //(5)函数名:"
					+ name
					+ "isLeaf(code) 功能:判断节点是否为叶子节点; output:返回boolean\n");
			sb.append("    function " + name + "isLeaf(code){return document.frames('"
					+ name + "tree').isLeaf(code)}  \n");
			
			sb.append("    //(6)函数名:"
					+ name
					+ "getCheckedCode() 功能:获取选中叶子节点代码 ; output: 若是单选则返回String,若是多选则返回数组Array \n");
			sb.append("    function " + name + "getCheckedCode(){return (document.frames('"
					+ name + "tree').getCheckedCode())} \n");
			
			sb.append("    //(7)函数名:"
					+ name
					+ "getCheckedName() 功能:获取选中叶子节点名称; output:若是单选则返回String,若是多选则返回数组Array \n");
			sb.append("    function " + name + "getCheckedName(){return document.frames('"
					+ name + "tree').getCheckedName()}  \n");
			
			sb.append("    //(8)函数名:"
					+ name
					+ "getParentCode() 功能:获取父亲节点代码, 参数:当前节点代码; output:父节点代码 \n");
			sb.append("    function " + name + "getParentCode(currentCode){return document.frames('"
					+ name + "tree').getParentCode(currentCode)} \n");
			
			sb.append("    //(9)函数名:"
					+ name
					+ "getParentName() 功能:获取父亲节点名称, 参数:当前节点代码; output:父节点名称 \n");
			sb.append("    function " + name + "getParentName(currentCode){return document.frames('"
					+ name + "tree').getParentName(currentCode)} \n");
			
			sb.append("    //(10)函数名:"
					+ name
					+ "getChildCodes() 功能:获取子节点代码, 参数:当前节点代码; output:子节点代码数组 Array \n");
			sb.append("    function " + name + "getChildCodes(currentCode){return document.frames('"
					+ name + "tree').getChildCodes(currentCode)} \n");
			
			sb.append("    //(11)函数名:"
					+ name
					+ "getChildNames() 功能:获取子节点名称, 参数:当前节点代码; output:子节点名称数组 Array \n");
			sb.append("    function " + name + "getChildNames(currentCode){return document.frames('"
					+ name + "tree').getChildNames(currentCode)} \n");
			
			sb
					.append("    //(12)函数名:"
							+ name
							+ "setSqlKey(param) 功能:为重新刷新树而重新设置的数据源,数据源为sql.xml配置的key值,后续执行函数应该调用refreshTree()  \n");
			// The set functions only change the page variables; the tree shows the new values once
			// refreshTree is called.
			sb.append("    function " + name
					+ "setSqlKey(param){" + name + "sqlKey=param } \n");
			
			sb
					.append("    //(13)函数名:"
							+ name
							+ "setSql(param) 功能:为重新刷新树而重新设置的数据源,数据源为一条符合格式规范的sql语句,sql语句选择的字段名称应该符合{code,displayName,parentCode},后续执行函数应该调用refreshTree()  \n");
			sb.append("    function " + name
					+ "setSql(param){" + name + "sql=param } \n");
			
			sb
					.append("    //(14)函数名:"
							+ name
							+ "setChoiceType(param) 功能:为重新刷新树而重新设置的数据源的sql参数,后续执行函数应该调用refreshTree()\n");
			sb.append("    function " + name
					+ "setChoiceType(param){" + name + "choiceType=param } \n");
			
			sb
					.append("    //(15)函数名:"
							+ name
							+ "setSqlParam(param) 功能:为重新刷新树而重新设置选择项的模式(单选 radio|多选 checkbox),后续执行函数应该调用refreshTree()\n");
			sb.append("    function " + name
					+ "setSqlParam(param){" + name + "sqlParam=param } \n");
			
			sb
					.append("    //(16)函数名:"
							+ name
							+ "refreshTree() 功能:刷新树\n");
			// Builds in the browser the same query as the initial url, but from the current page
			// variables and with encodeURIComponent, then reloads the iframe by pointing its src
			// at it.
			sb.append("    function " + name
					+ "refreshTree(){ \n          var url = \"/dynamicTreeAction.do?"
					+ "sqlKey=\"+encodeURIComponent(" + name + "sqlKey)+\"&sql=\"+encodeURIComponent(" + name
					+ "sql)+\"&choiceType=\"+encodeURIComponent(" + name + "choiceType)+"
					+ "\"&sqlParam=\"+encodeURIComponent(" + name + "sqlParam)+\"&dataSource=\"+encodeURIComponent("
					+ name + "dataSource)+\"&rootName=\"+encodeURIComponent(" + name + "rootName);\n" 
					+ " document.getElementById('" + name + "tree').src = url; \n    } \n");
			
			sb.append("</script> \n");
			// The script goes out before the iframe, so the wrapper functions exist by the time
			// the iframe is in the page.
			writter.print(sb.toString());
			// style, width and height are printed unencoded, and a null one appears as null in the
			// attribute.
			writter.print("<iframe id=\"" + name + "tree\"" + " style=\"" + style
					+ "\" width=\"" + width + "\" height=\"" + height
					+ "\" src= \"" + url + "\"></iframe>");
			writter.print("\n <!-- 树状控件 end; author:示例作者; mail:author@mail.example -->");

		} catch (IOException e) {
			// The IOException is logged and not rethrown, so the page keeps rendering, possibly
			// with partial tree markup.
			LogWritter.sysError("输出xml产生错误", e);
		} finally {
			// Runs after success or failure, so the name suffix and the body override never carry
			// into the next use of this instance.
			name = origName;
			sqlParam = origSqlParam;
			bodyContent = null;
		}
		return EVAL_PAGE;
	}

	/**
	 * URLEncoder form-encodes in UTF-8, so a space becomes + and & becomes %26; it can throw an
	 * IOException subtype for an unsupported charset name, hence the throws clause.
	 */
	private String encode(String value) throws IOException {
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}
}
