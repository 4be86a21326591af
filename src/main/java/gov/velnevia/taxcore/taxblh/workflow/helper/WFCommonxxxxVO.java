/*
 * Plain holder for five String values (rwxh, lzxh, hjxh, wszldm, lcxh), each stored and returned
 * unchanged by its own getter and setter pair, with no validation, defaults or derived values.
 */
package gov.velnevia.taxcore.taxblh.workflow.helper;

public class WFCommonxxxxVO {

	private String rwxh;
	private String lzxh;
	private String hjxh;
	private String wszldm;
	private String lcxh;
	
	
	public String getHjxh() {
		return hjxh;
	}
	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}
	public String getLcxh() {
		return lcxh;
	}
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	public String getLzxh() {
		return lzxh;
	}
	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}
	public String getRwxh() {
		return rwxh;
	}
	public void setRwxh(String rwxh) {
		this.rwxh = rwxh;
	}
	public String getWszldm() {
		return wszldm;
	}
	public void setWszldm(String wszldm) {
		this.wszldm = wszldm;
	}

}
