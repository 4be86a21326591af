/*
 * Value object of string fields and two Calendar dates. Each plain setter writes its value into
 * the inherited status object under a fixed key, then into the field, and getters read only the
 * fields. The validity start and end dates also have string forms that DateUtils converts with
 * format index 3. These go through the Calendar setters, so the YX_QSRQ and YX_ZZRQ entries stay
 * in step. One setter converts its text to Long before recording it.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

/**
 * 税务机关
 * 
 */
public class WFdmgyswjgVO extends CssBaseBpoVO {

	private String czdh;

	/**
	 * 电话
	 */
	private String dh;

	/**
	 * 地址
	 */
	private String dz;

	/**
	 * 负责人代码
	 */
	private String fzrdm;

	/**
	 * 机关简称
	 */
	private String jgjc;

	/**
	 * 名称
	 */
	private String mc;

	/**
	 * 名称简
	 */
	private String mcj;

	/**
	 * 上级税务机关代码
	 */
	private String sjswjgdm;

	private String swbmbj;

	/**
	 * 税务机关代码
	 */
	private String swjgdm;

	private String swjgnsrnbm;

	private String sxbj;

	private String wsjg;

	private String wz;

	private String xybj;

	/**
	 * 行政区划代码
	 */
	private String xzqhdm;

	/**
	 * 邮编
	 */
	private String yb;

	/**
	 * 有效起始日期
	 */
	private java.util.Calendar yxqsrq;

	/**
	 * 有效终止日期
	 */
	private java.util.Calendar yxzzrq;

	private String zgjzdm;

	private String zndm;

    /**
	 * 有效起始日期
	 */
	private String str_yxqsrq;

    /**
	 * 有效终止日期
	 */
	private String str_yxzzrq;
    
    public String getCzdh() {
		return czdh;
	}

	public String getDh() {
		return dh;
	}

	public String getDz() {
		return dz;
	}

	public String getFzrdm() {
		return fzrdm;
	}

	public String getJgjc() {
		return jgjc;
	}

	public String getMc() {
		return mc;
	}

	public String getMcj() {
		return mcj;
	}

	public String getSjswjgdm() {
		return sjswjgdm;
	}

	public String getSwbmbj() {
		return swbmbj;
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public String getSwjgnsrnbm() {
		return swjgnsrnbm;
	}

	public String getSxbj() {
		return sxbj;
	}

	public String getWsjg() {
		return wsjg;
	}

	public String getWz() {
		return wz;
	}

	public String getXybj() {
		return xybj;
	}

	public String getXzqhdm() {
		return xzqhdm;
	}

	public String getYb() {
		return yb;
	}

	public java.util.Calendar getYxqsrq() {
		return yxqsrq;
	}

	public java.util.Calendar getYxzzrq() {
		return yxzzrq;
	}

	public String getZgjzdm() {
		return zgjzdm;
	}

	public String getZndm() {
		return zndm;
	}
	
	/**
	 * Keys follow no single rule from the field name: czdh becomes CZ_DH and sjswjgdm becomes
	 * SJSWJG_DM, but jgjc stays JGJC. Each key must therefore be kept exactly as written.
	 */
	public void setCzdh(String czdh) {    
		status.put("CZ_DH",czdh); 
        this.czdh = czdh;
	}

	public void setDh(String dh) {    
		status.put("DH",dh); 
        this.dh = dh;
	}

	public void setDz(String dz) {    
		status.put("DZ",dz); 
        this.dz = dz;
	}

	public void setFzrdm(String fzrdm) {    
		status.put("FZR_DM",fzrdm); 
        this.fzrdm = fzrdm;
	}

	public void setJgjc(String jgjc) {    
		status.put("JGJC",jgjc); 
        this.jgjc = jgjc;
	}

	public void setMc(String mc) {    
		status.put("MC",mc); 
        this.mc = mc;
	}

	public void setMcj(String mcj) {    
		status.put("MC_J",mcj); 
        this.mcj = mcj;
	}

	public void setSjswjgdm(String sjswjgdm) {    
		status.put("SJSWJG_DM",sjswjgdm); 
        this.sjswjgdm = sjswjgdm;
	}

	public void setSwbmbj(String swbmbj) {    
		status.put("SWBM_BJ",swbmbj); 
        this.swbmbj = swbmbj;
	}

	public void setSwjgdm(String swjgdm) {    
		status.put("SWJG_DM",swjgdm); 
        this.swjgdm = swjgdm;
	}

	/**
	 * Unlike the other setters, the value is always converted: "12" is recorded as Long 12. Null,
	 * empty or non-numeric text throws NumberFormatException before the field is assigned, so the
	 * field keeps its old value.
	 */
	public void setSwjgnsrnbm(String swjgnsrnbm) {
        status.put("SWJG_NSRNBM",new Long(swjgnsrnbm));        
        	this.swjgnsrnbm = swjgnsrnbm;
	}

	public void setSxbj(String sxbj) {    
		status.put("SX_BJ",sxbj); 
        this.sxbj = sxbj;
	}

	public void setWsjg(String wsjg) {    
		status.put("WSJG",wsjg); 
        this.wsjg = wsjg;
	}

	public void setWz(String wz) {    
		status.put("WZ",wz); 
        this.wz = wz;
	}

	public void setXybj(String xybj) {    
		status.put("XY_BJ",xybj); 
        this.xybj = xybj;
	}

	public void setXzqhdm(String xzqhdm) {    
		status.put("XZQH_DM",xzqhdm); 
        this.xzqhdm = xzqhdm;
	}

	public void setYb(String yb) {    
		status.put("YB",yb); 
        this.yb = yb;
	}

	/**
	 * The Calendar object itself is recorded; a string form is produced only on read by
	 * getStr_yxqsrq.
	 */
	public void setYxqsrq(java.util.Calendar yxqsrq) {    
		status.put("YX_QSRQ",yxqsrq); 
        this.yxqsrq = yxqsrq;
	}

	public void setYxzzrq(java.util.Calendar yxzzrq) {    
		status.put("YX_ZZRQ",yxzzrq); 
        this.yxzzrq = yxzzrq;
	}

	public void setZgjzdm(String zgjzdm) {    
		status.put("ZGJZ_DM",zgjzdm); 
        this.zgjzdm = zgjzdm;
	}

	public void setZndm(String zndm) {    
		status.put("ZN_DM",zndm); 
        this.zndm = zndm;
	}

    /**
     * Only the exact empty string clears the date, through setYxqsrq(null), which also records
     * null under YX_QSRQ. Null or any other text goes to DateUtils.parseFormatDate with index 3.
     */
    public void setStr_yxqsrq(String str_yxqsrq) {    
        int indexFomat = 3;
		if (!"".equals(str_yxqsrq)){
			this.setYxqsrq(DateUtils.parseFormatDate(str_yxqsrq,indexFomat));
		}else{
			this.setYxqsrq(null);
		}
	}
    
    /**
     * Returns "" instead of null when no start date is held; otherwise it returns the date
     * formatted with the same index 3 used for parsing.
     */
    public String getStr_yxqsrq() {
    	int indexFomat = 3;
		if(null!=yxqsrq){
			return DateUtils.toDateStr(yxqsrq,indexFomat);
		}else{
			return "";
		}  
	}
    
    /**
     * Mirrors setStr_yxqsrq for the end date and its YX_ZZRQ entry.
     */
    public void setStr_yxzzrq(String str_yxzzrq) {    
        int indexFomat = 3;
		if (!"".equals(str_yxzzrq)){
			this.setYxzzrq(DateUtils.parseFormatDate(str_yxzzrq,indexFomat));
		}else{
			this.setYxzzrq(null);
		}
	}
    
    /**
     * Returns "" when yxzzrq is null; otherwise it returns yxzzrq formatted with index 3.
     */
    public String getStr_yxzzrq() {
    	int indexFomat = 3;
		if(null!=yxzzrq){
			return DateUtils.toDateStr(yxzzrq,indexFomat);
		}else{
			return "";
		}          
	}    
}
