/*
 * Response event returning the request's values minus zihao and qita, plus errorflag; the
 * constructor takes only channelType and sessionID, without the bizLHName the request needs.
 * Fields use plain accessors with no checks.
 */
package gov.velnevia.taxevent.dycsgl;

import com.ctp.core.event.ResponseEvent;

public class DycsgsResEvent extends ResponseEvent{
    /**
     * The sixteen value fields match DycsgsReqEvent and DycsgsVO in name and type, so each can be
     * copied across with the matching getter and setter.
     */
    private String pjdm;
    private String pjbc;
    private String xmdm;
    private String dqfs;
    private String dybz;
    /**
     * Long fields start at 0, so a value never copied in reads as 0.
     */
    private long dyhs;
    private String dynr;
    private long hzb;
    private long zzb;
    private long hgd;
    private long mhzfs;
    private long mhgd;
    private long xssx;
    private String zdnr;
    private String zdlx;
    private String ztbh;
    /**
     * Defaults to false, so a response reads as no error unless setErrorflag(true) is called; its
     * reader is isErrorflag, while DycsglResEvent uses getErrorflag.
     */
    private boolean errorflag;

    /**
     * Both arguments go unchanged to ResponseEvent.
     */
    public DycsgsResEvent(String channelType, String sessionID) {
        super(channelType, sessionID);
    }

    public boolean isErrorflag() {
        return errorflag;
    }

    public void setErrorflag(boolean errorflag) {
        this.errorflag = errorflag;
    }

    public String getDqfs() {
        return dqfs;
    }

    public void setDqfs(String dqfs) {
        this.dqfs = dqfs;
    }

    public String getDybz() {
        return dybz;
    }

    public void setDybz(String dybz) {
        this.dybz = dybz;
    }

    public long getDyhs() {
        return dyhs;
    }

    public void setDyhs(long dyhs) {
        this.dyhs = dyhs;
    }

    public String getDynr() {
        return dynr;
    }

    public void setDynr(String dynr) {
        this.dynr = dynr;
    }

    public long getHgd() {
        return hgd;
    }

    public void setHgd(long hgd) {
        this.hgd = hgd;
    }

    public long getHzb() {
        return hzb;
    }

    public void setHzb(long hzb) {
        this.hzb = hzb;
    }

    public long getMhgd() {
        return mhgd;
    }

    public void setMhgd(long mhgd) {
        this.mhgd = mhgd;
    }

    public long getMhzfs() {
        return mhzfs;
    }

    public void setMhzfs(long mhzfs) {
        this.mhzfs = mhzfs;
    }

    public String getPjbc() {
        return pjbc;
    }

    public void setPjbc(String pjbc) {
        this.pjbc = pjbc;
    }

    public String getPjdm() {
        return pjdm;
    }

    public void setPjdm(String pjdm) {
        this.pjdm = pjdm;
    }

    public String getXmdm() {
        return xmdm;
    }

    public void setXmdm(String xmdm) {
        this.xmdm = xmdm;
    }

    public long getXssx() {
        return xssx;
    }

    public void setXssx(long xssx) {
        this.xssx = xssx;
    }

    public String getZdlx() {
        return zdlx;
    }

    public void setZdlx(String zdlx) {
        this.zdlx = zdlx;
    }

    public String getZdnr() {
        return zdnr;
    }

    public void setZdnr(String zdnr) {
        this.zdnr = zdnr;
    }

    public String getZtbh() {
        return ztbh;
    }

    public void setZtbh(String ztbh) {
        this.ztbh = ztbh;
    }

    public long getZzb() {
        return zzb;
    }

    public void setZzb(long zzb) {
        this.zzb = zzb;
    }
}
