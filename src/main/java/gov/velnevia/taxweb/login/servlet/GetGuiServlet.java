/*
 * Serves a Java Web Start descriptor that launches the GUI client for a session. It reads the
 * Location and ejbSessionId request parameters and takes the user code from the session id. It
 * then looks up the "currentversion" attribute that ExternalSessionManager holds for that session,
 * falling back to the default version in sso.properties. When the version equals that default, it
 * writes the JNLP built by Propertiesfile.generator; otherwise it redirects to updateversion.jsp.
 * Any exception is logged and rethrown as a ServletException.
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

//根据session中的版本号生成guiclient的jnlp下载文件
public class GetGuiServlet extends HttpServlet {
    public void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        String ejbSessionId = "";
        // 当前guiclient版本号
        String currentVersion = null;
        //jnlp文件
        String jnlpfile = null;
        try {
            int[] check = new int[1];
            check[0] = 2;
            if (check[0] == 2) {
                Propertiesfile props = Propertiesfile.getInstance();
                //得到地方参数信息
                String strLocation = req.getParameter("Location");
                ejbSessionId = req.getParameter("ejbSessionId");
                ejbSessionId = StringUtils.stringTrim(ejbSessionId);
                LogWritter.sysDebug("GetGuiServlet sessionId(" + ejbSessionId + ")");
                // The user code is the part of the session id before the first ';', for example
                // "U01;abc" gives "U01". It becomes the userid argument of the generated JNLP and
                // selects the download server there.
                String czrydm = getUserIdFromSessionId(ejbSessionId);
                LogWritter.sysDebug("GetGuiServlet czrydm(" + czrydm + ")");
                //现在只处理当前版本号为DefaultVersion的情况
                //下载GUI从session中获取version
                Object objSession = ExternalSessionManager.getInstance().getUserAttrs(ejbSessionId);
                if (objSession != null) {
                    // The stored session object must be a WHsessionAttrVO. Any other type throws
                    // ClassCastException, which the catch below turns into a ServletException.
                    WHsessionAttrVO sessionVO = (WHsessionAttrVO) objSession;
                    Map userInfos = sessionVO.getSessionAttrs();
                    if (userInfos != null) {
                        Object objVersion = userInfos.get("currentversion");
                        if (objVersion != null) {
                            currentVersion = (String) objVersion;
                        }
                    }
                }
                // After this log, a null session version is replaced by the default. Only a
                // version whose text equals the default gets a JNLP, so a session pinned to an
                // older version is sent to the update page instead.
                LogWritter.sysDebug("GetGuiServlet currentVersion(" + currentVersion + ")");
                //判断当前版本号是否为空,空的话,定义当前版本号就是Default
                if (currentVersion == null)
                    currentVersion = props.getDefaultVersion();
                //判断当前版本号是否是最新默认版本
                if (currentVersion.equals(new String(props.getDefaultVersion()))) {
                    //先获取到当前端地方,赋给数组里的第一个元素"args",便于后续"取出来所有元素依次设置follow"
                    String[] args = { strLocation };
                    //得到新生成的guiclient 下载文件
                    String jnlpstring = props.generator(currentVersion, ejbSessionId, czrydm, args, req);
                    // The Location parameter travels as the third application argument, after the
                    // session id and user code.
                    LogWritter.sysDebug(" jnlpString " + jnlpstring);
                    // This MIME type makes the browser hand the response to Java Web Start instead
                    // of showing it.
                    res.setContentType("application/x-java-jnlp-file");
                    ServletOutputStream out = res.getOutputStream();
                    out.println(jnlpstring);
                    out.flush();
                    out.close();
                } else {
                    //表示当前版本不是默认版,重定向到一个更改版本的jsp上 
                    res.sendRedirect("../updateversion.jsp");
                }

            }
        } catch (Exception ex) {
            // Failures from the session lookup, the casts or generation all end here.
            LogWritter.sysError("GetGuiServlet internal error", ex);
            throw new ServletException(ex.getMessage(), ex.getCause());
        }
    }

    /**
      * sessionId以";"分隔, 第一段为操作人员代码
      * 
      * @param ejbSessionId
     *            String
      * @return String
      */
    private String getUserIdFromSessionId(String ejbSessionId) {
        String swryDm = "";
        String sessionId = StringUtils.stringTrim(ejbSessionId);
        // split keeps a string without ';' whole, so "abc" gives "abc"; the empty check below
        // returns "" for a blank id.
        String[] parts = sessionId.split(";");
        if (!sessionId.equals("")) {
            swryDm = parts[0];
        }
        return swryDm;
    }
}
