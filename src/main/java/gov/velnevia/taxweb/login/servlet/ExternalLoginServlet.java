package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.xtgl.comm.WHsessionAttrVO;
import gov.velnevia.taxweb.login.filter.utils.ExternalSessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *           功能说明   ：对外部的服务类用servlet实现,处理外部用户的登录会话请求.
 */
public class ExternalLoginServlet extends HttpServlet{
	private static final String HTTP_PROTOCOL = "HTTP/1.1" ;

	public void init(ServletConfig conf)
		throws ServletException {
		super.init(conf);
	}

	public void service(ServletRequest request,ServletResponse response)
	throws ServletException,IOException{
		setSessionObj(request,response);
	}

	public void doGet(HttpServletRequest request,HttpServletResponse response)
	throws ServletException,IOException{
		 LogWritter.bizDetailInfo("ExternalLoginServlet:doGet.");
		 setSessionObj(request,response);
	}

	public void doPost(HttpServletRequest request,HttpServletResponse response)
	throws ServletException,IOException{
		LogWritter.bizDetailInfo("ExternalLoginServlet:doPost.");
		setSessionObj(request,response);
	}

	public void service(HttpServletRequest request,HttpServletResponse response)
	throws ServletException,IOException{
		 LogWritter.bizDetailInfo("ExternalLoginServlet:service.");
		 setSessionObj(request,response);
	}

	public void setSessionObj(ServletRequest request,ServletResponse response) throws ServletException,IOException {
		 String protocol = request.getProtocol() ;
		 LogWritter.bizDetailInfo("协议类型为:"+protocol);
		 //取得输入流
		 LogWritter.bizDetailInfo("ExternalLoginServlet:从请求对象中获取会话属性对象..");
		 InputStream is = request.getInputStream() ;
		 //取得servlet上下文
		 this.getServletContext() ;
		 //初始化对象流
		 try {
			 ObjectInputStream ois = new ObjectInputStream(is) {
				 //只还原会话属性对象所用的JDK基本类与本系统的类
				 protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					 String name = desc.getName().replaceFirst("^\\[+L?", "");
					 // Names of length one are the primitive element codes left after stripping,
					 // and they pass through. Any other class must sit under one of the five
					 // listed package prefixes, or reading stops with InvalidClassException.
					 if (name.length() > 1 && !name.matches("(java\\.lang|java\\.util|java\\.math|gov\\.velnevia|com\\.ctp)\\..*")) {
						 throw new InvalidClassException(desc.getName(), "不接受的会话属性类");
					 }
					 return super.resolveClass(desc);
				 }
			 };
			 Object inObj = ois.readObject();
			 WHsessionAttrVO sessionObj = null;
			 // A null object stores nothing, yet the 0 acknowledgment is still written. An object
			 // of another type fails the cast and becomes a ServletException.
			 if (inObj != null){
				 sessionObj = (WHsessionAttrVO)inObj ;
				 //获得原来的sessionId,作为key将对象保存
				 String orgSessionId = sessionObj.getSessionId() ;
				 ExternalSessionManager.getInstance().setUserAttrs(orgSessionId,sessionObj);
			 }
			 LogWritter.bizDetailInfo("通过外部属性设置会话对象结束.");
			 LogWritter.bizDetailInfo("开始回写确认信息...");
			 PrintWriter out = new PrintWriter(response.getOutputStream()) ;

			 response.setContentType("text/plain");

			 out.println("0");
			 out.flush();
			 LogWritter.bizDetailInfo("回写确认信息结束...");
		 }catch(Exception ex){
		 	 throw new ServletException(ex) ;
		 }

	}


}
