package gov.velnevia.taxevent.tyqx;

import com.ctp.core.event.BaseValueObject;

/**
 * Unlike the CssBaseBpoVO classes, these setters only assign the field and record nothing in
 * status. All three fields start as null.
 */
public class TyqxNsrxxVO extends BaseValueObject{
	
	private String	swglm;
	private String  nsrsbm;
	private String	mc;
	
	/**
	 * @return Returns the mc.
	 */
	public String getMc() {
		return mc;
	}
	/**
	 * @param mc The mc to set.
	 */
	public void setMc(String mc) {
		this.mc = mc;
	}
	/**
	 * @return Returns the nsrsbm.
	 */
	public String getNsrsbm() {
		return nsrsbm;
	}
	/**
	 * @param nsrsbm The nsrsbm to set.
	 */
	public void setNsrsbm(String nsrsbm) {
		this.nsrsbm = nsrsbm;
	}
	/**
	 * @return Returns the swglm.
	 */
	public String getSwglm() {
		return swglm;
	}
	/**
	 * @param swglm The swglm to set.
	 */
	public void setSwglm(String swglm) {
		this.swglm = swglm;
	}
}
