/*
 * Checks HTTP/1.1 requests for a lapsed session, and on menu entry rebuilds the session's
 * attributes, but only when the "ignore" init parameter enables it. When a request carries a
 * non-empty ejbSessionId for the first time in that request, the filter sets no-cache headers and
 * clears the session. It then refills the session from gdltSys-prefixed request parameters
 * (isExternalAccess=true) or from the ExternalSessionManager cache, and marks the request so this
 * step does not repeat. Afterwards, unless the servlet path is in the configured skip list, a
 * session missing the configured marker attribute is redirected to contextPath +
 * timeoutRedirectUrl and the chain stops. init must run before doFilter, since the configuration
 * fields are filled only there.
 */
package gov.velnevia.taxweb.login.filter;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;
import com.ctp.core.utility.JsltSessionManager;

import gov.velnevia.taxweb.login.filter.utils.ExternalSessionManager;
import gov.velnevia.taxweb.login.filter.utils.SessionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class TimeOutFilter implements Filter {
	protected FilterConfig filterConfig = null;
	/**
	 * Defaults to skipping; init recomputes it from the "ignore" init parameter.
	 */
	protected boolean ignore = true; // 是否跳过过滤
	/**
	 * Exact servlet paths that are exempt from the timeout check; null when the parameter is
	 * missing or holds only commas.
	 */
	private ArrayList skipPatterns; // 不需要过滤的URI
	/** 超时跳转到的URL */
	private String timeoutRedirectUrl;
	/** session中超时检测标示名称 */
	private String sessionNameValue;

	/**
	 * Compared with the trimmed protocol string, so e.g. HTTP/1.0 requests pass through with no
	 * checks at all.
	 */
	private static final String HTTP_PROTOCOL = "HTTP/1.1";
	/**
	 * The filter is enabled only when "ignore" is present and is neither "true" nor "yes"
	 * (ignoring case); e.g. "false", "no" or "0" all enable it.
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		this.filterConfig = filterConfig;
		String value = filterConfig.getInitParameter("ignore");
		// 判断此过滤器是否启用,默认不启用
		if (value == null) {
			ignore = true;
		} else if (value.equalsIgnoreCase("true")) {
			ignore = true;
		} else if (value.equalsIgnoreCase("yes")) {
			ignore = true;
		} else {
			ignore = false;
		}
		if (!ignore) {
			// 启用过滤器,启动所有过滤相关的配置参数
			doInit(filterConfig);
		}
	}

	/**
	 * sessionValueName must be configured whenever the filter is enabled, because isSessionTimeOut
	 * trims it on every checked request.
	 */
	private void doInit(FilterConfig filterConfig) throws ServletException {
		timeoutRedirectUrl = filterConfig.getInitParameter("timeoutRedirectUrl");
		String forbidedUrlPattern = filterConfig.getInitParameter("forbidedUrlPattern");
		sessionNameValue = filterConfig.getInitParameter("sessionValueName");
		String delim = ",";
		skipPatterns = this.strToArrayList(forbidedUrlPattern, delim);
	}

	/**
	 * Returns null, not an empty list, for null or token-free input; e.g. "/a.do,,/b.do" gives
	 * [/a.do, /b.do] because StringTokenizer skips empty tokens, and surrounding spaces are kept
	 * until the comparison trims them.
	 */
	private ArrayList strToArrayList(String forbidedUrlPattern, String delim) {
		ArrayList forbidedPattern = null;
		if (forbidedUrlPattern == null) {
			return forbidedPattern;
		}
		StringTokenizer tokenizer = new StringTokenizer(forbidedUrlPattern, delim);
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if (forbidedPattern == null) {
				forbidedPattern = new ArrayList();
			}
			forbidedPattern.add(token);
		}
		return forbidedPattern;
	}

	/**
	 * A false result from doFilterImpl means a redirect has already been sent, so the chain must
	 * not continue.
	 */
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
			ServletException {
		if (!ignore) {
			boolean isDoNextFilter = this.doFilterImpl(request, response, chain);
			if (!isDoNextFilter) {
				return;
			}
		}
		chain.doFilter(request, response);
	}

	/**
	 * Returns false only after sending the timeout redirect; every other path lets the chain
	 * continue.
	 */
	protected boolean doFilterImpl(ServletRequest request, ServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		boolean isDoNextFilter = true;
		String protocol = request.getProtocol();

		if (protocol.trim().equals(TimeOutFilter.HTTP_PROTOCOL)) {
			HttpServletRequest httpRequest = (HttpServletRequest) request;
			HttpServletResponse httpResponse = (HttpServletResponse) response;

			// A freshly created session has no marker attribute, so it counts as timed out unless
			// the initialisation below fills it.
			HttpSession session = httpRequest.getSession(true);
			/*----------------------- 以下为无缓存设置 --------------------------*/
			String ejbSessionKey = StringUtils.stringTrim(httpRequest.getParameter("ejbSessionId"));
			// The request attribute set after initialisation stops the same request object from
			// being reinitialised if this filter sees it again.
			boolean isUseCaseInited = false;
			Object objIsUseCaseInited = request.getAttribute("isUseCaseInited");
			if (objIsUseCaseInited != null) {
				isUseCaseInited = true;
			}
			if (!"".equals(ejbSessionKey) && !isUseCaseInited) {
				String type = StringUtils.stringTrim(httpRequest.getParameter("type"));
				if (!"jws".equals(type)) {
					// An Expires value of 1 ms after the epoch is a date in the past, so caches
					// treat the page as already stale.
					LogWritter.sysDebug("开始进行无缓存参数设置...");
					/* 针对http1.1的设置 */
					httpResponse.setHeader("Cache-Control", "no-cache");

					/* 针对http1.0的设置 */
					httpResponse.setHeader("Pragma", "no-cache");
					/* 用于设置Cache-Control 和pragma的代理服务器的设置 */
					httpResponse.setDateHeader("Expires", 1);
				}

				/*----------------------- 以下为session初始化 --------------------------*/
				// 只有菜单项点击的实话才清理session对象
				LogWritter.sysDebug("为菜单项进入,做会话初始化处理...");
				// Both refill paths below clear all session attributes as well, so nothing from a
				// previous menu entry survives.
				JsltSessionManager.getInstance().clearSessionCtx(session);
				boolean isExternalAccess = false;
				// Only the exact trimmed value "true" selects the external path; "TRUE" goes
				// through the cache path.
				String strIsExternalAccess = StringUtils.stringTrim(request.getParameter("isExternalAccess"));
				// 此处可作为切换至缓存用户机制的开关
				if ("true".equals(strIsExternalAccess)) {
					isExternalAccess = true;
				} else {
					isExternalAccess = false;
				}
				if (isExternalAccess) {
					LogWritter.sysDebug("为外部访问菜单项进入,按请求参数做会话初始化处理...");
					Object sessionObj = SessionUtils.getInstance().constructSessionObj(httpRequest, ejbSessionKey);
					ExternalSessionManager.getInstance().initExSessionAttr(session, sessionObj);
				} else {
					LogWritter.sysDebug("为内部菜单项进入,按服务器缓存内容做会话初始化处理...");
					// If the cache holds nothing for this user code, or holds a snapshot from a
					// different session id, the session stays empty and the timeout check below
					// redirects.
					ExternalSessionManager.getInstance().initSessionAttr(session, ejbSessionKey);
				}
				
				httpRequest.setAttribute("isUseCaseInited", "true");
				LogWritter.sysDebug("为菜单项进入,做会话初始化处理结束.");
			}
			// The servlet path excludes the context path and path info, so skip patterns must be
			// written in that form.
			String requestUrl = httpRequest.getServletPath();
			/*----------------------- 以下为超时判断设置（连接）--------------------------*/
			boolean forbided = this.isRequestUrlHasBeenForbid(requestUrl);
			if (!forbided) {
				boolean isSessionTimeout = this.isSessionTimeOut(session);
				if (isSessionTimeout) {
					isDoNextFilter = false;
					// Joins the context path and timeoutRedirectUrl without adding a separator, so
					// timeoutRedirectUrl is expected to begin with "/"; encodeRedirectURL may add
					// the session id for cookieless clients.
					String path = getContextPath(httpRequest);
					String redirectUrl = httpResponse.encodeRedirectURL(path + timeoutRedirectUrl);
					httpResponse.sendRedirect(redirectUrl);
				}
			}
		}
		return isDoNextFilter;
	}

	/**
	 * Maps a context path of "/" to "" so joining it with a slash-led URL does not give "//".
	 */
	private String getContextPath(HttpServletRequest request) throws ServletException {
		String path = null;
		if (request.getContextPath().equals("/")) {
			path = "";
		} else {
			path = request.getContextPath();
		}
		return path;
	}

	/**
	 * A timeout is only the absence of the marker attribute; elapsed time is never measured here.
	 */
	private boolean isSessionTimeOut(HttpSession session) {
		boolean isSessionTimeout = false;
		Object objTimeoutIndentifier = session.getAttribute(sessionNameValue.trim());
		if (objTimeoutIndentifier == null) {
			isSessionTimeout = true;
		} else {
			isSessionTimeout = false;
		}
		return isSessionTimeout;
	}

	/**
	 * A null or blank path counts as exempt, and matching is an exact, case-sensitive comparison
	 * after trimming both sides, with no wildcards.
	 */
	private boolean isRequestUrlHasBeenForbid(String requestUrl) {
		boolean isForbided = false;
		// 去表尾表头的空白后进行比较。
		String tempUrl = null;
		if (requestUrl != null) {
			tempUrl = requestUrl.trim();
		}
		if (tempUrl == null || tempUrl.equals("")) {
			isForbided = true;
			return isForbided;
		}

		if (skipPatterns == null || skipPatterns.size() == 0) {
			isForbided = false;
			return isForbided;
		}
		int size = skipPatterns.size();
		for (int i = 0; i < size; i++) {
			Object objPattern = skipPatterns.get(i);
			String forbidedPattern = null;
			if (objPattern != null) {
				forbidedPattern = ((String) objPattern).trim();
			}
			if (tempUrl.equals(forbidedPattern)) {
				isForbided = true;
				return isForbided;
			}
		}
		// 比较完全部的预定义Pattern后，返回false
		return isForbided;
	}

	/**
	 * Only filterConfig, skipPatterns and timeoutRedirectUrl are reset.
	 */
	public void destroy() {
		filterConfig = null;
		this.doDestroy();
	}

	public void doDestroy() {
		skipPatterns = null;
		timeoutRedirectUrl = null;
	}
}
