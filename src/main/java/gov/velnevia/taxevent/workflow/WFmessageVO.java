/*
 * Holds one message record as plain String properties, each with a getter and a setter that only
 * return or store the value. Unlike the other workflow value objects here, it extends
 * BaseValueObject, and its setters put nothing into a status map.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.event.BaseValueObject;

public class WFmessageVO extends BaseValueObject {
    private String xxslh; 
    private String fsjgdm; 
    private String fsjgmc; 
    private String fsrdm;
    private String fsrmc;
    private String xxlxdm;
    private String xxlxmc;
    private String xxms;
    private String xxzt;
    private String xxcs;
    private String xxrwh;
    private String xxlj;
    private String xxfl;
    /**
     * Kept as text. No getter or setter in this class parses or formats it, so callers supply the
     * date string in whatever form they use.
     */
    private String ydsj;
	public String getFsjgdm() {
		return fsjgdm;
	}
	public void setFsjgdm(String fsjgdm) {
		this.fsjgdm = fsjgdm;
	}
	public String getFsjgmc() {
		return fsjgmc;
	}
	public void setFsjgmc(String fsjgmc) {
		this.fsjgmc = fsjgmc;
	}
	public String getFsrdm() {
		return fsrdm;
	}
	public void setFsrdm(String fsrdm) {
		this.fsrdm = fsrdm;
	}
	public String getFsrmc() {
		return fsrmc;
	}
	public void setFsrmc(String fsrmc) {
		this.fsrmc = fsrmc;
	}
	public String getXxcs() {
		return xxcs;
	}
	/**
	 * The count is held as a String and is never converted to a number here, so a non-numeric
	 * value is accepted without error.
	 */
	public void setXxcs(String xxcs) {
		this.xxcs = xxcs;
	}
	public String getXxlxdm() {
		return xxlxdm;
	}
	public void setXxlxdm(String xxlxdm) {
		this.xxlxdm = xxlxdm;
	}
	public String getXxms() {
		return xxms;
	}
	public void setXxms(String xxms) {
		this.xxms = xxms;
	}
	public String getXxrwh() {
		return xxrwh;
	}
	public void setXxrwh(String xxrwh) {
		this.xxrwh = xxrwh;
	}
	public String getXxslh() {
		return xxslh;
	}
	public void setXxslh(String xxslh) {
		this.xxslh = xxslh;
	}
	public String getXxzt() {
		return xxzt;
	}
	public void setXxzt(String xxzt) {
		this.xxzt = xxzt;
	}
	public String getXxlj() {
		return xxlj;
	}
	public void setXxlj(String xxlj) {
		this.xxlj = xxlj;
	}
	public String getXxlxmc() {
		return xxlxmc;
	}
	public void setXxlxmc(String xxlxmc) {
		this.xxlxmc = xxlxmc;
	}
	public String getYdsj() {
		return ydsj;
	}
	/**
	 * Stores the value exactly as given, with no null or empty-string check, so an empty string
	 * stays empty rather than becoming null.
	 */
	public void setYdsj(String ydsj) {
		this.ydsj = ydsj;
	}
	public String getXxfl() {
		return xxfl;
	}
	public void setXxfl(String xxfl) {
		this.xxfl = xxfl;
	} 	
	
}
