/*
 * Redirects menu requests for registered function codes to another web site. The check runs only
 * for HTTP/1.1 requests while the "ctp.mode" setting is "1" and a non-blank ejbSessionId parameter
 * is present. doFilter then reads gn_dm and builds the enabled mappings from two cached tables. On
 * a match it redirects to that site's host, port and path, appending the servlet path, query
 * string and external-session attributes, and the chain stops; every other request continues down
 * the chain unchanged.
 */
package gov.velnevia.taxweb.login.filter;

import com.ctp.core.codecache.WEBCodeCache;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.config.ApplicationContext;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.xtgl.comm.WHwebdzysVO;
import gov.velnevia.taxweb.login.filter.utils.ExternalSessionManager;
import gov.velnevia.taxweb.login.filter.utils.SessionUtils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 
 * 过滤器<br>
 * 
 * 说明：按功能代码将菜单请求重定向到已注册的目标站点
 * 
 */
public class RedirectableUrlFilter implements Filter {

	/**
	 * Compared with the trimmed protocol string, so HTTP/1.0 requests always pass straight
	 * through.
	 */
	private static final String HTTP_PROTOCOL = "HTTP/1.1";
	
	private static String LOGIN_URL = null;

	private static Map hasLoginList = Collections
					.synchronizedMap(new HashMap());

	protected FilterConfig filterConfig = null;
	
	public void init(FilterConfig filterConfig) throws ServletException {
		LogWritter.sysDebug("\u5f00\u59cbRedirectableUrlFilter init()...");
		// Stored in a static field, so the filter instance initialised last sets the value for all
		// instances.
		LOGIN_URL = filterConfig.getInitParameter("loginPath");
		this.filterConfig = filterConfig;
	}
	
	

	public void doFilter(ServletRequest request, ServletResponse response,
					FilterChain chain) throws IOException, ServletException {
		
		String protocol = request.getProtocol();
		boolean isDoNextFilter = true;

		String mode = StringUtils.stringTrim(ApplicationContext.singleton()
						.getValueAsString("ctp.mode"));
		
		// 处理1.1协议模式
		if ((protocol.trim().equals(HTTP_PROTOCOL)) && (mode.equals("1"))) {
			HttpServletRequest httpRequest = (HttpServletRequest) request;
			HttpServletResponse httpResponse = (HttpServletResponse) response;
			// getSession() creates a session if none exists; both the table cache and the
			// external-session key are read through it.
			HttpSession session = httpRequest.getSession();
			String ejbSessionId = StringUtils.stringTrim(
					httpRequest.getParameter("ejbSessionId"));		
			if(!"".equals(ejbSessionId)){
				LogWritter.sysDebug("\u4e3a\u83dc\u5355\u9879\u8fdb\u5165,web\u5730\u5740\u6620\u5c04\u5224\u65ad\u5f00\u59cb...");			
				String gndm = StringUtils.stringTrim(httpRequest.getParameter("gn_dm"));
				LogWritter.sysDebug("\u83b7\u5f97\u529f\u80fd\u4ee3\u7801(" + gndm + ")");
				LogWritter.sysDebug("\u5f00\u59cb\u6839\u636e\u8bf7\u6c42\u5730\u5740\u83b7\u53d6\u5730\u5740\u6620\u5c04\u4fe1\u606f...");
				WHwebdzysVO webdzysVO = getYsxxByReqUrl(session, gndm);
				LogWritter.sysDebug("\u6839\u636e\u8bf7\u6c42\u5730\u5740\u83b7\u53d6\u5730\u5740\u6620\u5c04\u4fe1\u606f\u4e3a:" + webdzysVO);
				if (webdzysVO != null) {
					LogWritter.sysDebug("\u91cd\u65b0\u5b9a\u5411\u76ee\u6807server...");
					// sendRedirect commits the response, so the chain must not also run; when no
					// mapping is found, isDoNextFilter stays true.
					isDoNextFilter = false;
					redirectToTargetSrv(httpResponse, webdzysVO, httpRequest);		
				}		
				LogWritter.sysDebug("\u4e3a\u83dc\u5355\u9879\u8fdb\u5165,web\u5730\u5740\u6620\u5c04\u5224\u65ad\u7ed3\u675f.");
			}	
			
		}
		
		if (isDoNextFilter) {
			chain.doFilter(request, response);
		}
	}
	
	private String convertWebdzysVOToAddr(WHwebdzysVO webdzysVO, String toUrl) throws IOException{
		 
		 String toAddr = null;
		 String sitePath = StringUtils.stringTrim(webdzysVO.getSitePath());
		 if(!"".equals(sitePath)){
			 toAddr =  "http://" + webdzysVO.getToHost() + ":"
			 + webdzysVO.getToPort() + "/" + sitePath;
		 }else{
			 toAddr =  "http://" + webdzysVO.getToHost() + ":"
			 + webdzysVO.getToPort();		 
		 }
		// 是否需要加斜杠
		if (!"".equals(StringUtils.stringTrim(toUrl))
				&& !"/".equals(toUrl.substring(0, 1))) {
			toAddr = toAddr + "/";
		}
		toAddr = toAddr + toUrl;
		
		return toAddr;
	 
	}
	
	private void redirectToTargetSrv(HttpServletResponse httpResponse, WHwebdzysVO webdzysVO, HttpServletRequest httpRequest) throws IOException{
		String toUrl =  httpRequest.getServletPath();
		String toAddr = convertWebdzysVOToAddr(webdzysVO, toUrl);
		// The key for the external-session attributes is the session's "sessionid" attribute, not
		// the ejbSessionId request parameter.
		Object sessionObj = ExternalSessionManager.getInstance().getUserAttrs(this.getEjbSessionId(httpRequest.getSession()));
		toAddr = prodSessionParamAddr(toAddr, httpRequest ,sessionObj) ;
		
		LogWritter.sysDebug("\u5f00\u59cb\u8fdb\u884c\u767b\u5f55:toAddr:(" + toAddr + ")");
		httpResponse.sendRedirect(toAddr);
		LogWritter.sysDebug("\u6210\u529f\u8f6c\u53d1:toAddr:(" + toAddr + ")");
	}

	public void destroy() {

	}
	
	
	
	private String prodSessionParamAddr(String toAddr, HttpServletRequest httpRequest, Object sessionObj){
		String targetAddr = null;
		// isExternalAccess=true always comes first so the later parts can begin with "&". For
		// query "gn_dm=A&ejbSessionId=S" the address ends in
		// "?isExternalAccess=true&gn_dm=A&ejbSessionId=S".
		targetAddr = toAddr + "?isExternalAccess=true";
		String queryStr = StringUtils.stringTrim(httpRequest.getQueryString());
		if(!"".equals(queryStr)){
			targetAddr +=  "&" + queryStr;
		}
		
		String sessionQryStr = SessionUtils.getInstance().parseSessionObj(sessionObj);
		if(!"".equals(sessionQryStr)){
			// Appended with no separator, so any "&" has to come from the string parseSessionObj
			// returns.
			targetAddr += sessionQryStr;
		}
		
		return targetAddr;
	}
	
	
	/**
	 * Scans every mapping and keeps the last one whose trimmed function code equals gndm, so with
	 * duplicate codes the later row wins; null entries are skipped, and no match gives null.
	 */
	private WHwebdzysVO getYsxxByReqUrl(HttpSession session, String gndm) {

		WHwebdzysVO webdzysVO = null;
		ArrayList webAddrList = getWebAddrReflectionList(session);

		if (webAddrList.size() > 0) {
			int size = webAddrList.size();
			for (int i = 0; i < size; i++) {
				Object objWebAddr = webAddrList.get(i);
				if (objWebAddr != null) {
					WHwebdzysVO tmpWebdzysVO = (WHwebdzysVO) objWebAddr;
					String tmpGndm = StringUtils.stringTrim(tmpWebdzysVO
									.getGn_dm());
					if (tmpGndm.equals(gndm)) {
						webdzysVO = tmpWebdzysVO;
					}
				}
			}
		}

		return webdzysVO;
	}

	/**
	 * Keeps only cached mapping rows whose YY_BJ is "1" and resolves each one through its site
	 * name. A site with no enabled registration adds a null entry. An SQLException is logged and
	 * the entries read so far are returned, and a missing cache gives an empty list.
	 */
	private ArrayList getWebAddrReflectionList(HttpSession session) {
		CachedRowSet rowset = null;
		String tableName = "T_XT_WEBADDR_REFLECTION";
		LogWritter.bizDetailInfo("\u5f00\u59cb\u83b7\u53d6web\u5730\u5740\u6620\u5c04\u4fe1\u606f...");
		rowset = WEBCodeCache.getCachedRowSet(tableName, session);
		WHwebdzysVO webdzysxx = null;
		ArrayList ysxxList = new ArrayList();
		if (rowset != null) {
			try {
				// The cursor is rewound first so the scan starts at the first row even if an
				// earlier read left it elsewhere.
				rowset.beforeFirst();
				while (rowset.next()) {
					String gnDm = StringUtils.stringTrim(rowset
									.getString("GN_DM"));
					String siteName = StringUtils.stringTrim(rowset
									.getString("SITE_NAME"));
					String yybj = StringUtils.stringTrim(rowset
									.getString("YY_BJ"));
					if (yybj.equals("1")) {
						webdzysxx = getWebdzysxxVOBySiteName(session, gnDm,
										siteName);
						ysxxList.add(webdzysxx);
					}
				}
				LogWritter.sysDebug("\u83b7\u5f97(" + ysxxList.size()
								+ ")\u4e2aWEB\u6620\u5c04\u5730\u5740\u6620\u5c04\u4fe1\u606f...");
			} catch (SQLException sqle) {
				LogWritter.sysError("\u83b7\u53d6WEB\u6620\u5c04\u5730\u5740\u51fa\u9519!", sqle);
			}
		}
		return ysxxList;
	}

	/**
	 * Rescans the whole registration table for every mapping row and keeps the last enabled row
	 * with a matching site name, copying its host, port and path together with the given function
	 * code. No match, a missing cache, or an SQLException before any match gives null.
	 */
	private WHwebdzysVO getWebdzysxxVOBySiteName(HttpSession session,
					String gnDm, String inSiteName) {
		WHwebdzysVO webdzysxx = null;
		CachedRowSet rowset = null;
		String tableName = "T_XT_WEBSITE_REGISTRATION";
		rowset = WEBCodeCache.getCachedRowSet(tableName, session);
		if (rowset != null) {
			try {
				rowset.beforeFirst();
				while (rowset.next()) {
					String siteName = StringUtils.stringTrim(rowset
									.getString("SITE_NAME"));
					String toHost = StringUtils.stringTrim(rowset
									.getString("TO_HOST"));
					String toPort = StringUtils.stringTrim(rowset
									.getString("TO_PORT"));
					String sitePath = StringUtils.stringTrim(rowset
									.getString("SITE_PATH"));
					String yybj = StringUtils.stringTrim(rowset
									.getString("YY_BJ"));
					if (yybj.equals("1") && siteName.equals(inSiteName)) {
						webdzysxx = new WHwebdzysVO();
						webdzysxx.setGn_dm(gnDm);
						webdzysxx.setSitePath(sitePath);
						webdzysxx.setToHost(toHost);
						webdzysxx.setToPort(toPort);
					}
				}

			} catch (SQLException sqle) {
				LogWritter.sysError("\u83b7\u53d6WEB\u6620\u5c04\u5730\u5740\u51fa\u9519!", sqle);
			}
		}
		return webdzysxx;
	}

	

	private String getEjbSessionId(HttpSession session) {
		String ejbSessionId = (String) session
						.getAttribute("sessionid");			
		return ejbSessionId;
	}

}
