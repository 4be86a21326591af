/*
 * Request event that UserSjqxHelper fills before passing it to BizDelegate: the constructor gives
 * the handler name, channel and session to RequestEvent, and each helper method sets only the
 * fields its dealMethod uses, leaving the rest null.
 */
package gov.velnevia.taxevent.sjqx;

import com.ctp.core.event.RequestEvent;

public class SwryjgfwReqEvent extends RequestEvent {
    private String swrydm;
    private String zn;
    private String swjgdm;
    private String jsdm;
    /**
     * A primitive long, so an nsrnbm that was never set reads as 0 rather than null.
     */
    private long nsrnbm;
    /**
     * checkItem puts its xmdm argument in this field.
     */
    private String xmdh;

    public String getXmdh() {
        return xmdh;
    }

    public void setXmdh(String xmdh) {
        this.xmdh = xmdh;
    }

    public long getNsrnbm() {
        return nsrnbm;
    }

    public void setNsrnbm(long nsrnbm) {
        this.nsrnbm = nsrnbm;
    }

    public String getJsdm() {
        return jsdm;
    }

    public void setJsdm(String jsdm) {
        this.jsdm = jsdm;
    }

    public SwryjgfwReqEvent(String bizLHName, String channelType,
                            String sessionID) {
        super(bizLHName, channelType, sessionID);
    }

    public String getSwrydm() {
        return swrydm;
    }

    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    public String getZn() {
        return zn;
    }

    public void setZn(String zn) {
        this.zn = zn;
    }

    public String getSwjgdm() {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }
}
