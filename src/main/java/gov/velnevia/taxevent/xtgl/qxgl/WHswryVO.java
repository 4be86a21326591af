/*
 * Uses the same pattern as WHswjgVO: each setter writes its value into the inherited status under
 * a fixed key, then into the field. The two Calendar fields, jrrq and lkrq, can also be read and
 * written as text through DateUtils with format index 3. In that text form, the empty string
 * stands for no date.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

public class WHswryVO extends CssBaseBpoVO {
	private String ip;

	/**
	 * Changed either by setJrrq directly or by setStr_jrrq, which parses the text and then calls
	 * setJrrq, so the JR_RQ status entry follows both paths.
	 */
	private Calendar jrrq;

	private String ldjb;

	private Calendar lkrq;

	private String mac;

	private String mc;

	private String rzjgdm;

	private String sfbdip;

	private String sfzhm;

	private String swjgdm;

	private String swrydm;

	private String swrygh;

	private String userpassword;

	private String xb;

	private String xtdlh;

	private String xybj;

	private String zcdm;

	private String zt;

	private String zwdm;
	
	private String str_jrrq;

	private String str_lkrq;

	public String getIp() {
		return ip;
	}

	public Calendar getJrrq() {
		return jrrq;
	}

	public String getLdjb() {
		return ldjb;
	}

	public Calendar getLkrq() {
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

	public void setIp(String ip) {
		// Status is written before the field, so if put throws, the field keeps its old value.
		this.status.put("IP", ip);
		this.ip = ip;
	}

	public void setJrrq(Calendar jrrq) {
		this.status.put("JR_RQ", jrrq);
		this.jrrq = jrrq;
	}

	public void setLdjb(String ldjb) {
		this.status.put("LDJB", ldjb);
		this.ldjb = ldjb;
	}

	public void setLkrq(Calendar lkrq) {
		this.status.put("LK_RQ", lkrq);
		this.lkrq = lkrq;
	}

	public void setMac(String mac) {
		this.status.put("MAC", mac);
		this.mac = mac;
	}

	public void setMc(String mc) {
		this.status.put("MC", mc);
		this.mc = mc;
	}

	public void setRzjgdm(String rzjgdm) {
		this.status.put("RZJG_DM", rzjgdm);
		this.rzjgdm = rzjgdm;
	}

	public void setSfbdip(String sfbdip) {
		this.status.put("SFBDIP", sfbdip);
		this.sfbdip = sfbdip;
	}

	public void setSfzhm(String sfzhm) {
		this.status.put("SFZHM", sfzhm);
		this.sfzhm = sfzhm;
	}

	public void setSwjgdm(String swjgdm) {
		this.status.put("SWJG_DM", swjgdm);
		this.swjgdm = swjgdm;
	}

	public void setSwrydm(String swrydm) {
		this.status.put("SWRY_DM", swrydm);
		this.swrydm = swrydm;
	}

	public void setSwrygh(String swrygh) {
		this.status.put("SWRY_GH", swrygh);
		this.swrygh = swrygh;
	}

	public void setUserpassword(String userpassword) {
		this.status.put("USERPASSWORD", userpassword);
		this.userpassword = userpassword;
	}

	public void setXb(String xb) {
		this.status.put("XB", xb);
		this.xb = xb;
	}

	public void setXtdlh(String xtdlh) {
		this.status.put("XTDLH", xtdlh);
		this.xtdlh = xtdlh;
	}

	public void setXybj(String xybj) {
		this.status.put("XY_BJ", xybj);
		this.xybj = xybj;
	}

	public void setZcdm(String zcdm) {
		this.status.put("ZC_DM", zcdm);
		this.zcdm = zcdm;
	}

	public void setZt(String zt) {
		this.status.put("ZT", zt);
		this.zt = zt;
	}

	public void setZwdm(String zwdm) {
		this.status.put("ZW_DM", zwdm);
		this.zwdm = zwdm;
	}
	
	public void setStr_jrrq(String str_jrrq) {
		int indexFomat = 3;
		// Only "" clears the date to null; null and any other text go to parseFormatDate, and its
		// result is passed to setJrrq unchanged.
		if(!"".equals(str_jrrq))
			setJrrq(DateUtils.parseFormatDate(str_jrrq,indexFomat));
		else
			setJrrq(null);
	}
	
	public String getStr_jrrq() {
		int indexFomat = 3;
		// A null date gives "", which setStr_jrrq turns back into null, so an unset date stays
		// unset through a get followed by a set.
		if (null != this.jrrq)
			return (DateUtils.toDateStr(this.jrrq, indexFomat));
		else
			return "";
	}
	public void setStr_lkrq(String str_lkrq) {
		int indexFomat = 3;
		// Same rule for lkrq: the exact "" clears it, and anything else is parsed with index 3 and
		// stored through setLkrq, which also updates LK_RQ.
		if(!"".equals(str_lkrq))
			setLkrq(DateUtils.parseFormatDate(str_lkrq,indexFomat));
		else
			setLkrq(null);
	}
	
	public String getStr_lkrq() {
		int indexFomat = 3;
		// Formats lkrq with the same index 3 the setter parses with, or returns "" when lkrq is
		// null.
		if (null != this.lkrq)
			return (DateUtils.toDateStr(this.lkrq, indexFomat));
		else
			return "";
	}
}
