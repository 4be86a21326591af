/* Stand-in for the com.ctp framework's PagerAction (not served by any registry): a GeneralAction that
 * keeps a query's full result per user and shows one page of it per request; written from its caller
 * (WHrzcxAction). Page number comes from the request parameter "page_current" (the
 * pagetools tag's input), the page size from PageParam or "rowcount_current". The current page goes
 * to the PagerForm and to the request attribute named by the user attribute "pager.name". */
package com.ctp.web.pager;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;
import com.ctp.web.UserContext;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public abstract class PagerAction extends GeneralAction {
    private static final int DEFAULT_PAGE_SIZE = 15;

    protected abstract ResponseEvent performPagerTask(ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response, String userIndr) throws Exception;

    protected abstract UserContext persistencePagerVars(ActionForm actionForm, ResponseEvent resEvn,
            UserContext userAttrs, String userIndr) throws Exception;

    protected abstract PageParam getPagerParam(String userIndr) throws Exception;

    protected abstract void doPagerFormFillment(ActionForm actionForm, UserContext userAttrs, String userIndr)
            throws Exception;

    protected abstract void doGeneralFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userIndr)
            throws Exception;

    protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response, String userIndr) throws Exception {
        ResponseEvent res = performPagerTask(actionForm, request, response, userIndr);
        // 只有新查询才保存全量数据,翻页请求沿用已保存的数据
        if (res != null) {
            persistencePagerVars(actionForm, res, getUserContext(userIndr), userIndr);
        }
        return res;
    }

    protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn, String userIndr) throws Exception {
        doGeneralFormFillment(actionForm, resEvn, userIndr);
        if ("pager.enabled".equals(getUserAttribute("is.pager.enabled", userIndr))) {
            HttpServletRequest request = getRequest(userIndr);
            PageParam param = getPagerParam(userIndr);
            List records = param == null ? null : param.getPageRecords();
            if (records == null) {
                records = new ArrayList();
            }
            int pageSize = param != null && param.getPageSize() > 0 ? param.getPageSize()
                    : intParam(request, "rowcount_current", DEFAULT_PAGE_SIZE);
            if (pageSize <= 0) {
                pageSize = DEFAULT_PAGE_SIZE;
            }
            int totalRecords = records.size();
            int totalPages = (totalRecords + pageSize - 1) / pageSize;
            int pageNo = resEvn != null ? 1 : intParam(request, "page_current", 1);
            if (pageNo > totalPages) {
                pageNo = totalPages;
            }
            if (pageNo < 1) {
                pageNo = 1;
            }
            int from = Math.min((pageNo - 1) * pageSize, totalRecords);
            int to = Math.min(from + pageSize, totalRecords);
            ArrayList page = new ArrayList(records.subList(from, to));
            if (actionForm instanceof PagerForm) {
                PagerForm form = (PagerForm) actionForm;
                form.setPageList(page);
                form.setPageNo(pageNo);
                form.setPageSize(pageSize);
                form.setTotalRecords(totalRecords);
                form.setTotalPages(totalPages);
            }
            Object pagerName = getUserAttribute("pager.name", userIndr);
            if (pagerName != null && request != null) {
                request.setAttribute(pagerName.toString(), page);
            }
        }
        doPagerFormFillment(actionForm, getUserContext(userIndr), userIndr);
    }

    private static int intParam(HttpServletRequest request, String name, int defaultValue) {
        String value = request == null ? null : request.getParameter(name);
        try {
            return value == null || value.trim().equals("") ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
