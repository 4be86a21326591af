/*
 * Each setter copies its value into the inherited status under a fixed upper-case key before
 * storing it in the field. The field and status therefore agree as long as every write goes
 * through the setters. The two Calendar dates also have text accessors. Their getters format the
 * date with DateUtils, and their setters parse the text and then call the Calendar setter, so
 * status is updated the same way. An empty string and a null Calendar map to each other in both
 * directions.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

public class WHswjgVO extends CssBaseBpoVO {

	private String cc;

	private String czdh;

	private String dh;

	private String dz;

	private String fpglfw;

	private String fzrdm;

	private String jgjc;

	private String kthsfw;

	private String mc;

	private String mcj;

	private String pzglfw;

	private String sjswjgdm;

	private String swbmbj;

	private String swjgdm;

	private String sxbj;

	private String wsjg;

	private String wz;

	private String xtglfw;

	private String xybj;

	private String xzqhdm;

	private String yb;

	/**
	 * Set either directly or through setStr_yxqsrq, and both paths end in setYxqsrq, so the
	 * YX_QSRQ status entry receives the same Calendar as this field.
	 */
	private Calendar yxqsrq;

	private Calendar yxzzrq;

	private String zgjzdm;

	private String znfw;

	private String zndm;
	
	private String str_yxqsrq;

	private String str_yxzzrq;

	public String getCc() {
		return cc;
	}

	public String getCzdh() {
		return czdh;
	}

	public String getDh() {
		return dh;
	}

	public String getDz() {
		return dz;
	}

	public String getFpglfw() {
		return fpglfw;
	}

	public String getFzrdm() {
		return fzrdm;
	}

	public String getJgjc() {
		return jgjc;
	}

	public String getKthsfw() {
		return kthsfw;
	}

	public String getMc() {
		return mc;
	}

	public String getMcj() {
		return mcj;
	}

	public String getPzglfw() {
		return pzglfw;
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

	public String getSxbj() {
		return sxbj;
	}

	public String getWsjg() {
		return wsjg;
	}

	public String getWz() {
		return wz;
	}

	public String getXtglfw() {
		return xtglfw;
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

	public Calendar getYxqsrq() {
		return yxqsrq;
	}

	public Calendar getYxzzrq() {
		return yxzzrq;
	}

	public String getZgjzdm() {
		return zgjzdm;
	}

	public String getZnfw() {
		return znfw;
	}

	public String getZndm() {
		return zndm;
	}

	public void setCc(String cc) {
		// Status is written first and the field second; the getters read only the field, so a
		// value put into status by some other route is not returned by them.
		this.status.put("CC", cc);
		this.cc = cc;
	}

	public void setCzdh(String czdh) {
		this.status.put("CZ_DH", czdh);
		this.czdh = czdh;
	}

	public void setDh(String dh) {
		this.status.put("DH", dh);
		this.dh = dh;
	}

	public void setDz(String dz) {
		this.status.put("DZ", dz);
		this.dz = dz;
	}

	public void setFpglfw(String fpglfw) {
		this.status.put("FPGLFW", fpglfw);
		this.fpglfw = fpglfw;
	}

	public void setFzrdm(String fzrdm) {
		this.status.put("FZR_DM", fzrdm);
		this.fzrdm = fzrdm;
	}

	public void setJgjc(String jgjc) {
		this.status.put("JGJC", jgjc);
		this.jgjc = jgjc;
	}

	public void setKthsfw(String kthsfw) {
		this.status.put("KTHSFW", kthsfw);
		this.kthsfw = kthsfw;
	}

	public void setMc(String mc) {
		this.status.put("MC", mc);
		this.mc = mc;
	}

	public void setMcj(String mcj) {
		this.status.put("MC_J", mcj);
		this.mcj = mcj;
	}

	public void setPzglfw(String pzglfw) {
		this.status.put("PZGLFW", pzglfw);
		this.pzglfw = pzglfw;
	}

	public void setSjswjgdm(String sjswjgdm) {
		this.status.put("SJSWJG_DM", sjswjgdm);
		this.sjswjgdm = sjswjgdm;
	}

	public void setSwbmbj(String swbmbj) {
		this.status.put("SWBM_BJ", swbmbj);
		this.swbmbj = swbmbj;
	}

	public void setSwjgdm(String swjgdm) {
		this.status.put("SWJG_DM", swjgdm);
		this.swjgdm = swjgdm;
	}

	public void setSxbj(String sxbj) {
		this.status.put("SX_BJ", sxbj);
		this.sxbj = sxbj;
	}

	public void setWsjg(String wsjg) {
		this.status.put("WSJG", wsjg);
		this.wsjg = wsjg;
	}

	public void setWz(String wz) {
		this.status.put("WZ", wz);
		this.wz = wz;
	}

	public void setXtglfw(String xtglfw) {
		this.status.put("XTGLFW", xtglfw);
		this.xtglfw = xtglfw;
	}

	public void setXybj(String xybj) {
		this.status.put("XY_BJ", xybj);
		this.xybj = xybj;
	}

	public void setXzqhdm(String xzqhdm) {
		this.status.put("XZQH_DM", xzqhdm);
		this.xzqhdm = xzqhdm;
	}

	public void setYb(String yb) {
		this.status.put("YB", yb);
		this.yb = yb;
	}

	public void setYxqsrq(Calendar yxqsrq) {
		// Puts the Calendar object itself into status, not formatted text, so a later change to
		// the passed Calendar shows through both the field and status.
		this.status.put("YX_QSRQ", yxqsrq);
		this.yxqsrq = yxqsrq;
	}

	public void setYxzzrq(Calendar yxzzrq) {
		this.status.put("YX_ZZRQ", yxzzrq);
		this.yxzzrq = yxzzrq;
	}

	public void setZgjzdm(String zgjzdm) {
		this.status.put("ZGJZ_DM", zgjzdm);
		this.zgjzdm = zgjzdm;
	}

	public void setZnfw(String znfw) {
		this.status.put("ZNFW", znfw);
		this.znfw = znfw;
	}

	public void setZndm(String zndm) {
		this.status.put("ZN_DM", zndm);
		this.zndm = zndm;
	}
	
	public void setStr_yxqsrq(String str_yxqsrq) {
		// Format index 3 matches the one in getStr_yxqsrq, so a string produced by the getter is
		// in the format this setter parses.
		int indexFomat = 3;
		// Only the exact empty string clears the date. Null or blank text goes to parseFormatDate,
		// and whatever that returns is stored.
		if(!"".equals(str_yxqsrq))
			setYxqsrq(DateUtils.parseFormatDate(str_yxqsrq,indexFomat));
		else
			setYxqsrq(null);
	}

	public String getStr_yxqsrq() {
		int indexFomat = 3;
		// Returns "" for a missing date, so a get followed by a set keeps an unset date null:
		// after setStr_yxqsrq(""), getStr_yxqsrq() returns "" again.
		if (null != this.yxqsrq)
			return (DateUtils.toDateStr(this.yxqsrq, indexFomat));
		else
			return "";
	}
	
	public void setStr_yxzzrq(String str_yxzzrq) {
		int indexFomat = 3;
		// Same rule as setStr_yxqsrq: the exact "" clears YX_ZZRQ to null, and any other value,
		// null included, goes to the parser with index 3.
		if(!"".equals(str_yxzzrq))
			setYxzzrq(DateUtils.parseFormatDate(str_yxzzrq,indexFomat));
		else
			setYxzzrq(null);
	}

	public String getStr_yxzzrq() {
		int indexFomat = 3;
		// Null yields ""; otherwise DateUtils formats yxzzrq with index 3, the same index the
		// setter parses.
		if (null != this.yxzzrq)
			return (DateUtils.toDateStr(this.yxzzrq, indexFomat));
		else
			return "";
	}

}
