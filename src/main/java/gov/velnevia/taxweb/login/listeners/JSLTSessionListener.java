/*
 * Clears the per-session state held by JsltSessionManager when a session is destroyed or
 * passivated, and clears all of it when the web application context is destroyed. The create,
 * activate and context-init callbacks do nothing, so this listener only tears state down and never
 * builds it.
 */
package gov.velnevia.taxweb.login.listeners;

import com.ctp.core.log.LogWritter;
import com.ctp.core.utility.JsltSessionManager;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 *           <pre>
 *           功能说明   ：当前web应用中用户会话的监听,会话销毁或挂起时清空会话状态,容器销毁时清空全部状态。
 *           </pre>
 */
public class JSLTSessionListener implements HttpSessionActivationListener,HttpSessionListener,ServletContextListener{


	  public void sessionCreated(HttpSessionEvent se){
		  
	  }

	  public void sessionDidActivate(HttpSessionEvent se){
	  }

	  public void contextInitialized(ServletContextEvent sce){

	  }	
	  
	  /**
	  * 会话销毁,同时清除管理的状态信息
	  */
	  public void sessionDestroyed(HttpSessionEvent se){
	   HttpSession ses=se.getSession();
	   LogWritter.sysDebug("JSLTSessionListener:session id 为"+"的用户会话Destroyed,做清空会话处理..");
	   JsltSessionManager.getInstance().clearSessionCtx(ses);
	  }	  

	  /**
	     * 会话被挂起,同时清除管理的状态信息
	     */
	  public void sessionWillPassivate(HttpSessionEvent se){
	   HttpSession ses=se.getSession();
	   LogWritter.sysDebug("JSLTSessionListener:session id 为 "+"的用户会话Passivate,做清空会话处理..");
	   JsltSessionManager.getInstance().clearSessionCtx(ses);
	  }
	  
         /**
	  * 容器销毁,清除全部状态信息
	  */
	  public void contextDestroyed(ServletContextEvent sce){
		  // Clears the whole manager in one call rather than per session, so no HttpSession is
		  // needed here.
		  JsltSessionManager.getInstance().clearCtx();
	  }	

}
