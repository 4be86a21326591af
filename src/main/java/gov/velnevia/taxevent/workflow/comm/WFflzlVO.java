/*
 * Plain holder for a code and name (flzldm, flzlmc), a value fs, and an attached flow number and
 * flow name; it extends BaseValueObject, and its setters only assign fields, with no status
 * tracking.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFflzlVO extends BaseValueObject{
	private String flzldm;
	private String flzlmc;
	private String fs;
	
	private String lcxh;//流程序号
	private String lcmc;//流程名称
	
	public String getFlzldm() {
		return flzldm;
	}
	
	public void setFlzldm(String flzldm) {
		this.flzldm = flzldm;
	}
	
	public String getFlzlmc() {
		return flzlmc;
	}
	
	public void setFlzlmc(String flzlmc) {
		this.flzlmc = flzlmc;
	}
	
	public String getFs() {
		return fs;
	}
	
	public void setFs(String fs) {
		this.fs = fs;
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
	
	
}
