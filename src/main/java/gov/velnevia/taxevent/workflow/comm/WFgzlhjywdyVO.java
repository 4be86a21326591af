/*
 * Maps a workflow activity of a process definition to a business target, holding its path, type
 * code, ID and name plus several flags and staff codes. Each setter puts the value into the
 * inherited status container under a fixed key and then assigns the field. No value is parsed, so
 * text, empty strings and null all pass through unchanged.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzlhjywdyVO extends CssBaseBpoVO {

	// 操作标记
	private String czbj;

	// 录入人员代码
	private String lrrydm;

	// 申报标记
	private String sfbz;

	// WF活动ID
	private String wfhdid;

	// WF_PRODEFID
	private String wfprodefid;

	// 修改人员代码
	private String xgrydm;

	// 协议标记
	private String xybj;

	// 业务对应路径
	private String ywdylj;

	// 业务对应类型代码
	private String ywdylxdm;

	// 业务对应ID
	private String ywdyid;

	// 业务对应名称
	private String ywdymc;

	// 有效操作标记
	private String yxczbj;

	// 签收复核标记
	private String sfxyzs;

	public String getCzbj() {
		return czbj;
	}

	public String getLrrydm() {
		return lrrydm;
	}

	public String getSfbz() {
		return sfbz;
	}

	public String getWfhdid() {
		return wfhdid;
	}

	public String getWfprodefid() {
		return wfprodefid;
	}

	public String getXgrydm() {
		return xgrydm;
	}

	public String getXybj() {
		return xybj;
	}

	public String getYwdylj() {
		return ywdylj;
	}

	public String getYwdylxdm() {
		return ywdylxdm;
	}

	public String getYwdyid() {
		return ywdyid;
	}

	public String getYwdymc() {
		return ywdymc;
	}

	public String getYxczbj() {
		return yxczbj;
	}

	/**
	 * Flag keys here carry no underscore (CZBJ, XYBJ, YXCZBJ, SFBZ), while code keys do (LRRY_DM,
	 * YWDYLX_DM), so each key has to be copied exactly as spelled.
	 */
	public void setCzbj(String czbj) {
		this.status.put("CZBJ", czbj);

		this.czbj = czbj;
	}

	public void setLrrydm(String lrrydm) {
		this.status.put("LRRY_DM", lrrydm);

		this.lrrydm = lrrydm;
	}

	public void setSfbz(String sfbz) {
		this.status.put("SFBZ", sfbz);

		this.sfbz = sfbz;
	}

	public void setWfhdid(String wfhdid) {
		this.status.put("WF_HDID", wfhdid);

		this.wfhdid = wfhdid;
	}

	public void setWfprodefid(String wfprodefid) {
		this.status.put("WF_PRODEFID", wfprodefid);

		this.wfprodefid = wfprodefid;
	}

	public void setXgrydm(String xgrydm) {
		this.status.put("XGRY_DM", xgrydm);

		this.xgrydm = xgrydm;
	}

	public void setXybj(String xybj) {
		this.status.put("XYBJ", xybj);

		this.xybj = xybj;
	}

	public void setYwdylj(String ywdylj) {
		this.status.put("YWDYLJ", ywdylj);

		this.ywdylj = ywdylj;
	}

	public void setYwdylxdm(String ywdylxdm) {
		this.status.put("YWDYLX_DM", ywdylxdm);

		this.ywdylxdm = ywdylxdm;
	}

	public void setYwdyid(String ywdyid) {
		this.status.put("YWDY_ID", ywdyid);

		this.ywdyid = ywdyid;
	}

	public void setYwdymc(String ywdymc) {
		this.status.put("YWDY_MC", ywdymc);

		this.ywdymc = ywdymc;
	}

	public void setYxczbj(String yxczbj) {
		this.status.put("YXCZBJ", yxczbj);

		this.yxczbj = yxczbj;
	}

	public String getSfxyzs() {
		return sfxyzs;
	}

	/**
	 * Uses the same inherited status as the other setters, here written without this, and stores
	 * the value under SFXYZS before assigning the field.
	 */
	public void setSfxyzs(String sfxyzs) {
		status.put("SFXYZS", sfxyzs);
		
		this.sfxyzs = sfxyzs;
	}

}
