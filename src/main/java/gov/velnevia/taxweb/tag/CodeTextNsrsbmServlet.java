/*
 * Returns an HTML fragment with a hidden, disabled select listing the taxpayers that match the
 * nsrsbm parameter. doGetBiz requires an existing session. It sends a BaseRequestEvent through
 * BizDelegate, with deal method getnsrsbm and the code in its request map. Each result map becomes
 * an option whose value is swglm and whose text is mc. The select is named after the name
 * parameter plus _selectx, and every inserted value passes through escapeHtml.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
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

/**
 * 纳税人识别码选择servlet
 */


public class CodeTextNsrsbmServlet extends GeneralServlet {
	private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

	public void doGetBiz(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.setContentType(CONTENT_TYPE);
		PrintWriter out = response.getWriter();
		String xmlstr="";

		String nsrsbm = request.getParameter("nsrsbm");
		String name = request.getParameter("name");
		LogWritter.sysDebug("nsrsbm:"+nsrsbm);

	 	HttpSession session = request.getSession(false);
        if (session == null) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        String sessionID = (String)session.getAttribute("sessionid");		
        
        
        ArrayList nsrlist = new ArrayList();
	    // A missing or empty nsrsbm skips the business call. The list stays empty, so only an
	    // empty select is written.
	    if (nsrsbm!=null&&!nsrsbm.equals(""))
	    {
	    	HashMap reqParam = new HashMap();
	    	reqParam.put("nsrsbm",nsrsbm);
	    	BaseRequestEvent req = new BaseRequestEvent("CodeTextNsrsbmServletBLH","CHANEL_WEB",sessionID);
	    	req.setDealMethod("getnsrsbm");
	    	req.setReqMapParam(reqParam);
	    	ResponseEvent res = BizDelegate.delegate(req);	   
	    	// The response map's result entry is cast to an ArrayList, and each element to a
	    	// HashMap with String values under swglm and mc.
	    	nsrlist = (ArrayList) res.getRespMapParam().get("result");
	    	LogWritter.sysDebug("nsrlist:"+nsrlist);
	    }
	    	        	    	
	    xmlstr +=  "<select name=\""+escapeHtml(name)+"_selectx\" style=\"display: none\" disabled>";

		for (int  loop =0 ; loop <nsrlist.size(); loop++)
		{
			HashMap map = (HashMap)nsrlist.get(loop);
			String swglm = (String)map.get("swglm");
			String mc = (String)map.get("mc");
			
			xmlstr +="<option value='" + escapeHtml(swglm) + "'>"  + escapeHtml(mc) + "</option>";
		}
		xmlstr += "</select>";
		out.println(xmlstr);
	}

	// 转义HTML特殊字符
	private static String escapeHtml(String str) {
		// Replaces the five HTML-significant characters; for example, O'Neil & Co becomes
		// O&#39;Neil &amp; Co. null is returned unchanged, and string concatenation then prints it
		// as null.
		if (str == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// Initialize global variables
	protected void doInitBiz(ServletConfig conf) throws ServletException {
	}
	
	protected void doPostBiz(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// POST requests are handled exactly like GET.
		doGet(request, response);
	}
	
	protected void doserviceBiz(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGetBiz(request, response);
	}
}
