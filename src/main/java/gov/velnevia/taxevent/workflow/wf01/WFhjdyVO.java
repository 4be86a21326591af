package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.BaseValueObject;

/**
 * 环节定义
 */

public class WFhjdyVO extends BaseValueObject {
    /**
     * Fields start as null. The Long getters return null, not zero, until a setter runs, so
     * unboxing them unchecked can throw.
     */
    private String lcxh;

    /**
     * hjxh is a Long here and in WFhjgxVO but a String in WFrwxxVO and WorkFlowqueryVO, so
     * matching them needs a conversion.
     */
    private Long hjxh;

    private String hjmc;

    private Long jsdm;

    private Long hjsjgzr;

    private String hqbj;

    public String getLcxh() {
        return lcxh;
    }

    /**
     * @return Returns the hjxh.
     */
    public Long getHjxh() {
        return hjxh;
    }

    /**
     * @return Returns the hjmc.
     */
    public String getHjmc() {
        return hjmc;
    }

    /**
     * @return Returns the jsdm.
     */
    public Long getJsdm() {
        return jsdm;
    }

    /**
     * @return Returns the hjsjgzr.
     */
    public Long getHjsjgzr() {
        return hjsjgzr;
    }

    /**
     * @return Returns the hqbj.
     */
    public String getHqbj() {
        return hqbj;
    }

    /**
     * @param lcxh
     *            The lcxh to set.
     */
    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }

    /**
     * @param hjxh
     *            The hjxh to set.
     */
    public void setHjxh(Long hjxh) {
        this.hjxh = hjxh;
    }

    /**
     * @param hjmc
     *            The hjmc to set.
     */
    public void setHjmc(String hjmc) {
        this.hjmc = hjmc;
    }

    /**
     * @param jsdm
     *            The jsdm to set.
     */
    public void setJsdm(Long jsdm) {
        this.jsdm = jsdm;
    }

    /**
     * @param hjsjgzr
     *            The hjsjgzr to set.
     */
    public void setHjsjgzr(Long hjsjgzr) {
        this.hjsjgzr = hjsjgzr;
    }

    /**
     * @param hqbj
     *            The hqbj to set.
     */
    public void setHqbj(String hqbj) {
        this.hqbj = hqbj;
    }

}
