/*
 * Serves an organization-unit tree as XML text. doGet reads the operator code from the session's
 * "czrydmInfo" map and the "sessionid" attribute, takes zndm, rootswjg and type from the request,
 * and passes them to buildTree. buildTree asks OrgStrutsHelper for the tree with a single-choice
 * stylesheet when type is 1 and a multiple-choice one otherwise. A null result becomes an HTTP
 * 500, any other result is printed, and doPost behaves exactly like doGet. doGet works with local
 * variables that share the fields' names, so the fields are read only by loadTree.
 */
package gov.velnevia.taxweb.orgtree;

import com.ctp.core.log.LogWritter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class OrgCreateTreeServlet extends HttpServlet {
	
	private String zndm;
	private String userID;
	private String sessionID;
	private String xmlTree;
	private String rootswjg;
	
	
	
  /**
   * 初始化
   *
   * @throws ServletException
   */
  public void init() throws ServletException {}
  
  /**
   * do get 方法
   *
   * @param request
   * @param response
   * @throws ServletException
   * @throws IOException
   */
  public void doGet(HttpServletRequest request,
                    HttpServletResponse response) throws ServletException,
      IOException {
	  response.setContentType("text/html; charset=UTF-8");
	    PrintWriter out = response.getWriter();
	    HttpSession session = request.getSession(true);
        // The session attribute is a map whose own "czrydmInfo" entry is a second map holding
        // "czrydm"; if either level is absent, a NullPointerException is thrown before anything is
        // written.
        Map basicInfo = (Map) session.getAttribute("czrydmInfo");
        Map czryinfo = (Map) basicInfo.get("czrydmInfo");
        String zndm = OrgJspUtils.getStrReq(request, "zndm", "");
        String rootswjg = OrgJspUtils.getStrReq(request, "rootswjg", "");
        String userID = (String) czryinfo.get("czrydm");
        String sessionID = (String) session.getAttribute("sessionid");
        // getIntReq gives 0 for a missing or blank value, so a request without type gets the
        // multiple-choice tree; a non-numeric value throws NumberFormatException.
        int type = OrgJspUtils.getIntReq(request, "type");
        String xmlTree = buildTree(type, zndm, userID, sessionID, rootswjg);
        // buildTree returns null only when it caught an exception. An empty but successful tree
        // still arrives as a non-null XML declaration.
        if (xmlTree == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        out.println(xmlTree);

  }
  
  /**
   * 加载单位树
   *
   * @param request
   * @param type
   * @param rootswjg
   */
  private void loadTree(HttpServletRequest request, int type,String rootswjg)
   {
	  // Reads the zndm, userID and sessionID fields, which doGet never assigns, and stores the
	  // result in the xmlTree field rather than returning it; request is not read.
	  xmlTree = buildTree(type, zndm, userID, sessionID, rootswjg);
  }

  /**
   * On any failure the error is logged and null is returned, so doGet then answers with a server error.
   */
  private String buildTree(int type, String zndm, String userID, String sessionID, String rootswjg)
   {
	  OrgStrutsHelper helper = new OrgStrutsHelper();
	  String tree = null;
	  
	  try {
		// For example, type=1 uses org_radio_tree.xsl, while type=0, type=2 or no type at all uses
		// org_check_tree.xsl.
		if(type == 1)//类型为1时单选
				{
					String xslFile = "org_radio_tree.xsl";
					tree = helper.getDwTreeXml(zndm,userID,sessionID,xslFile,rootswjg);
			
				}else{
					String xslFile = "org_check_tree.xsl";
					tree = helper.getDwTreeXml(zndm,userID,sessionID,xslFile,rootswjg);
				}
	} catch (Exception ex) {
		LogWritter.sysError("[OrgCreateTreeServlet:doGet]获取单位树错误！", ex);
	}
	  return tree;
  }
  
  /**
   * doPost 方法
   *
   * @param request
   * @param response
   * @throws ServletException
   * @throws IOException
   */
  public void doPost(HttpServletRequest request,
                     HttpServletResponse response) throws ServletException,
      IOException {
    doGet(request, response);
  }

  /**
   * destroy 方法
   */
  public void destroy() {}
}
