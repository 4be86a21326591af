package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MessageListActionForm extends GeneralForm {
	private String dealMethod; //请求方法

	private ArrayList  dbtasklist = new ArrayList();    //待办流程列表，KeyName可以自定义
	private ArrayList zbtasklist = new ArrayList();     //在办流程列表，KeyName可以自定义
	private String rows;         //记录数 
	private String pages;        //页数
	private String rowstart;     // 开始记录数
	private String rowend;       // 结束记录数
	private String xxrwh; // 签收操作的选择的信息任务序号

	/**
	 * Constructor
	 */
	public MessageListActionForm() {
		super();
	}

	protected void validateData(ActionMapping mapping, HttpServletRequest request) {

	}

	/**
	 * @return dbtasklist
	 */
	
	
	public ArrayList getDbtasklist() {
		return dbtasklist;
	}

	/**
	 * @param dbtasklist 要设置的 dbtasklist
	 */
	
	public void setDbtasklist(ArrayList dbtasklist) {
		this.dbtasklist = dbtasklist;
	}

	/**
	 * @return dealMethod dealMethod。
	 */
	public String getDealMethod() {
		return dealMethod;
	}

	/**
	 * @param dealMethod
	 *            要设 dealMethod。
	 */
	public void setDealMethod(String dealMethod) {
		this.dealMethod = dealMethod;
	}

	/**
	 * @return pages 返回 pages。
	 */
	public String getPages() {
		return pages;
	}
	
	/**
	 * @param pages
	 *            要设置的 pages。
	 */
	public void setPages(String pages) {
		this.pages = pages;
	}

	/**
	 * @return rowend 返回 rowend。
	 */
	public String getRowend() {
		return rowend;
	}
	
	/**
	 * @param rowend
	 *            要设置的 rowend。
	 */
	public void setRowend(String rowend) {
		this.rowend = rowend;
	}

	/**
	 * @return rows 返回 rows。
	 */
	public String getRows() {
		return rows;
	}
	
	/**
	 * @param rows
	 *            要设置的 rows。
	 */
	public void setRows(String rows) {
		this.rows = rows;
	}

	/**
	 * @return rowstart 返回 rowstart。
	 */
	public String getRowstart() {
		return rowstart;
	}
	
	/**
	 * @param rowstart
	 *            要设置的 rowstart。
	 */
	public void setRowstart(String rowstart) {
		this.rowstart = rowstart;
	}

	
	/**
	 * @return zbtasklist 返回 zbtasklist。
	 */
	public ArrayList getZbtasklist() {
		return zbtasklist;
	}
	
	/**
	 * @param zbtasklist
	 *            要设置的 zbtasklist。
	 */
	public void setZbtasklist(ArrayList zbtasklist) {
		this.zbtasklist = zbtasklist;
	}

	/**
	 * @return xxrwh 返回 xxrwh。
	 */
	public String getXxrwh() {
		return xxrwh;
	}
	/**
	 * @param xxrwh
	 *            要设置的 xxrwh。
	 */
	public void setXxrwh(String xxrwh) {
		this.xxrwh = xxrwh;
	}

	
}
