package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class ConsignUserListActionForm extends GeneralForm {
	private String dealMethod = "getry";
	private String rylist;    //选择人员代码列表,KeyName可以自定义
	private String rynamelist;//为选择的参与人员姓名列表
	private ArrayList consignuserlist = new ArrayList(); //通知的人员代码列表
	private String lcslh; // 流程实例号
	private String hdslh; // 活动实例号 
	

	/**
	 * Constructor
	 */
	public ConsignUserListActionForm() {
		super();
	}

	protected void validateData(ActionMapping mapping, HttpServletRequest request) {

	}

	
    /**
	 * @return consignuserlist
	 */
	public ArrayList getConsignuserlist() {
		return consignuserlist;
	}

	/**
	 * @param consignuserlist 要设置的 consignuserlist
	 */
	public void setConsignuserlist(ArrayList consignuserlist) {
		this.consignuserlist = consignuserlist;
	}

	/**
	 * @return hdslh 返回 hdslh。
	 */
	public String getHdslh() {
		return hdslh;
	}

	/**
	 * @param hdslh
	 *            要设置的 hdslh。
	 */
	public void setHdslh(String hdslh) {
		this.hdslh = hdslh;
	}

	/**
	 * @return lcslh 返回 lcslh。
	 */
	public String getLcslh() {
		return lcslh;
	}

	/**
	 * @param lcslh
	 *            要设置的 lcslh。
	 */
	public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}

	
	/**
	 * @return rylist 返回 rylist。
	 */
	public String getRylist() {
		return rylist;
	}
	/**
	 * @param rylist
	 *            要设置的 rylist。
	 */
	public void setRylist(String rylist) {
		this.rylist = rylist;
	}

	/**
	 * @return rynamelist 返回 rynamelist。
	 */
	public String getRynamelist() {
		return rynamelist;
	}
	/**
	 * @param rynamelist
	 *            要设置的 rynamelist。
	 */
	public void setRynamelist(String rynamelist) {
		this.rynamelist = rynamelist;
	}

	/**
	 * @return dealMethod 返回 dealMethod。
	 */
	public String getDealMethod() {
		return dealMethod;
	}

	/**
	 * @param dealMethod
	 *            要设置的 dealMethod。
	 */
	public void setDealMethod(String dealMethod) {
		this.dealMethod = dealMethod;
	}

}
