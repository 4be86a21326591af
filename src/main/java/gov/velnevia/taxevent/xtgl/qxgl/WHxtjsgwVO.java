/*
 * Holds gwdm and jsdm. Each setter writes its value into the inherited status under GW_DM or JS_DM
 * before setting the field.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WHxtjsgwVO extends CssBaseBpoVO{

	private String gwdm;
	
	private String jsdm;

	public String getGwdm() {
		return gwdm;
	}

	public String getJsdm() {
		return jsdm;
	}

	public void setGwdm(String gwdm) {
		this.status.put("GW_DM", gwdm);
		this.gwdm = gwdm;
	}

	public void setJsdm(String jsdm) {
		this.status.put("JS_DM", jsdm);
		this.jsdm = jsdm;
	}
	
}
