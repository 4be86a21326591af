/*
 * A JSP tag that writes a fixed paging toolbar and takes no attributes. The toolbar has a
 * rows-per-page field (default 15), a disabled total-row count, first, previous, next and last
 * buttons that call firstPage, previousPage, nextPage and endPage, a go-to-page field whose GO
 * button calls GoToPage, and a current page (default 1) beside a disabled page total. Page script
 * is expected to fill the disabled fields and enable the buttons by these names. Every Chinese
 * label goes through StringUtils.isoToUTF8 before output.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 分页调整生成控件
 */
public class pagetools extends BodyTagSupport {
    public int doEndTag() throws JspException {

        JspWriter writter = pageContext.getOut();
        try {
            StringBuffer sb = new StringBuffer();
            // The outer table's gray cell with cellPadding 1 around the white inner table draws a
            // thin gray frame.
            sb.append("  <table id=\"Table6\" cellSpacing=\"0\" cellPadding=\"1\" width=\"100%\" border=\"0\">");
            sb.append(	"\t<tr>");
            sb.append(	"\t\t<td width=\"100%\" bgColor=\"#999999\">");
            sb.append(	"\t\t\t<table class=\"wz\" id=\"Table7\" cellSpacing=\"2\" cellPadding=\"2\" width=\"100%\" bgColor=\"#ffffff\"");
            sb.append(	"\t\t\t\tborder=\"0\">");
            sb.append(	"\t\t\t\t<tr bgColor=\"#f0f0f0\">");
            sb.append(	"\t\t\t\t\t<td>");
            // The innermost table lays out four columns at 31%, 32%, 16% and 21%, which sum to
            // 100%.
            sb.append(	"      \t<table class=\"wz\" id=\"Table8\" cellSpacing=\"0\" cellPadding=\"2\" width=\"100%\" bgColor=\"#ffffff\"");
            sb.append(	" \t\t\t\t\t\t\tborder=\"0\">");
            sb.append(	" \t\t\t\t\t\t\t<tr vAlign=\"middle\">");
            sb.append(	" \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"31%\">");
            // rowcount_current is editable and starts at 15 rows per page.
            sb.append( " \t\t\t\t\t\t\t\t\t<div align=\"left\">"+StringUtils.isoToUTF8("每页")+"<input class=\"inputin_two\" id=\"Text6\" type=\"text\" size=\"3\" value=\"15\" name=\"rowcount_current\">条记录/ " );
            // rowcount_totle is disabled, so under HTML rules its value is not submitted with the
            // form.
            sb.append( " \t\t\t\t\t\t\t\t\t\t" +StringUtils.isoToUTF8("共计")+"<input class=\"inputin_two\" id=\"Text7\" disabled type=\"text\" size=\"5\" name=\"rowcount_totle\">"+StringUtils.isoToUTF8("条记录")+"" );
            sb.append( " \t\t\t\t\t\t\t\t\t</div>" );
            sb.append( " \t\t\t\t\t\t\t\t</td>" );
            sb.append( " \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"32%\">" );
            // Each navigation button starts disabled and does nothing until script enables it.
            sb.append( " \t\t\t\t\t\t\t\t\t<div align=\"center\"><input class=\"anniu\" id=\"Button6\" disabled onClick=\"javascript:firstPage()\" type=\"button\" value=\""+StringUtils.isoToUTF8("首页")+"\"" );
            sb.append( " \t\t\t\t\t\t\t\t\t\t\tname=\"btn_first\"> <input class=\"anniu\" id=\"Button7\" disabled onClick=\"javascript:previousPage();\" type=\"button\" value=\""+StringUtils.isoToUTF8("上一页")+"\"" );
            sb.append( " \t\t\t\t\t\t\t\t\t\t\tname=\"btn_previous\"> <input class=\"anniu\" id=\"Button8\" disabled onClick=\"javascript:nextPage();\" type=\"button\" value=\""+StringUtils.isoToUTF8("下一页")+"\"" );
            sb.append( " \t\t\t\t\t\t\t\t\t\t\tname=\"btn_next\"> <input class=\"anniu\" id=\"Button9\" disabled onClick=\"javascript:endPage();\" type=\"button\" value=\""+StringUtils.isoToUTF8("末页")+"\"" );
            sb.append( " \t\t\t\t\t\t\t\t\t\t\tname=\"btn_end\">" );
            sb.append( " \t\t\t\t\t\t\t\t\t</div>" );
            sb.append( " \t\t\t\t\t\t\t\t</td>" );
            sb.append( " \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"16%\">" );
            // page_go holds the target page number that GoToPage reads.
            sb.append( " \t\t\t\t\t\t\t\t\t<div align=\"center\">"+StringUtils.isoToUTF8("转到")+"<input class=\"inputin_two\" id=\"Text8\" type=\"text\" size=\"3\" name=\"page_go\">"+StringUtils.isoToUTF8("页")+"" );
            // The GO button also starts disabled.
            sb.append( " \t\t\t\t\t\t\t\t\t\t<input class=\"anniu\" id=\"Button10\" disabled onClick=\"javascript:GoToPage();\" type=\"button\" value=\"GO!\"" );
            sb.append( " \t\t\t\t\t\t\t\t\t\t\tname=\"btn_go\">" );
            sb.append( " \t\t\t\t\t\t\t\t\t</div>" );
            sb.append( " \t\t\t\t\t\t\t\t</td>" );
            sb.append( " \t\t\t\t\t\t\t\t<td class=\"text\" noWrap width=\"21%\" height=\"30\">" );
            // page_current is editable and starts at 1; page_total beside it is disabled and left
            // empty.
            sb.append( " \t\t\t\t\t\t\t\t\t<div align=\"right\">"+StringUtils.isoToUTF8("第")+"<input name=\"page_current\" type=\"text\" size=\"4\" value=\"1\" class=\"inputin_two\" ID=\"Text9\">"+StringUtils.isoToUTF8("页")+"/ " );
            sb.append( " \t\t\t\t\t\t\t\t\t\t" +StringUtils.isoToUTF8("共")+"<input name=\"page_total\" type=\"text\" size=\"4\" disabled class=\"inputin_two\" ID=\"Text10\">"+StringUtils.isoToUTF8("页")+"" );
            sb.append( " \t\t\t\t\t\t\t\t\t</div>" );
            sb.append( " \t\t\t\t\t\t\t\t</td>" );
            sb.append( " \t\t\t\t\t\t\t</tr>" );
            sb.append( " \t\t\t\t\t\t</table>" );
            sb.append( " \t\t\t\t\t</td>" );
            sb.append( " \t\t\t\t</tr>" );
            sb.append( " \t\t\t</table>" );
            sb.append( " \t\t</td>" );
            sb.append( " \t</tr>");
            sb.append( " </table>");

            // The whole toolbar is printed in one write, so a failure never leaves half-built
            // markup from this tag.
            writter.print(sb.toString());
        } catch (java.io.IOException e) {
            // The failure is logged through LogWritter.sysError, and EVAL_PAGE is still returned,
            // so the page continues without the toolbar.
            LogWritter.sysError("pagetools标签生成错误",e);
        }
        return EVAL_PAGE;
    }

}
