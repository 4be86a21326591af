/* Stand-in for the com.ctp framework's PagerForm (not served by any registry): a GeneralForm that
 * carries the current page cut by PagerAction (rows, page number, page size, totals); written from
 * its caller (WHrzcxForm). */
package com.ctp.web.pager;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerForm extends GeneralForm {
    private List pageList = new ArrayList();
    private int pageNo = 1;
    private int pageSize;
    private int totalRecords;
    private int totalPages;

    public List getPageList() {
        return pageList;
    }

    public void setPageList(List pageList) {
        this.pageList = pageList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
