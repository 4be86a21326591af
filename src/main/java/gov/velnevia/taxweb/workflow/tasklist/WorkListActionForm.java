package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form for WorkListAction. It holds six task lists plus the paging and filter values sent to the
 * handler.
 */
public class WorkListActionForm extends GeneralForm{

	/**
	 * No default here, unlike TaskUserListActionForm. WorkListAction calls equals on this value,
	 * so every request must set it.
	 */
	private String dealMethod;
	/**
	 * All six lists start empty, so a view gets an empty list when the handler returns none.
	 * WorkListAction only replaces a list with a non-null one, but the setters accept any
	 * reference, null included.
	 */
	private ArrayList dbtasklist = new ArrayList();
	private ArrayList zbtasklist = new ArrayList();
	private ArrayList ybwjstasklist = new ArrayList();
	private ArrayList ybjstasklist = new ArrayList();
	private ArrayList tztasklist = new ArrayList();
	private ArrayList gqtasklist = new ArrayList();
	/**
	 * rows and pages come from the handler's "rowscount" and "pagecount" for every method except
	 * "getall".
	 */
	private String rows; 
	private String pages;
	/**
	 * rowstart and rowend are sent as strings with no range or order check, since validateData is
	 * empty.
	 */
	private String rowstart;
	private String rowend;
	/**
	 * lcid, hjid and lclx are only sent to the handler when dealMethod is "signin".
	 */
	private String lcid;
	private String hjid;
	private String lclx;
	private String packid;
	private String prefixProDefId;  //流程编号前缀
	private String processDefinitionId; //流程定义ID
	private String activityDefinitionId; //活动定义ID

	public String getPages() {
		return pages;
	}
	public void setPages(String pages) {
		this.pages = pages;
	}
	public String getRowend() {
		return rowend;
	}
	public void setRowend(String rowend) {
		this.rowend = rowend;
	}
	public String getRows() {
		return rows;
	}
	public void setRows(String rows) {
		this.rows = rows;
	}
	public String getRowstart() {
		return rowstart;
	}
	public void setRowstart(String rowstart) {
		this.rowstart = rowstart;
	}
	/**
	 * Empty on purpose: submitted values are not checked.
	 */
	protected void validateData(ActionMapping mapping,HttpServletRequest request) {		
	}
	
	/**
	 * @return Returns the dbtasklist.
	 */
	public ArrayList getDbtasklist() {
		return dbtasklist;
	}
	/**
	 * @param dbtasklist The dbtasklist to set.
	 */
	public void setDbtasklist(ArrayList dbtasklist) {
		this.dbtasklist = dbtasklist;
	}
	/**
	 * @return Returns the dealMethod.
	 */
	public String getDealMethod() {
		return dealMethod;
	}
	/**
	 * @param dealMethod The dealMethod to set.
	 */
	public void setDealMethod(String dealMethod) {
		this.dealMethod = dealMethod;
	}
	/**
	 * @return Returns the zbtasklist.
	 */
	public ArrayList getZbtasklist() {
		return zbtasklist;
	}
	/**
	 * @param zbtasklist The zbtasklist to set.
	 */
	public void setZbtasklist(ArrayList zbtasklist) {
		this.zbtasklist = zbtasklist;
	}
	/**
	 * @return Returns the hjid.
	 */
	public String getHjid() {
		return hjid;
	}
	/**
	 * @param hjid The hjid to set.
	 */
	public void setHjid(String hjid) {
		this.hjid = hjid;
	}
	/**
	 * @return Returns the lcid.
	 */
	public String getLcid() {
		return lcid;
	}
	/**
	 * @param lcid The lcid to set.
	 */
	public void setLcid(String lcid) {
		this.lcid = lcid;
	}
	/**
	 * @return Returns the tztasklist.
	 */
	public ArrayList getTztasklist() {
		return tztasklist;
	}
	/**
	 * @param tztasklist The tztasklist to set.
	 */
	public void setTztasklist(ArrayList tztasklist) {
		this.tztasklist = tztasklist;
	}
	/**
	 * @return Returns the ybjstasklist.
	 */
	public ArrayList getYbjstasklist() {
		return ybjstasklist;
	}
	/**
	 * @param ybjstasklist The ybjstasklist to set.
	 */
	public void setYbjstasklist(ArrayList ybjstasklist) {
		this.ybjstasklist = ybjstasklist;
	}
	/**
	 * @return Returns the ybwjstasklist.
	 */
	public ArrayList getYbwjstasklist() {
		return ybwjstasklist;
	}
	/**
	 * @param ybwjstasklist The ybwjstasklist to set.
	 */
	public void setYbwjstasklist(ArrayList ybwjstasklist) {
		this.ybwjstasklist = ybwjstasklist;
	}
	/**
	 * @return Returns the activityDefinitionId.
	 */
	public String getActivityDefinitionId() {
		return activityDefinitionId;
	}
	/**
	 * @param activityDefinitionId The activityDefinitionId to set.
	 */
	public void setActivityDefinitionId(String activityDefinitionId) {
		this.activityDefinitionId = activityDefinitionId;
	}
	/**
	 * @return Returns the packid.
	 */
	public String getPackid() {
		return packid;
	}
	/**
	 * @param packid The packid to set.
	 */
	public void setPackid(String packid) {
		this.packid = packid;
	}
	/**
	 * @return Returns the prefixProDefId.
	 */
	public String getPrefixProDefId() {
		return prefixProDefId;
	}
	/**
	 * @param prefixProDefId The prefixProDefId to set.
	 */
	public void setPrefixProDefId(String prefixProDefId) {
		this.prefixProDefId = prefixProDefId;
	}
	/**
	 * @return Returns the processDefinitionId.
	 */
	public String getProcessDefinitionId() {
		return processDefinitionId;
	}
	/**
	 * @param processDefinitionId The processDefinitionId to set.
	 */
	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}
	/**
	 * @return Returns the gqtasklist.
	 */
	public ArrayList getGqtasklist() {
		return gqtasklist;
	}
	/**
	 * @param gqtasklist The gqtasklist to set.
	 */
	public void setGqtasklist(ArrayList gqtasklist) {
		this.gqtasklist = gqtasklist;
	}
	public String getLclx() {
		return lclx;
	}
	public void setLclx(String lclx) {
		this.lclx = lclx;
	}
}
