package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * Value object for a business step code entry: step code and name, process type and category
 * codes, xybj, and the entering, modifying and office codes. Every setter writes the status map
 * before the field.
 */
public class WFgzlywlcdmbVO extends CssBaseBpoVO {

    /**
     * 业务环节代码
     */
    private String ywlcdm;

    /**
     * 业务环节名称
     */
    private String ywlcmc;

    /**
     * 流程类型代码
     */
    private String lclxdm;

    /**
     * 流程大类代码
     */
    private String lcdldm;

    /**
     * Stored under the status key "XY_BJ", the same key WFgzlywlcgzlVO uses for its own xybj.
     */
    private String xybj;

    /**
     * 录入人员代码
     */
    private String lrrydm;

    /**
     * 修改人员代码
     */
    private String xgrydm;

    /**
     * 税务机关代码
     */
    private String swjgdm;

    /**
     * @return 返回 lcdldm。
     */
    public String getLcdldm() {
        return lcdldm;
    }

    /**
     * @param lcdldm
     *            要设置的 lcdldm。
     */
    public void setLcdldm(String lcdldm) {
        // These setters write status without "this.", but it is the same inherited map the other
        // value objects use.
        status.put("LCDL_DM", lcdldm);
        this.lcdldm = lcdldm;
    }

    /**
     * @return 返回 lclxdm。
     */
    public String getLclxdm() {
        return lclxdm;
    }

    /**
     * @param lclxdm
     *            要设置的 lclxdm。
     */
    public void setLclxdm(String lclxdm) {
        status.put("LCLX_DM", lclxdm);
        this.lclxdm = lclxdm;
    }

    /**
     * @return 返回 lrrydm。
     */
    public String getLrrydm() {
        return lrrydm;
    }

    /**
     * @param lrrydm
     *            要设置的 lrrydm。
     */
    public void setLrrydm(String lrrydm) {
        status.put("LRRY_DM", lrrydm);
        this.lrrydm = lrrydm;
    }

    /**
     * @return 返回 swjgdm。
     */
    public String getSwjgdm() {
        return swjgdm;
    }

    /**
     * @param swjgdm
     *            要设置的 swjgdm。
     */
    public void setSwjgdm(String swjgdm) {
        status.put("SWJG_DM", swjgdm);
        this.swjgdm = swjgdm;
    }

    /**
     * @return 返回 xgrydm。
     */
    public String getXgrydm() {
        return xgrydm;
    }

    /**
     * @param xgrydm
     *            要设置的 xgrydm。
     */
    public void setXgrydm(String xgrydm) {
        status.put("XGRY_DM", xgrydm);
        this.xgrydm = xgrydm;
    }

    /**
     * @return 返回 xybj。
     */
    public String getXybj() {
        return xybj;
    }

    /**
     * @param xybj
     *            要设置的 xybj。
     */
    public void setXybj(String xybj) {
        status.put("XY_BJ", xybj);
        this.xybj = xybj;
    }

    /**
     * @return 返回 ywlcdm。
     */
    public String getYwlcdm() {
        return ywlcdm;
    }

    /**
     * @param ywlcdm
     *            要设置的 ywlcdm。
     */
    public void setYwlcdm(String ywlcdm) {
        status.put("YWLC_DM", ywlcdm);
        this.ywlcdm = ywlcdm;
    }

    /**
     * @return 返回 ywlcmc。
     */
    public String getYwlcmc() {
        return ywlcmc;
    }

    /**
     * @param ywlcmc
     *            要设置的 ywlcmc。
     */
    public void setYwlcmc(String ywlcmc) {
        // ywlcmc goes under "YWLC_MC", beside "YWLC_DM" for the code. Null values are put into the
        // map unchanged.
        status.put("YWLC_MC", ywlcmc);
        this.ywlcmc = ywlcmc;
    }

}
