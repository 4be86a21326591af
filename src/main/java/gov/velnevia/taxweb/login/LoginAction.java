/*
 * Logs an operator in from the posted user, password and authType parameters through the LOGIN_BLH
 * handler. A backLogin request takes the user from an encrypted desUser parameter and sends no
 * password; any other request sends the password as a Base64 MD5 digest. On success it starts a
 * fresh HTTP session holding the operator info, a version value taken from or set in the
 * ssotestcookie cookie, and the server's current date, then registers the session with
 * WebSessionManager and ExternalSessionManager. Any failure forwards to failed, and the finally
 * block writes a performance log for each attempt.
 */
package gov.velnevia.taxweb.login;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.core.log.PerformanceLog;
import com.ctp.core.security.UserLoginReqEvent;
import com.ctp.core.security.UserLoginResEvent;
import com.ctp.core.security.WebSessionManager;

import gov.velnevia.taxweb.login.filter.utils.ExternalSessionManager;
import gov.velnevia.taxweb.login.servlet.Propertiesfile;
import gov.velnevia.taxweb.login.utils.DESUtils;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import weblogic.utils.encoders.BASE64Encoder;

public class LoginAction extends Action {
	/**
	 * Session key under which a map is stored whose own czrydmInfo entry is the operator info map;
	 * the other actions read it through both levels.
	 */
	public static final String CZRYDM_INFO = "czrydmInfo";
	
		public LoginAction() {
	}

	/**
	 * The remote user is only logged; every request goes through oldLogin.
	 */
	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		ActionForward actionForward = null;

		String remoteUser = httpServletRequest.getRemoteUser();

		LogWritter.sysDebug("进入loginAction,remoteUser:" + remoteUser);
		
			actionForward = oldLogin(actionMapping, actionForm,
					httpServletRequest, httpServletResponse);

		return actionForward;
	}

	private ActionForward ssoLogin(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {

		return null;
	}

	private ActionForward oldLogin(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		String strUser = null;
		String strPwd = null;
		// The start time for the performance log entry written in the finally block.
		Calendar allStart=Calendar.getInstance();
		strUser = httpServletRequest.getParameter("user");
		UserLoginReqEvent req=null;
		try {
			String loginType = StringUtils.stringTrim(httpServletRequest
					.getParameter("authType"));
			req=new UserLoginReqEvent("LOGIN_BLH", "web", strUser);
			
			LogWritter.sysDebug("loginType:(" + loginType + ")");

			if (!"".equals(loginType) && "backLogin".equals(loginType)) {
				req.setLoginType("backLogin");
				String desUser = StringUtils.stringTrim(httpServletRequest
						.getParameter("desUser"));

				// Decrypts only when desUser is neither empty nor the text null; otherwise strUser
				// stays the plain user parameter.
				if (!"".equals(desUser) && !"null".equals(desUser)) {
					strUser = DESUtils.getInstance().decrypt(desUser);
				}
				req.setUser(strUser);
				LogWritter.sysDebug("strUser:(" + strUser + ")" + "desUser:("
						+ desUser + ")");
			} else {
				req.setLoginType("frontLogin");
				req.setUser(strUser);
				strPwd = httpServletRequest.getParameter("password");
				// The password is hashed with MD5 and Base64-encoded before it leaves the web
				// tier; a missing password makes getBytes throw, which forwards to failed.
				String newstrPwd = encodePassword(strPwd);
				req.setPassword(newstrPwd);
				LogWritter.sysDebug("strUser:(" + strUser + ")");
			}
			req.setRemoteUserid(httpServletRequest.getRemoteUser());

			req.setHandleCode("login");

			BizDelegate delegate = new BizDelegate(req);

			ResponseEvent res = delegate.delegate();

			ActionErrors errors = new ActionErrors();

			if (res == null) {
				LogWritter.sysDebug("服务器响应错误！");
				return actionMapping.findForward("failed");
			}
			// Success requires reply code 0 and a non-null session id; anything else is shown as a
			// global error keyed by the reply code.
			if (!"0".equals(res.getRepCode().trim())
					|| res.getSessionID() == null) {
				ActionError error = new ActionError(res.getRepCode().trim());
				errors.add(ActionErrors.GLOBAL_ERROR, error);
				LogWritter.sysDebug("登陆失败, 返回编码:" + res.getRepCode());
				saveErrors(httpServletRequest, errors);

				return actionMapping.findForward("failed");
			}
			LogWritter.sysDebug("登陆成功：" + res.getSessionID());
			
			UserLoginResEvent loginResp = (UserLoginResEvent) res;
			Cookie[] userCookies = null;
			Cookie userCookie = null;
			String currentVersion = null;

			Propertiesfile props = Propertiesfile.getInstance();

			HashMap czrydmInfo = loginResp.getCzrydmInfoMap();
			Map basicInfo = new HashMap();
			basicInfo.put(CZRYDM_INFO, czrydmInfo);
			// Invalidating first means getSession() below creates a new session, so no attribute
			// of an earlier session is carried over.
			if (httpServletRequest.getSession(false) != null) {
				httpServletRequest.getSession(false).invalidate();
			}
			httpServletRequest.getSession().setAttribute(CZRYDM_INFO, basicInfo);

			//设置cookie值
			userCookies = httpServletRequest.getCookies();
			if (userCookies != null) {
				for (int i = 0; i < userCookies.length; i++) {
					if (userCookies[i].getName().equals("ssotestcookie")) {
						currentVersion = userCookies[i].getValue();
						break;
					}
				}
			}
			
			// When the cookie is missing or holds the text null, the default version is sent back
			// in a cookie valid for two days (60*60*24*2 = 172800 seconds) on path /.
			if (currentVersion == null
					|| "null".equals(StringUtils.stringTrim(currentVersion))) {

				currentVersion = props.getDefaultVersion();
				userCookie = new Cookie("ssotestcookie", currentVersion);
				userCookie.setMaxAge(60 * 60 * 24 * 2);
				userCookie.setPath("/");
				httpServletResponse.addCookie(userCookie);
			}
			httpServletRequest.getSession().setAttribute("currentversion",
					currentVersion);

			// 记录当前时间.
			Calendar currentTime = loginResp.getCurrentTime();
			String strTime = null;

			// Builds year-month-day without zero padding; Calendar months start at 0, so month
			// index 0 is written as 1, and day 5 is written as 5.
			strTime = new StringBuffer().append(
					String.valueOf(currentTime.get(currentTime.YEAR))).append(
					"-").append(
					String.valueOf(currentTime.get(currentTime.MONTH) + 1))
					.append("-").append(
							String.valueOf(currentTime
									.get(currentTime.DATE))).toString();
			httpServletRequest.getSession().setAttribute("currenttime",
					strTime);



			// Binds the handler's session id to this HTTP session; DynamicValidAction and
			// LogoutAction read that id back through WebSessionManager.getSessionId.
			WebSessionManager.createSession(loginResp.getSessionID(),
					httpServletRequest);
            
			LogWritter.sysDebug("将登录信息写入环境对象...");
			//将登录信息写入环境对象...
			gov.velnevia.taxweb.login.filter.utils.ExternalSessionManager.getInstance().initUserAttrs(httpServletRequest.getSession());
		} catch (Exception e) {
			// Any exception, including one from decryption or the handler call, only forwards to
			// failed after a debug log.
			LogWritter.sysDebug("进入loginAction,remoteUser:出错"+e.getMessage());
			return actionMapping.findForward("failed");
		}finally{
			// Runs on every path, including the early failed returns, so each attempt is timed and
			// logged.
			Calendar endStart=Calendar.getInstance();
			PerformanceLog.writeWebLog("1",strUser,"", "login", httpServletRequest.getRemoteAddr(), this.getClass().getName(), "", true, allStart, endStart);
		}

		return actionMapping.findForward("success");
	}

	private String encodePassword(String password) throws Exception {
		BASE64Encoder encoder = new BASE64Encoder();

		String encodePassword = encoder.encodeBuffer(MessageDigest
				.getInstance("MD5").digest(password.getBytes()));

		return encodePassword;
	}

}
