/*
 * Holds the base attributes of one workflow instance and mirrors each setter's value into the
 * inherited status object under an upper-case key, as the step VO does. The two dates are kept as
 * Calendar objects in pzrq and slrq. The str_ accessor pairs convert between those Calendars and
 * text through DateUtils with format index 3. Writing through setStr_pzrq or setStr_slrq goes via
 * setPzrq or setSlrq, so the status entry is updated too. Reading returns an empty string when no
 * date is set.
 */
package gov.velnevia.taxevent.workflow.tasklist;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

/**
 * 应用基本信息，包括了一个工作流对应的所有属性
 * @description 应用信息事件
 */
public class WFJbxxVO extends CssBaseBpoVO
{
    //编号（包括了本系统中任何需要编号的地方）
    private String bh;

    //补缴标记
    private String bjbj;

    //流程类型代码
    private String lclxdm;

    //联接ID
    private String ljid;

    //纳税人名称
    private String nsrmc;

    //纳税人内部码
    private String nsrnbm;

    //批准人员代码
    private String pzrydm;

    //批准税务机关代码
    private String pzswjgdm;

    //批准标记
    private String pzbj;

    //批准日期
    private Calendar pzrq;

    //受理人员代码
    private String slrydm;

    //受理税务机关代码
    private String slswjgdm;

    //受理标记
    private String slbj;

    //受理日期
    private Calendar slrq;

    //提交审批标记
    private String tjspbj;

    //工作流ID
    private String wfid;

    //流程编号
    private String wfprodefid;

    //业务流程代码
    private String ywlcdm;

    //最后环节ID
    private String zshjid;

    //状态描述
    private String ztms;

    //批准日期
    private String str_pzrq;

    //受理日期
    private String str_slrq;

    public String getBh() {
        return bh;
    }

    public String getBjbj() {
        return bjbj;
    }

    public String getLclxdm() {
        return lclxdm;
    }

    public String getLjid() {
        return ljid;
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public String getNsrnbm() {
        return nsrnbm;
    }

    public String getPzrydm() {
        return pzrydm;
    }

    public String getPzswjgdm() {
        return pzswjgdm;
    }

    public String getPzbj() {
        return pzbj;
    }

    /**
     * Returns the Calendar in pzrq, which both setPzrq and setStr_pzrq assign; getStr_pzrq returns
     * the text form of the same value.
     */
    public Calendar getPzrq() {
        return pzrq;
    }

    public String getSlrydm() {
        return slrydm;
    }

    public String getSlswjgdm() {
        return slswjgdm;
    }

    public String getSlbj() {
        return slbj;
    }

    public Calendar getSlrq() {
        return slrq;
    }

    public String getTjspbj() {
        return tjspbj;
    }

    public String getWfid() {
        return wfid;
    }

    public String getWfprodefid() {
        return wfprodefid;
    }

    public String getYwlcdm() {
        return ywlcdm;
    }

    public String getZshjid() {
        return zshjid;
    }

    public String getZtms() {
        return ztms;
    }

    public void setBh(String bh) {
        status.put("BH",bh);
        this.bh = bh;
    }

    public void setBjbj(String bjbj) {
        status.put("BJ_BJ",bjbj);
        this.bjbj = bjbj;
    }

    public void setLclxdm(String lclxdm) {
        status.put("LCLX_DM",lclxdm);
        this.lclxdm = lclxdm;
    }

    public void setLjid(String ljid) {
        status.put("LJ_ID",ljid);
        this.ljid = ljid;
    }

    public void setNsrmc(String nsrmc) {
        status.put("NSRMC",nsrmc);
        this.nsrmc = nsrmc;
    }

    public void setNsrnbm(String nsrnbm) {
        status.put("NSRNBM",nsrnbm);
        this.nsrnbm = nsrnbm;
    }

    public void setPzrydm(String pzrydm) {
        status.put("PZRY_DM",pzrydm);
        this.pzrydm = pzrydm;
    }

    public void setPzswjgdm(String pzswjgdm) {
        status.put("PZSWJG_DM",pzswjgdm);
        this.pzswjgdm = pzswjgdm;
    }

    public void setPzbj(String pzbj) {
        status.put("PZ_BJ",pzbj);
        this.pzbj = pzbj;
    }

    public void setPzrq(Calendar pzrq) {
        // Unlike the string setters, this puts the Calendar object itself into status under PZ_RQ.
        // When setStr_pzrq receives an empty string, null is passed to status.put as it is.
        status.put("PZ_RQ", pzrq);
        this.pzrq = pzrq;
    }

    public void setSlrydm(String slrydm) {
        status.put("SLRY_DM",slrydm);
        this.slrydm = slrydm;
    }

    public void setSlswjgdm(String slswjgdm) {
        status.put("SLSWJG_DM",slswjgdm);
        this.slswjgdm = slswjgdm;
    }

    public void setSlbj(String slbj) {
        status.put("SL_BJ",slbj);
        this.slbj = slbj;
    }

    public void setSlrq(Calendar slrq) {
    	status.put("SL_RQ", slrq);
        this.slrq = slrq;
    }

    public void setTjspbj(String tjspbj) {
        status.put("TJSP_BJ",tjspbj);
        this.tjspbj = tjspbj;
    }

    public void setWfid(String wfid) {
        // Uses the same WF_ID key as setWfid in the step VO.
        status.put("WF_ID",wfid);
        this.wfid = wfid;
    }

    public void setWfprodefid(String wfprodefid) {
        status.put("WF_PRODEFID",wfprodefid);
        this.wfprodefid = wfprodefid;
    }

    public void setYwlcdm(String ywlcdm) {
        status.put("YWLC_DM",ywlcdm);
        this.ywlcdm = ywlcdm;
    }

    public void setZshjid(String zshjid) {
        status.put("ZSHJID",zshjid);
        this.zshjid = zshjid;
    }

    public void setZtms(String ztms) {
        status.put("ZTMS",ztms);
        this.ztms = ztms;
    }

    /**
     * An empty string clears the date through setPzrq(null). Any other value, including null, is
     * passed to DateUtils.parseFormatDate with index 3, and the result is stored through setPzrq.
     */
    public void setStr_pzrq(String str_pzrq){
    	int indexFomat = 3;
    	if(!"".equals(str_pzrq)){
    		this.setPzrq(DateUtils.parseFormatDate(str_pzrq,indexFomat));
    	}else{
    		this.setPzrq(null);
    	}
    }

    /**
     * Uses the same format index 3 that setStr_pzrq parses with. A missing date yields "" rather
     * than null, and setStr_pzrq turns "" back into null.
     */
    public String getStr_pzrq(){
    	int indexFomat = 3;
    	if(null!=pzrq){
    		return DateUtils.toDateStr(pzrq,indexFomat);
    	}else{
    		return "";
    	}
    }
    
    /**
     * Follows the same rule as setStr_pzrq for the acceptance date: "" clears slrq and its SL_RQ
     * entry, and any other value is parsed with index 3.
     */
    public void setStr_slrq(String str_slrq){
    	int indexFomat = 3;
    	if(!"".equals(str_slrq)){
    		this.setSlrq(DateUtils.parseFormatDate(str_slrq,indexFomat));
    	}else{
    		this.setSlrq(null);
    	}
    }
    /**
     * Returns the text form of slrq using index 3, or "" when slrq is null.
     */
    public String getStr_slrq(){
    	int indexFomat = 3;
    	if(null!=slrq){
    		return DateUtils.toDateStr(slrq,indexFomat);
    	}else{
    		return "";
    	}
    }
}
