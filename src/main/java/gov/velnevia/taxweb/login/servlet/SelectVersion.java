/*
 * Gathers version data for the login flow: the version, gate and address cookies the browser
 * holds, and the latest version data fetched from the back end for a given swjgdm. It can also
 * send the browser to a notice page that shows a message with forward and back links. The methods
 * are static and keep no state, so callers may use them in any order.
 */
package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;

import gov.velnevia.taxevent.xtgl.gygn.WHbbxxReqEvent;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SelectVersion {

	/**
	 *从Cookie中取得version,gate,address
	 * @param req
	 * @return
	 */
	public static Map getVersionCookies(HttpServletRequest req){
		Cookie[] userCookies = null;
		String  strVersion = null; 
		String  strGate = null;
		String  strAddress = null;
		// Keys are "version", "gate" and "address". Each key is present only if its cookie was
		// sent, and with no cookies the map is empty rather than null.
		Map m = new HashMap();
		
		userCookies = req.getCookies();
		if(userCookies != null){
			for(int i=0;i<userCookies.length;i++){
				// The cookie is named "appversion", but it is stored under the key "version". If a
				// name repeats, the later cookie's value overwrites the earlier one.
				if(userCookies[i].getName().equals("appversion")) {
					strVersion = userCookies[i].getValue();
					m.put("version",strVersion);
					LogWritter.sysDebug("version in the cookie is:"+strVersion);
				}else if(userCookies[i].getName().equals("gate")) {
					strGate    = userCookies[i].getValue();
					m.put("gate",strGate);
					LogWritter.sysDebug("gate in the cookie is:"+strGate);
				}else if (userCookies[i].getName().equals("address")){
					strAddress = userCookies[i].getValue();
					LogWritter.sysDebug("address in the cookie is:"+strAddress);
					m.put("address",strAddress);
				}
			
			}
		}

		return m;
	}
	
	/**
	 *得到最新版本信息
	 * @param req
	 * @param swjgdm
	 */
	public static ResponseEvent getVersionInfos(HttpServletRequest req,
			String swjgdm) {
		
		String sessionId = WebSessionManager.getSessionId(req);
		// The event carries "WHbbxxBLH", "WEB", the session id and swjgdm. The ResponseEvent from
		// BizDelegate.delegate goes back to the caller untouched.
		WHbbxxReqEvent reqEvent = new WHbbxxReqEvent("WHbbxxBLH","WEB",sessionId,swjgdm);
		new BizDelegate();
		ResponseEvent resEvent = BizDelegate.delegate(reqEvent);
		
		return resEvent;
	}
	
	/**
	 *重定向到版本信息提示页面
	 * @param response
	 * @param msg
	 * @param newUrl
	 * @param backUrl
	 * @throws IOException
	 */
	public static void showErrorMessage(HttpServletResponse response,
			String msg, String newUrl, String backUrl) throws IOException {
		// Each value is URL-encoded so that a message holding "&" or spaces stays inside its own
		// parameter; for example, "a&b" becomes "a%26b". The leading slash resolves against the
		// server root.
		response.sendRedirect("/verinfo.jsp?msg="+enc(msg)+"&newUrl="+enc(newUrl)+"&backUrl="+enc(backUrl));
	}

	private static String enc(String s) throws IOException {
		// Null is passed through, and the concatenation then writes it as the text "null".
		return s == null ? null : URLEncoder.encode(s, "UTF-8");
	}
}
