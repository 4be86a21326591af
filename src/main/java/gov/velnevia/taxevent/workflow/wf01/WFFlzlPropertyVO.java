package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.BaseValueObject;

/** 
 * @description 纳税人附列资料VO信息
 */
public class WFFlzlPropertyVO extends BaseValueObject 
{
	/** 流程序号 */
    private String lcxh;
       
    /** 附列资料名称代码 */
    private String flzldm;
    
    /** 附列资料名称 */
    private String flzlmc;
    
    /** 份数 */
    private int fs;
    
    /** 使用标记 */
    private String sybj;
    
    /**
     * Like fs, this is a plain int. It reads 0 when never set, so an unset value cannot be told
     * apart from an explicit zero.
     */
    private int fz;
    
	/**
	 * @return Returns the flzldm.
	 */
	public String getFlzldm() {
		return this.flzldm;
	}
	/**
	 * @param flzldm The flzldm to set.
	 */
	public void setFlzldm(String flzldm) {
		this.flzldm = flzldm;
	}
	/**
	 * @return Returns the flzlmc.
	 */
	public String getFlzlmc() {
		return this.flzlmc;
	}
	/**
	 * @param flzlmc The flzlmc to set.
	 */
	public void setFlzlmc(String flzlmc) {
		this.flzlmc = flzlmc;
	}
	/**
	 * @return Returns the fs.
	 */
	public int getFs() {
		// Returns 0 if setFs was never called.
		return this.fs;
	}
	/**
	 * @param fs The fs to set.
	 */
	public void setFs(int fs) {
		this.fs = fs;
	}
	/**
	 * @return Returns the lcxh.
	 */
	public String getLcxh() {
		return this.lcxh;
	}
	/**
	 * @param lcxh The lcxh to set.
	 */
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	/**
	 * @return Returns the fz.
	 */
	public int getFz() {
		// Returns 0 if setFz was never called.
		return this.fz;
	}
	/**
	 * @param fz The fz to set.
	 */
	public void setFz(int fz) {
		this.fz = fz;
	}
	/**
	 * @return Returns the sybj.
	 */
	public String getSybj() {
		return this.sybj;
	}
	/**
	 * @param sybj The sybj to set.
	 */
	public void setSybj(String sybj) {
		this.sybj = sybj;
	}    
}//end class WFFlzlPropertyVO
