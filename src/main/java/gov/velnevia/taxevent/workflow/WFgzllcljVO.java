/*
 * Holds eleven string properties, each paired with an upper-case status key. Every setter puts its
 * argument into the inherited status container and then assigns the field. Getters return the
 * field without consulting status. No setter parses or checks its input, so every value, JGJC
 * included, goes to status as the String passed in, with no Long conversion of the kind some
 * sibling classes apply.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzllcljVO extends CssBaseBpoVO {
    private String jgjc;

    private String ljid;

    private String lrrydm;

    private String sfqshd;

    private String sftsjm;

    private String swjgdm;

    private String wfhdid;

    private String wfprodefid;

    private String xgrydm;

    private String xybj;

    private String zndm;

    /**
     * @return 加工级次
     */
    public String getJgjc() {
        return jgjc;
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

    public String getSfqshd() {
        return sfqshd;
    }

    /**
     * @return 是否特殊简名
     */
    public String getSftsjm() {
        return sftsjm;
    }

    /**
     * @return 税务机关代码
     */
    public String getSwjgdm() {
        return swjgdm;
    }

    /**
     * @return 活动ID
     */
    public String getWfhdid() {
        return wfhdid;
    }

    /**
     * @return 工作流定义ID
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

    public String getZndm() {
        return zndm;
    }

    /**
    * @param jgjc 加工级次
    */
    public void setJgjc(String jgjc) {
        status.put("JGJC", jgjc);
        this.jgjc = jgjc;
    }

    /**
    * @param ljid 路径ID
    */
    public void setLjid(String ljid) {
        // The key LJ_ID has an underscore that the property name ljid lacks. Code that reads
        // status must use the key, not the property name.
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
     * SFQSHD keeps the property name upper-cased with no underscore, whereas SWJG_DM and WF_HDID
     * split their names.
     */
    public void setSfqshd(String sfqshd) {
        status.put("SFQSHD", sfqshd);
        this.sfqshd = sfqshd;
    }

    /**
    * @param sftsjm 是否特殊简名
    */
    public void setSftsjm(String sftsjm) {
        status.put("SFTSJM", sftsjm);
        this.sftsjm = sftsjm;
    }

    /**
    * @param swjgdm 税务机关代码
    */
    public void setSwjgdm(String swjgdm) {
        status.put("SWJG_DM", swjgdm);
        this.swjgdm = swjgdm;
    }

    /**
    * @param wfhdid WF活动ID
    */
    public void setWfhdid(String wfhdid) {
        status.put("WF_HDID", wfhdid);
        this.wfhdid = wfhdid;
    }

    /**
     * @param wfprodefid WF流程定义ID
     */
    public void setWfprodefid(String wfprodefid) {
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
     * XY_BJ is the same key that WFgzlljssjgszVO uses for its xybj, so status readers see one name
     * for this value in both classes.
     */
    public void setXybj(String xybj) {
        status.put("XY_BJ", xybj);
        this.xybj = xybj;
    }

    /**
     * ZN_DM follows the same put-then-assign order as the documented setters, so status and the
     * field receive the same argument.
     */
    public void setZndm(String zndm) {
        status.put("ZN_DM", zndm);
        this.zndm = zndm;
    }

}
