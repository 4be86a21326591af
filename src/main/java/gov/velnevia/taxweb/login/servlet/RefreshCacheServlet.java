package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.codecache.WEBCacheManager;
import com.ctp.core.log.LogWritter;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RefreshCacheServlet extends HttpServlet{


	private static final String HTTP_PROTOCOL = "HTTP/1.1";
	/**
	 *
	 *@param aConfig ServletConfig
	 *@throws ServletException
	 */
	public void init(ServletConfig aConfig) throws ServletException{
		LogWritter.sysDebug("RefreshCacheServlet:service.");
		super.init(aConfig);
	}

	/**
	 *
	 *@param aRequest ServletRequest
	 *@param aResponse ServletResponse
	 *@throws ServletException
	 *@throws IOException
	 */
	public void service(ServletRequest aRequest, ServletResponse aResponse) throws ServletException, IOException{
		refreshWebCache(aRequest, aResponse);
	}

	/**
	 *
	 *@param aRequest HttpServletRequest
	 *@param aResponse HttpServletResponse
	 *@throws ServletException
	 *@throws IOException
	 */
	public void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException{
        LogWritter.sysDebug("RefreshCacheServlet:doGet.");
		 refreshWebCache(aRequest, aResponse);
	}

	/**
	 *
	 *@param aRequest HttpServletRequest
	 *@param aResponse HttpServletResponse
	 *@throws ServletException
	 *@throws IOException
	 */
	public void doPost(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException{
        LogWritter.sysDebug("RefreshCacheServlet:doPost.");
		refreshWebCache(aRequest, aResponse);
	}

	/**
	 *
	 *@param aRequest HttpServletRequest
	 *@param aResponse HttpServletResponse
	 *@throws ServletException
	 *@throws IOException
	 */
	public void service(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException{
		LogWritter.sysDebug("RefreshCacheServlet:http service.");
		refreshWebCache(aRequest, aResponse);
	}

	/**
	 *
	 *@param aRequest ServletRequest
	 *@param aResponse ServletResponse
	 *@throws ServletException
	 *@throws IOException
	 */
	private void refreshWebCache(ServletRequest aRequest, ServletResponse aResponse) throws ServletException, IOException{
		try{
			LogWritter.sysDebug("开始进行web代码表缓存更新...");
			WEBCacheManager.singleton().synchronize();
			LogWritter.sysDebug("web代码表缓存更新结束");

			LogWritter.bizDetailInfo("开始回写确认信息...");
			PrintWriter out=new PrintWriter(aResponse.getOutputStream());
			aResponse.setContentType("text/plain");
			out.println("0");
			out.flush();
			LogWritter.bizDetailInfo("回写确认信息结束...");
		}catch(Exception ex){
			LogWritter.sysError("WEB代码表更新错误",ex);
			throw new ServletException(ex);
		}
	}

}
