/* Stand-in for the com.ctp framework's GeneralServlet (not served by any registry): the base of the
 * project's servlets, written from its callers. Every request (GET, POST or a
 * forward) goes to doserviceBiz; doGet/doPost reach doGetBiz/doPostBiz when a subclass calls them. */
package com.ctp.web;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class GeneralServlet extends HttpServlet {

    protected abstract void doInitBiz(ServletConfig conf) throws ServletException;

    protected abstract void doGetBiz(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    protected abstract void doPostBiz(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    protected abstract void doserviceBiz(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    public void init(ServletConfig conf) throws ServletException {
        super.init(conf);
        doInitBiz(conf);
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        if (request.getCharacterEncoding() == null) {
            request.setCharacterEncoding("UTF-8");
        }
        doserviceBiz(request, response);
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGetBiz(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPostBiz(request, response);
    }
}
