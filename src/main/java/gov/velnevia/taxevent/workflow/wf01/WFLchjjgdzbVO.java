package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.BaseValueObject;

import java.util.Date;

/**
 * All fields are boxed or reference types, so null means "not set". This differs from the int
 * fields in WFObserverPropertyVO, where 0 stands in.
 */
public class WFLchjjgdzbVO extends BaseValueObject
{

	/**
	 * The primary key is a Long, while the process number lcXh is kept as a String.
	 */
	private Long xh; // 主键
	private String lcXh; // 流程序号
	private String swjgDm; // 启动本环节的税务机关代码
	private Long hjXh; // 环节序号
	private String hjswjgDm; // 环节税务机关代码
	/**
	 * Dates are stored by reference. A caller that later mutates the Date it passed in changes
	 * this object too.
	 */
	private Date lrSj; // 录入时间
    private Date xgSj; // 修改时间
    
	/**
	 * @return Returns the hjswjgDm.
	 */
	public String getHjswjgDm() {
		return this.hjswjgDm;
	}
	/**
	 * @param hjswjgDm The hjswjgDm to set.
	 */
	public void setHjswjgDm(String hjswjgDm) {
		this.hjswjgDm = hjswjgDm;
	}
	/**
	 * @return Returns the hjXh.
	 */
	public Long getHjXh() {
		return this.hjXh;
	}
	/**
	 * @param hjXh The hjXh to set.
	 */
	public void setHjXh(Long hjXh) {
		this.hjXh = hjXh;
	}
	/**
	 * @return Returns the lcXh.
	 */
	public String getLcXh() {
		return this.lcXh;
	}
	/**
	 * @param lcXh The lcXh to set.
	 */
	public void setLcXh(String lcXh) {
		this.lcXh = lcXh;
	}
	/**
	 * @return Returns the lrSj.
	 */
	public Date getLrSj() {
		// Returns the stored mutable Date itself, so changes made through it alter this object.
		return this.lrSj;
	}
	/**
	 * @param lrSj The lrSj to set.
	 */
	public void setLrSj(Date lrSj) {
		this.lrSj = lrSj;
	}
	/**
	 * @return Returns the swjgDm.
	 */
	public String getSwjgDm() {
		return this.swjgDm;
	}
	/**
	 * @param swjgDm The swjgDm to set.
	 */
	public void setSwjgDm(String swjgDm) {
		this.swjgDm = swjgDm;
	}
	/**
	 * @return Returns the xgSj.
	 */
	public Date getXgSj() {
		return this.xgSj;
	}
	/**
	 * @param xgSj The xgSj to set.
	 */
	public void setXgSj(Date xgSj) {
		this.xgSj = xgSj;
	}
	/**
	 * @return Returns the xh.
	 */
	public Long getXh() {
		return this.xh;
	}
	/**
	 * @param xh The xh to set.
	 */
	public void setXh(Long xh) {
		this.xh = xh;
	}
	
}//end class WFLchjjgdzbVO
