/*
 * Value object whose setters mirror each value into the inherited status object. xssj and xybj
 * stay strings in their fields but are recorded as Long.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * 工作流限时值
 * 
 */
public class GzlxsxzVO extends CssBaseBpoVO {

    /**
	 * 流程序号
	 */
	private String lcxh;

	/**
	 * 税务机关
	 */
	private String swjg;

	/**
	 * 工作流程定义ID
	 */
	private String wfprodefid;

	/**
	 * 限时时间
	 */
	private String xssj;

	private String xybj;

    public String getLcxh() {
		return lcxh;
	}

	public String getSwjg() {
		return swjg;
	}

	public String getWfprodefid() {
		return wfprodefid;
	}

	public String getXssj() {
		return xssj;
	}

	public String getXybj() {
		return xybj;
	}
	
	public void setLcxh(String lcxh) {    
		status.put("LCXH",lcxh); 
        this.lcxh = lcxh;
	}

	public void setSwjg(String swjg) {    
		status.put("SWJG",swjg); 
        this.swjg = swjg;
	}

	public void setWfprodefid(String wfprodefid) {    
		status.put("WF_PRODEFID",wfprodefid); 
        this.wfprodefid = wfprodefid;
	}

	public void setXssj(String xssj) {
		if ( null != xssj && xssj.length() > 0 )
			status.put("XSSJ",new Long(xssj)); 
        this.xssj = xssj;
	}

	/**
	 * Same rule as setXssj: "1" becomes Long 1 under XY_BJ, and empty or null skips the put.
	 * Non-numeric text throws NumberFormatException before the field is set.
	 */
	public void setXybj(String xybj) {
		if ( null != xybj && xybj.length() > 0 )
			status.put("XY_BJ",new Long(xybj)); 
        this.xybj = xybj;
	}
}
