/*
 * Produces a JNLP launch file for a GUI client identified by the ejbSessionId request parameter
 * rather than by the HTTP session. The operator code is the part of that id before the first
 * semicolon. The client version comes from the attributes that ExternalLoginServlet stored in
 * ExternalSessionManager under the same id, falling back to the configured default when none is
 * found. Both values go to Propertiesfile.generator, and its text is written out as the response.
 */
package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.xtgl.comm.WHsessionAttrVO;
import gov.velnevia.taxweb.login.filter.utils.ExternalSessionManager;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EasyGuiServlet extends HttpServlet{


	public EasyGuiServlet(){
		super();
	}

	public void service(HttpServletRequest req,HttpServletResponse res)
						throws ServletException,IOException{
		String currentVersion=null;
		String jnlpfile=null;
		String sessionId=null;
		String czrydm=null;
		try {
			int[] check = new int[1];
			check[0] = 2;
		    if (check[0] == 2){
				Propertiesfile props=Propertiesfile.getInstance();
				//获取session id
				sessionId = StringUtils.stringTrim(req.getParameter("ejbSessionId"));
				LogWritter.sysDebug("EasyGuiServlet sessionId received");
				//获取操作员代码
				czrydm=getUserIdFromSessionId(sessionId);
				LogWritter.sysDebug("EasyGuiServlet czrydm("+czrydm+")");
				//通过session id 从session manager里面取内容
				Object objSession=ExternalSessionManager.getInstance().getUserAttrs(sessionId);
				//获取用户会话属性对象
				if (objSession!=null){
					WHsessionAttrVO sessionVO=(WHsessionAttrVO)objSession;
					Map userInfos=sessionVO.getSessionAttrs();
					//获取用户会话对象
					if (userInfos!=null){
						// Each level may be absent: the stored object, its attribute map, or the
						// currentversion entry. Any gap leaves currentVersion null, which selects
						// the default below.
						Object objVersion=userInfos.get("currentversion");
						//获取当前版本的信息(从用户的session中)
						if (objVersion!=null){
							currentVersion=(String)objVersion;
						}
					}
				}
				LogWritter.sysDebug("EasyGuiServlet currentVersion("+currentVersion+")");
				//没有版本信息时使用默认版本
				if(currentVersion==null){
					currentVersion=props.getDefaultVersion();
				}
				String jnlpstring=props.generator(currentVersion,sessionId,czrydm,null,req);
				res.setContentType("application/x-java-jnlp-file");
				ServletOutputStream out=res.getOutputStream();
				out.println(jnlpstring);
				out.flush();
				out.close();
		    }
		}catch(Exception ex){
			LogWritter.sysError("EasyGuiServlet internal error",ex);
			 throw new ServletException(ex.getMessage(),ex.getCause());
		}
	}

	private String getUserIdFromSessionId(String ejbSessionId) {
		String swryDm = "";
		String sessionId = StringUtils.stringTrim(ejbSessionId);
		// For an id like A01;abc the first part, A01, is the operator code. An id with no
		// semicolon is returned whole, and an empty id gives an empty code.
		String[] parts = sessionId.split(";");
		if (!sessionId.equals("")) {
			swryDm = parts[0];
			LogWritter.sysDebug("swryDm"+swryDm);
		}
		return swryDm;
	}


}
