/*
 * Holds swjgDm, sjswjgDm and mc as Strings, each null until set; it implements IValueObject
 * directly instead of extending BaseValueObject.
 */
package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.IValueObject;

public class WHjgxzzdVO implements IValueObject {
	
	private String swjgDm;
	private String sjswjgDm;
	private String mc;
	public String getSwjgDm() {
		return swjgDm;
	}
	public void setSwjgDm(String swjgDm) {
		this.swjgDm = swjgDm;
	}
	public String getSjswjgDm() {
		return sjswjgDm;
	}
	public void setSjswjgDm(String sjswjgDm) {
		this.sjswjgDm = sjswjgDm;
	}
	public String getMc() {
		return mc;
	}
	public void setMc(String mc) {
		this.mc = mc;
	}

}
