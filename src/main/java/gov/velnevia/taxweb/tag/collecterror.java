/*
 * A JSP tag that, when it ends, reads errorMessage, functionCode and showMessage from the bean
 * named by actionform and writes them into the page. errorMessage is inserted unescaped into a
 * script block and, together with showMessage, into the hidden span "error_result". functionCode
 * goes into a hidden input after HTML filtering, and empty handleCode and handleDesc inputs
 * follow. With actionform unset, all three values are "".
 */
package gov.velnevia.taxweb.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.TagUtils;

/**
 * 错误信息收集
 */

public class collecterror extends BodyTagSupport {
    private String actionform = "";

    public int doEndTag() throws JspException {
        JspWriter writter = pageContext.getOut();
        try {
            StringBuffer sb = new StringBuffer();

            // 将JSP的错误和信息存放在隐藏的控件中

            String showerr = getFormValue("errorMessage");
            String functionCode = getFormValue("functionCode");
            String showmessage = getFormValue("showMessage");
            sb.append(
                "<script type=\"text/javascript\" language=\"JavaScript\">");
            // errorMessage is placed as is inside the script element, so its text runs as script
            // code.
            sb.append(showerr);
            sb.append(" </script>");

            sb.append(
                "<span id=\"error_result\" bz=\"RUN\" style=\"display:none\">");
            sb.append(showmessage);
            sb.append(showerr);
            sb.append("</span>");
            sb.append(
                "<input type=\"text\" name=\"functionCode\" ID=\"oEditUnit\" style=\"display:none\" ");
            sb.append("value=\"");
            // Only functionCode goes through TagUtils.filter, which escapes HTML characters for
            // the attribute value.
            sb.append(TagUtils.getInstance().filter(functionCode));
            sb.append("\">");
            // 组装对象的变量
            sb.append(
                "<input type=\"text\" name=\"handleCode\" ID=\"oEditUnit\" style=\"display:none\">");
            sb.append(
                "<input type=\"text\" name=\"handleDesc\" ID=\"oEditUnit\" style=\"display:none\">");
            writter.print(sb.toString());
        } catch (IOException e) {
            // Unlike the other tags here, a write failure is rethrown as a JspException rather
            // than printed.
            throw new JspException(e.toString(), e);
        }
        return EVAL_PAGE;
    }

    protected String getFormValue(String name) throws JspException {
        String result = "";
        // An empty actionform skips the lookup, so no bean has to exist.
        if (!actionform.equals("")) {
            // A null scope makes Struts search every scope for the bean. JspExceptions from the
            // lookup propagate out of doEndTag.
            Object value = TagUtils.getInstance().lookup(pageContext, actionform,
                name, null);
            result = formatValue(value);
        }
        return result;
    }

    protected String formatValue(Object value) throws JspException {
        // Null properties print as "" rather than "null".
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    public String getActionform() {
        return actionform;
    }

    public void setActionform(String actionform) {
        this.actionform = actionform;
    }
}
