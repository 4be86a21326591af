/*
 * Holds a record of lcxldm, its name lcxlmc, mkfldm, and the entry and modifying staff codes.
 * Every setter writes its value as text into the inherited status container under an upper-case
 * key, then assigns the field.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFdmgzllcxlVO extends CssBaseBpoVO {

	private String lcxldm;

	private String lcxlmc;

	private String lrrydm;

	private String mkfldm;

	private String xgrydm;

	public String getLcxldm() {
		return lcxldm;
	}

	public String getLcxlmc() {
		return lcxlmc;
	}

	public String getLrrydm() {
		return lrrydm;
	}

	public String getMkfldm() {
		return mkfldm;
	}

	public String getXgrydm() {
		return xgrydm;
	}

	/**
	 * No value is parsed or checked, so null and empty text reach status.put just like any other
	 * text.
	 */
	public void setLcxldm(String lcxldm) {
		this.status.put("LCXL_DM", lcxldm);

		this.lcxldm = lcxldm;
	}

	public void setLcxlmc(String lcxlmc) {
		this.status.put("LCXL_MC", lcxlmc);

		this.lcxlmc = lcxlmc;
	}

	public void setLrrydm(String lrrydm) {
		this.status.put("LRRY_DM", lrrydm);

		this.lrrydm = lrrydm;
	}

	public void setMkfldm(String mkfldm) {
		this.status.put("MKFL_DM", mkfldm);

		this.mkfldm = mkfldm;
	}

	public void setXgrydm(String xgrydm) {
		this.status.put("XGRY_DM", xgrydm);

		this.xgrydm = xgrydm;
	}

}
