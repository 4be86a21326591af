/*
 * Answers an HTTP request with an HTML fragment: a span holding a select list of tax-authority
 * options. doserviceBiz calls doGetBiz directly, and doPostBiz goes through the inherited doGet.
 * doGetBiz needs an existing session. It sends the cxtjswjgdm, mode and zndm parameters to the
 * business layer with deal method getSwjgList. It then writes one option per returned row, passing
 * every request or result value through escapeHtml first.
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

public class SwjgSelectListServlet extends GeneralServlet {

    /**
     * 初始化资源
     */
    protected void doInitBiz(ServletConfig conf)
            throws javax.servlet.ServletException {
    }

    protected void doPostBiz(HttpServletRequest request,
                             HttpServletResponse response) throws ServletException,
                                                                  IOException {
        doGet(request, response);
    }

    protected void doserviceBiz(HttpServletRequest request,
                                HttpServletResponse response) throws
            ServletException, IOException {

        doGetBiz(request, response);
    }

    private static final String CONTENT_TYPE = "text/html; charset=UTF-8";


    /**
     * 处理HTTP Get请求
     *
     * @param request
     *      Get请求信息
     * @param response
     *      Get请求得相应信息
     * @throws ServletException
     * @throws IOException
     */
    public void doGetBiz(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

        //设置HTTP响应类型，以及字符编码
        response.setContentType(CONTENT_TYPE);

        //用PrintWriter方法，返回简单的HTML回应
        PrintWriter out;
        // The content type is set before the writer is obtained so that the UTF-8 charset applies
        // to the writer.
        out = response.getWriter();
        String xmlstr = "";

        String cxtjswjgdm = request.getParameter("cxtjswjgdm");//需要查询的条件税务机关代码
        String mode = request.getParameter("mode");
        String zndm = request.getParameter("zndm");

        String name = request.getParameter("name");
        // getSession(false) never creates a session; with none, the client gets 401 and nothing is
        // printed.
        HttpSession session = request.getSession(false);
        if (session == null) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // The stored "sessionid" attribute is passed to the event as is, even when it is null.
        String sessionID = (String)session.getAttribute("sessionid");

        //组装业务对象使用的命令要素
        HashMap reqParam = new HashMap();
        reqParam.put("cxtjswjgdm", cxtjswjgdm);
        reqParam.put("mode", mode);
        reqParam.put("zndm", zndm);
        // The event names the handler "SwjgSelectListServletBLH" on channel "CHANEL_WEB", and
        // setDealMethod selects the method that handler runs.
        BaseRequestEvent req = new BaseRequestEvent("SwjgSelectListServletBLH",
                                                    "CHANEL_WEB", sessionID);
        req.setDealMethod("getSwjgList");
        req.setReqMapParam(reqParam);

         ResponseEvent res = BizDelegate.delegate(req);

         // The response map must hold a "result" list whose elements are maps with "swjgdm"
         // (option value) and "mc" (display text); an empty list yields a select with no options.
         ArrayList result = (ArrayList)res.getRespMapParam().get("result");
         xmlstr += " <span id=\"swjgselect_span\">";
         // The select is named after the "name" parameter plus "_select", so a missing parameter
         // gives "null_select".
         xmlstr += "<select name=\"" + escapeHtml(name) + "_select\" >";
         //循环输出下拉框选项
         for(int loop=0;loop < result.size();loop++){
             HashMap map = (HashMap)result.get(loop);
             String swjgdm = (String)map.get("swjgdm");
             String mc = (String)map.get("mc");
             // The value is single-quoted, so escaping the apostrophe matters; for example swjgdm
             // "A&B" becomes value='A&amp;B'.
             xmlstr+="<option value='"+escapeHtml(swjgdm)+"'>"+escapeHtml(mc)+"</option>";
         }
        xmlstr+="</select></span>";
        out.println(xmlstr);
    }

    /**
     * 转义输出到HTML中的文本，null与字符串拼接时一样输出为"null"
     */
    private static String escapeHtml(String value) {
        // Returns "null" for null, which matches what plain string concatenation would print.
        if (value == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer();
        // The string is scanned once and each character is replaced at most once, so nothing is
        // double-escaped; for example "<a>" becomes "&lt;a&gt;".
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
