/*
 * Returns the GUI client's menu tree as a Java-serialized String. The GET, POST and service hooks
 * all delegate to getMenuTree. getMenuTree reads ejbSessionId, asks ExternalSessionManager for the
 * user id, and sends a GUI_LOGIN_BLH login event through BizDelegate. A reply code of "0" yields
 * the XML carried by the reply. Every other outcome yields null, which is still serialized and
 * written to the client.
 */
package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.config.ApplicationContext;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.UserGUILoginReqEvent;
import com.ctp.core.security.UserGUILoginResEvent;
import com.ctp.web.GeneralServlet;

import gov.velnevia.taxweb.login.filter.utils.ExternalSessionManager;

import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetMenuTreeServlet extends GeneralServlet {
    /**
     * Marks the body as raw bytes, because the payload is an ObjectOutputStream stream and not
     * text.
     */
    public static String OBJECT_CONTENT_TYPE = "application/octet-stream";

    public void init(ServletConfig conf) throws ServletException {
        super.init(conf);
    }

    /**
     * 获得目录树
     * 
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @throws ServletException
     * @throws IOException
     */
    public void getMenuTree(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String ejbSessionId = (String) request.getParameter("ejbSessionId");
        LogWritter.sysDebug("开始按ejbSessionId(" + ejbSessionId + ")获取GUI菜单树...");
        String menuTree = getMenuList(ejbSessionId);
        LogWritter.sysDebug("开始按ejbSessionId(" + ejbSessionId + ")获取GUI菜单树完毕,并回写gui端.");
        response.setContentType(OBJECT_CONTENT_TYPE);
        // The client must read this with ObjectInputStream; a null menu list is written as a
        // serialized null reference, not an empty body.
        ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream());
        out.writeObject(menuTree);
        out.close();
    }

    /**
     * 得到菜单树
     * 
     * @param ejbSessionId
     *            String
     * @return String
     */
    private String getMenuList(String ejbSessionId) {
        //验证用户登录信息BLH 
        UserGUILoginReqEvent loginReqEvent = new UserGUILoginReqEvent("GUI_LOGIN_BLH", "WEB", ejbSessionId);
        // The request carries the session id and, set here, the user id the session manager maps
        // it to.
        loginReqEvent.setUserid(ExternalSessionManager.getInstance().getUserId(ejbSessionId));
        ResponseEvent loginResEvent;
        long lBegin = System.currentTimeMillis(); //自动登录
        loginResEvent = BizDelegate.delegate(loginReqEvent);
        long lEnd = System.currentTimeMillis();
        LogWritter.sysDebug("系统获得功能权限所用的时间毫秒:" + (lEnd - lBegin));
        // No reply from the delegate is treated like a failure and gives a null menu.
        if (loginResEvent == null)
            return null;
        String sRepcode = loginResEvent.getRepCode();
        // Only reply code "0" counts as success; the constant comes first so a null code takes the
        // error branch without throwing.
        if ("0".equals(sRepcode)) {
            // The success reply must be a UserGUILoginResEvent; its XML is the menu tree returned
            // to the client.
            String sXML = ((UserGUILoginResEvent) (Object) loginResEvent).getXml();
            LogWritter.sysDebug(sXML);
            return sXML;
        } else {
            // The text for a failing code is read from configuration entry ctp.cfg.guiexception,
            // keyed by the code.
            String errorMsg = ApplicationContext.singleton().getValueAsString("ctp.cfg.guiexception", sRepcode);
            // Without a configured text, the log still records the code itself, e.g. code "E9" is
            // logged with a note that its message is undefined.
            if (errorMsg == null)
                errorMsg = "但是'" + sRepcode + "'异常信息没有定义";
            LogWritter.sysError("获得功能权限出现异常'" + sRepcode + "':" + errorMsg);
            return null;
        }
    }

    /**
     * No extra setup is needed beyond GeneralServlet's own initialisation.
     */
    protected void doInitBiz(ServletConfig conf) throws ServletException {
    }

    protected void doGetBiz(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        getMenuTree(request, response);
    }

    protected void doPostBiz(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        LogWritter.sysDebug("GetMenuTreeServlet:doPost.");
        getMenuTree(request, response);
    }

    protected void doserviceBiz(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        LogWritter.sysDebug("GetMenuTreeServlet:service.");
        getMenuTree(request, response);
    }
}
