/*
 * Value object whose seven string setters each write the value to a field and also to the
 * inherited status under an upper-case key, keeping the two in step. The getters read only the
 * fields, and assigning a field directly would leave status stale.
 */
package gov.velnevia.taxevent.dynamictag;

import com.ctp.core.bpo.CssBaseBpoVO;

public class DynamictagVO extends CssBaseBpoVO {

	private String bqdm;
	private String bqmc;
	private String sfbl;
	private String sfdh;
	private String sfyc;
	private String sfzd;
	private String ylbh;

	public DynamictagVO() {
		super();
	}

	public String getBqdm() {
		return bqdm;
	}

	public String getBqmc() {
		return bqmc;
	}

	public String getSfbl() {
		return sfbl;
	}

	public String getSfdh() {
		return sfdh;
	}

	public String getSfyc() {
		return sfyc;
	}

	public String getSfzd() {
		return sfzd;
	}

	public String getYlbh() {
		return ylbh;
	}

	public void setBqdm(String bqdm) {
		// The status keys differ in spelling from the field names (BQ_DM for bqdm), so renaming a
		// key changes what status holds, not the field.
		this.status.put("BQ_DM", bqdm);
		this.bqdm = bqdm;
	}

	public void setBqmc(String bqmc) {
		this.status.put("BQ_MC", bqmc);
		this.bqmc = bqmc;
	}

	public void setSfbl(String sfbl) {
		this.status.put("SFBL", sfbl);
		this.sfbl = sfbl;
	}

	public void setSfdh(String sfdh) {
		this.status.put("SFDH", sfdh);
		this.sfdh = sfdh;
	}

	public void setSfyc(String sfyc) {
		this.status.put("SFYC", sfyc);
		this.sfyc = sfyc;
	}

	public void setSfzd(String sfzd) {
		this.status.put("SFZD", sfzd);
		this.sfzd = sfzd;
	}

	public void setYlbh(String ylbh) {
		this.status.put("YLBH", ylbh);
		this.ylbh = ylbh;
	}

}
