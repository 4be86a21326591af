/*
 * Request event carrying eighteen values, the same set DycsgsVO holds: codes such as pjdm, pjbc
 * and xmdm, text such as dynr and zdnr, and seven longs such as hzb, zzb and hgd. Every field has
 * a plain getter and setter with no checks, so values pass through exactly as set.
 */
package gov.velnevia.taxevent.dycsgl;

import com.ctp.core.event.RequestEvent;

public class DycsgsReqEvent extends RequestEvent{
    private String pjdm;
    private String pjbc;
    private String xmdm;
    private String dqfs;
    /**
     * zihao and qita have no counterpart in DycsgsResEvent, so a response built from this request
     * cannot carry them back.
     */
    private String zihao;
    private String qita;
    /**
     * The seven long fields default to 0 when never set, so an unset value reads the same as an
     * explicit 0.
     */
    private long dyhs;
    private String dynr;
    private String dybz;
    private long hzb;
    private long zzb;
    private long hgd;
    private long mhzfs;
    private long mhgd;
    private long xssx;
    /**
     * zdnr, zdlx and ztbh are free strings; this class does not check their format or length.
     */
    private String zdnr;
    private String zdlx;
    private String ztbh;
    /**
     * bizLHName, channelType and sessionID go unchanged to RequestEvent.
     */
    public DycsgsReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName, channelType, sessionID);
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
    
    public String getQita() {
  		return qita;
  	}

  	public void setQita(String qita) {
  		this.qita = qita;
  	}

  	public String getZihao() {
  		return zihao;
  	}

  	public void setZihao(String zihao) {
  		this.zihao = zihao;
  	}	
}
