/*
 * Holds a set of String values for one workflow record, with a copy method that builds a new
 * instance and a main method that exercises it. Each setter only assigns its field, and nothing
 * here checks format, length or null. The copy starts from a freshly constructed superclass state,
 * not from this object's CssBaseBpoVO state.
 */
package gov.velnevia.taxevent.workflow.affair;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFcommonBAVO extends CssBaseBpoVO {
	
	private String blbmdm; 
	private String blbmmc; 
	private String blrydm; 
	private String blrymc; 
	private String hdid; 
	private String hdmc; 
	private String lcslh; 
	private String maxblxh; 
	private String sfxyzs; 
	private String ywdyid; 
	private String ywdylxdm; 
	private String ywdymc; 
	private String yxczbj; 
	private String bljgdm; 
	/** 来源受理号**/
	private String zlcslh; 
	private String zhdid; 
	private String zhdmc; 
	private String shjgbj; 			// 审核结果标志
	private String ywdylj; 			// 业务对象链接
	private String lrsj; 			// 录入时间
	private String wcyxzf;			// 完成有效值防
	private String wcyxxg; 			// 完成有效修改
	private String wcszhdid; 		// 完成所在活动id
	private String gqyxcz;
	private String fldm;			// 分类代码
	
	/**
	 * Builds a new instance and assigns nineteen of the twenty-five fields from this one. lrsj,
	 * wcyxzf, wcyxxg, wcszhdid, gqyxcz and fldm are not assigned, so they stay null in the result.
	 * String is immutable, so setting a field on either object afterwards never changes the other.
	 */
	public WFcommonBAVO copy(){
		WFcommonBAVO vo = new WFcommonBAVO();
		
		vo.blbmdm = blbmdm;
		vo.blbmmc = blbmmc;
		vo.bljgdm = bljgdm;
		vo.blrydm = blrydm;
		vo.blrymc = blrymc;
		vo.hdid = hdid;
		vo.hdmc = hdmc;
		vo.lcslh = lcslh;
		vo.maxblxh = maxblxh;
		vo.sfxyzs = sfxyzs;
		vo.shjgbj = shjgbj;
		vo.ywdylj = ywdylj;
		vo.ywdyid = ywdyid;
		vo.ywdylxdm = ywdylxdm;
		vo.ywdymc = ywdymc;
		vo.yxczbj = yxczbj;
		vo.zhdid = zhdid;
		vo.zhdmc = zhdmc;
		vo.zlcslh = zlcslh;
		return vo;
	}
	
	/**
	 * Shows that the copy is independent. t1 holds "1234", and t2 is copied from it and then set
	 * to "hahha", so the program prints "1234" and then "hahha".
	 */
	public static void main(String[] args) {
		WFcommonBAVO t1 = new WFcommonBAVO();
		t1.setBlbmdm("1234");
		
		WFcommonBAVO t2 = t1.copy();
		t2.setBlbmdm("hahha");
		
		System.out.println(t1.getBlbmdm());
		System.out.println(t2.getBlbmdm());
	}
	
	public String getBlbmdm() {
		return blbmdm;
	}
	public void setBlbmdm(String blMdm) {
		this.blbmdm = blMdm;
	}
	public String getBlbmmc() {
		return blbmmc;
	}
	public void setBlbmmc(String blbmmc) {
		this.blbmmc = blbmmc;
	}
	public String getBlrydm() {
		return blrydm;
	}
	public void setBlrydm(String blrydm) {
		this.blrydm = blrydm;
	}
	public String getBlrymc() {
		return blrymc;
	}
	public void setBlrymc(String blrymc) {
		this.blrymc = blrymc;
	}
	public String getHdid() {
		return hdid;
	}
	public void setHdid(String hdid) {
		this.hdid = hdid;
	}
	public String getHdmc() {
		return hdmc;
	}
	public void setHdmc(String hdmc) {
		this.hdmc = hdmc;
	}
	public String getLcslh() {
		return lcslh;
	}
	public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}
	public String getMaxblxh() {
		return maxblxh;
	}
	public void setMaxblxh(String maxblxh) {
		this.maxblxh = maxblxh;
	}
	public String getSfxyzs() {
		return sfxyzs;
	}
	public void setSfxyzs(String sfxyzs) {
		this.sfxyzs = sfxyzs;
	}
	public String getYwdyid() {
		return ywdyid;
	}
	public void setYwdyid(String ywdyid) {
		this.ywdyid = ywdyid;
	}
	public String getYwdylxdm() {
		return ywdylxdm;
	}
	public void setYwdylxdm(String ywdylxdm) {
		this.ywdylxdm = ywdylxdm;
	}
	public String getYwdymc() {
		return ywdymc;
	}
	public void setYwdymc(String ywdymc) {
		this.ywdymc = ywdymc;
	}
	public String getYxczbj() {
		return yxczbj;
	}
	public void setYxczbj(String yxczbj) {
		this.yxczbj = yxczbj;
	}
	public String getBljgdm() {
		return bljgdm;
	}
	public void setBljgdm(String bljgdm) {
		this.bljgdm = bljgdm;
	}
	public String getZhdid() {
		return zhdid;
	}
	public void setZhdid(String zhdid) {
		this.zhdid = zhdid;
	}
	public String getZhdmc() {
		return zhdmc;
	}
	public void setZhdmc(String zhdmc) {
		this.zhdmc = zhdmc;
	}
	public String getZlcslh() {
		return zlcslh;
	}
	public void setZlcslh(String zlcslh) {
		this.zlcslh = zlcslh;
	}
	public String getShjgbj() {
		return shjgbj;
	}
	public void setShjgbj(String shjgbj) {
		this.shjgbj = shjgbj;
	}
	public String getYwdylj() {
		return ywdylj;
	}
	public void setYwdylj(String ywdylj) {
		this.ywdylj = ywdylj;
	}
	/**
	 * This accessor and every accessor below it read or write fields that copy leaves null, so a
	 * caller who needs them on a copied instance must set them again.
	 */
	public String getLrsj() {
		return lrsj;
	}
	public void setLrsj(String lrsj) {
		this.lrsj = lrsj;
	}
	public String getWcyxxg() {
		return wcyxxg;
	}
	public void setWcyxxg(String wcyxxg) {
		this.wcyxxg = wcyxxg;
	}
	public String getWcyxzf() {
		return wcyxzf;
	}
	public void setWcyxzf(String wcyxzf) {
		this.wcyxzf = wcyxzf;
	}
	public String getWcszhdid() {
		return wcszhdid;
	}
	public void setWcszhdid(String wcszhdid) {
		this.wcszhdid = wcszhdid;
	}
	public String getGqyxcz() {
		return gqyxcz;
	}
	public void setGqyxcz(String gqyxcz) {
		this.gqyxcz = gqyxcz;
	}
	public String getFldm() {
		return fldm;
	}
	public void setFldm(String fldm) {
		this.fldm = fldm;
	}
}
