package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * 
 * 流程图定义
 */

public class WorkFlowGraphActionForm extends GeneralForm{
	/**
	 * Sent to the graph handler as "lcslh".
	 */
	private String proId;
	/**
	 * WorkFlowGraphAction passes the rewritten page through the request attribute "pg", not
	 * through this field.
	 */
	private String pg;
	/**
	 * Filled from the handler response. There is no default, so it stays null until set.
	 */
	private ArrayList spyjList;
	private String strList;
	public WorkFlowGraphActionForm(){
		super();
	}
	public String getPg() {
		return pg;
	}
	public void setPg(String pg) {
		this.pg = pg;
	}
	public String getProId() {
		return proId;
	}
	public void setProId(String proId) {
		this.proId = proId;
	}
	protected void validateData(ActionMapping mapping,HttpServletRequest request) {
		
	}
	/**
	 * @return Returns the spyjList.
	 */
	public ArrayList getSpyjList() {
		return spyjList;
	}
	/**
	 * @param spyjList The spyjList to set.
	 */
	public void setSpyjList(ArrayList spyjList) {
		this.spyjList = spyjList;
	}
	/**
	 * @return Returns the strList.
	 */
	public String getStrList() {
		return strList;
	}
	/**
	 * @param strList The strList to set.
	 */
	public void setStrList(String strList) {
		this.strList = strList;
	}
}
