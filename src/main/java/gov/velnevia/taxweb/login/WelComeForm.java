package gov.velnevia.taxweb.login;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WelComeForm extends GeneralForm {

	private String dealMethod;//提交方式	

	private String lcslh;// 签收时作为lcid提交
	private String hdslh;// 签收时作为hjid提交
	ArrayList cxjgList;

	
	public ArrayList getCxjgList() {
		return cxjgList;
	}

	public void setCxjgList(ArrayList cxjgList) {
		this.cxjgList = cxjgList;
	}

	@Override
	protected void validateData(ActionMapping mapping,
			HttpServletRequest request) {
	}

	/**
	 * @return Returns the dealMethod.
	 */
	public String getDealMethod() {
		return dealMethod;
	}

	/**
	 * @param dealMethod
	 *            The dealMethod to set.
	 */
	public void setDealMethod(String dealMethod) {
		this.dealMethod = dealMethod;
	}
	

	/**
	 * @return Returns the hdslh.
	 */
	public String getHdslh() {
		return hdslh;
	}

	/**
	 * @param hdslh
	 *            The hdslh to set.
	 */
	public void setHdslh(String hdslh) {
		this.hdslh = hdslh;
	}

	/**
	 * @return Returns the lcslh.
	 */
	public String getLcslh() {
		return lcslh;
	}

	/**
	 * @param lcslh
	 *            The lcslh to set.
	 */
	public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}

}
