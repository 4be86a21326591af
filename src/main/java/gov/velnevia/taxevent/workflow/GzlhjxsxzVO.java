/*
 * Value object whose setters record each value in the inherited status object and in a field.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * 工作流环节限时值
 * 
 */
public class GzlhjxsxzVO extends CssBaseBpoVO {

    /**
	 * 流程序号
	 */
	private String lcxh;

	/**
	 * 环节定义id
	 */
	private String wfhdid;

	/**
	 * 工作流程定义ID
	 */
	private String wfprodefid;

	/**
	 * 限时时间
	 */
	private String xssj;

    public String getLcxh() {
		return lcxh;
	}

	public String getWfhdid() {
		return wfhdid;
	}

	public String getWfprodefid() {
		return wfprodefid;
	}

	public String getXssj() {
		return xssj;
	}

	public void setLcxh(String lcxh) {    
		status.put("LCXH",lcxh); 
        this.lcxh = lcxh;
	}

	public void setWfhdid(String wfhdid) {    
		status.put("WF_HDID",wfhdid); 
        this.wfhdid = wfhdid;
	}

	public void setWfprodefid(String wfprodefid) {    
		status.put("WF_PRODEFID",wfprodefid); 
        this.wfprodefid = wfprodefid;
	}

	/**
	 * Null or empty xssj skips the put, leaving any earlier XSSJ entry in place, yet the field is
	 * still overwritten. "30" is recorded as Long 30, and non-numeric text throws
	 * NumberFormatException before the field changes.
	 */
	public void setXssj(String xssj) {
		if ( null != xssj && xssj.length() > 0 )
			status.put("XSSJ",new Long(xssj)); 
        this.xssj = xssj;
	}
}
