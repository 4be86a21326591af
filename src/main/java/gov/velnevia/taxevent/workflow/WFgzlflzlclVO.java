/*
 * Holds ten string properties. Each setter first records its argument in the inherited status
 * container under an upper-case key, such as FLZL_DM for flzldm or ZL_LJ for zllj, and then
 * assigns the field. Getters return only the field and never read status. A value therefore
 * reaches status only when it goes through a setter; assigning a field directly skips it. The copy
 * count is the one value that status holds as a Long rather than as the String given.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzlflzlclVO extends CssBaseBpoVO {

    private String flzldm;

    private String flzlmc;

    private String flzlxh;

    private String fs;

    private String lcslh;

    private String wfhdid;

    private String wfprodefid;

    private String ywlcdm;

    private String zllj;

    private String zlnr;

    /**
    * @return 分类资料代码
    */
    public String getFlzldm() {
        return flzldm;
    }

    /**
     * @return 分类资料名称
     */
    public String getFlzlmc() {
        return flzlmc;
    }

    /**
     * @return 分类资料序号
     */
    public String getFlzlxh() {
        return flzlxh;
    }

    /**
     * @return 份数
     */
    public String getFs() {
        return fs;
    }

    /**
     * @return 流程实例编号
     */
    public String getLcslh() {
        return lcslh;
    }

    /**
     * @return WF活动ID号
     */
    public String getWfhdid() {
        return wfhdid;
    }

    /**
     * @return WF流程ID号
     */
    public String getWfprodefid() {
        return wfprodefid;
    }

    /**
     * @return 业务流程代码
     */
    public String getYwlcdm() {
        return ywlcdm;
    }

    /**
     * @return 增量路径
     */
    public String getZllj() {
        return zllj;
    }

    /**
     * @return 增量内容
     */
    public String getZlnr() {
        return zlnr;
    }

    /**
    * @param flzldm 分类资料代码
    */
    public void setFlzldm(String flzldm) {
        // Status is written before the field. This setter has no null or empty check, unlike
        // setFs, so whatever is passed in goes to status as given.
        status.put("FLZL_DM", flzldm);
        this.flzldm = flzldm;
    }

    /**
     * @param flzlmc 分类资料名称
     */
    public void setFlzlmc(String flzlmc) {
        status.put("FLZL_MC", flzlmc);
        this.flzlmc = flzlmc;
    }

    /**
     * @param flzlxh 分类资料序号
     */
    public void setFlzlxh(String flzlxh) {
        status.put("FLZL_XH", flzlxh);
        this.flzlxh = flzlxh;
    }

    /**
     * @param fs 份数
     */
    public void setFs(String fs) {
        // Only non-null, non-empty text is converted: "12" is stored under FS as Long 12. Null or
        // "" skips the status write, so only the field changes. Text such as "1a" makes new Long
        // throw NumberFormatException before the field is assigned, which leaves the field
        // unchanged.
        if (null != fs && fs.length() > 0) {
            status.put("FS", new Long(fs));
        }
        this.fs = fs;
    }

    /**
     * @param lcslh 流程实例编号
     */
    public void setLcslh(String lcslh) {
        status.put("LCSLH", lcslh);
        this.lcslh = lcslh;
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
     * @param ywlcdm 业务流程代码
     */
    public void setYwlcdm(String ywlcdm) {
        status.put("YWLC_DM", ywlcdm);
        this.ywlcdm = ywlcdm;
    }

    /**
     * @param zllj 增量路径
     */
    public void setZllj(String zllj) {
        status.put("ZL_LJ", zllj);
        this.zllj = zllj;
    }

    /**
     * @param zlnr 增量内容
     */
    public void setZlnr(String zlnr) {
        status.put("ZL_NR", zlnr);
        this.zlnr = zlnr;
    }

}
