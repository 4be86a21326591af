package gov.velnevia.taxevent.workflow.wf02;

import com.ctp.core.event.BaseValueObject;

/**
 * All fields, including the sequence numbers, are Strings. Comparing hjxh with nextHjxh is
 * therefore a text comparison unless they are parsed, so "10" sorts before "9".
 */
public class WorkFlowqueryVO extends BaseValueObject {
	
	/**
	 * 任务序号
	 */
	private String rwxh;

	/**
	 * 流转序号
	 */
	private String lzxh;
	
	/**
	 * 税务人员代码
	 */
	private String swrydm;
	
	/**
	 * 流程序号
	 */
	private String lcxh;
	
	/**
	 * 税务机关代码
	 */
	private String swjgdm;
	
	private String hjxh;    //环节序号
	
	/**
	 * 下个环节序号
	 */
	private String nextHjxh;   
	
	/**
	 * wtbj accepts any String or null. Its allowed values are not checked here.
	 */
	private String wtbj;   //委托标记
	
	/**
	 * @return Returns the hjxh.
	 */
	public String getHjxh() {
		return hjxh;
	}
	/**
	 * @param hjxh The hjxh to set.
	 */
	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}
	/**
	 * @return Returns the lcxh.
	 */
	public String getLcxh() {
		return lcxh;
	}
	/**
	 * @param lcxh The lcxh to set.
	 */
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	/**
	 * @return Returns the lzxh.
	 */
	public String getLzxh() {
		return lzxh;
	}
	/**
	 * @param lzxh The lzxh to set.
	 */
	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}
	/**
	 * @return Returns the nextHjxh.
	 */
	public String getNextHjxh() {
		return nextHjxh;
	}
	/**
	 * @param nextHjxh The nextHjxh to set.
	 */
	public void setNextHjxh(String nextHjxh) {
		this.nextHjxh = nextHjxh;
	}
	/**
	 * @return Returns the rwxh.
	 */
	public String getRwxh() {
		return rwxh;
	}
	/**
	 * @param rwxh The rwxh to set.
	 */
	public void setRwxh(String rwxh) {
		this.rwxh = rwxh;
	}
	/**
	 * @return Returns the swjgdm.
	 */
	public String getSwjgdm() {
		return swjgdm;
	}
	/**
	 * @param swjgdm The swjgdm to set.
	 */
	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}
	/**
	 * @return Returns the swrydm.
	 */
	public String getSwrydm() {
		return swrydm;
	}
	/**
	 * @param swrydm The swrydm to set.
	 */
	public void setSwrydm(String swrydm) {
		this.swrydm = swrydm;
	}
    /**
     * @return Returns the wtbj.
     */
    public String getWtbj() {
        return wtbj;
    }
    /**
     * @param wtbj The wtbj to set.
     */
    public void setWtbj(String wtbj) {
        this.wtbj = wtbj;
    }
}
