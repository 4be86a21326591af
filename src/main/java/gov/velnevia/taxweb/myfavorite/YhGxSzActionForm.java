/*
 * Carries the settings page state between YhGxSzAction and the page: the user's code and name, the
 * question VO sent by the change operations, the staff record whose IP is bound, both question
 * lists and the two status messages.
 */
package gov.velnevia.taxweb.myfavorite;

import com.ctp.web.GeneralForm;

import gov.velnevia.taxevent.myfavorite.YhgzwtVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHswryVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class YhGxSzActionForm extends GeneralForm {
	
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		
	}
	
	/**
	 * Read only by addWt, which passes it to the handler alongside the question VO.
	 */
	private String swrydm_jg = "";  
	private String swrydm = "";  //税务人员代码
	private String swrymc = "";  //税务人员名称
	private String errormsg = "";  //问题成功或者失败后的信息
	/**
	 * Null until wtJsCx fills it.
	 */
	private ArrayList shwtList;  //已受理问题list
	private ArrayList noshwtList;  //未受理问题list
	/**
	 * Unlike errormsg this starts null, and only the IP operations write it.
	 */
	private String ipmsg;  //IP绑定失败成功信息
	/**
	 * Starts non-null, and YhGxSzAction replaces it only with non-null records, so getSwryVO() can
	 * be dereferenced directly.
	 */
	private WHswryVO swryVO = new WHswryVO();  //维护税务人员信息vo
	/**
	 * Also starts non-null, although the action still guards against a null value.
	 */
	private YhgzwtVO wtvo = new YhgzwtVO();

	public YhgzwtVO getWtvo() {
		return wtvo;
	}
	public void setWtvo(YhgzwtVO wtvo) {
		this.wtvo = wtvo;
	}
	public String getSwrydm() {
		return swrydm;
	}
	public void setSwrydm(String swrydm) {
		this.swrydm = swrydm;
	}
	public String getSwrymc() {
		return swrymc;
	}
	public void setSwrymc(String swrymc) {
		this.swrymc = swrymc;
	}
	public String getErrormsg() {
		return errormsg;
	}
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	public ArrayList getNoshwtList() {
		return noshwtList;
	}
	public void setNoshwtList(ArrayList noshwtList) {
		this.noshwtList = noshwtList;
	}
	public ArrayList getShwtList() {
		return shwtList;
	}
	public void setShwtList(ArrayList shwtList) {
		this.shwtList = shwtList;
	}
	public WHswryVO getSwryVO() {
		return swryVO;
	}
	public void setSwryVO(WHswryVO swryVO) {
		this.swryVO = swryVO;
	}
	public String getIpmsg() {
		return ipmsg;
	}
	public void setIpmsg(String ipmsg) {
		this.ipmsg = ipmsg;
	}
	public String getSwrydm_jg() {
		return swrydm_jg;
	}
	public void setSwrydm_jg(String swrydm_jg) {
		this.swrydm_jg = swrydm_jg;
	}
}
