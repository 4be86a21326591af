package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * Each setter puts the value into the inherited status, as given and null included, before
 * assigning the field.
 */
public class WHdmgyznVO  extends CssBaseBpoVO{
	private String bjl;
	private String mc;
	private String mcj;
	private String xybj;
	private String zndm;
	/**
	 * @return Returns the bjl.
	 */
	public String getBjl() {
		return bjl;
	}
	/**
	 * @return Returns the mc.
	 */
	public String getMc() {
		return mc;
	}
	/**
	 * @return Returns the mcj.
	 */
	public String getMcj() {
		return mcj;
	}
	/**
	 * @return Returns the xybj.
	 */
	public String getXybj() {
		return xybj;
	}
	/**
	 * @return Returns the zndm.
	 */
	public String getZndm() {
		return zndm;
	}
	/**
	 * @param bjl The bjl to set.
	 */
	public void setBjl(String bjl) {
		status.put("BJL", bjl);
		this.bjl = bjl;
	}
	/**
	 * @param mc The mc to set.
	 */
	public void setMc(String mc) {
		status.put("MC", mc);
		this.mc = mc;
	}
	/**
	 * @param mcj The mc_j to set.
	 */
	public void setMcj(String mcj) {
		// The key is MC_J, not MCJ. Likewise XY_BJ and ZN_DM differ from their field names.
		status.put("MC_J", mcj);
		this.mcj = mcj;
	}
	/**
	 * @param xybj The xy_bj to set.
	 */
	public void setXybj(String xybj) {
		status.put("XY_BJ", xybj);
		this.xybj = xybj;
	}
	/**
	 * @param zndm The zn_dm to set.
	 */
	public void setZndm(String zndm) {
		status.put("ZN_DM", zndm);
		this.zndm = zndm;
	}

}
