/*
 * Plain pair of a code (clfsdm) and its name (clfsmc); it extends BaseValueObject, and its setters
 * only assign fields.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFclfsVO extends BaseValueObject {
	private String clfsdm;
	
	private String clfsmc;

	public String getClfsdm() {
		return clfsdm;
	}

	public void setClfsdm(String clfsdm) {
		this.clfsdm = clfsdm;
	}

	public String getClfsmc() {
		return clfsmc;
	}

	public void setClfsmc(String clfsmc) {
		this.clfsmc = clfsmc;
	}
	

}
