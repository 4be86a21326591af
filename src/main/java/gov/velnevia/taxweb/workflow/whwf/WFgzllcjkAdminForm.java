/*
 * Struts form bean for the workflow monitoring admin page. It carries the filter fields, the
 * paging state, the two result lists and the inputs of a process-change request between the page
 * and WFgzllcjkAdminAction. It holds no logic of its own: the action reads these fields into
 * request maps and writes response values back.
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
public class WFgzllcjkAdminForm extends GeneralForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Start and end of the start-time range, sent unchanged as "qssjq" and "qssjz".
	 */
	private String qssjq;
	private String qssjz;
	private String ywlcdm;
	private String ywlcmc;
	/**
	 * Filled from the queryLchj response and sent back with every queryLcxx.
	 */
	private String lcdyid;
	private String lchjid;
	/**
	 * Starts as an empty list so getLchjList is non-null before queryLchj runs. Setting it from an
	 * empty session yields null.
	 */
	private List lchjList = new ArrayList();
	private String swglm;
	private String bh;
	private String nsrmc;
	/**
	 * Query text returned by queryLcxx and also kept in the session for paging.
	 */
	private String sql;
	/**
	 * Starts null. Only a query or clearFormInfo sets it.
	 */
	private StringBuffer pagelink;
	/**
	 * Total row count kept as a string; the action parses it with Long.parseLong, so it must be
	 * numeric before paging.
	 */
	private String sumNum;	
	/**
	 * Current page number as a string, parsed with Integer.parseInt; queryLcxx sets it to "1".
	 */
	private String curPage;
	private String swrymc;
	private String swrydm;
	private List curList = new ArrayList();
	/**
	 * These three fields are the only inputs changeProcess reads from the form.
	 */
	private String changeProcessType;
	private String curLcslid;
	private String gotoHjdyid;
	public String getChangeProcessType() {
		return changeProcessType;
	}
	public void setChangeProcessType(String changeProcessType) {
		this.changeProcessType = changeProcessType;
	}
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
	public String getSwrymc() {
		return swrymc;
	}
	public void setSwrymc(String swrymc) {
		this.swrymc = swrymc;
	}
	public String getSwrydm() {
		return swrydm;
	}
	public void setSwrydm(String swrydm) {
		this.swrydm = swrydm;
	}
	public String getCurLcslid() {
		return curLcslid;
	}
	public void setCurLcslid(String curLcslid) {
		this.curLcslid = curLcslid;
	}
	public String getGotoHjdyid() {
		return gotoHjdyid;
	}
	public void setGotoHjdyid(String gotoHjdyid) {
		this.gotoHjdyid = gotoHjdyid;
	}
	

}
