/*
 * Keeps one process-wide cache of session attribute snapshots (WHsessionAttrVO), keyed by the user
 * code that opens a ";"-separated session identifier, and copies such snapshots into HttpSessions.
 * initUserAttrs and setUserAttrs store entries, and getUserAttrs returns an entry only when its
 * stored session id equals the id being asked for. initSessionAttr and initExSessionAttr wipe
 * every session attribute first and then copy the snapshot's attributes in. Each user code holds
 * one entry, so a later store for the same user replaces the earlier one.
 */
package gov.velnevia.taxweb.login.filter.utils;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;

import gov.velnevia.taxevent.xtgl.comm.WHsessionAttrVO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

public class ExternalSessionManager {
	/**
	 * Static and shared by every caller; the synchronized wrapper makes each single get or put
	 * atomic, and every value is expected to be a WHsessionAttrVO.
	 */
	private static Map sessionMap = Collections.synchronizedMap(new HashMap());
	private static ExternalSessionManager manager = null;

	public static ExternalSessionManager getInstance() {
		if (manager == null) {
			manager = new ExternalSessionManager();
		}
		return manager;
	}

	/**
	 * Snapshots all current session attributes under the user code taken from the
	 * WebSessionManager session id, and stores nothing when either the id or the user code is
	 * blank.
	 */
	public void initUserAttrs(HttpSession session) {
		String sessionId = StringUtils.stringTrim(WebSessionManager.getSessionId(session));
		String swryDm = this.getUserIdFromSessionId(sessionId);
		LogWritter.sysDebug(new StringBuffer().append("获取的税务人员代码为:").append(swryDm).toString());
		Object sessionObj = SessionUtils.getInstance().getSessionObject(session);
		if (!sessionId.equals("") && !swryDm.equals("")) {
			sessionMap.put(swryDm, sessionObj);
		}
	}

	public String getUserId(String sessionId) {
		String userId = this.getUserIdFromSessionId(sessionId);
		return userId;
	}

	/**
	 * E.g. an entry stored for "U01;abc" is found by the key U01 when asked for with "U01;xyz",
	 * but null is returned because the stored session id differs.
	 */
	public Object getUserAttrs(String sessionId) {
		String swryDm = this.getUserIdFromSessionId(sessionId);
		Object sessionObj = null;
		if (!swryDm.equals("")) {
			sessionObj = sessionMap.get(swryDm);
		}
		// 缓存只交给同一会话标识的请求,不只比税务人员代码
		if (sessionObj != null && !StringUtils.stringTrim(sessionId).equals(((WHsessionAttrVO) sessionObj).getSessionId())) {
			sessionObj = null;
		}
		return sessionObj;
	}

	public void setUserAttrs(String sessionId, Object sessionObj) {
		String swryDm = this.getUserIdFromSessionId(sessionId);
		if (!swryDm.equals("")) {
			sessionMap.put(swryDm, sessionObj);
		}
	}

	/**
	 * The session is cleared even when nothing is cached, which leaves it without the timeout
	 * marker.
	 */
	public void initSessionAttr(HttpSession session, String sessionKey) {
		Object sessionObj = this.getUserAttrs(sessionKey);
		SessionUtils.getInstance().clearSessionAttrs(session);
		if (sessionObj != null) {
			WHsessionAttrVO sessionAttrVO = (WHsessionAttrVO) sessionObj;
			HashMap sessionList = sessionAttrVO.getSessionAttrs();
			if (sessionList != null && sessionList.size() > 0) {
				Set keySet = sessionList.keySet();
				Iterator itKey = keySet.iterator();
				while (itKey.hasNext()) {
					String objKey = (String) itKey.next();
					Object objVal = sessionList.get(objKey);
					session.setAttribute(objKey, objVal);
				}
			}
		}
	}

	/**
	 * Same copy as initSessionAttr, but from a snapshot the caller supplies instead of the cache.
	 */
	public void initExSessionAttr(HttpSession session, Object sessionObj) {
		SessionUtils.getInstance().clearSessionAttrs(session);
		if (sessionObj != null) {
			WHsessionAttrVO sessionAttrVO = (WHsessionAttrVO) sessionObj;
			HashMap sessionList = sessionAttrVO.getSessionAttrs();
			if (sessionList != null && sessionList.size() > 0) {
				Set keySet = sessionList.keySet();
				Iterator itKey = keySet.iterator();
				while (itKey.hasNext()) {
					String objKey = (String) itKey.next();
					Object objVal = sessionList.get(objKey);
					session.setAttribute(objKey, objVal);
				}
			}
		}
	}

	// 会话标识以";"分隔,第一段为税务人员代码
	private String getUserIdFromSessionId(String ejbSessionId) {
		// E.g. "U01;abc" gives "U01", a string with no ";" is returned whole, and ";abc" or a
		// blank id gives "", which callers treat as no user.
		String swryDm = "";
		String sessionId = StringUtils.stringTrim(ejbSessionId);
		String[] parts = sessionId.split(";");
		if (!sessionId.equals("")) {
			swryDm = parts[0];
		}
		return swryDm;
	}
}
