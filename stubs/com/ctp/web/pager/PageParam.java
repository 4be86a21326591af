/* Stand-in for the com.ctp framework's PageParam (not served by any registry): the full record list
 * and page size a PagerAction cuts pages from; written from its caller (WHrzcxAction). */
package com.ctp.web.pager;

import java.io.Serializable;
import java.util.List;

public class PageParam implements Serializable {
    private List pageRecords;
    private int pageSize;

    public PageParam() {
    }

    public List getPageRecords() {
        return pageRecords;
    }

    public void setPageRecords(List pageRecords) {
        this.pageRecords = pageRecords;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
