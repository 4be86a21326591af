package gov.velnevia.taxevent.print;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * Every setter mirrors its value into the inherited status map under an upper-case key, so the map
 * and the fields are filled together.
 */
public class TaoDaVO extends CssBaseBpoVO {

	private String dqfs;
	private String dyhs;
	private String dynr;
	private String dybz;
	private String hgd;
	private String hzb;
	private String mhgd;
	private String mhzfs;
	private String pjbc;
	private String pjdm;
	private String qita;
	private String xmdm;
	private String xssx;
	private String zdnr;
	private String zdlx;
	private String zihao;
	private String ztbh;
	private String zzb;
	
	/**
	 * @return Returns the dqfs.
	 */
	public String getDqfs() {
		return dqfs;
	}
	/**
	 * @return Returns the dyhs.
	 */
	public String getDyhs() {
		return dyhs;
	}
	/**
	 * @return Returns the dynr.
	 */
	public String getDynr() {
		return dynr;
	}
	/**
	 * @return Returns the dybz.
	 */
	public String getDybz() {
		return dybz;
	}
	/**
	 * @return Returns the hgd.
	 */
	public String getHgd() {
		return hgd;
	}
	/**
	 * @return Returns the hzb.
	 */
	public String getHzb() {
		return hzb;
	}
	/**
	 * @return Returns the mhgd.
	 */
	public String getMhgd() {
		return mhgd;
	}
	/**
	 * @return Returns the mhzfs.
	 */
	public String getMhzfs() {
		return mhzfs;
	}
	/**
	 * @return Returns the pjbc.
	 */
	public String getPjbc() {
		return pjbc;
	}
	/**
	 * @return Returns the pjdm.
	 */
	public String getPjdm() {
		return pjdm;
	}
	/**
	 * @return Returns the qita.
	 */
	public String getQita() {
		return qita;
	}
	/**
	 * @return Returns the xmdm.
	 */
	public String getXmdm() {
		return xmdm;
	}
	/**
	 * @return Returns the xssx.
	 */
	public String getXssx() {
		return xssx;
	}
	/**
	 * @return Returns the zdnr.
	 */
	public String getZdnr() {
		return zdnr;
	}
	/**
	 * @return Returns the zdlx.
	 */
	public String getZdlx() {
		return zdlx;
	}
	/**
	 * @return Returns the zihao.
	 */
	public String getZihao() {
		return zihao;
	}
	/**
	 * @return Returns the ztbh.
	 */
	public String getZtbh() {
		return ztbh;
	}
	/**
	 * @return Returns the zzb.
	 */
	public String getZzb() {
		return zzb;
	}
	/**
	 * @param dqfs The dqfs to set.
	 */
	public void setDqfs(String dqfs) {
		// Text fields go into the map exactly as given, including null or empty strings.
		status.put("DQFS",dqfs);
		this.dqfs = dqfs;
	}
	/**
	 * @param dyhs The dyhs to set.
	 */
	public void setDyhs(String dyhs) {
		// Numeric fields: a null or empty string leaves any earlier map entry in place while the
		// field is still overwritten. Other text is parsed with Long.valueOf, so input such as
		// "12a" or a value past the long range throws NumberFormatException before the field
		// changes. The same rule holds for hgd, hzb, mhgd, mhzfs, xssx, zihao and zzb.
		if(null!=dyhs && dyhs.length()>0)
			status.put("DYHS",Long.valueOf(dyhs));
		this.dyhs = dyhs;
	}
	/**
	 * @param dynr The dynr to set.
	 */
	public void setDynr(String dynr) {
		status.put("DYNR",dynr);		
		this.dynr = dynr;
	}
	/**
	 * @param dybz The dybz to set.
	 */
	public void setDybz(String dybz) {
		// The map key is DY_BZ, with an underscore, unlike the field name.
		status.put("DY_BZ",dybz);		
		this.dybz = dybz;
	}
	
	/**
	 * @param hgd The hgd to set.
	 */
	public void setHgd(String hgd) {
		if(null!=hgd && hgd.length()>0)
			status.put("HGD",Long.valueOf(hgd));		
		this.hgd = hgd;
	}
	
	/**
	 * @param hzb The hzb to set.
	 */
	public void setHzb(String hzb) {
		if(null!=hzb && hzb.length()>0)
			status.put("HZB",Long.valueOf(hzb));		
		this.hzb = hzb;
	}
	
	/**
	 * @param mhgd The mhgd to set.
	 */
	public void setMhgd(String mhgd) {
		if(null!=mhgd && mhgd.length()>0)
			status.put("MHGD",Long.valueOf(mhgd));		
		this.mhgd = mhgd;
	}
	
	/**
	 * @param mhzfs The mhzfs to set.
	 */
	public void setMhzfs(String mhzfs) {
		if(null!=mhzfs && mhzfs.length()>0)
			status.put("MHZFS",Long.valueOf(mhzfs));		
		this.mhzfs = mhzfs;
	}
	
	/**
	 * @param pjbc The pjbc to set.
	 */
	public void setPjbc(String pjbc) {
		status.put("PJBC",pjbc);		
		this.pjbc = pjbc;
	}
	
	/**
	 * @param pjdm The pjdm to set.
	 */
	public void setPjdm(String pjdm) {
		// Key PJ_DM carries an underscore; XM_DM and ZD_LX below do the same.
		status.put("PJ_DM",pjdm);		
		this.pjdm = pjdm;
	}
	
	/**
	 * @param qita The qita to set.
	 */
	public void setQita(String qita) {
		status.put("QITA",qita);		
		this.qita = qita;
	}
	
	/**
	 * @param xmdm The xmdm to set.
	 */
	public void setXmdm(String xmdm) {
		status.put("XM_DM",xmdm);		
		this.xmdm = xmdm;
	}
	
	/**
	 * @param xssx The xssx to set.
	 */
	public void setXssx(String xssx) {
		if(null!=xssx && xssx.length()>0)
			status.put("XSSX",Long.valueOf(xssx));				
		this.xssx = xssx;
	}
	
	/**
	 * @param zdnr The zdnr to set.
	 */
	public void setZdnr(String zdnr) {
		status.put("ZDNR",zdnr);		
		this.zdnr = zdnr;
	}
	
	/**
	 * @param zdlx The zdlx to set.
	 */
	public void setZdlx(String zdlx) {
		status.put("ZD_LX",zdlx);		
		this.zdlx = zdlx;
	}
	
	/**
	 * @param zihao The zihao to set.
	 */
	public void setZihao(String zihao) {
		if(null!=zihao && zihao.length()>0)
			status.put("ZIHAO",Long.valueOf(zihao));		
		this.zihao = zihao;
	}
	
	/**
	 * @param ztbh The ztbh to set.
	 */
	public void setZtbh(String ztbh) {
		status.put("ZTBH",ztbh);		
		this.ztbh = ztbh;
	}
	
	/**
	 * @param zzb The zzb to set.
	 */
	public void setZzb(String zzb) {
		if(null!=zzb && zzb.length()>0)
			status.put("ZZB",Long.valueOf(zzb));		
		this.zzb = zzb;
	}
}
