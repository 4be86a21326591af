/*
 * Value object in which each field setter first puts its value into the inherited status object
 * under a fixed upper-case key, then assigns the field. Getters read only the fields. The two
 * Calendar dates also have string forms, which DateUtils converts with format index 3. Those
 * conversions pass through the Calendar setters, so the status entries follow string updates too.
 */
package gov.velnevia.taxevent.tyqx;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

/**
 * 税务人员维护状态表
 * 
 */
public class WHswryVO extends CssBaseBpoVO {

	private String ip;

	/**
	 * 加入日期
	 */
	private java.util.Calendar jrrq;

	/**
	 * 领导级别
	 */
	private String ldjb;

	/**
	 * Second Calendar field, filled by setLkrq or setStr_lkrq and recorded under LK_RQ.
	 */
	private java.util.Calendar lkrq;

	private String mac;

	/**
	 * 名称
	 */
	private String mc;

	/**
	 * 任职机构代码
	 */
	private String rzjgdm;

	private String sfbdip;

	/**
	 * 身份证号码
	 */
	private String sfzhm;

	/**
	 * 税务机关代码
	 */
	private String swjgdm;

	/**
	 * 税务人员代码
	 */
	private String swrydm;

	private String swrygh;

	private String userpassword;

	/**
	 * 性别
	 */
	private String xb;

	private String xtdlh;

	private String xybj;

	/**
	 * 职称代码
	 */
	private String zcdm;

	/**
	 * 状态
	 */
	private String zt;

	/**
	 * 职务代码
	 */
	private String zwdm;

    /**
	 * 加入日期
	 */
	private String str_jrrq;

	private String str_lkrq;
    
    public String getIp() {
		return ip;
	}

	public java.util.Calendar getJrrq() {
		return jrrq;
	}

	public String getLdjb() {
		return ldjb;
	}

	public java.util.Calendar getLkrq() {
		return lkrq;
	}

	public String getMac() {
		return mac;
	}

	public String getMc() {
		return mc;
	}

	public String getRzjgdm() {
		return rzjgdm;
	}

	public String getSfbdip() {
		return sfbdip;
	}

	public String getSfzhm() {
		return sfzhm;
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public String getSwrydm() {
		return swrydm;
	}

	public String getSwrygh() {
		return swrygh;
	}

	public String getUserpassword() {
		return userpassword;
	}

	public String getXb() {
		return xb;
	}

	public String getXtdlh() {
		return xtdlh;
	}

	public String getXybj() {
		return xybj;
	}

	public String getZcdm() {
		return zcdm;
	}

	public String getZt() {
		return zt;
	}

	public String getZwdm() {
		return zwdm;
	}
	
	/**
	 * The put comes before the assignment, so if put fails the field keeps its old value. Keys
	 * must stay exactly as written because they follow no single rule from the field name: jrrq
	 * maps to JR_RQ, but xtdlh maps to XTDLH.
	 */
	public void setIp(String ip) {    
		status.put("IP",ip); 
        this.ip = ip;
	}

	public void setJrrq(java.util.Calendar jrrq) {    
		status.put("JR_RQ",jrrq); 
        this.jrrq = jrrq;
	}

	public void setLdjb(String ldjb) {    
		status.put("LDJB",ldjb); 
        this.ldjb = ldjb;
	}

	public void setLkrq(java.util.Calendar lkrq) {    
		status.put("LK_RQ",lkrq); 
        this.lkrq = lkrq;
	}

	public void setMac(String mac) {    
		status.put("MAC",mac); 
        this.mac = mac;
	}

	public void setMc(String mc) {    
		status.put("MC",mc); 
        this.mc = mc;
	}

	public void setRzjgdm(String rzjgdm) {    
		status.put("RZJG_DM",rzjgdm); 
        this.rzjgdm = rzjgdm;
	}

	public void setSfbdip(String sfbdip) {    
		status.put("SFBDIP",sfbdip); 
        this.sfbdip = sfbdip;
	}

	public void setSfzhm(String sfzhm) {    
		status.put("SFZHM",sfzhm); 
        this.sfzhm = sfzhm;
	}

	public void setSwjgdm(String swjgdm) {    
		status.put("SWJG_DM",swjgdm); 
        this.swjgdm = swjgdm;
	}

	public void setSwrydm(String swrydm) {    
		status.put("SWRY_DM",swrydm); 
        this.swrydm = swrydm;
	}

	public void setSwrygh(String swrygh) {    
		status.put("SWRY_GH",swrygh); 
        this.swrygh = swrygh;
	}

	public void setUserpassword(String userpassword) {    
		status.put("USERPASSWORD",userpassword); 
        this.userpassword = userpassword;
	}

	public void setXb(String xb) {    
		status.put("XB",xb); 
        this.xb = xb;
	}

	public void setXtdlh(String xtdlh) {    
		status.put("XTDLH",xtdlh); 
        this.xtdlh = xtdlh;
	}

	public void setXybj(String xybj) {    
		status.put("XY_BJ",xybj); 
        this.xybj = xybj;
	}

	public void setZcdm(String zcdm) {    
		status.put("ZC_DM",zcdm); 
        this.zcdm = zcdm;
	}

	public void setZt(String zt) {    
		status.put("ZT",zt); 
        this.zt = zt;
	}

	public void setZwdm(String zwdm) {    
		status.put("ZW_DM",zwdm); 
        this.zwdm = zwdm;
	}

    /**
     * Only the exact empty string clears the date, via setJrrq(null), so the JR_RQ entry becomes
     * null too. Any other value, including null or blanks, is parsed by DateUtils.parseFormatDate
     * with index 3.
     */
    public void setStr_jrrq(String str_jrrq) {    
        int indexFomat = 3;
		if (!"".equals(str_jrrq)){
			this.setJrrq(DateUtils.parseFormatDate(str_jrrq,indexFomat));
		}else{
			this.setJrrq(null);
		}
	}
    
    /**
     * Formats jrrq with the same index 3 as the setter. It returns "" rather than null when no
     * date is held, so blank input and no date read back alike.
     */
    public String getStr_jrrq() {
    	int indexFomat = 3;
		if(null!=jrrq){
			return DateUtils.toDateStr(jrrq,indexFomat);
		}else{
			return "";
		}  
	}
    
    /**
     * Same rules as setStr_jrrq, applied to lkrq and its LK_RQ entry through setLkrq.
     */
    public void setStr_lkrq(String str_lkrq) {    
        int indexFomat = 3;
		if (!"".equals(str_lkrq)){
			this.setLkrq(DateUtils.parseFormatDate(str_lkrq,indexFomat));
		}else{
			this.setLkrq(null);
		}
	}
    
    /**
     * Returns "" when lkrq is null, otherwise lkrq formatted with index 3.
     */
    public String getStr_lkrq() {
    	int indexFomat = 3;
		if(null!=lkrq){
			return DateUtils.toDateStr(lkrq,indexFomat);
		}else{
			return "";
		}  
	}
}
