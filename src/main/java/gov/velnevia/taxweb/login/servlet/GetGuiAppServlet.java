/*
 * Builds and returns a JNLP descriptor that launches the GUI client class com.ctp.gui.Application
 * through Java Web Start. createJnlp takes the codebase path and jar list from the session list
 * versioninfos by matching the version parameter. It keeps the address parameter only if that
 * address appears in the session list addressinfos, and passes the session id, user id and
 * optional Location as program arguments. doGet builds that text, stores version, gate and address
 * as cookies, then writes the text; doPost delegates to doGet.
 */
package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;

import gov.velnevia.taxevent.xtgl.gygn.WHxzzdglVO;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetGuiAppServlet extends HttpServlet {
  private static final String CONTENT_TYPE = "application/x-java-jnlp-file; charset=UTF-8";
  private static final String MAIN_CLASS = "com.ctp.gui.Application";

  public void init() throws ServletException {
  }

  //Process the HTTP Get request
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    String strJnlp = createJnlp(request);
    LogWritter.sysDebug("GetGuiAppServlet.java:doGet:strJnlp created, length = " + strJnlp.length());
    saveCookie(request, response);
    response.setContentType(CONTENT_TYPE);
    PrintWriter out = response.getWriter();
    out.println(strJnlp);
    out.flush();
    out.close();
  }

  /**
   * 初始化用的jnlp语句字符串
   */
  public static String createJnlp(HttpServletRequest req){
    String version = req.getParameter("version"); //版本名称
    String address = req.getParameter("address"); //应用服务器地址
    String curLocation = req.getParameter("Location"); //当前地址
    //取出session信息
    String sessionId = WebSessionManager.getSessionId(req);
    String userId = WebSessionManager.getUserID(req); //用户代码
    //根据版本名称，寻找对应的版本信息
    String path = null;
    //jar列表
    ArrayList jarList = new ArrayList();
    //版本列表
    ArrayList versionList = (ArrayList) req.getSession().getAttribute("versioninfos");
    //根据版本名称寻找符合的版本
    for (int i =0 ;versionList != null && i < versionList.size();i++){
      Map m = (Map)versionList.get(i);
      String ver = (String)m.get("version");
      if (version != null && version.equals(ver)){
        path = (String)m.get("path");
        String jars = (String)m.get("jars");
        jarList = getJarList(jars);
        break;
      }
    }
    //应用服务器只取本机关登记的下载站点(版本页存入session addressinfos)
    ArrayList addressList = (ArrayList) req.getSession().getAttribute("addressinfos");
    boolean isListed = false;
    for (int i = 0; addressList != null && i < addressList.size(); i++) {
      // The address is accepted only when it equals getXzDz() of some WHxzzdglVO entry in the
      // list; otherwise it becomes empty. For example, an address parameter not in addressinfos
      // yields a codebase equal to the version path alone.
      isListed = isListed || ((WHxzzdglVO) addressList.get(i)).getXzDz().equals(address);
    }
    if (!isListed) address = "";
    //生成符合格式的codebase
    String codebase = address + "" + path;
    LogWritter.sysDebug("GetGuiAppServlet.java:createJnlp:codebase = " + codebase);
    //拼字符串
    StringBuffer jnlp = new StringBuffer();
    jnlp.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    jnlp.append("<jnlp spec=\"1.0+\" codebase=\"");
    // The codebase is escaped here because it carries request-derived text that could otherwise
    // close the attribute quote.
    jnlp.append(escapeXml(codebase)).append("\">\n");
    jnlp.append("<information>\n");
    jnlp.append("<title>欢迎使用示例信息系统2.0版</title>\n");
    jnlp.append("<vendor>Copyright(c) 2006 示例机构，示例软件公司</vendor>\n");
    jnlp.append("<description>client download</description>\n");
    jnlp.append("<description kind=\"short\"></description>\n");
    jnlp.append("</information>\n");
    //所有的权限开放
    jnlp.append("<security>\n");
    jnlp.append("<all-permissions/>\n");
    jnlp.append("</security>\n");
    jnlp.append("<resources>\n");
    //库版本可接受的范围（1.4或者1.3）
    jnlp.append("<j2se version=\"1.4\"/>\n");
    jnlp.append("<j2se version=\"1.3\"/>\n");
    //逐个添加jar
    for (int i = 0;i<jarList.size();i++){
      String jarName = (String)jarList.get(i);
      jnlp.append("<jar href=\"").append(jarName).append("\"/>\n");
    }
    jnlp.append("</resources>\n");
    //主类
    jnlp.append("<application-desc main-class=\"");
    jnlp.append(MAIN_CLASS).append("\">\n");

    jnlp.append("<argument>").append(sessionId).append("</argument>\n");
    jnlp.append("<argument>").append(userId).append("</argument>\n");
   
    if (null != curLocation)
      jnlp.append("<argument>").append(escapeXml(curLocation)).append("</argument>\n");
    jnlp.append("</application-desc>\n");
    jnlp.append("</jnlp>\n");
    return jnlp.toString();
  }

  /**
   * 转义XML特殊字符,防止请求参数破坏jnlp结构
   */
  private static String escapeXml(String value) {
    // Null passes through as null; every other string has its five XML-special characters
    // replaced. For example, a&b"c becomes a&amp;b&quot;c.
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * 获取jar列表
   * @param strJars String
   * @return ArrayList
   */
  private static ArrayList getJarList(String strJars) {
    ArrayList jarList = new ArrayList();
    if (null != strJars&&strJars.length()>0){
      StringTokenizer jarNames = new StringTokenizer(strJars, ",");
      while (jarNames.hasMoreElements()) {
        // Entries are split on commas and trimmed, so "a.jar, b.jar" gives [a.jar, b.jar].
        // StringTokenizer skips empty tokens, so "a.jar,,b.jar" also gives two entries, and a null
        // or empty string gives an empty list.
        String jarName = ( (String) jarNames.nextElement()).trim();
        jarList.add(jarName);
      }
    }

    return jarList;
  }

  public static void saveCookie(HttpServletRequest request,HttpServletResponse response){
    Cookie vercoo = null;
    Cookie gatecoo = null;
    Cookie addcoo = null;
    String version = request.getParameter("version");
    if (null!=version){
      vercoo= new Cookie("appversion", version);
      // 86400 * 30 seconds is 2,592,000, so the cookie lasts 30 days.
      vercoo.setMaxAge(86400 * 30);
      vercoo.setPath("/");
    }
    String gate = request.getParameter("gate");
    // Unlike version and address, the gate cookie is always written, defaulting to off when the
    // parameter is absent.
    if (null==gate)
      gate="off";
    gatecoo = new Cookie("gate", gate);
    gatecoo.setMaxAge(86400 * 30);
    gatecoo.setPath("/");
    String address = request.getParameter("address");
    if (null!=address){
      addcoo = new Cookie("address", address);
      addcoo.setMaxAge(86400 * 30);
      addcoo.setPath("/");
    }

    if (null!=vercoo){
      response.addCookie(vercoo);
      LogWritter.sysDebug("保存Cookie值，verison="+version);
    }
    if (null!=gatecoo){
      response.addCookie(gatecoo);
      LogWritter.sysDebug("保存Cookie值，gate="+gate);
    }
    if (null!=addcoo){
      response.addCookie(addcoo);
      LogWritter.sysDebug("保存Cookie值，address="+address);
    }
  }

  //Process the HTTP Post request
  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    // The content type is set here and again in doGet; the later call decides the value sent.
    response.setContentType(CONTENT_TYPE);
    doGet(request,response);
  }

  public void destroy() {}
}
