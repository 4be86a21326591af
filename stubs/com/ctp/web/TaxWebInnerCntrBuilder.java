/* Stand-in for the com.ctp framework's TaxWebInnerCntrBuilder (not served by any registry): builds the
 * per-request TaxWebInnerCntr; written from its callers (GeneralAction, DynamicValidAction). The
 * container keeps only what its users read, so the mapping, form, response and servlet that
 * DynamicValidAction hands over are not kept. */
package com.ctp.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;

public class TaxWebInnerCntrBuilder {
    private HttpServletRequest request;
    private String redirectPage;
    private String defaultSuccessMsg;
    private String defaultSuccessRetUrl;

    public TaxWebInnerCntrBuilder() {
    }

    public void setActionMapping(ActionMapping actionMapping) {
    }

    public void setDefaultSuccessMsg(String msg) {
        this.defaultSuccessMsg = msg;
    }

    public void setDefaultSuccessRetUrl(String url) {
        this.defaultSuccessRetUrl = url;
    }

    public void setForm(ActionForm form) {
    }

    public void setRedirectPage(String forwardName) {
        this.redirectPage = forwardName;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public void setResponse(HttpServletResponse response) {
    }

    public void setServlet(ActionServlet servlet) {
    }

    public TaxWebInnerCntr buildTaxWebInnerCntr(String userIndr) {
        return new TaxWebInnerCntr(request, redirectPage, defaultSuccessMsg, defaultSuccessRetUrl);
    }
}
