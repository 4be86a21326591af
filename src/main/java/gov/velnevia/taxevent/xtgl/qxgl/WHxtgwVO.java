/*
 * Holds six string fields. Each setter first records its value in the inherited status under a
 * fixed key, such as GW_DM or XY_BJ, then sets the field; the getters return only the field.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WHxtgwVO extends CssBaseBpoVO {
	private String gwdm;
	
	private String mc;
	
	private String gwfldm;
	
	private String ms;
	
	private String swjgdm;
	
	private String xybj;

	public String getGwdm() {
		return gwdm;
	}

	public String getMc() {
		return mc;
	}

	public String getGwfldm() {
		return gwfldm;
	}

	public String getMs() {
		return ms;
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public String getXybj() {
		return xybj;
	}

	public void setGwdm(String gwdm) {
		// GW_DM is also the key WHgwjgVO and WHxtjsgwVO use for gwdm.
		this.status.put("GW_DM", gwdm);
		this.gwdm = gwdm;
	}

	public void setMc(String mc) {
		this.status.put("MC", mc);
		this.mc = mc;
	}

	public void setGwfldm(String gwfldm) {
		this.status.put("GWFL_DM", gwfldm);
		this.gwfldm = gwfldm;
	}

	public void setMs(String ms) {
		this.status.put("MS", ms);
		this.ms = ms;
	}

	public void setSwjgdm(String swjgdm) {
		this.status.put("SWJG_DM", swjgdm);
		this.swjgdm = swjgdm;
	}

	public void setXybj(String xybj) {
		this.status.put("XY_BJ", xybj);
		this.xybj = xybj;
	}
	
}
