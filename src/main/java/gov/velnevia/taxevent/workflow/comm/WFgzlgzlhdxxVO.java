/*
 * Holds a workflow activity entry: the activity ID and name, WF_JSDM, WF_PRODEFID, and the entry
 * and modifying staff codes. Each setter writes its value into the inherited status container
 * under a fixed key before storing the field.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzlgzlhdxxVO extends CssBaseBpoVO {

	private String lrrydm;

	private String wfactivatedid;

	private String wfactivatedmc;

	// WF_JSDM
	private String wfjsdm;

	// WF_PRODEFID
	private String wfprodefid;

	private String xgrydm;

	public String getLrrydm() {
		return lrrydm;
	}

	public String getWfactivatedid() {
		return wfactivatedid;
	}

	public String getWfactivatedmc() {
		return wfactivatedmc;
	}

	public String getWfjsdm() {
		return wfjsdm;
	}

	public String getWfprodefid() {
		return wfprodefid;
	}

	public String getXgrydm() {
		return xgrydm;
	}

	public void setLrrydm(String lrrydm) {
		this.status.put("LRRY_DM", lrrydm);

		this.lrrydm = lrrydm;
	}

	/**
	 * Keys here keep the WF_ prefix of the field names, so wfactivatedid goes under
	 * WF_ACTIVATEDID, while the staff codes use LRRY_DM and XGRY_DM.
	 */
	public void setWfactivatedid(String wfactivatedid) {
		this.status.put("WF_ACTIVATEDID", wfactivatedid);

		this.wfactivatedid = wfactivatedid;
	}

	public void setWfactivatedmc(String wfactivatedmc) {
		this.status.put("WF_ACTIVATEDMC", wfactivatedmc);

		this.wfactivatedmc = wfactivatedmc;
	}

	public void setWfjsdm(String wfjsdm) {
		this.status.put("WF_JSDM", wfjsdm);

		this.wfjsdm = wfjsdm;
	}

	public void setWfprodefid(String wfprodefid) {
		this.status.put("WF_PRODEFID", wfprodefid);

		this.wfprodefid = wfprodefid;
	}

	public void setXgrydm(String xgrydm) {
		this.status.put("XGRY_DM", xgrydm);

		this.xgrydm = xgrydm;
	}

}
