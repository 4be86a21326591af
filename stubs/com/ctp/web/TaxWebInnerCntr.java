/* Stand-in for the com.ctp framework's TaxWebInnerCntr (not served by any registry): the per-request
 * container of GeneralAction (request, chosen forward, success message), written from its callers
 * (GeneralAction's subclasses, DynamicValidAction). */
package com.ctp.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TaxWebInnerCntr {
    private HttpServletRequest request;
    private String redirectPage;
    private String defaultSuccessMsg;
    private String defaultSuccessRetUrl;

    TaxWebInnerCntr(HttpServletRequest request, String redirectPage, String defaultSuccessMsg,
            String defaultSuccessRetUrl) {
        this.request = request;
        this.redirectPage = redirectPage;
        this.defaultSuccessMsg = defaultSuccessMsg;
        this.defaultSuccessRetUrl = defaultSuccessRetUrl;
    }

    /** 当前请求的会话(没有时新建) */
    public HttpSession getSession() {
        return request == null ? null : request.getSession();
    }

    public HttpServletRequest getRequest() {
        return request;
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
