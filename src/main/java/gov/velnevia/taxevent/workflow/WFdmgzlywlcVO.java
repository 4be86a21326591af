/*
 * Value object of nine string fields. Each setter records its value in the inherited status object
 * under a fixed upper-case key, then assigns the field; getters return only the fields.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * 业务流程配置类
 * 
 */
public class WFdmgzlywlcVO extends CssBaseBpoVO {

    /**
	 * 流程类型代码
	 */
	private String lclxdm;

	private String lcxldm;

	/**
	 * lrrydm and xgrydm are plain strings recorded under LRRY_DM and XGRY_DM. Nothing here fills
	 * them automatically, so callers must set them.
	 */
	private String lrrydm;

	/**
	 * 税务机关
	 */
	private String swjgdm;

	/**
	 * 文书种类代码
	 */
	private String wszldm;

	private String xgrydm;

	private String xybj;

	/**
	 * 业务流程代码
	 */
	private String ywlcdm;

	/**
	 * 业务流程名称
	 */
	private String ywlcmc;

    public String getLclxdm() {
		return lclxdm;
	}

	public String getLcxldm() {
		return lcxldm;
	}

	public String getLrrydm() {
		return lrrydm;
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public String getWszldm() {
		return wszldm;
	}

	public String getXgrydm() {
		return xgrydm;
	}

	public String getXybj() {
		return xybj;
	}

	public String getYwlcdm() {
		return ywlcdm;
	}

	public String getYwlcmc() {
		return ywlcmc;
	}

	/**
	 * No conversion or check is applied, so null and empty strings are passed to status as given.
	 */
	public void setLclxdm(String lclxdm) {    
		status.put("LCLX_DM",lclxdm); 
        this.lclxdm = lclxdm;
	}

	public void setLcxldm(String lcxldm) {    
		status.put("LCXL_DM",lcxldm); 
        this.lcxldm = lcxldm;
	}

	public void setLrrydm(String lrrydm) {    
		status.put("LRRY_DM",lrrydm); 
        this.lrrydm = lrrydm;
	}

	public void setSwjgdm(String swjgdm) {    
		status.put("SWJG_DM",swjgdm); 
        this.swjgdm = swjgdm;
	}

	public void setWszldm(String wszldm) {    
		status.put("WSZL_DM",wszldm); 
        this.wszldm = wszldm;
	}

	public void setXgrydm(String xgrydm) {    
		status.put("XGRY_DM",xgrydm); 
        this.xgrydm = xgrydm;
	}

	public void setXybj(String xybj) {    
		status.put("XY_BJ",xybj); 
        this.xybj = xybj;
	}

	/**
	 * ywlcdm and ywlcmc are recorded under separate keys and set independently; nothing here keeps
	 * the two consistent.
	 */
	public void setYwlcdm(String ywlcdm) {    
		status.put("YWLC_DM",ywlcdm); 
        this.ywlcdm = ywlcdm;
	}

	public void setYwlcmc(String ywlcmc) {    
		status.put("YWLC_MC",ywlcmc); 
        this.ywlcmc = ywlcmc;
	}
}
