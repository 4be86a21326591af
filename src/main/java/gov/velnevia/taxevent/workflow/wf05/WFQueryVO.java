package gov.velnevia.taxevent.workflow.wf05;

import com.ctp.core.event.BaseValueObject;

import java.util.Calendar;

/**
 * Query value object whose fields all start null until set. slrqs and slrqz bound a date range;
 * the other fields are single values.
 */
public class WFQueryVO extends BaseValueObject {
    /** 流程序号 */
    private String lcxh;

    /** 任务序号 */
    private String rwxh;

    /** 任务名称 */
    private String rwmc;

    /** 受理日期（起） */
    private Calendar slrqs;

    /** 受理日期（终） */
    private Calendar slrqz;

    /** 税务人员代码 */
    private String swrydm;

    /** 税务机关代码 */
    private String swjgdm;

    /** 文书号 */
    private String wsh;

    /** 文书种类代码 */
    private String wszldm;

    /** 纳税人内部码 */
    private String nsrnbm;

    /** 纳税人名称 */
    private String nsrmc;

    /**
     * @return the nsrmc
     */
    public String getNsrmc() {
        return nsrmc;
    }

    /**
     * @param nsrmc
     *            the nsrmc to set
     */
    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    /**
     * @return the nsrnbm
     */
    public String getNsrnbm() {
        // Held as a String here but as a long in WorkFlowQdReqEvent, so moving the value between
        // them needs an explicit conversion.
        return nsrnbm;
    }

    /**
     * @param nsrnbm
     *            the nsrnbm to set
     */
    public void setNsrnbm(String nsrnbm) {
        this.nsrnbm = nsrnbm;
    }

    /**
     * @return the wsh
     */
    public String getWsh() {
        return wsh;
    }

    /**
     * @param wsh
     *            the wsh to set
     */
    public void setWsh(String wsh) {
        this.wsh = wsh;
    }

    /**
     * @return the lcxh
     */
    public String getLcxh() {
        return lcxh;
    }

    /**
     * @param lcxh
     *            the lcxh to set
     */
    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }

    /**
     * @return the rwmc
     */
    public String getRwmc() {
        return rwmc;
    }

    /**
     * @param rwmc
     *            the rwmc to set
     */
    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    /**
     * @return the rwxh
     */
    public String getRwxh() {
        return rwxh;
    }

    /**
     * @param rwxh
     *            the rwxh to set
     */
    public void setRwxh(String rwxh) {
        this.rwxh = rwxh;
    }

    /**
     * @return the slrqs
     */
    public Calendar getSlrqs() {
        return slrqs;
    }

    /**
     * @param slrqs
     *            the slrqs to set
     */
    public void setSlrqs(Calendar slrqs) {
        // The Calendar reference is stored, not copied, so mutating it after this call also moves
        // the start bound.
        this.slrqs = slrqs;
    }

    /**
     * @return the slrqz
     */
    public Calendar getSlrqz() {
        return slrqz;
    }

    /**
     * @param slrqz
     *            the slrqz to set
     */
    public void setSlrqz(Calendar slrqz) {
        // Same for the end bound. Nothing here checks that slrqs is not later than slrqz.
        this.slrqz = slrqz;
    }

    /**
     * @return the swjgdm
     */
    public String getSwjgdm() {
        return swjgdm;
    }

    /**
     * @param swjgdm
     *            the swjgdm to set
     */
    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }

    /**
     * @return the swrydm
     */
    public String getSwrydm() {
        return swrydm;
    }

    /**
     * @param swrydm
     *            the swrydm to set
     */
    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    /**
     * @return the wszldm
     */
    public String getWszldm() {
        return wszldm;
    }

    /**
     * @param wszldm
     *            the wszldm to set
     */
    public void setWszldm(String wszldm) {
        this.wszldm = wszldm;
    }

}
