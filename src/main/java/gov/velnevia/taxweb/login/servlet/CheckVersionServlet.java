/*
 * Serves a JNLP launch file to a user whose session version matches the configured default, and
 * redirects anyone else to the version update page. The operator code is read from the two-level
 * map stored under session attribute czrydmInfo, the same shape that CreateLoginInfo.getLoginInfo
 * builds. That code and the session id go to Propertiesfile.generator, which produces the
 * descriptor text.
 */
package gov.velnevia.taxweb.login.servlet;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class CheckVersionServlet extends HttpServlet{

	public CheckVersionServlet(){
		super();
	}

	public void service(HttpServletRequest req,HttpServletResponse res)
						throws ServletException,IOException{
		String currentVersion=null;
		String jnlpfile=null;
		try {
			int[] check = new int[1];
			check[0] = 2;
		    if (check[0] == 2){
				Propertiesfile props=Propertiesfile.getInstance();
				HttpSession session=req.getSession();
				currentVersion=(String)session.getAttribute("currentversion") ;
				// The comparison is exact string equality, so a session version differing only in
				// case or surrounding spaces is sent to updateversion.jsp.
				if (currentVersion.equals(new String(props.getDefaultVersion()))){
					String sessionId= (String)req.getSession().getAttribute("sessionid");
					Map czryBasicInfo = (Map)req.getSession().getAttribute("czrydmInfo");
						
					   Map czryInfo = (HashMap)czryBasicInfo.get("czrydmInfo");
					   String czrydm = (String) czryInfo.get("czrydm");
                
					String jnlpstring=props.generator(currentVersion,sessionId,czrydm,null,req);

					res.setContentType("application/x-java-jnlp-file");

							   ServletOutputStream out=res.getOutputStream();

					System.out.println("jnlpstring ");
					System.out.println(jnlpstring);
					out.println(jnlpstring);

					out.flush();

					out.close();
				}else
				   //版本不一致,转到更新版本页面
				   res.sendRedirect("../updateversion.jsp");
		    }
		}catch(Exception ex){
			// Any exception from the lookups, the generation or the writing is rethrown as a
			// ServletException that keeps the original as its cause.
			throw new ServletException(ex.getMessage(),ex);
		}
	}


}
