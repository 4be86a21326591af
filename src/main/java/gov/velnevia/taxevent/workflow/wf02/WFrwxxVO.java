package gov.velnevia.taxevent.workflow.wf02;

import com.ctp.core.event.BaseValueObject;

/**
 * 任务信息
 */
public class WFrwxxVO extends BaseValueObject {

 
    /**
     * nsrmc and nsrnbm have package access rather than private, so classes in wf02 can read or
     * change them without the accessors.
     */
    String nsrmc;
    /**
     * nsrnbm is a primitive long. It reads 0 until set and cannot hold null, unlike the String
     * fields.
     */
    long nsrnbm;

    private String lcxh;

    private String rwxh;

    private String lzxh;

    /**
     * hjxh is a String here but a Long in WFhjdyVO and WFhjgxVO, so values copied between them
     * need conversion.
     */
    private String hjxh;

    private String lcmc;

    /**
     * sysj, slrq and hjqsrq are held as Strings, so any ordering or date arithmetic depends on the
     * format the caller supplies.
     */
    private String sysj;

    /**
     * Paired code and name fields (syswrydm/syswrymc, swrydm/swrymc, swjgdm/swjgmc, hjzt/hjztmc)
     * are set separately. Nothing here keeps a name in step with its code.
     */
    private String syswrydm;

    private String syswrymc;

    /**
     * hjzt and rwzt are separate status fields. Setting one leaves the other unchanged.
     */
    private String hjzt;

    private String slrq;

    private String hjqsrq;

    private String hjztmc;

    private String rwmc;

    private String swjgmc;

    private String swrydm;

    private String swrymc;

    private String rwzt;

    /**
     * wtbj is a free String. This class checks no values, so any string or null is accepted.
     */
    private String wtbj;

    private String swjgdm;
    /**
     * @return Returns the hjztmc.
     */
    public String getHjztmc() {
        return hjztmc;
    }

    /**
     * @param hjztmc
     *            The hjztmc to set.
     */
    public void setHjztmc(String hjztmc) {
        this.hjztmc = hjztmc;
    }

    /**
     * @return Returns the hjzt.
     */
    public String getHjzt() {
        return hjzt;
    }

    /**
     * @param hjzt
     *            The hjzt to set.
     */
    public void setHjzt(String hjzt) {
        this.hjzt = hjzt;
    }

    /**
     * @return Returns the lcmc.
     */
    public String getLcmc() {
        return lcmc;
    }

    /**
     * @param lcmc
     *            The lcmc to set.
     */
    public void setLcmc(String lcmc) {
        this.lcmc = lcmc;
    }

    /**
     * @return Returns the lzxh.
     */
    public String getLzxh() {
        return lzxh;
    }

    /**
     * @param lzxh
     *            The lzxh to set.
     */
    public void setLzxh(String lzxh) {
        this.lzxh = lzxh;
    }

    /**
     * @return Returns the rwxh.
     */
    public String getRwxh() {
        return rwxh;
    }

    /**
     * @param rwxh
     *            The rwxh to set.
     */
    public void setRwxh(String rwxh) {
        this.rwxh = rwxh;
    }

    /**
     * @return Returns the sysj.
     */
    public String getSysj() {
        return sysj;
    }

    /**
     * @param sysj
     *            The sysj to set.
     */
    public void setSysj(String sysj) {
        this.sysj = sysj;
    }

    /**
     * @return Returns the syswrydm.
     */
    public String getSyswrydm() {
        return syswrydm;
    }

    /**
     * @param syswrydm
     *            The syswrydm to set.
     */
    public void setSyswrydm(String syswrydm) {
        this.syswrydm = syswrydm;
    }

    /**
     * @return Returns the lcxh.
     */
    public String getLcxh() {
        return lcxh;
    }

    /**
     * @param lcxh
     *            The lcxh to set.
     */
    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }

    /**
     * @return Returns the syswrymc.
     */
    public String getSyswrymc() {
        return syswrymc;
    }

    /**
     * @param syswrymc
     *            The syswrymc to set.
     */
    public void setSyswrymc(String syswrymc) {
        this.syswrymc = syswrymc;
    }

    /**
     * @return Returns the rwmc.
     */
    public String getRwmc() {
        return rwmc;
    }

    /**
     * @param rwmc
     *            The rwmc to set.
     */
    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    /**
     * @return Returns the hjqsrq.
     */
    public String getHjqsrq() {
        return hjqsrq;
    }

    /**
     * @param hjqsrq
     *            The hjqsrq to set.
     */
    public void setHjqsrq(String hjqsrq) {
        this.hjqsrq = hjqsrq;
    }

    /**
     * @return Returns the slrq.
     */
    public String getSlrq() {
        return slrq;
    }

    /**
     * @param slrq
     *            The slrq to set.
     */
    public void setSlrq(String slrq) {
        this.slrq = slrq;
    }

    /**
     * @return Returns the swjgdm.
     */
    public String getSwjgdm() {
        return swjgdm;
    }

    /**
     * @param swjgdm
     *            The swjgdm to set.
     */
    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }

    /**
     * @return Returns the swjgmc.
     */
    public String getSwjgmc() {
        return swjgmc;
    }

    /**
     * @param swjgmc
     *            The swjgmc to set.
     */
    public void setSwjgmc(String swjgmc) {
        this.swjgmc = swjgmc;
    }

    /**
     * @return Returns the swrydm.
     */
    public String getSwrydm() {
        return swrydm;
    }

    /**
     * @param swrydm
     *            The swrydm to set.
     */
    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    /**
     * @return Returns the swrymc.
     */
    public String getSwrymc() {
        return swrymc;
    }

    /**
     * @param swrymc
     *            The swrymc to set.
     */
    public void setSwrymc(String swrymc) {
        this.swrymc = swrymc;
    }

    /**
     * @return Returns the rwzt.
     */
    public String getRwzt() {
        return rwzt;
    }

    /**
     * @param rwzt
     *            The rwzt to set.
     */
    public void setRwzt(String rwzt) {
        this.rwzt = rwzt;
    }

    /**
     * @return Returns the wtbj.
     */
    public String getWtbj() {
        return wtbj;
    }

    /**
     * @param wtbj
     *            The wtbj to set.
     */
    public void setWtbj(String wtbj) {
        this.wtbj = wtbj;
    }
    /**
     * @return Returns the nsrmc.
     */
    public String getNsrmc() {
        return nsrmc;
    }
    /**
     * @param nsrmc The nsrmc to set.
     */
    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }
    /**
     * @return Returns the nsrnbm.
     */
    public long getNsrnbm() {
        return nsrnbm;
    }
    /**
     * @param nsrnbm The nsrnbm to set.
     */
    public void setNsrnbm(long nsrnbm) {
        // Accepts any long, including 0 and negatives. No range check is made.
        this.nsrnbm = nsrnbm;
    }
	public String getHjxh() {
		return hjxh;
	}
	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}

}
