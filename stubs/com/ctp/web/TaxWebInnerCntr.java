/* Stand-in for the com.ctp framework's TaxWebInnerCntr (not served by any registry): the per-request
 * container of GeneralAction (mapping, form, request, response, chosen forward, success message),
 * written from its callers (GeneralAction's subclasses, DynamicValidAction). */
package com.ctp.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;

public class TaxWebInnerCntr {
    private String userIndr;
    private ActionMapping actionMapping;
    private ActionForm form;
    private HttpServletRequest request;
    private HttpServletResponse response;
    private ActionServlet servlet;
    private String redirectPage;
    private String defaultSuccessMsg;
    private String defaultSuccessRetUrl;

    TaxWebInnerCntr(String userIndr, ActionMapping actionMapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response, ActionServlet servlet,
            String redirectPage, String defaultSuccessMsg, String defaultSuccessRetUrl) {
        this.userIndr = userIndr;
        this.actionMapping = actionMapping;
        this.form = form;
        this.request = request;
        this.response = response;
        this.servlet = servlet;
        this.redirectPage = redirectPage;
        this.defaultSuccessMsg = defaultSuccessMsg;
        this.defaultSuccessRetUrl = defaultSuccessRetUrl;
    }

    /** 当前请求的会话(没有时新建) */
    public HttpSession getSession() {
        return request == null ? null : request.getSession();
    }

    public String getUserIndr() {
        return userIndr;
    }

    public ActionMapping getActionMapping() {
        return actionMapping;
    }

    public ActionForm getForm() {
        return form;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    public ActionServlet getServlet() {
        return servlet;
    }

    public String getRedirectPage() {
        return redirectPage;
    }

    public void setRedirectPage(String redirectPage) {
        this.redirectPage = redirectPage;
    }

    public String getDefaultSuccessMsg() {
        return defaultSuccessMsg;
    }

    public void setDefaultSuccessMsg(String defaultSuccessMsg) {
        this.defaultSuccessMsg = defaultSuccessMsg;
    }

    public String getDefaultSuccessRetUrl() {
        return defaultSuccessRetUrl;
    }

    public void setDefaultSuccessRetUrl(String defaultSuccessRetUrl) {
        this.defaultSuccessRetUrl = defaultSuccessRetUrl;
    }
}
