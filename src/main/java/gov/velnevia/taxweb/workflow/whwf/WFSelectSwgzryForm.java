package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Search fields of the staff picker and its result list (SwgzryVO). rydm and rymc start as "",
 * because WFSelectSwgzryAction compares and trims them without a null check.
 */
public class WFSelectSwgzryForm extends GeneralForm {
	private String rydm = "";//税务人员代码
	private String rymc = "";//税务人员名称
	private List curList;
	protected void validateData(ActionMapping actionmapping, HttpServletRequest httpservletrequest) {

	}
	public String getRydm() {
		return this.rydm;
	}
	public void setRydm(String rydm) {
		this.rydm=rydm;
	}
	public String getRymc() {
		return this.rymc;
	}
	public void setRymc(String rymc) {
		this.rymc=rymc;
	}
	public List getCurList() {
		return this.curList;
	}
	public void setCurList(List curList) {
		this.curList=curList;
	}
}
