/*
 * Converts session attributes between three forms: live HttpSession attributes, WHsessionAttrVO
 * snapshots, and query parameters named with the gdltSys prefix. constructSessionObj builds a
 * snapshot from the gdltSysczrydm, gdltSyscurrentversion and gdltSyscurrenttime request
 * parameters, and parseSessionObj turns a snapshot back into "&gdltSys<key>=<value>" pairs for the
 * same three keys. getSessionObject and getSessionAttrs capture a live session, and
 * clearSessionAttrs empties one before ExternalSessionManager refills it. Callers share one
 * instance through getInstance.
 */
package gov.velnevia.taxweb.login.filter.utils;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;

import gov.velnevia.taxevent.xtgl.comm.WHsessionAttrVO;
import gov.velnevia.taxweb.login.servlet.CreateLoginInfo4WEB;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SessionUtils {
	private static SessionUtils manager = null;

	/**
	 * Prepended to each key in both directions, e.g. "czrydm" becomes the parameter
	 * "gdltSysczrydm".
	 */
	public static final String WEBSYS_PRIFIX = "gdltSys";

	public static SessionUtils getInstance() {
		if (manager == null) {
			manager = new SessionUtils();
		}
		return manager;
	}

	/**
	 * Appends "&gdltSys<key>=<value>", with the value written as String.valueOf gives it; a null
	 * value leaves the part after "=" empty.
	 */
	private String parseQryPart(String oriStr, String key, Object objPart) {
		String retStr = "";
		if (objPart != null) {
			retStr = new StringBuffer().append(oriStr).append("&").append(WEBSYS_PRIFIX).append(key).append("=").append(objPart).toString();
		} else {
			retStr = new StringBuffer().append(oriStr).append("&").append(WEBSYS_PRIFIX).append(key).append("=").toString();
		}
		return retStr;
	}

	/**
	 * Returns "" for a null snapshot; otherwise the result starts with "&", e.g. czrydm A1,
	 * version 2 and no time give "&gdltSysczrydm=A1&gdltSyscurrentversion=2&gdltSyscurrenttime=".
	 */
	public String parseSessionObj(Object sessionObj) {
		String queryStr = "";
		if (sessionObj != null) {
			WHsessionAttrVO sessionAttrVO = (WHsessionAttrVO) sessionObj;
			HashMap sessionAttrs = sessionAttrVO.getSessionAttrs();
			// Expects the "czrydmInfo" attribute to be a map that holds another map under the same
			// key, which in turn holds "czrydm".
			HashMap czryInfos = (HashMap)((HashMap) sessionAttrs.get("czrydmInfo")).get("czrydmInfo");
			Object objCzryDm = czryInfos.get("czrydm");
			queryStr = this.parseQryPart(queryStr, "czrydm", objCzryDm);
			
			Object objSysVersion = sessionAttrs.get("currentversion");
			queryStr = this.parseQryPart(queryStr, "currentversion", objSysVersion);

			Object objSysTime = sessionAttrs.get("currenttime");
			queryStr = this.parseQryPart(queryStr, "currenttime", objSysTime);
		}
		return queryStr;
	}

	/**
	 * Missing parameters become whatever stringTrim returns for null, and the session id is stored
	 * both as the snapshot id (which getUserAttrs compares) and as the "sessionid" attribute, so
	 * copying the snapshot into a session also sets that attribute.
	 */
	public Object constructSessionObj(HttpServletRequest httpRequest, String ejbSessionId) {
		LogWritter.sysDebug("begin the constructSessionObj...");
		WHsessionAttrVO sessionAttrVO = new WHsessionAttrVO();
		HashMap sessionAttrs = new HashMap();

		String czryDm = this.getGdltSysQryParam(httpRequest, "czrydm");
		Map czryInfo = CreateLoginInfo4WEB.getLoginInfo(czryDm, httpRequest);
		sessionAttrs.put("czrydmInfo", czryInfo);

		String sysVersion = this.getGdltSysQryParam(httpRequest, "currentversion");
		sessionAttrs.put("currentversion", sysVersion);

		String sysTime = this.getGdltSysQryParam(httpRequest, "currenttime");
		sessionAttrs.put("currenttime", sysTime);

		sessionAttrs.put("sessionid", ejbSessionId);

		sessionAttrVO.setSessionAttrs(sessionAttrs);
		sessionAttrVO.setSessionId(ejbSessionId);
		LogWritter.sysDebug(new StringBuffer().append("sessionAttrVO--czryDm(").append(czryDm).append(")sysVersion(").append(sysVersion).append(")sysTime(").append(sysTime).append(")ejbSessionId(").append(ejbSessionId).append(")czryInfo(").append(czryInfo).append(")").toString());
		return sessionAttrVO;
	}

	private String getGdltSysQryParam(HttpServletRequest httpRequest, String key) {
		String retStr = "";
		String gdltKey = new StringBuffer().append(WEBSYS_PRIFIX).append(key).toString();
		retStr = StringUtils.stringTrim(httpRequest.getParameter(gdltKey));
		return retStr;
	}

	/**
	 * The snapshot's attribute map is null when the session has no attributes.
	 */
	public Object getSessionObject(HttpSession session) {
		String sessionId = WebSessionManager.getSessionId(session);
		HashMap sessionAttrs = this.getSessionAttrs(session);
		WHsessionAttrVO sessionAttrVO = new WHsessionAttrVO();
		sessionAttrVO.setSessionId(sessionId);
		sessionAttrVO.setSessionAttrs(sessionAttrs);
		return sessionAttrVO;
	}

	/**
	 * Returns null rather than an empty map when there are no attributes; the map holds the same
	 * value objects as the session, not copies.
	 */
	public HashMap getSessionAttrs(HttpSession session) {
		HashMap sessionAttrs = null;
		Enumeration enumer = session.getAttributeNames();
		if (enumer != null) {
			while (enumer.hasMoreElements()) {
				Object objAttr = enumer.nextElement();
				if (sessionAttrs == null) {
					sessionAttrs = new HashMap();
				}
				String attrName = (String) objAttr;
				Object attrVal = session.getAttribute(attrName);
				sessionAttrs.put(attrName, attrVal);
			}
		}
		return sessionAttrs;
	}

	/**
	 * Removes every enumerated attribute, including the timeout marker that TimeOutFilter checks,
	 * so the marker must come back through the copied snapshot or the next check redirects.
	 */
	public void clearSessionAttrs(HttpSession session) {
		Enumeration enumer = session.getAttributeNames();
		if (enumer != null) {
			while (enumer.hasMoreElements()) {
				Object objAttr = enumer.nextElement();
				String attrName = (String) objAttr;
				session.setAttribute(attrName, null);
				session.removeAttribute(attrName);
			}
		}
	}
}
