/*
 * Value object holding three strings, gljgdm, swjgdm and mc, read and written through plain
 * getters and setters; the three-argument constructor fills all of them in one call.
 */
package gov.velnevia.taxevent.orgtree;

import com.ctp.core.event.BaseValueObject;

public class GljgVO extends BaseValueObject {
	private String swjgdm;
	private String mc;

	public GljgVO() {

	}

	/**
	 * Arguments come in the order gljgdm, swjgdm, mc, which is not the order the fields are
	 * declared in.
	 */
	public GljgVO(String gljgdm, String swjgdm, String mc) {
		this.gljgdm=gljgdm;
		this.swjgdm=swjgdm;
		this.mc=mc;
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}

	private String gljgdm;

	public String getGljgdm() {
		return gljgdm;
	}

	public void setGljgdm(String gljgdm) {
		this.gljgdm = gljgdm;
	}
}
