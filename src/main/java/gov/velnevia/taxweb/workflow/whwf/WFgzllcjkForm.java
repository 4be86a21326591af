/*
 * Struts form bean holding workflow monitoring filters, a step list, paging state and a result
 * list as plain fields with getters and setters. It has the same query and paging fields as
 * WFgzllcjkAdminForm, but no officer code or name and no process-change fields.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * 工作流流程监控
 */
public class WFgzllcjkForm extends GeneralForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Start and end of the start-time range, kept as strings without parsing.
	 */
	private String qssjq;
	private String qssjz;
	private String ywlcdm;
	private String ywlcmc;
	private String lcdyid;
	private String lchjid;
	/**
	 * Both lists start empty so their getters return non-null until a setter replaces them.
	 */
	private List lchjList = new ArrayList();
	private String swglm;
	private String bh;
	private String nsrmc;
	private String sql;
	/**
	 * Starts null until a page link is set.
	 */
	private StringBuffer pagelink;
	/**
	 * Row count and page number are held as strings; any code that pages with them must parse
	 * them.
	 */
	private String sumNum;	
	private String curPage;
	private List curList = new ArrayList();
	public String getCurPage() {
		return curPage;
	}
	public void setCurPage(String curPage) {
		this.curPage = curPage;
	}
	public String getQssjq() {
		return qssjq;
	}
	public void setQssjq(String qssjq) {
		this.qssjq = qssjq;
	}
	public String getQssjz() {
		return qssjz;
	}
	public void setQssjz(String qssjz) {
		this.qssjz = qssjz;
	}
	public String getLcdyid() {
		return lcdyid;
	}
	public void setLcdyid(String lcdyid) {
		this.lcdyid = lcdyid;
	}
	public String getLchjid() {
		return lchjid;
	}
	public void setLchjid(String lchjid) {
		this.lchjid = lchjid;
	}
	public String getSwglm() {
		return swglm;
	}
	public void setSwglm(String swglm) {
		this.swglm = swglm;
	}
	public String getBh() {
		return bh;
	}
	public void setBh(String bh) {
		this.bh = bh;
	}
	public String getNsrmc() {
		return nsrmc;
	}
	public void setNsrmc(String nsrmc) {
		this.nsrmc = nsrmc;
	}
	/**
	 * No field checks are done here.
	 */
	@Override
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
		
	}
	public StringBuffer getPagelink() {
		return pagelink;
	}
	public void setPagelink(StringBuffer pagelink) {
		this.pagelink = pagelink;
	}
	public String getYwlcdm() {
		return ywlcdm;
	}
	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}
	public List getLchjList() {
		return lchjList;
	}
	public void setLchjList(List lchjList) {
		this.lchjList = lchjList;
	}
	public String getYwlcmc() {
		return ywlcmc;
	}
	public void setYwlcmc(String ywlcmc) {
		this.ywlcmc = ywlcmc;
	}
	public List getCurList() {
		return curList;
	}
	public void setCurList(List curList) {
		this.curList = curList;
	}
	public String getSumNum() {
		return sumNum;
	}
	public void setSumNum(String sumNum) {
		this.sumNum = sumNum;
	}
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
	
	
	

}
