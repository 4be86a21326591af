/*
 * Form bean that carries one business process record between the page and WFalllctAction: its
 * code, name, series, type and wszldm fields, the package and process ids, and a result message.
 * validateData does no checks, so values reach the action exactly as entered.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/*
 * 业务流程表单
 */
public class WFalllctForm extends GeneralForm {

    
	private String lcdm;//流程代码
	private String pkgdm;//业务包代码
	private String ywlcdm;//业务流程代码
	private String ywlcmc;//业务流程名称

	private String lcxldm;//流程系列代码    
	
	private String lclxdm;// 流程类型代码
	
	/**
	 * Filled from the back-end vo on query and sent back under the key wszldm on update.
	 */
	private String wszldm;
	
	/**
	 * Set only on the update path: 更新成功 when the back end returns 1, otherwise 更新失败.
	 */
	private String errormsg;//错误信息
	
	
	
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		
	
	}

	public String getLcdm() {
		return lcdm;
	}

	public void setLcdm(String lcdm) {
		this.lcdm = lcdm;
	}
	public String getPkgdm() {
		return pkgdm;
	}

	public void setPkgdm(String pkgdm) {
		this.pkgdm = pkgdm;
	}
	public String getYwlcdm() {
		return ywlcdm;
	}

	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}

	public String getYwlcmc() {
		return ywlcmc;
	}

	public void setYwlcmc(String ywlcmc) {
		this.ywlcmc = ywlcmc;
	}

	public String getLcxldm() {
		return lcxldm;
	}

	public void setLcxldm(String lcxldm) {
		this.lcxldm = lcxldm;
	}

	public String getLclxdm() {
		return lclxdm;
	}

	public void setLclxdm(String lclxdm) {
		this.lclxdm = lclxdm;
	}

	public String getWszldm() {
		return wszldm;
	}

	public void setWszldm(String wszldm) {
		this.wszldm = wszldm;
	}

	/**
	 * @return the errormsg
	 */
	public String getErrormsg() {
		return errormsg;
	}

	/**
	 * @param errormsg the errormsg to set
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
}
