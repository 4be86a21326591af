/*
 * Answers with a Java Web Start (JNLP) document. Propertiesfile.generator builds it from the
 * "version" request parameter, the session's "sessionid" attribute and the czrydm code stored in
 * the session, and its string becomes the response body. If the browser already sent an
 * "ssotestcookie", the response also sets a new cookie of that name carrying the version. Any
 * exception is wrapped in a ServletException.
 */
package gov.velnevia.taxweb.login.servlet;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SelectDownloadServlet  extends HttpServlet{
    
    public void service(HttpServletRequest req,
    		HttpServletResponse res) throws ServletException, IOException
    {
    	String currentVersion = null;
    	Propertiesfile props = Propertiesfile.getInstance();
    	try {
    		currentVersion = req.getParameter("version");
    		System.out.println(" in selectdownloadServlet: version ==" + currentVersion);
    		String sessionId = (String)req.getSession().getAttribute("sessionid");

    		Map czryBasicInfo = (Map) req.getSession().getAttribute("czrydmInfo");
    		// The "czrydmInfo" session attribute is a map whose own "czrydmInfo" entry is a map.
    		// If either is absent, the NullPointerException is wrapped by the catch below.
    		Map czryInfo = (HashMap) czryBasicInfo.get("czrydmInfo");
    		String czrydm = (String) czryInfo.get("czrydm");

    		String jnlpstring = props.generator(currentVersion, sessionId, czrydm, null, req);

    		Cookie[] userCookies = null;
    		Cookie userCookie = null; 
    		userCookies = req.getCookies();
    		// a request without cookies has nothing to refresh
    		if(userCookies != null){
    			for(int i=0; i<userCookies.length; i++){
    				if(userCookies[i].getName().equals("ssotestcookie")){
    					userCookie = userCookies[i];
    					userCookie.setMaxAge(0);
    					userCookie = new Cookie("ssotestcookie", currentVersion);
    					// 30*24*60*60 = 2,592,000 seconds, so the refreshed cookie lasts 30 days
    					// across the whole site.
    					userCookie.setMaxAge(30*24*60*60);
    					userCookie.setPath("/");
    					res.addCookie(userCookie);
    					// Only the first cookie with this name is handled.
    					break;
    				}
    			}
    		}
    		// The cookie and content type are set before the body is written, because headers
    		// cannot change once the output is committed.
    		res.setContentType("application/x-java-jnlp-file");
    		ServletOutputStream out = res.getOutputStream();
    		out.println(jnlpstring);
    		out.flush();
    		out.close();
    	}catch(Exception ex){
    		throw new ServletException(ex.getMessage(), ex);
    	}
    }
}
