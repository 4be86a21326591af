/*
 * Struts form bean carrying the tree string that WFlccxTreeAction fills from the back-end response
 * for the page; validateData checks nothing.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFlccxTreeForm extends GeneralForm {
	
	private static final long serialVersionUID = 1L;
	private String treeStr;

	public String getTreeStr() {
		return treeStr;
	}

	public void setTreeStr(String treeStr) {
		this.treeStr = treeStr;
	}

	@Override
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		
	}
	
}
