/*
 * Turns a staff number (swrygh) into its code and name through the business layer, and writes them
 * back as HTML input fields. Routing matches the other servlets: doserviceBiz calls doGetBiz, and
 * doPostBiz goes through the inherited doGet. A session must already exist. Only the first result
 * row is used, and the "opt" parameter chooses the markup: "1" writes a single hidden field, "2"
 * writes a hidden code field plus a read-only name field, and any other value writes an empty
 * line.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralServlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SwryghSwrydmServlet extends GeneralServlet {

    /**
     * 初始化资源
     */
    protected void doInitBiz(ServletConfig conf)
            throws javax.servlet.ServletException {

    }

    protected void doPostBiz(HttpServletRequest request,
                             HttpServletResponse response) throws
            ServletException, IOException {
        doGet(request, response);
    }

    protected void doserviceBiz(HttpServletRequest request,
                                HttpServletResponse response) throws
            ServletException, IOException {
        doGetBiz(request, response);
    }

    private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

    public void doGetBiz(HttpServletRequest request,
                         HttpServletResponse response) throws ServletException,
            IOException {
        //设置HTTP响应类型，以及字符编码
        response.setContentType(CONTENT_TYPE);

        //用PrintWriter方法，返回简单的HTML回应
        PrintWriter out;
        // The writer is taken after setContentType so the UTF-8 charset is in effect.
        out = response.getWriter();
        String xmlstr = "";

        String swrygh = request.getParameter("swrygh"); //需要查询的人员编号
        String opt = request.getParameter("opt"); //输出方式
        String name = request.getParameter("textname"); //查询出后输出的input的名称
        HttpSession session = request.getSession(false);
        // No existing session means a 401 response with no body written.
        if (session == null) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        String sessionID = (String)session.getAttribute("sessionid");

        //组装业务对象使用的命令要素
        HashMap reqParam = new HashMap();
        reqParam.put("swrygh", swrygh);
        BaseRequestEvent req = new BaseRequestEvent("SwryghSwrydmServletBLH",
                                                    "CHANEL_WEB", sessionID);
        // getswrydm is the method the "SwryghSwrydmServletBLH" handler runs; only swrygh is sent
        // to it.
        req.setDealMethod("getswrydm");
        req.setReqMapParam(reqParam);


         ResponseEvent res = BizDelegate.delegate(req);

        ArrayList result = (ArrayList)res.getRespMapParam().get("result");
        String swrydm = "";
        String mc = "";

        // An empty result leaves swrydm and mc as "", so the inputs render with value="".
        if (result.size() > 0) {
            HashMap map = (HashMap)result.get(0);

            // A row that lacks a key yields null, which escapeHtml prints as "null".
            swrydm = (String)map.get("swrydm");
            mc = (String)map.get("mc");
        }
        //输出表单
        if ("1".equals(opt)) {
            // "1".equals(opt) is null-safe, so a missing opt falls through to no markup. The
            // single disabled field keeps exactly the textname value as its name.
            xmlstr +=
                    "<input type=\"text\" name=\"" + escapeHtml(name) + "\" value=\"" +
                    escapeHtml(swrydm) +
                    "\" style=\"display: none\" disabled>";
        } else if ("2".equals(opt)) {
            // opt "2" names its fields from textname, for example "x" gives "x_rydm" (hidden code)
            // and "x_rymc" (visible read-only name).
            xmlstr +=
                    "<input type=\"text\" name=\"" + escapeHtml(name) + "_rydm\" value=\"" +
                    escapeHtml(swrydm) +
                    "\" style=\"display: none\" disabled>";
            xmlstr +=
                    "<input type=\"text\" name=\"" + escapeHtml(name) +
                    "_rymc" + "\" value=\"" + escapeHtml(mc) + "\"  readonly=\"true\">";
        }


        // For any opt other than "1" or "2", xmlstr stays empty and only a line break is sent.
        out.println(xmlstr);
    }

    /**
     * 转义输出到HTML中的文本，null与字符串拼接时一样输出为"null"
     */
    private static String escapeHtml(String value) {
        // Null becomes "null", the same as string concatenation would give.
        if (value == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer();
        // Each of & < > " ' maps to its entity in one pass, for example "O'B" becomes "O&#39;B".
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
