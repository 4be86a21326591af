/*
 * Holds nine string properties. Each setter records its argument in the inherited status container
 * under an upper-case key and then assigns the field, and each getter reads only the field. Keys
 * do not always follow property names: qnsrjgbj maps to QNSRJG_BJ and ljid to LJ_ID, while ljsfpq
 * and qsjgbs are simply upper-cased. No setter converts or validates its input, so null and empty
 * strings are passed to status unchanged.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzlljssjgszVO extends CssBaseBpoVO {
    private String ljsfpq;

    private String ljid;

    private String lrrydm;

    private String qnsrjgbj;

    private String qsjgbs;

    private String swjgdm;

    private String wfprodefid;

    private String xgrydm;

    private String xybj;

    /**
     * @return 路径是否评渠
     */
    public String getLjsfpq() {
        return ljsfpq;
    }

    /**
     * @return 路径ID
     */
    public String getLjid() {
        return ljid;
    }

    /**
     * @return 录入人员代码
     */
    public String getLrrydm() {
        return lrrydm;
    }

    /**
     * @return 区内纳税人机关标记
     */
    public String getQnsrjgbj() {
        return qnsrjgbj;
    }

    /**
     * @return 强势机关标识
     */
    public String getQsjgbs() {
        return qsjgbs;
    }

    /**
     * @return 税务机关代码
     */
    public String getSwjgdm() {
        return swjgdm;
    }

    /**
     * @return 流程定义ID
     */
    public String getWfprodefid() {
        return wfprodefid;
    }

    /**
     * @return 修改人员代码
     */
    public String getXgrydm() {
        return xgrydm;
    }

    public String getXybj() {
        return xybj;
    }

    /**
     * @param ljsfpq 路径是否评渠
     */
    public void setLjsfpq(String ljsfpq) {
        // LJSFPQ is the property name upper-cased with no underscore. Renaming the property does
        // not change this key, and renaming the key changes what readers of status must look up.
        status.put("LJSFPQ", ljsfpq);
        this.ljsfpq = ljsfpq;
    }

    /**
     * @param ljid 路径ID
     */
    public void setLjid(String ljid) {
        status.put("LJ_ID", ljid);
        this.ljid = ljid;
    }

    /**
     * @param lrrydm 录入人员代码
     */
    public void setLrrydm(String lrrydm) {
        status.put("LRRY_DM", lrrydm);
        this.lrrydm = lrrydm;
    }

    /**
     * @param qnsrjgbj 区内纳税人机关标记
     */
    public void setQnsrjgbj(String qnsrjgbj) {
        // QNSRJG_BJ places its underscore before BJ, which the property name does not show. Code
        // that builds or reads status keys by hand must use this exact spelling.
        status.put("QNSRJG_BJ", qnsrjgbj);
        this.qnsrjgbj = qnsrjgbj;
    }

    /**
     * @param qsjgbs 强势机关标识
     */
    public void setQsjgbs(String qsjgbs) {
        status.put("QSJGBS", qsjgbs);
        this.qsjgbs = qsjgbs;
    }

    /**
     * @param swjgdm 税务机关代码
     */
    public void setSwjgdm(String swjgdm) {
        status.put("SWJG_DM", swjgdm);
        this.swjgdm = swjgdm;
    }

    /**
     * @param wfprodefid 工作流定义ID
     */
    public void setWfprodefid(String wfprodefid) {
        // WF_PRODEFID is the same key that the other workflow classes here use for wfprodefid, so
        // the status name stays the same across them.
        status.put("WF_PRODEFID", wfprodefid);
        this.wfprodefid = wfprodefid;
    }

    /**
     * @param xgrydm 修改人员代码
     */
    public void setXgrydm(String xgrydm) {
        status.put("XGRY_DM", xgrydm);
        this.xgrydm = xgrydm;
    }

    /**
     * Has no descriptive comment but follows the same rule as the other setters: the XY_BJ entry
     * and the field receive the same argument, with null passed as given.
     */
    public void setXybj(String xybj) {
        status.put("XY_BJ", xybj);
        this.xybj = xybj;
    }

}
