/*
 * Value object with four string fields. Each setter records its value in the inherited status
 * object under a fixed key before assigning the field; getters read only the fields.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * 代码-业务模块分类
 * 
 */
public class WFdmgymkflVO extends CssBaseBpoVO {

    /**
	 * 名称
	 */
	private String mc;

	/**
	 * 名称简
	 */
	private String mcj;

	/**
	 * 模块分类代码
	 */
	private String mkfldm;

	/**
	 * Recorded under XY_BJ as a string here, not converted to Long as in GzlxsxzVO.
	 */
	private String xybj;

    public String getMc() {
		return mc;
	}

	public String getMcj() {
		return mcj;
	}

	public String getMkfldm() {
		return mkfldm;
	}

	public String getXybj() {
		return xybj;
	}

	public void setMc(String mc) {    
		status.put("MC",mc); 
        this.mc = mc;
	}

	public void setMcj(String mcj) {    
		status.put("MC_J",mcj); 
        this.mcj = mcj;
	}

	public void setMkfldm(String mkfldm) {    
		status.put("MKFL_DM",mkfldm); 
        this.mkfldm = mkfldm;
	}

	public void setXybj(String xybj) {    
		status.put("XY_BJ",xybj); 
        this.xybj = xybj;
	}
}
