/*
 * Response event returning the six fields of DycsglReqEvent together with an error flag and two
 * lists; unlike the request's constructor, this one takes no bizLHName.
 */
package gov.velnevia.taxevent.dycsgl;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class DycsglResEvent extends ResponseEvent{
    private String mkfldm;
    private String pjdm;
    private String pjbc;
    private String pjmc;
    private long pjcd;
    private long pjkd;
    /**
     * Defaults to false, so a response reads as no error unless setErrorflag(true) is called.
     */
    private boolean errorflag;
    /**
     * dycslist and dygslist are raw ArrayLists, null until set, whose element types are fixed by
     * whoever fills them; the getters hand back the stored list itself, so callers can change its
     * contents.
     */
    private ArrayList dycslist;
    private ArrayList dygslist;
    
    public DycsglResEvent(String channelType, String sessionID) {
        super(channelType, sessionID);
    }

    public ArrayList getDygslist() {
        return dygslist;
    }

    public void setDygslist(ArrayList dygslist) {
        this.dygslist = dygslist;
    }

    public ArrayList getDycslist() {
        return dycslist;
    }

    public void setDycslist(ArrayList dycslist) {
        this.dycslist = dycslist;
    }

    /**
     * Named getErrorflag rather than isErrorflag, which DycsgsResEvent uses; JavaBeans
     * introspection accepts either form for a boolean.
     */
    public boolean getErrorflag() {
        return errorflag;
    }

    public void setErrorflag(boolean errorflag) {
        this.errorflag = errorflag;
    }

    public String getMkfldm() {
        return mkfldm;
    }

    public void setMkfldm(String mkfldm) {
        this.mkfldm = mkfldm;
    }

    public String getPjbc() {
        return pjbc;
    }

    public void setPjbc(String pjbc) {
        this.pjbc = pjbc;
    }

    public long getPjcd() {
        return pjcd;
    }

    public void setPjcd(long pjcd) {
        this.pjcd = pjcd;
    }

    public String getPjdm() {
        return pjdm;
    }

    public void setPjdm(String pjdm) {
        this.pjdm = pjdm;
    }

    public long getPjkd() {
        return pjkd;
    }

    public void setPjkd(long pjkd) {
        this.pjkd = pjkd;
    }

    public String getPjmc() {
        return pjmc;
    }

    public void setPjmc(String pjmc) {
        this.pjmc = pjmc;
    }
}
