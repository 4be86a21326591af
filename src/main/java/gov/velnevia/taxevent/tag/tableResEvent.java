/*
 * Response event holding a CachedRowSet of results with page and row totals. The totals start at 0
 * and the row set at null until set.
 */
package gov.velnevia.taxevent.tag;

import com.ctp.core.event.ResponseEvent;

import sun.jdbc.rowset.CachedRowSet;

public class tableResEvent extends ResponseEvent {
    private long pagetotal =0;
    private long rowtotal =0;
    private CachedRowSet searchList = null;

    /**
     * Arguments reach the superclass in (sessionID, channelType) order, while the request event's
     * constructor takes the session ID last.
     */
    public tableResEvent(String sessionID, String channelType) {
        super(sessionID,channelType);
    }

    public long getPagetotal() {
        return pagetotal;
    }

    public void setPagetotal(long pagetotal) {
        this.pagetotal = pagetotal;
    }

    public long getRowtotal() {
        return rowtotal;
    }

    public void setRowtotal(long rowtotal) {
        this.rowtotal = rowtotal;
    }

    public CachedRowSet getSearchList() {
        return searchList;
    }

    public void setSearchList(CachedRowSet searchList) {
        this.searchList = searchList;
    }
}
