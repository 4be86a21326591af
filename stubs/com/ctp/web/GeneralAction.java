/* Stand-in for the com.ctp framework's GeneralAction (not served by any registry): the base of the
 * project's Struts actions, written from its callers. Every request runs
 * init -> performTask -> doFormFillment -> beforeRedirect on a per-request container bound to the
 * thread, then forwards to the last page given to setRedirectPage ("default_success" if none). A
 * failure becomes a script alert in the form's errorMessage and the page is still shown. */
package com.ctp.web;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.ActionException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;
import com.ctp.core.servicelocator.DSLocator;
import com.ctp.core.utility.dbtime.DBTimeServer;

import java.sql.Connection;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.util.MessageResources;

public abstract class GeneralAction extends Action {
    protected static final String DEFAULT_SUCCESS = "default_success";
    /** 通用成功页读取的请求属性 */
    public static final String DEFAULT_SUCCESS_MSG = "defaultSuccessMsg";
    public static final String DEFAULT_SUCCESS_RET_URL = "defaultSuccessRetUrl";

    static final String CHANNEL = "CHANEL_WEB";

    /** 当前线程(请求)的容器 */
    private static final ThreadLocal CURRENT = new ThreadLocal();

    protected abstract void init(String userIndr) throws Exception;

    protected abstract ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response, String userIndr) throws Exception;

    protected abstract void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userIndr)
            throws Exception;

    protected abstract void beforeRedirect(String userIndr) throws Exception;

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String userIndr = WebSessionManager.getSessionId(request.getSession(false));
        if (userIndr == null) {
            userIndr = "";
        }
        TaxWebInnerCntrBuilder builder = new TaxWebInnerCntrBuilder();
        builder.setDefaultSuccessMsg(null);
        builder.setDefaultSuccessRetUrl(null);
        builder.setRedirectPage(DEFAULT_SUCCESS);
        builder.setRequest(request);
        TaxWebInnerCntr cntr = builder.buildTaxWebInnerCntr(userIndr);

        if (form instanceof GeneralForm) {
            GeneralForm gf = (GeneralForm) form;
            String gndm = request.getParameter("gn_dm");
            if ((gf.getFunctionCode() == null || "".equals(gf.getFunctionCode())) && gndm != null) {
                gf.setFunctionCode(gndm);
            }
        }

        Object previous = CURRENT.get();
        CURRENT.set(cntr);
        try {
            try {
                init(userIndr);
                ResponseEvent res = performTask(form, request, response, userIndr);
                doFormFillment(form, res, userIndr);
            } catch (Exception e) {
                showError(form, request, e);
            }
            try {
                beforeRedirect(userIndr);
            } catch (Exception e) {
                showError(form, request, e);
            }
            if (response.isCommitted()) {
                return null;
            }
            request.setAttribute(DEFAULT_SUCCESS_MSG, cntr.getDefaultSuccessMsg());
            request.setAttribute(DEFAULT_SUCCESS_RET_URL, cntr.getDefaultSuccessRetUrl());
            ActionForward forward = mapping.findForward(cntr.getRedirectPage());
            if (forward == null) {
                LogWritter.sysError("没有找到转向页面:" + cntr.getRedirectPage() + " (" + mapping.getPath() + ")");
                forward = mapping.findForward(DEFAULT_SUCCESS);
            }
            return forward;
        } finally {
            CURRENT.set(previous);
        }
    }

    /** 把异常信息以脚本形式放到表单的errorMessage中(collecterror标签输出) */
    private void showError(ActionForm form, HttpServletRequest request, Exception e) {
        LogWritter.sysError("处理请求出错:" + e.getMessage(), e);
        String text = e.getMessage();
        if (text == null || text.trim().equals("")) {
            text = e.toString();
        } else {
            MessageResources resources = getResources(request);
            if (resources != null && resources.isPresent(getLocale(request), text.trim())) {
                text = resources.getMessage(getLocale(request), text.trim());
            }
        }
        ActionErrors errors = new ActionErrors();
        errors.add(ActionErrors.GLOBAL_ERROR, new ActionMessage(text, false));
        saveErrors(request, errors);
        if (form instanceof GeneralForm) {
            GeneralForm gf = (GeneralForm) form;
            if (gf.getErrorShowType() == 1) {
                gf.setShowMessage(text);
            } else {
                gf.setErrorMessage("alert(\"" + jsString(text) + "\");");
            }
        }
    }

    private static String jsString(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '\\': sb.append("\\\\"); break;
            case '"': sb.append("\\\""); break;
            case '\n': sb.append("\\n"); break;
            case '\r': sb.append("\\r"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    static TaxWebInnerCntr getInnerCntr() {
        return (TaxWebInnerCntr) CURRENT.get();
    }

    protected void setRedirectPage(String forwardName, String userIndr) {
        TaxWebInnerCntr cntr = getInnerCntr();
        if (cntr != null) {
            cntr.setRedirectPage(forwardName);
        }
    }

    protected HttpSession getSession(String userIndr) {
        TaxWebInnerCntr cntr = getInnerCntr();
        return cntr == null ? null : cntr.getSession();
    }

    protected HttpServletRequest getRequest(String userIndr) {
        TaxWebInnerCntr cntr = getInnerCntr();
        return cntr == null ? null : cntr.getRequest();
    }

    /** 业务会话标识:会话属性sessionid,没有时即userIndr */
    protected String getEJBSessionId(String userIndr) {
        HttpSession session = getSession(userIndr);
        String sessionId = WebSessionManager.getSessionId(session);
        return sessionId == null ? userIndr : sessionId;
    }

    /** 会话中的操作人员信息(czrydmInfo的内层Map),没有时为空Map */
    protected Map getCurSwryInfo(String userIndr) {
        HttpSession session = getSession(userIndr);
        if (session != null) {
            Object basic = session.getAttribute("czrydmInfo");
            if (basic instanceof Map) {
                Object info = ((Map) basic).get("czrydmInfo");
                if (info instanceof Map) {
                    return (Map) info;
                }
            }
        }
        return new HashMap();
    }

    protected String getCurSwrydm(String userIndr) {
        return (String) getCurSwryInfo(userIndr).get("czrydm");
    }

    protected String getCurSwrymc(String userIndr) {
        return (String) getCurSwryInfo(userIndr).get("czrymc");
    }

    protected String getCurSwjgdm(String userIndr) {
        return (String) getCurSwryInfo(userIndr).get("swjgdm");
    }

    protected String getCurSwjgmc(String userIndr) {
        return (String) getCurSwryInfo(userIndr).get("swjgmc");
    }

    protected Calendar getCurDBTime(String userIndr) throws Exception {
        Connection conn = DSLocator.singleton().getInstance("ctpds");
        try {
            return DBTimeServer.getDBTime(conn);
        } finally {
            conn.close();
        }
    }

    protected void setDefaultSuccessMsg(String msg, String userIndr) {
        TaxWebInnerCntr cntr = getInnerCntr();
        if (cntr != null) {
            cntr.setDefaultSuccessMsg(msg);
        }
    }

    protected void setDefaultSuccessRetUrl(String url, String userIndr) {
        TaxWebInnerCntr cntr = getInnerCntr();
        if (cntr != null) {
            cntr.setDefaultSuccessRetUrl(url);
        }
    }

    /** 用户级属性(保存在会话的UserContext中) */
    protected Object getUserAttribute(String name, String userIndr) {
        return getUserContext(userIndr).getAttribute(name);
    }

    protected void setUserAttribute(String name, Object value, String userIndr) {
        getUserContext(userIndr).setAttribute(name, value);
    }

    protected UserContext getUserContext(String userIndr) {
        HttpSession session = getSession(userIndr);
        if (session == null) {
            return new UserContext();
        }
        synchronized (session) {
            UserContext uc = (UserContext) session.getAttribute(UserContext.SESSION_KEY);
            if (uc == null) {
                uc = new UserContext();
                session.setAttribute(UserContext.SESSION_KEY, uc);
            }
            return uc;
        }
    }

    /**
     * 调用业务处理(BLH):userIndr或业务会话标识均可;参数中没有czrydm、swjgdm时取当前操作人员的。
     */
    protected ResponseEvent doWebDelegate(String userIndr, String blhName, String dealMethod, HashMap params)
            throws Exception {
        HashMap map = params == null ? new HashMap() : params;
        if (map.get("czrydm") == null) {
            map.put("czrydm", getCurSwrydm(userIndr));
        }
        if (map.get("swjgdm") == null) {
            map.put("swjgdm", getCurSwjgdm(userIndr));
        }
        BaseRequestEvent req = new BaseRequestEvent(blhName, CHANNEL, getEJBSessionId(userIndr));
        req.setDealMethod(dealMethod);
        req.setReqMapParam(map);
        ResponseEvent res = BizDelegate.delegate(req);
        if (res == null) {
            throw new ActionException(blhName + "没有返回结果");
        }
        return res;
    }
}
