/*
 * Serves a menu tree for the logged-in operator as a text/html UTF-8 response. doGetBiz reads the
 * optional parameters blh, icheck, param and rootid, and requires an existing session. It fills a
 * WHmenuReqEvent with the session ID, the operator's codes and the root node code, and sends it
 * through BizDelegate with deal method getMenuTree. The returned WHmenuResEvent list goes to a
 * GetTreeCreator together with the checkbox flag, and the XML text it builds is printed. POST and
 * generic service requests are routed into the same GET handling.
 */
package gov.velnevia.taxweb.security;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralServlet;

import gov.velnevia.taxevent.xtgl.qxgl.WHmenuReqEvent;
import gov.velnevia.taxevent.xtgl.qxgl.WHmenuResEvent;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class GetTreeServlet extends GeneralServlet {
    private static final String CONTENT_TYPE = "text/html; charset=UTF-8";
    private String BLH = "GetMenuBLH";
    private String channelType = "WEB";

    public void init() throws ServletException {
    }

    public void doGetBiz(HttpServletRequest request,
                         HttpServletResponse response) throws ServletException,
            IOException {
        response.setContentType(CONTENT_TYPE);
        PrintWriter out = response.getWriter();
        LogWritter.sysDebug("Get the xml tree information begin.");
        StringBuffer sbXml = new StringBuffer("");
        GetTreeCreator creator = new GetTreeCreator();

        //动态设置BLH
        String blhname = "";
        // An empty blh parameter counts as absent: blhname stays "" and the default GetMenuBLH
        // handler is kept below.
        if (request.getParameter("blh") != null) {
            blhname = request.getParameter("blh").toString();
        }
        //判断树形是否带复选框
        String icheck = "0";
        // Lowercased so that, for example, TRUE and true reach the creator the same way; without
        // the parameter the flag is "0".
        if (request.getParameter("icheck") != null) {
            icheck = request.getParameter("icheck").toLowerCase();
        }

        // 未传入blh时使用默认的BLH
        String blh = BLH;
        if (!blhname.equals("")) {
            blh = blhname;
        }
        // 获取request传递过来的参数
        String param = "";
        if (request.getParameter("param") != null) {
            param = request.getParameter("param");
        }

        // getSession(false) creates no session. A request without one gets 401 before any business
        // call, and nothing is printed to the body.
        HttpSession session = request.getSession(false);
        if (session == null) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        String sessionID = (String) session.getAttribute("sessionid");
        // Precondition: the session holds a map under czrydmInfo, and that map's own czrydmInfo
        // entry is a map with the operator code czrydm and the office code swjgdm.
        Map basicInfo = (Map) session.getAttribute("czrydmInfo");
        Map czryinfo = (Map) basicInfo.get("czrydmInfo");
        String userID = (String) czryinfo.get("czrydm");
        String swjgdm = (String) czryinfo.get("swjgdm");

        WHmenuReqEvent ReqEvent = new WHmenuReqEvent(blh, this.channelType, sessionID);
        ReqEvent.setSwjgdm(swjgdm);
        ReqEvent.setSwrydm(userID);
        ReqEvent.setParam(param);

        //发送BLH事件
        BizDelegate bizDelegate = new BizDelegate(ReqEvent);
        ReqEvent.setDealMethod("getMenuTree");

        //获取树形的根节点的gndm
        String rootid = request.getParameter("rootid");
        // rootid is passed as-is; when the parameter is missing, the event receives null as its
        // gndm.
        ReqEvent.setGndm(rootid);

        //返回BLH事件
        ResponseEvent res = bizDelegate.delegate();


        WHmenuResEvent resEvent = (WHmenuResEvent) res;
        ArrayList al = resEvent.getWHmenuVOList();

        //动态加载树时设置第二层是否带有check框
        creator.setIcheck(icheck);

        sbXml = creator.getXMLTree(al);

        LogWritter.sysDebug(
                "Get the xml tree information end, and clear the session tree information.");
        out.println(sbXml.toString());
    }

    public void destroy() {
    }

    protected void doInitBiz(ServletConfig conf) throws ServletException {
    }

    protected void doPostBiz(HttpServletRequest request,
                             HttpServletResponse response) throws ServletException,
            IOException {
        // POST requests are handled exactly like GET.
        doGet(request, response);
    }

    protected void doserviceBiz(HttpServletRequest request,
                                HttpServletResponse response) throws ServletException,
            IOException {
        doGetBiz(request, response);
    }

}
