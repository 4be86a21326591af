/*
 * Describes one content change: its record sequence number, order, time, before and after text,
 * the person and office names, and the step and route where it happened. It is a plain
 * BaseValueObject holder, and each setter assigns its argument as given.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFzlnrxgVO  extends BaseValueObject{

	private String xgjlxh;//修改记录序号		

	private String swrymc; // 修改人名称

	private String xgsj;// 修改时间  
	
	/**
	 * The order is kept as text, and nothing here checks that it is numeric or unique across
	 * records.
	 */
	private String xgsx; //  修改顺序
	
	/**
	 * The before and after text sit in separate fields and nothing compares them, so an entry
	 * where both are equal is still accepted.
	 */
	private String xgqnr;//修改前内容

	private String xghnr;//修改后内容
	
	private String swjgmc;//稅务机关名称
	
	private String hjxh;//环节序号
	
	private String hjmc;//环节名称	 
	
	private String lzxh; //路转序号
	

	 
	 public String getHjmc() {
		return hjmc;
	}

	public void setHjmc(String hjmc) {
		this.hjmc = hjmc;
	}

public String getHjxh() {
		return hjxh;
	}

	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}

public String getLzxh() {
		return lzxh;
	}

	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}

/**----------------	getter setter **/	
	public String getSwjgmc() {
		return swjgmc;
	}

	public void setSwjgmc(String swjgmc) {
		this.swjgmc = swjgmc;
	}
	
	public String getSwrymc() {
		return swrymc;
	}

	public void setSwrymc(String swrymc) {
		this.swrymc = swrymc;
	}

	public String getXghnr() {
		return xghnr;
	}

	public void setXghnr(String xghnr) {
		this.xghnr = xghnr;
	}

	public String getXgjlxh() {
		return xgjlxh;
	}
	
	public void setXgjlxh(String xgjlxh) {
		this.xgjlxh = xgjlxh;
	}
	
	public String getXgqnr() {
		return xgqnr;
	}
	public void setXgqnr(String xgqnr) {
		this.xgqnr = xgqnr;
	}
public String getXgsj() {
	return xgsj;
}
public void setXgsj(String xgsj) {
	this.xgsj = xgsj;
}
public String getXgsx() {
	return xgsx;
}
public void setXgsx(String xgsx) {
	this.xgsx = xgsx;
}
}
