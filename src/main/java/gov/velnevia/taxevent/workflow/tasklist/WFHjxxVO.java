/*
 * Holds the attributes of one handled workflow step as strings, and each setter also records its
 * value in the inherited status object under a fixed upper-case key, so the field and that entry
 * change together. Getters read only the fields and never status. The fields are private, so
 * values enter only through the setters. The keys mostly mirror the field name with underscores
 * added (blbmdm goes to BLBM_DM), but some do not (actid goes to ACTID). setBlxh is the one setter
 * that converts its value before recording it.
 */
package gov.velnevia.taxevent.workflow.tasklist;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * 环节信息，包括了一个办理环节对应的所有属性内容
 * @description 应用信息bpo
 */
public class WFHjxxVO extends CssBaseBpoVO
{
    //活动ID，用于唯一标识本活动
    private String actid;

    //办理部门代码，用于返回办理本环节的部门编号
    private String blbmdm;

    //办理人员代码，用于返回办理本环节的人员编号
    private String blrydm;

    //办理日期，用于返回办理本环节的日期
    private String blrq;

    //办理序号，用于返回办理本环节的序号
    private String blxh;

    //环节ID，用于唯一标识所属的环节
    private String hjid;

    //环节简称，用于返回办理环节的简短职能名称
    private String hjjc;

    //环节名称，用于返回办理环节的职能名称
    private String hjmc;

    //流程编号，用于唯一标识所属的流程
    private String lcbh;

    //审核审批意见，用于返回审核审批的意见
    private String shspyj;

    //审核审批意见（clob），用于返回审核审批的意见
    private String shspyjclob;

    //税务机关代码，用于返回办理本环节的机构编号
    private String swjgdm;

    //URL，用于保存该环节对应的Url
    private String url;

    //工作流ID，用于唯一标识所属的工作流
    private String wfid;

    //网上申报方式代码，用于返回该项电子申报方式编号
    private String wsblfsdm;

    //网上申报办理结果代码，用于返回该项电子申报办理情况编号
    private String wsbljgdm;

    //网上申报内容修改记录，用于返回电子申报内容修改记录
    private String wsnrxgjl;

    //协助办理人员名称，用于返回协助办理本环节的人员名称
    private String xyblrymc;

    //协助办理人员代码，用于返回协助办理本环节的人员编号
    private String xyblrydm;

    /**
     * Returns the field assigned by setActid; like every getter here, it does not consult status.
     */
    public String getActid() {
        return actid;
    }

    public String getBlbmdm() {
        return blbmdm;
    }

    public String getBlrydm() {
        return blrydm;
    }

    public String getBlrq() {
        return blrq;
    }

    public String getBlxh() {
        return blxh;
    }

    public String getHjid() {
        return hjid;
    }

    public String getHjjc() {
        return hjjc;
    }

    public String getHjmc() {
        return hjmc;
    }

    public String getLcbh() {
        return lcbh;
    }

    public String getShspyj() {
        return shspyj;
    }

    public String getShspyjclob() {
        return shspyjclob;
    }

    public String getSwjgdm() {
        return swjgdm;
    }

    public String getUrl() {
        return url;
    }

    public String getWfid() {
        return wfid;
    }

    public String getWsblfsdm() {
        return wsblfsdm;
    }

    public String getWsbljgdm() {
        return wsbljgdm;
    }

    public String getWsnrxgjl() {
        return wsnrxgjl;
    }

    public String getXyblrymc() {
        return xyblrymc;
    }

    public String getXyblrydm() {
        return xyblrydm;
    }

    /**
     * Each setter writes status first and the field second. Keys are literal strings, so renaming
     * a field does not change its key.
     */
    public void setActid(String actid) {
        status.put("ACTID",actid);
        this.actid = actid;
    }

    public void setBlbmdm(String blbmdm) {
        status.put("BLBM_DM",blbmdm);
        this.blbmdm = blbmdm;
    }

    public void setBlrydm(String blrydm) {
        status.put("BLRY_DM",blrydm);
        this.blrydm = blrydm;
    }

    public void setBlrq(String blrq) {
        status.put("BL_RQ",blrq);
        this.blrq = blrq;
    }

    public void setBlxh(String blxh) {
        // Only this key gets a Long instead of the String: "12" is stored as Long 12 in status
        // while the field keeps "12". A null or non-numeric argument makes the Long constructor
        // throw NumberFormatException before the field is assigned, so the previous value stays.
        status.put("BL_XH",(new Long(blxh)));
        this.blxh = blxh;
    }

    public void setHjid(String hjid) {
        status.put("HJID",hjid);
        this.hjid = hjid;
    }

    public void setHjjc(String hjjc) {
        status.put("HJJC",hjjc);
        this.hjjc = hjjc;
    }

    public void setHjmc(String hjmc) {
        status.put("HJMC",hjmc);
        this.hjmc = hjmc;
    }

    public void setLcbh(String lcbh) {
        status.put("LCBH",lcbh);
        this.lcbh = lcbh;
    }

    public void setShspyj(String shspyj) {
        status.put("SHSPYJ",shspyj);
        this.shspyj = shspyj;
    }

    public void setShspyjclob(String shspyjclob) {
        // SHSPYJ_CLOB is a separate key from SHSPYJ, so setting one leaves the other entry as it
        // was.
        status.put("SHSPYJ_CLOB",shspyjclob);
        this.shspyjclob = shspyjclob;
    }

    public void setSwjgdm(String swjgdm) {
        status.put("SWJG_DM",swjgdm);
        this.swjgdm = swjgdm;
    }

    public void setUrl(String url) {
        status.put("URL",url);
        this.url = url;
    }

    public void setWfid(String wfid) {
        // The key is WF_ID, not WFID, so code that reads status must use the underscore form.
        status.put("WF_ID",wfid);
        this.wfid = wfid;
    }

    public void setWsblfsdm(String wsblfsdm) {
        status.put("WSBLFS_DM",wsblfsdm);
        this.wsblfsdm = wsblfsdm;
    }

    public void setWsbljgdm(String wsbljgdm) {
        status.put("WSBLJG_DM",wsbljgdm);
        this.wsbljgdm = wsbljgdm;
    }

    public void setWsnrxgjl(String wsnrxgjl) {
        status.put("WSNRXGJL",wsnrxgjl);
        this.wsnrxgjl = wsnrxgjl;
    }

    public void setXyblrymc(String xyblrymc) {
        status.put("XYBLRYMC",xyblrymc);
        this.xyblrymc = xyblrymc;
    }

    public void setXyblrydm(String xyblrydm) {
        // The code field goes to XYBLRY_DM, while the name field uses XYBLRYMC with no underscore.
        status.put("XYBLRY_DM",xyblrydm);
        this.xyblrydm = xyblrydm;
    }
}
