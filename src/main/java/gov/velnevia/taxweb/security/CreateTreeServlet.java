/*
 * Answers a menu-tree request with XML. It reads the operator's tax office code, id and name from
 * a map in the session. It sends them, with the request's gnxt_lx parameter, to the LOGIN_BLH
 * handler as a getGnTree call. The returned menu nodes are written through TreeCreator as UTF-8
 * text. doserviceBiz runs the same code as GET, and POST does nothing.
 */
package gov.velnevia.taxweb.security;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.UserLoginReqEvent;
import com.ctp.core.security.UserLoginResEvent;
import com.ctp.web.GeneralServlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**  
 * 功能说明:         产生Tree数据XML-DOC  
 */
public class CreateTreeServlet extends GeneralServlet {

	/** Type of the page.
	 */
	private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

	/** Servlet初始化参数.
	 */
	public void init() throws ServletException {

	}

	/** get方式提交表单
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 * @see com.ctp.web.GeneralServlet#doGetBiz
	 */
	public void doGetBiz(HttpServletRequest request,
			HttpServletResponse response)
	throws ServletException, IOException {		
		// The session attribute czrydmInfo is a map whose own czrydmInfo entry holds the operator
		// fields, so two lookups are needed; if either is missing, the get calls below throw
		// NullPointerException before the try block.
		HashMap czrydmInfo = (HashMap) (((HttpServletRequest) request).getSession().getAttribute("czrydmInfo"));
		czrydmInfo=(HashMap)czrydmInfo.get("czrydmInfo");
		LogWritter.sysDebug("请求获取树时取得czrydmInfo:"+czrydmInfo);
		String dljgdm = (String) czrydmInfo.get("swjgdm");
		String userid = (String) czrydmInfo.get("czrydm");;
		String   userNsme = (String) czrydmInfo.get("czrymc");
		HashMap reqParaMap = new HashMap();
		String gnxt_lx=request.getParameter("gnxt_lx");
		reqParaMap.put("userid", userid);
		reqParaMap.put("userName", userNsme);
		reqParaMap.put("swjg_dm",dljgdm);
		reqParaMap.put("gnxt_lx",gnxt_lx);
		// The event is built with an empty third argument; the operator identity travels only in
		// the request map.
		UserLoginReqEvent req = new UserLoginReqEvent("LOGIN_BLH","web","");//实例化事件
		req.setReqMapParam(reqParaMap);
		req.setHandleCode("getGnTree");
		BizDelegate delegate = new BizDelegate(req);//实例化bizdelegate	  
		ResponseEvent res =  delegate.delegate(); //delegate						
		UserLoginResEvent loginResp=null;		
		// A response of any other type is replaced by a new UserLoginResEvent, so the code below
		// still has an event to read menu nodes from instead of failing on the cast.
		if (res instanceof UserLoginResEvent) {
			loginResp = (UserLoginResEvent) res;
		} else {
			loginResp = new UserLoginResEvent();
		}					
		response.setContentType(CONTENT_TYPE);
		PrintWriter out = response.getWriter();
		try {
			LogWritter.sysDebug("Get the xml tree information begin.");
			StringBuffer sbXml = new StringBuffer("");		
			TreeCreator creator = new TreeCreator();				
			ArrayList al = loginResp.getMenuTreeList();
			// A null node list is treated as empty.
			if (al==null){
				al = new ArrayList();
			}
			LogWritter.sysDebug("servlet取到的树节点数:"+al.size());
			creator.setSession(request.getSession(false));
			// With no nodes the XML builder is skipped, and only an empty line is written.
			if (al.size()>0)
				sbXml = creator.getXMLTree(al);
			LogWritter.sysDebug("Get the xml tree information end, and clear the session tree information."); 
			out.println(sbXml.toString());
		}catch(Exception ex){
			LogWritter.sysError("获取菜单树html信息错误",ex);
			throw new ServletException("获取菜单树html信息错误:"+ex.getMessage());
		}	

	}

	/** post方式提交表单
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 * @see com.ctp.web.GeneralServlet#doPostBiz
	 */
	protected void doPostBiz(HttpServletRequest request,
			HttpServletResponse response)
	throws ServletException, IOException {

	}

	/** 关闭Servlet.
	 */
	public void destroy() {

	}

	/** 子类初始化Servlet.
	 * @param conf
	 * @throws javax.servlet.ServletException
	 */
	protected void doInitBiz(ServletConfig conf)throws ServletException{

	}

	/** doService，供外部程序调用
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 * @see com.ctp.web.GeneralServlet#doserviceBiz(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 * 				
	 */
	protected void doserviceBiz(HttpServletRequest request,
			HttpServletResponse response)
	throws ServletException, IOException {	
		// Service calls share the GET path, including its reliance on the session map.
		doGetBiz(request,response);
	}	
}
