/*
 * Value object carrying four workflow identifiers, lcxh, hjxh, rwxh and lzxh, as plain strings for
 * WFdealWayfilter.filter; its getters and setters do no checking, so any field may be null.
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.event.BaseValueObject;

/**
 * 工作流查询过滤器参数VO
 * 
 */
public class WFfilterVO extends BaseValueObject {
	private String lcxh;

	// 流程序号

	private String hjxh;

	// 环节序号

	private String rwxh;

	// 任务序号

	private String lzxh;

	// 流转序号

	public String getHjxh() {
		return hjxh;
	}

	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}

	public String getLcxh() {
		return lcxh;
	}

	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}

	public String getLzxh() {
		return lzxh;
	}

	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}

	public String getRwxh() {
		return rwxh;
	}

	public void setRwxh(String rwxh) {
		this.rwxh = rwxh;
	}

}
