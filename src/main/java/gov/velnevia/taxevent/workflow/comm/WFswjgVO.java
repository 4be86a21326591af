package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

/**
 * 税务机关: code and name only, as WFWebHelper.getSwjgdm reads them from the T_DM_GY_SWJG cache.
 */
public class WFswjgVO extends BaseValueObject {

	private String swjgdm;//税务机关代码

	private String swjgmc;//税务机关名称

	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}

	public void setSwjgmc(String swjgmc) {
		this.swjgmc = swjgmc;
	}
}
