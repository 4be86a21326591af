/*
 * A JSP body tag that renders a paged data grid as HTML, using a business delegate to run a keyed
 * SQL query. doStartTag settles the query parameters, page size and current page. It takes them
 * first from the init_ attributes and then from request parameters prefixed with the tag's name,
 * and it switches into query mode when name_sqlparamater is present. doEndTag builds a
 * tableReqEvent from that state and sends it through BizDelegate only when isfirstshow is 1. It
 * then writes the grid, a hidden parameter field and, when ispage is 1, a paging bar whose input
 * names match the parameters doStartTag reads. Both methods share the tag's fields, so doStartTag
 * must run first in each request.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.tag.tableReqEvent;
import gov.velnevia.taxevent.tag.tableResEvent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import sun.jdbc.rowset.CachedRowSet;

/*******************************************************************************
 * 表格标签，用于前台点击页面后台生成带有翻页功能的表格
*******************************************************************************/
public class table
	extends BodyTagSupport {

	//名称，用于页面中区分不同的表格
	private String name = "";

	//表格列头名称
	private String headcol = "";

	//根据列名在页面中是否显示来生成来判断是否显示table中的列，0为不显示，其他为显示
	private String showflag = "";

	//表格的数据SQL的KEY
	private String sqlkey = "";

	//SQL参数，用|分隔开
	private String init_sqlparamater = "";

	//初始显示的页码，默认为第一页，可传为其他页码
	private long init_page_current = 1;

	//初始每页显示的记录条数，默认为15条
	private long init_rowcount_current = 15;

	//是否翻页，1为翻页，其他为不翻页
	private int ispage = 1;

	//是否首次显示，1为是（提交查询），其他为否
	private int isfirstshow = 0;

	//isfirstshow是否由请求参数设为1
	private boolean requestFirstshow = false;

	//分页方式
	private int pagemode = 0;

	//总页数
	private long pagetotal;

	//总记录条数
	private long rowtotal;

	//业务处理类名，默认是tableBLH
	private String BLH = "tableBLH";

	//渠道类型
	private String channelType = "WEB";

	//每页显示的行数
	private long pagesize = 15;

	//当前所处页面
	private long pagecurrent = 1;

	//sql语句参数
	private String sqlparames = "";

	//多选单选按钮，1为单选，2为多选，其他为没有选中列
	private int icheck = 1;
	
	//单元格宽度，与列呼应，用"|"分开，120px就为120，单元格宽度不固定时值为空
	private String colwidth = "";
	
	//生成连接的列号，以正数表示，用"|"分开
	private String collink = "";
	
	//表格CSS种类，1为coolGridFix，其他为coolGrid
	private String csstype = "";
	
	
	public String getHeadcol() {
		return headcol;
	}

	public void setHeadcol(String headcol) {
		this.headcol = headcol;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getPagetotal() {
		return pagetotal;
	}

	/**
	 * doEndTag overwrites this on every render, so a value set here only lasts until the next
	 * render.
	 */
	public void setPagetotal(long pagetotal) {
		this.pagetotal = pagetotal;
	}

	public long getRowtotal() {
		return rowtotal;
	}

	/**
	 * doEndTag overwrites this on every render, so a value set here only lasts until the next
	 * render.
	 */
	public void setRowtotal(long rowtotal) {
		this.rowtotal = rowtotal;
	}

	public String getShowflag() {
		return showflag;
	}

	public void setShowflag(String showflag) {
		this.showflag = showflag;
	}

	public String getSqlkey() {
		return sqlkey;
	}

	public void setSqlkey(String sqlkey) {
		this.sqlkey = sqlkey;
	}

	/**
	 * 开始处理表格标签，获得必要的参数
	 */
	public int doStartTag() throws JspException {

		HttpServletRequest request = (HttpServletRequest) pageContext.
			getRequest();

		try {
			//获取初始化中的翻页参数
			if (requestFirstshow) {
				// This undoes an isfirstshow of 1 that the previous request set through the
				// request parameter, so a reused handler starts unqueried unless the parameter
				// appears again. A value given through setIsfirstshow has cleared requestFirstshow
				// and is kept.
				isfirstshow = 0;
				requestFirstshow = false;
			}
			try {
				// Start from the attribute defaults; each request parameter below overrides its
				// value only when present.
				sqlparames = init_sqlparamater;
			}
			catch (Exception ex) {
			}

			try {
				pagesize = init_rowcount_current;
			}
			catch (Exception ex) {
			}

			try {
				pagecurrent = init_page_current;
			}
			catch (Exception ex) {
			}

			try {
				// The presence of name_sqlparamater, even with an empty value, switches the tag
				// into query mode and replaces the attribute parameters. requestFirstshow is set
				// only when this request is what turned the flag on.
				if (request.getParameter(name + "_sqlparamater") != null) {
					if (isfirstshow != 1) {
						requestFirstshow = true;
					}
					isfirstshow = 1;
					sqlparames = request.getParameter(name + "_sqlparamater").
						toString();
					LogWritter.sysDebug("表格标签获得的查询参数1,sqlparames:" + sqlparames);
				}
			}
			catch (Exception ex) {
				LogWritter.sysError("获取参数失败！", ex);
			}
			try {
				// A non-numeric value fails parseLong, is logged, and leaves pagesize at
				// init_rowcount_current; for example name_rowcount_current=abc keeps the default
				// 15.
				if (request.getParameter(name + "_rowcount_current") != null) {
					pagesize = Long.parseLong(request.getParameter(name +
						"_rowcount_current").toString());
				}
			}
			catch (Exception ex) {
				LogWritter.sysError("获取参数失败！", ex);
			}
			try {
				// An unparseable page number is dropped without logging, and pagecurrent keeps
				// init_page_current.
				if (request.getParameter(name + "_page_current") != null) {
					pagecurrent = Long.parseLong(request.getParameter(name +
						"_page_current").toString());
				}
			}
			catch (Exception ex) {
			}

		}
		catch (Exception e) {
			LogWritter.sysError("获取参数失败！", e);
		}
		// The body is buffered; nothing is printed until doEndTag.
		return EVAL_BODY_BUFFERED;
	}

	/**
	 * 结束表格标签，开始处理生成表格
	 */
	public int doEndTag() throws JspException {

		JspWriter writter = pageContext.getOut();
		LogWritter.sysDebug("开始处理表格标签");
		HttpServletRequest request = (HttpServletRequest) pageContext.
			getRequest();
		// getSession(false) does not create a session; the stored sessionid value goes into both
		// the request and the response event.
		HttpSession session = request.getSession(false);
		String sessionID = (String) session.getAttribute("sessionid");

		//创建请求事件
		tableReqEvent ReqEvent = new tableReqEvent(BLH, this.channelType,
			sessionID);

		// Split with limit 0 drops trailing empty pieces, so "A|B||" gives two headers, while an
		// empty headcol still yields one empty header.
		String[] head = headcol.split("[|]", 0);
		String[] showlist = showflag.split("[|]", 0);
		
		String cssname = "coolGrid";
		// Only the exact string "1" selects coolGridFix.
		if(csstype.equals("1")){cssname = "coolGridFix";}

		//放置请求事件参数
		ReqEvent.setRowcount(this.pagesize);
		ReqEvent.setPagecurrent(pagecurrent);
		ReqEvent.setIspage(ispage);

		LogWritter.sysDebug("表格标签获得的查询参数2,sqlparames:" + sqlparames);
		if (sqlparames.trim().length() > 0) {
			ArrayList params = new ArrayList();
			// Each |-separated piece is trimmed into a positional parameter list, so "X | Y "
			// becomes [X, Y]; a blank sqlparames sends no list at all.
			String[] pageinfo = sqlparames.split("[|]", 0);
			for (int i = 0; i < pageinfo.length; i++) {
				params.add(pageinfo[i].trim());
			}
			ReqEvent.setParams(params);
		}

		//sql语句的key不能为空
		if (sqlkey == null || this.sqlkey.trim().equals("")) {
			// A blank sqlkey ends the tag before any HTML is written and before the delegate is
			// called.
			LogWritter.sysError("sqlkey参数有问题", null);
			return EVAL_PAGE;
		}
		else {
			ReqEvent.setSqlKey(this.sqlkey);
		}

		//表格事件回应BEAN
		tableResEvent resEvent = new tableResEvent(sessionID, channelType);

		//如果是第一次显示时,需要提交查询到后台
		if (this.isfirstshow == 1) {
			// The backend is called only in query mode; otherwise the freshly built resEvent stays
			// in place and the row loop below, which also requires isfirstshow 1, renders no rows.
			BizDelegate bizDelegate = new BizDelegate(ReqEvent);
			ResponseEvent responseEvent = bizDelegate.delegate();

			if (responseEvent != null && (responseEvent instanceof tableResEvent)) {
				resEvent = (tableResEvent) responseEvent;
			}
		}

		StringBuffer sb = new StringBuffer();
		StringBuffer sbhead = new StringBuffer();
		StringBuffer sbcol = new StringBuffer();

		try {
			CachedRowSet rs = resEvent.getSearchList();

			// Totals are zeroed on each render and filled from the response only in query mode, so
			// outside it the paging bar shows 0 records and 0 pages.
			this.pagetotal = 0;
			this.rowtotal = 0;
			// Header cells come from headcol, while data cells per row come from the result set,
			// so the two counts are set independently.
			int colCount = head.length;
			int dataColCount = 0;

			int rowCount = 0;

			//翻页时结果集第一列不显示
			int addIndex = 0;
			if (this.isfirstshow == 1) {
				if (rs != null) {

					// With paging on, the first result column is not shown and addIndex shifts
					// each read by one; for example 5 result columns give dataColCount 4, and cell
					// i reads column i+1, so columns 2 to 5 appear.
					if (this.ispage == 1) {
						addIndex = 1;
						dataColCount = rs.getMetaData().getColumnCount() - 1;
					}
					else {
						dataColCount = rs.getMetaData().getColumnCount();
					}
				}
				else {
					dataColCount = 0;
				}

				this.pagetotal = resEvent.getPagetotal();
				this.rowtotal = resEvent.getRowtotal();
			}

			sb.append(
				  "<table width=\"100%\" height=\"100%\" border=\"0\" cellPadding=\"0\" cellSpacing=\"0\">");
			sb.append("<tr valign=\"top\">");
			sb.append("<td vAlign=\"top\" class=\"tbBody\">");
			sb.append(
				  "<table height=\"400\" width=\"100%\" ID=\"Table1\">");
			sb.append("<tr height=\"100%\" width=\"100%\">");

			sb.append(
				  "<td vAlign=\"top\" align=\"center\" width=\"100%\" height=\"100%\">");
			// The pagtotal and rowtotal attributes put the totals on the grid element itself, and
			// the id name_myTable keeps several grids on one page apart.
			sb.append("<table pagtotal='" + String.valueOf(this.pagetotal) +
					  "' rowtotal='" + String.valueOf(this.rowtotal) +
					  "'  id='" + name + "_myTable' class='" + cssname + "' altRowColor='#f6f9fc' cellspacing='0' cellpadding='2' borderstyle='1' width='100%' " +
					  "align='center' border='1'>");
			// 加入选择列

			if (icheck == 1) {
				// The selection column gets its own header cell and <col>, placed before the data
				// columns.
				sbhead.append(
					"<td width='40' nowrap align='center'>选择</td>");
				sbcol.append("<col>");
			}
			else if (this.icheck == 2) {
				// The select-all box passes name_select, the name shared by every row's checkbox.
				sbhead.append(
					  "<td width='60' nowrap align='center'><input type='checkbox' name='sall' onclick=\"javascript:SelectAll(this,'" +
					  name + "_select')\">全选</td>");
				sbcol.append("<col>");
			}

			String[] colwidthArray ;
			int colwidthArrayLen ;
			// Widths are matched to header positions, and headers past the list get a bare <col>;
			// for example colwidth "80|120" with three headers gives widths 80, 120 and none. A
			// hidden column ignores its width.
			colwidthArray = colwidth.split("[|]", 0) ;
			colwidthArrayLen = colwidthArray.length ;

			for (int i = 0; i < colCount; i++) {
				sbhead.append("<td nowrap align='center'>" + head[i] + "</td>");

				// showflag is indexed by header position; a column past its end is shown. Only the
				// exact value "0" hides a column.
				if (i < showlist.length && showlist[i].equals("0")){
					sbcol.append(
						"<col style='display:none'>");
				}
				else {
					if (i < colwidthArrayLen){
					    sbcol.append("<col width='"+colwidthArray[i].trim()+"'>");
					}
					else {
					    sbcol.append("<col>");
					}
				}

			}
			sb.append(sbcol.toString());
			sb.append("<tHead> <tr valign='middle'>\t");
			sb.append(sbhead.toString());
			sb.append("</tr></tHead>");
			// Wrapping in bars lets indexOf match whole column numbers: "2|12" becomes "|2|12|",
			// so "|2|" matches but "|1|" does not. This overwrites the attribute field, so
			// getCollink returns the wrapped form afterwards.
			collink = "|"+this.collink+"|";

			if (this.isfirstshow == 1 && rs != null) {
				while (rs.next()) {
					// rowCount is 1-based and is the row key passed to the bz attribute and to the
					// name_changeSelect, name_editthis and name_openlink script calls.
					rowCount++;
					// Clicking anywhere on the row clicks the first element of its first cell,
					// which is the selection input when icheck is 1 or 2.
					sb.append("<tr onClick=\"javascript:this.children.item(0).children.item(0).click();\" ondblclick=\"javascript:"+name+"_editthis('" +
							  rowCount + "')\">");

					if (icheck == 1) {
						sb.append("<td align=\"center\">");
						sb.append(
							  "\t<input type = radio class=\"inputnoborder2\" name = \"" + name +
							  "_select\" bz=\"" + rowCount +
							  "\" onclick=\"javascript:" + name +
							  "_changeSelect('" + rowCount + "') \" >");
						sb.append("</td>");
					}
					else if (this.icheck == 2) {
						sb.append("<td align=\"center\">");
						sb.append(
							  "\t<input type = checkbox class=\"inputnoborder2\" name = \"" + name +
							  "_select\" bz=\"" + rowCount +
							  "\" onclick=\"javascript:" + name +
							  "_changeSelect('" + rowCount + "') \" >");
						sb.append("</td>");
					}

					// Cell ids name_col{row}_{i} use the displayed column number i, not the result
					// set index; for example row 3, column 2 gives name_col3_2.
					for (int i = 1; i <= dataColCount; i++) {

						sb.append("<td id=\""+name+"_col"+rowCount+"_"+i+"\" >");
						if (collink.indexOf("|"+i+"|")>=0){
							sb.append("<a href=\"javascript:"+name+"_openlink('"+rowCount+"','"+i+"')\"><font color='#FF0000'><u>");
							// A null or blank linked value shows 无 so the link has visible text,
							// while plain cells show &nbsp; in the same case.
							if (rs.getString(i + addIndex) == null) {
								sb.append("无");
							}
							else if (rs.getString(i + addIndex).trim().equals("")) {
								sb.append("无");
							}
							else {
								// Cell text is trimmed and HTML-escaped before output, whereas
								// header text and the tag name are written as given.
								sb.append(escapeHtml(rs.getString(i + addIndex).trim()));
							}
							sb.append("</u></font></a>");
						}
						else {
							if (rs.getString(i + addIndex) == null) {
								sb.append("&nbsp;");
							}
							else if (rs.getString(i + addIndex).trim().equals("")) {
								sb.append("&nbsp;");
							}
							else {
								sb.append(escapeHtml(rs.getString(i + addIndex).trim()));
							}
						}
						sb.append("</td>");
					}
					sb.append("</tr>");

				}

			}
			sb.toString();
			sb.append("</table>");
			sb.append("</td>");
			sb.append("</tr>");
			sb.append("</table>");
			sb.append("</td>");
			sb.append("</tr>");
			sb.append("<tr>");
			sb.append("<td>");

			// 准备存放选择的页面控件信息
			sb.append(
			      "  <table style=\"display:none\" cellSpacing=\"0\" cellPadding=\"1\" width=\"100%\" border=\"0\">");
			sb.append("\t<tr>");
			sb.append("\t\t<td width=\"100%\">");
			// This field's name matches the request parameter doStartTag checks, so when it is
			// submitted the next request enters query mode with its value as the SQL parameters.
			sb.append(
				  "<INPUT type=\"text\" style=\"display:none\" name=\"" + name +
				  "_sqlparamater\" ID=\"oEditUnit\">");
			sb.append("\t</tr>");

			sb.append("\t</table>");
			if (this.ispage == 1) {
				String enable_btn_previous = "";
				String enable_btn_first = "";
				String enable_btn_go = "";
				String enable_btn_next = "";
				String enable_btn_end = "";

				// For example, pagecurrent 3 with pagetotal 3 enables first and previous and
				// disables next and last.
				if (pagecurrent > 1) {
					enable_btn_previous = "";
					enable_btn_first = "";
					enable_btn_go = "";
				}
				else {
					enable_btn_previous = "disabled";
					enable_btn_first = "disabled";
				}
				// Next and last are disabled when pagecurrent is at or beyond pagetotal, which
				// includes pagetotal 0.
				if (pagecurrent >= pagetotal) {
					enable_btn_next = "disabled";
					enable_btn_end = "disabled";
				}
				else {
					enable_btn_next = "";
					enable_btn_end = "";
					enable_btn_go = "";
				}
				sb.append(
					  "  <table id=\"Table6\" cellSpacing=\"0\" cellPadding=\"1\" width=\"100%\" border=\"0\">");
				sb.append("\t<tr>");
				sb.append("\t\t<td width=\"100%\" bgColor=\"#999999\">");
				sb.append(
					  "\t\t\t<table class=\"wz\" id=\"Table7\" cellSpacing=\"2\" cellPadding=\"2\" width=\"100%\" bgColor=\"#ffffff\"");
				sb.append("\t\t\t\tborder=\"0\">");
				sb.append("\t\t\t\t<tr bgColor=\"#f0f0f0\">");
				sb.append("\t\t\t\t\t<td>");
				sb.append(
					  "      \t<table class=\"wz\" id=\"Table8\" cellSpacing=\"0\" cellPadding=\"2\" width=\"100%\" bgColor=\"#ffffff\"");

				sb.append(" \t\t\t\t\t\t\tborder=\"0\">");
				sb.append(" \t\t\t\t\t\t\t<tr vAlign=\"middle\">");
				sb.append(" \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"31%\">");
				// The name_rowcount_current input is read back by doStartTag as the page size for
				// the next request.
				sb.append(" \t\t\t\t\t\t\t\t\t<div align=\"left\">" +
						  StringUtils.isoToUTF8("每页") +
						  "<input class=\"inputin_two\" ID=\"oEditUnit\" type=\"text\" size=\"3\" value=\"" +
						  this.pagesize + "\" name=\"" + name + "_rowcount_current\">条记录/ ");
				sb.append(" \t\t\t\t\t\t\t\t\t\t" +
						  StringUtils.isoToUTF8("共计") +
						  "<input class=\"inputin_two\" id=\"Text7\" disabled type=\"text\"  value=\"" +
						  this.rowtotal + "\" size=\"5\" name=\"" + name +
						  "_rowcount_totle\">" +
						  StringUtils.isoToUTF8("条记录"));
				sb.append(" \t\t\t\t\t\t\t\t\t</div>");
				sb.append(" \t\t\t\t\t\t\t\t</td>");
				sb.append(" \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"32%\">");
				// Each navigation button calls a page script function with the table name, so the
				// script can find this grid's inputs.
				sb.append(
					" \t\t\t\t\t\t\t\t\t<div align=\"center\"><input class=\"anniu\" id=\"Button6\" " +
					enable_btn_first + " onClick=\"javascript:firstPage('" +
					name + "')\" type=\"button\" value=\"" + StringUtils.isoToUTF8("首页") +
					"\"");
				sb.append(
					" \t\t\t\t\t\t\t\t\t\t\tname=\"" + name + "_btn_first\"> <input class=\"anniu\" id=\"Button7\" " +
					enable_btn_previous + " onClick=\"javascript:previousPage('" +
					name + "');\" type=\"button\" value=\"" + StringUtils.isoToUTF8("上一页") +
					"\"");
				sb.append(
					" \t\t\t\t\t\t\t\t\t\t\tname=\"" + name + "_btn_previous\"> <input class=\"anniu\" id=\"Button8\" " +
					enable_btn_next + " onClick=\"javascript:nextPage('" + name +
					"');\" type=\"button\" value=\"" + StringUtils.isoToUTF8("下一页") + "\"");
				sb.append(
					" \t\t\t\t\t\t\t\t\t\t\tname=\"" + name + "_btn_next\"> <input class=\"anniu\" id=\"Button9\" " +
					enable_btn_end + " onClick=\"javascript:endPage('" + name +
					"');\" type=\"button\" value=\"" + StringUtils.isoToUTF8("末页") + "\"");
				sb.append(
					" \t\t\t\t\t\t\t\t\t\t\tname=\"" + name + "_btn_end\">");
				sb.append(" \t\t\t\t\t\t\t\t\t</div>");
				sb.append(" \t\t\t\t\t\t\t\t</td>");
				sb.append(" \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"16%\">");
				sb.append(
					" \t\t\t\t\t\t\t\t\t<div align=\"center\">" +
					StringUtils.isoToUTF8("转到") +
					"<input class=\"inputin_two\" id=\"Text8\" type=\"text\" size=\"3\" name=\"" +
					name + "_page_go\">" + StringUtils.isoToUTF8("页"));
				sb.append(
					" \t\t\t\t\t\t\t\t\t\t<input class=\"anniu\" id=\"Button10\" " +
					enable_btn_go + " onClick=\"javascript:GoToPage('" + name +
					"');\" type=\"button\" value=\"GO!\"");
				sb.append(
					" \t\t\t\t\t\t\t\t\t\t\tname=\"" + name + "_btn_go\">");
				sb.append(" \t\t\t\t\t\t\t\t\t</div>");
				sb.append(" \t\t\t\t\t\t\t\t</td>");
				sb.append(" \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"21%\" height=\"30\">");
				// name_page_current carries the current page back to doStartTag; name_page_go and
				// the two total fields are not read by this class.
				sb.append(" \t\t\t\t\t\t\t\t\t<div align=\"right\">" +
						  StringUtils.isoToUTF8("第") + "<input name=\"" + name +
						  "_page_current\" type=\"text\" size=\"4\" value=\"" +
						  this.pagecurrent +
						  "\" class=\"inputin_two\" ID=\"oEditUnit\">" +
						  StringUtils.isoToUTF8("页") + "/ ");
				sb.append(
					" \t\t\t\t\t\t\t\t\t\t" +
					StringUtils.isoToUTF8("共") + "<input name=\"" + name +
					"_page_total\" value=\"" + this.pagetotal +
					"\" type=\"text\" size=\"4\" disabled class=\"inputin_two\" ID=\"Text10\">" +
					StringUtils.isoToUTF8("页"));
				sb.append(" \t\t\t\t\t\t\t\t\t</div>");
				sb.append(" \t\t\t\t\t\t\t\t</td>");
				sb.append(" \t\t\t\t\t\t\t</tr>");
				sb.append(" \t\t\t\t\t\t</table>");
				sb.append(" \t\t\t\t\t</td>");
				sb.append(" \t\t\t\t</tr>");
				sb.append(" \t\t\t</table>");
				sb.append(" \t\t</td>");
				sb.append(" \t</tr>");
				sb.append(" </table>");

			}

			sb.append("</td>");
			sb.append("</tr>");
			sb.append("</table>");

		}
		catch (SQLException e1) {
			// On a result set failure the error is logged, and whatever HTML was built so far is
			// still printed below.
			LogWritter.sysError("创建CachedRowSet异常", e1);
		}

		try {
			// The whole grid is written in a single print at the end.
			writter.print(sb.toString());
		}
		catch (IOException e) {
			LogWritter.sysError("table标签生成错误", e);
		}
		LogWritter.sysDebug("表格标签处理结束");

		// Rendering problems caught above are only logged, and the rest of the JSP page is still
		// evaluated.
		return EVAL_PAGE;
	}

	/**
	 * Replaces the five HTML-special characters with entities, so a<b & "c" becomes a&lt;b &amp;
	 * &quot;c&quot;, and passes every other character through unchanged. The callers check for
	 * null before calling it.
	 */
	private static String escapeHtml(String value) {
		StringBuffer out = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	public int getIspage() {
		return ispage;
	}

	public void setIspage(int ispage) {
		this.ispage = ispage;
	}

	public int getPagemode() {
		return pagemode;
	}

	public void setPagemode(int pagemode) {
		this.pagemode = pagemode;
	}

	public String getInit_sqlparamater() {
		return init_sqlparamater;
	}

	public void setInit_sqlparamater(String init_sqlparamater) {
		this.init_sqlparamater = init_sqlparamater;
	}

	public int getIsfirstshow() {
		return isfirstshow;
	}

	public void setIsfirstshow(int isfirstshow) {
		// Clearing requestFirstshow makes an attribute-set value survive doStartTag, which resets
		// isfirstshow only when a request parameter set it.
		this.requestFirstshow = false;
		this.isfirstshow = isfirstshow;
	}

	public long getInit_page_current() {
		return init_page_current;
	}

	public void setInit_page_current(long init_page_current) {
		this.init_page_current = init_page_current;
	}

	public long getInit_rowcount_current() {
		return init_rowcount_current;
	}

	public void setInit_rowcount_current(long init_rowcount_current) {
		this.init_rowcount_current = init_rowcount_current;
	}

	public int getIcheck() {
		return icheck;
	}

	public void setIcheck(int icheck) {
		this.icheck = icheck;
	}

	public String getColwidth() {
		return colwidth;
	}

	public void setColwidth(String colwidth) {
		this.colwidth = colwidth;
	}

	public String getCollink() {
		return collink;
	}

	public void setCollink(String collink) {
		this.collink = collink;
	}

	public String getCsstype() {
		return csstype;
	}

	public void setCsstype(String csstype) {
		this.csstype = csstype;
	}

}
