/*
 * Servlet that forwards each request served by doserviceBiz to the path held in the
 * WFWebCommonParams request attribute; its GET, POST and init hooks are empty.
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralServlet;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WFbizJumpServlet extends GeneralServlet {
	public WFbizJumpServlet() {
	}

	public void doserviceBiz(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		LogWritter.bizDetailInfo("进入工作流跳转servlet:WFbizJumpServlet");
		// An earlier component must store this attribute, and the forward target reads it under
		// the same name.
		WFWebCommonParams WfwebParams = (WFWebCommonParams)request.getAttribute("WFWebCommonParams");
		request.setAttribute("WFWebCommonParams",WfwebParams);
		response.setContentType("text/html; charset=utf-8");
		ServletContext sc = getServletContext();
		RequestDispatcher rd = null;
		LogWritter.bizDetailInfo("重定向页面path==" + WfwebParams.getBizActionPath());
		// ServletContext.getRequestDispatcher needs a context-relative path starting with "/", and
		// forward fails with IllegalStateException if the response is already committed.
		rd = sc.getRequestDispatcher(WfwebParams.getBizActionPath());
		rd.forward(request, response);
	}

	@Override
	protected void doGetBiz(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
	}

	@Override
	protected void doInitBiz(ServletConfig conf) throws ServletException {		
	}

	@Override
	protected void doPostBiz(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {		
	}

}
