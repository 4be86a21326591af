package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.BaseValueObject;

import java.util.Calendar;

/**
 * Holds no derived values. Every getter returns the field exactly as last set, and null for
 * anything never set.
 */
public class WorkFlowDentifyVO extends BaseValueObject {
    private String lcxh;

    private String lcmc;

    private String gljgdm;

    /**
     * lcsjzrr and lcsjgzr are both Long and differ by one letter. Check which setter you call,
     * since the compiler cannot tell them apart.
     */
    private Long lcsjzrr;

    private Long lcsjgzr;

    private String xybj;

    /**
     * The Calendar is stored by reference, so a caller that later changes it also changes this
     * object's tysj.
     */
    private java.util.Calendar tysj;

    /**
     * @param lcxh
     *            The lcxh to set.
     */
    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }

    /**
     * @param lcmc
     *            The lcmc to set.
     */
    public void setLcmc(String lcmc) {
        this.lcmc = lcmc;
    }

    /**
     * @param gljgdm
     *            The gljgdm to set.
     */
    public void setGljgdm(String gljgdm) {
        this.gljgdm = gljgdm;
    }

    /**
     * @param lcsjzrr
     *            The lcsjzrr to set.
     */
    public void setLcsjzrr(Long lcsjzrr) {
        this.lcsjzrr = lcsjzrr;
    }

    /**
     * @param lcsjgzr
     *            The lcsjgzr to set.
     */
    public void setLcsjgzr(Long lcsjgzr) {
        this.lcsjgzr = lcsjgzr;
    }

    /**
     * @param xybj
     *            The xybj to set.
     */
    public void setXybj(String xybj) {
        this.xybj = xybj;
    }

    /**
     * @return Returns the lcxh.
     */
    public String getLcxh() {
        return lcxh;
    }

    /**
     * @return Returns the lcmc.
     */
    public String getLcmc() {
        return lcmc;
    }

    /**
     * @return Returns the gljgdm.
     */
    public String getGljgdm() {
        return gljgdm;
    }

    /**
     * @return Returns the lcsjzrr.
     */
    public Long getLcsjzrr() {
        return lcsjzrr;
    }

    /**
     * @return Returns the lcsjgzr.
     */
    public Long getLcsjgzr() {
        return lcsjgzr;
    }

    /**
     * @return Returns the xybj.
     */
    public String getXybj() {
        return xybj;
    }

    /**
     * @return Returns the tysj.
     */
    public Calendar getTysj() {
        return tysj;
    }

    /**
     * @param tysj
     *            The tysj to set.
     */
    public void setTysj(Calendar tysj) {
        this.tysj = tysj;
    }

}
