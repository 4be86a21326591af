/*
 * Links a main flow instance number to a sub flow instance number, together with a WF activity ID
 * and a business mapping ID. Each value is written into the inherited status container as it is
 * set.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzlfzgxVO extends CssBaseBpoVO {
	// 从流程实例号
	private String lcslh;

	// WF活动ID
	private String wfhdid;

	// 业务对应ID
	private String ywdyid;

	// 主流程实例号
	private String zlcslh;

	public String getLcslh() {
		return lcslh;
	}

	public String getWfhdid() {
		return wfhdid;
	}

	public String getYwdyid() {
		return ywdyid;
	}

	public String getZlcslh() {
		return zlcslh;
	}

	public void setLcslh(String lcslh) {
		this.status.put("LCSLH", lcslh);

		this.lcslh = lcslh;
	}

	public void setWfhdid(String wfhdid) {
		this.status.put("WF_HDID", wfhdid);

		this.wfhdid = wfhdid;
	}

	/**
	 * YWDY_ID is also the key WFgzlhjywdyVO uses for its ywdyid.
	 */
	public void setYwdyid(String ywdyid) {
		this.status.put("YWDY_ID", ywdyid);

		this.ywdyid = ywdyid;
	}

	public void setZlcslh(String zlcslh) {
		this.status.put("ZLCSLH", zlcslh);

		this.zlcslh = zlcslh;
	}

}
