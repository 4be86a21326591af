package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * Each setter records the value in the inherited status, as given and null included, then assigns
 * the field.
 */
public class WFxtjsVO  extends CssBaseBpoVO {
	/**
	 * 机构简称
	 */
	private String jgjc;
	
	/**
	 * 角色大类代码
	 */
	private String jsdldm;
	
	/**
	 * 角色基别代码
	 */
	private String jsydm;
	
	/**
	 * 角色_代码
	 */
	private String jsdm;
	
	/**
	 * 名称
	 */
	private String mc;
	
	/**
	 * 描述
	 */
	private String ms;
	
	/**
	 * 税务机关代码
	 */
	private String swjgdm;
	
	
	public String getJgjc() {
		return jgjc;
	}
	public String getJsdldm() {
		return jsdldm;
	}
	public String getJsydm() {
		return jsydm;
	}
	public String getJsdm() {
		return jsdm;
	}
	public String getMc() {
		return mc;
	}
	public String getMs() {
		return ms;
	}
	public String getSwjgdm() {
		return swjgdm;
	}
	/**
	 * @param jgjc The jgjc to set.
	 */
	public void setJgjc(String jgjc) {
		status.put("JGJC", jgjc);
		this.jgjc = jgjc;
	}
	/**
	 * @param jsdldm The jsdldm to set.
	 */
	public void setJsdldm(String jsdldm) {
		// The status key has an underscore that the field name lacks (JSDL_DM), so keys cannot be
		// derived from property names. The same holds for JSY_DM, JS_DM and SWJG_DM.
		status.put("JSDL_DM", jsdldm);
		this.jsdldm = jsdldm;
	}
	/**
	 * @param jsydm The jsydm to set.
	 */
	public void setJsydm(String jsydm) {
		status.put("JSY_DM", jsydm);
		this.jsydm = jsydm;
	}
	/**
	 * @param jsdm The jsdm to set.
	 */
	public void setJsdm(String jsdm) {
		status.put("JS_DM", jsdm);
		this.jsdm = jsdm;
	}
	/**
	 * @param mc The mc to set.
	 */
	public void setMc(String mc) {
		status.put("MC", mc);
		this.mc = mc;
	}
	/**
	 * @param ms The ms to set.
	 */
	public void setMs(String ms) {
		status.put("MS", ms);
		this.ms = ms;
	}
	/**
	 * @param swjgdm The swjgdm to set.
	 */
	public void setSwjgdm(String swjgdm) {
		status.put("SWJG_DM", swjgdm);
		this.swjgdm = swjgdm;
	}

}
