/*
 * Plain holder that pairs a flow number with its name, a document kind code, a managing
 * organisation code and name, and two flow durations; unlike the CssBaseBpoVO classes, its setters
 * only assign fields and record nothing in a status container.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFWszlLcxhVO extends BaseValueObject{
	private String lcxh;
	
	private String lcmc;
	
	private String wszldm;
	
	/**
	 * Both durations are primitive longs, so an unset duration reads as 0 rather than null.
	 */
	private long lcsjzrr;//流程时间自然日
	
	private long lcsjgzr;//流程时间工作日

	private String gljgdm;//管理机构代码
	
	private String gljgmc;//管理机构名称
	
	public String getGljgmc() {
		return gljgmc;
	}
	
	public void setGljgmc(String gljgmc) {
		this.gljgmc = gljgmc;
	}
	
	public String getGljgdm() {
		return gljgdm;
	}
	
	public void setGljgdm(String gljgdm) {
		this.gljgdm = gljgdm;
	}
	
	public String getLcmc() {
		return lcmc;
	}

	public void setLcmc(String lcmc) {
		this.lcmc = lcmc;
	}

	public String getLcxh() {
		return lcxh;
	}

	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}

	public String getWszldm() {
		return wszldm;
	}

	public void setWszldm(String wszldm) {
		this.wszldm = wszldm;
	}

	public void setLcsjgzr(long lcsjgzr) {
		this.lcsjgzr = lcsjgzr;
	}

	public void setLcsjzrr(long lcsjzrr) {
		this.lcsjzrr = lcsjzrr;
	}


	public long getLcsjgzr() {
		return lcsjgzr;
	}

	public long getLcsjzrr() {
		return lcsjzrr;
	}
}
