/*
 * Request event carrying mkfldm, pjdm, pjmc, pjbc and the numbers pjcd and pjkd; DycsglResEvent
 * and DycsglVO hold the same six fields with the same types, so values can be copied between them
 * field by field.
 */
package gov.velnevia.taxevent.dycsgl;

import com.ctp.core.event.RequestEvent;

public class DycsglReqEvent extends RequestEvent{
    private String mkfldm;
    private String pjdm;
    private String pjmc;
    private String pjbc;
    /**
     * pjcd and pjkd default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private long pjcd;
    private long pjkd;
    /**
     * All three arguments go unchanged to the RequestEvent constructor.
     */
    public DycsglReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName, channelType, sessionID);
    }
    
    public String getPjbc() {
        return pjbc;
    }

    public void setPjbc(String pjbc) {
        this.pjbc = pjbc;
    }

    public String getMkfldm() {
        return mkfldm;
    }

    public void setMkfldm(String mkfldm) {
        this.mkfldm = mkfldm;
    }

    public String getPjdm() {
        return pjdm;
    }

    public void setPjdm(String pjdm) {
        this.pjdm = pjdm;
    }

    public String getPjmc() {
        return pjmc;
    }

    public void setPjmc(String pjmc) {
        this.pjmc = pjmc;
    }

    public long getPjcd() {
        return pjcd;
    }

    public void setPjcd(long pjcd) {
        this.pjcd = pjcd;
    }

    public long getPjkd() {
        return pjkd;
    }

    public void setPjkd(long pjkd) {
        this.pjkd = pjkd;
    }
}
