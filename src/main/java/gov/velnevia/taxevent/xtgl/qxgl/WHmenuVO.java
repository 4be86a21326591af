/*
 * A plain value object of string codes and one raw list. Unlike the CssBaseBpoVO classes in this
 * package, it extends BaseValueObject, and its setters only assign the field, with no status
 * bookkeeping.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.event.BaseValueObject;

import java.util.ArrayList;

public class WHmenuVO extends BaseValueObject {
	private String gndm = null;

	private String mc = null;

	private String mcj = null;

	private String sjgndm = null;

	private String zndm = null;
	
	private String cdandm = null;

	private String gnslx = null;

	private String cdlx = null;

	private String cdxh = null;

	private String xtlx = null;

	/**
	 * Held by reference: setWHmenu2BLHsVO stores the caller's list and the getter returns that
	 * same object, so a change made through either side is seen by both.
	 */
	private ArrayList WHmenu2BLHsVO = null;

	
	/**
	 * tcbs is the only field with a default value, "0", so getTcbs returns "0" rather than null on
	 * a new object.
	 */
	private String tcbs = "0";
	
	public String getGndm() {
		return gndm;
	}

	public void setGndm(String gndm) {
		this.gndm = gndm;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}

	public String getMcj() {
		return mcj;
	}

	public void setMcj(String mcj) {
		this.mcj = mcj;
	}

	public String getSjgndm() {
		return sjgndm;
	}

	public void setSjgndm(String sjgndm) {
		this.sjgndm = sjgndm;
	}

	public String getZndm() {
		return zndm;
	}

	public void setZndm(String zndm) {
		this.zndm = zndm;
	}

	public String getCdandm() {
		return cdandm;
	}

	public void setCdandm(String andm) {
		cdandm = andm;
	}

	public String getGnslx() {
		return gnslx;
	}

	public void setGnslx(String gnslx) {
		this.gnslx = gnslx;
	}

	public String getCdlx() {
		return cdlx;
	}

	public void setCdlx(String cdlx) {
		this.cdlx = cdlx;
	}

	public String getCdxh() {
		return cdxh;
	}

	public void setCdxh(String cdxh) {
		this.cdxh = cdxh;
	}

	public void setXtlx(String xtlx) {
		this.xtlx = xtlx;
	}

	public ArrayList getWHmenu2BLHsVO() {
		return WHmenu2BLHsVO;
	}

	public void setWHmenu2BLHsVO(ArrayList menu2BLHs) {
		WHmenu2BLHsVO = menu2BLHs;
	}

	public String getTcbs() {
		return tcbs;
	}

	public void setTcbs(String tcbs) {
		this.tcbs = tcbs;
	}

	
	public String getXtlx() {
		return xtlx;
	}
}
