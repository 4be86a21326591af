/*
 * Holds two codes. Each setter first writes its value into the inherited status under a fixed key,
 * then stores it in the field.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WHgwjgVO extends CssBaseBpoVO{

	private String gwdm;

	private String swjgdm;
	
	public String getGwdm() {
		return gwdm;
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public void setGwdm(String gwdm) {
		this.status.put("GW_DM", gwdm);
		this.gwdm = gwdm;
	}

	public void setSwjgdm(String swjgdm) {
		this.status.put("SWJG_DM", swjgdm);
		this.swjgdm = swjgdm;
	}

}
