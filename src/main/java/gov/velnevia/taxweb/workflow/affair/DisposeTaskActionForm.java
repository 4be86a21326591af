/*
 * A Struts form bean, built on GeneralForm, that carries the data of one workflow task being
 * handled between the page and its action. It holds three process lists, string identifiers for
 * the flow, task, taxpayer and staff, a validation flag and message, and three further lists. The
 * accessors only read and store references, so the form keeps no rules of its own beyond its
 * defaults. Most string fields start as empty strings and the lists as empty ArrayLists. The three
 * process lists start as null.
 */
package gov.velnevia.taxweb.workflow.affair;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class DisposeTaskActionForm extends GeneralForm {
	
	/**
	 * These three lists start null, unlike lskzsx, lslcxgsj and spyjList, so any reader must
	 * expect null until the matching setter has run.
	 */
	private ArrayList mustProcess = null;
	private ArrayList chooseProcess = null;
	private ArrayList alProcess=null;
	
	/**
	 * ctrlType starts as "4" here and again in the constructor, and keeps that value unless
	 * setCtrlType is called.
	 */
	private String  ctrlType = "4";
	
	/**
	 * The string fields start as "" rather than null, so their getters return an empty string
	 * until a setter stores something else.
	 */
	private String flcslbh="";
	private String flcdyxh="";
	private String fhddyxh="";
	private String swrydm="";
	private String bizLc="";
	
	private String wsh = "";
	private String swglm="";
	private String nsrmc="";
	private String swjg_dm="";
	private String lclxdm = "";
	private String lcslid = "";
	private String  wf_Prodefid="";
	private String  wf_PackagedId="";
	private String current_swgzry_dm = "";//网页中取得的当前任务的工作人员代码
	private String current_swjg_dm = "";//网页中取得的当前任务的税务机关代码
	
	private String validatePass="";//校验通过标志
	private String validate_ShowMsg="";//校验信息
	
	private String alreadyCount="";
	private String alShCount="";
	private String spyj="";
	/**
	 * These lists start empty, so callers can add to them at once; their setters replace the whole
	 * list reference rather than copying its items.
	 */
	private ArrayList lskzsx = new ArrayList();//临时扩展属性
	private ArrayList lslcxgsj = new ArrayList();//临时流程相关数据
	private ArrayList spyjList = new ArrayList();
	

	/**
	 * Constructor for DisposeTaskActionForm.
	 */
	public DisposeTaskActionForm() {
		super();
		// The constructor sets the same defaults as the field initializers, but only for the
		// process lists, ctrlType and the three flc/fhd fields; the other fields rely on their
		// initializers alone.
		mustProcess = null;
		chooseProcess = null;
		alProcess=null;
		ctrlType = "4";
		flcslbh="";
		flcdyxh="";
		fhddyxh="";
		
	}

	/**
	 * Overrides the GeneralForm hook and returns at once, so every submitted value reaches the
	 * action unchecked; validatePass and validate_ShowMsg change only through their own setters.
	 */
	protected void validateData(
		ActionMapping mapping,
		HttpServletRequest request) {

		return;
	}

		
	public String getFhddyxh() {
		return fhddyxh;
	}

	public void setFhddyxh(String fhddyxh) {
		this.fhddyxh = fhddyxh;
	}

	public String getFlcdyxh() {
		return flcdyxh;
	}

	public void setFlcdyxh(String flcdyxh) {
		this.flcdyxh = flcdyxh;
	}

	public String getFlcslbh() {
		return flcslbh;
	}

	public void setFlcslbh(String flcslbh) {
		this.flcslbh = flcslbh;
	}

	public ArrayList getAlProcess() {
		return alProcess;
	}

	public void setAlProcess(ArrayList alProcess) {
		// The caller's list itself is stored, not a copy, so later changes the caller makes to it
		// show through getAlProcess.
		this.alProcess = alProcess;
	}

	/**
	 * Returns the chooseProcess.
	 * @return ArrayList
	 */
	public ArrayList getChooseProcess() {
		return chooseProcess;
	}

	/**
	 * Returns the mustProcess.
	 * @return ArrayList
	 */
	public ArrayList getMustProcess() {
		return mustProcess;
	}

	/**
	 * Sets the chooseProcess.
	 * @param chooseProcess The chooseProcess to set
	 */
	public void setChooseProcess(ArrayList chooseProcess) {
		this.chooseProcess = chooseProcess;
	}

	/**
	 * Sets the mustProcess.
	 * @param mustProcess The mustProcess to set
	 */
	public void setMustProcess(ArrayList mustProcess) {
		// Stores the given reference as is; passing null makes getMustProcess return null again.
		this.mustProcess = mustProcess;
	}


	public String getCtrlType() {
		return ctrlType;
	}

	public void setCtrlType(String string) {
		ctrlType = string;
	}

	public String getBizLc() {
		return bizLc;
	}

	public void setBizLc(String string) {
		bizLc = string;
	}

	public String getLclxdm() {
		return lclxdm;
	}

	public String getNsrmc() {
		return nsrmc;
	}

	public String getSwglm() {
		return swglm;
	}

	public String getSwjg_dm() {
		return swjg_dm;
	}

	public String getSwrydm() {
		return swrydm;
	}

	public String getWsh() {
		return wsh;
	}

	public void setLclxdm(String string) {
		lclxdm = string;
	}

	public void setNsrmc(String string) {
		nsrmc = string;
	}

	public void setSwglm(String string) {
		swglm = string;
	}

	public void setSwjg_dm(String string) {
		swjg_dm = string;
	}

	public void setSwrydm(String string) {
		swrydm = string;
	}

	public void setWsh(String string) {
		wsh = string;
	}

	
	public String getLcslid() {
		return lcslid;
	}

	public void setLcslid(String string) {
		lcslid = string;
	}

	public String getWf_PackagedId() {
		return wf_PackagedId;
	}

	public String getWf_Prodefid() {
		return wf_Prodefid;
	}

	public void setWf_PackagedId(String string) {
		wf_PackagedId = string;
	}

	public void setWf_Prodefid(String string) {
		wf_Prodefid = string;
	}

	
	public String getAlreadyCount() {
		return alreadyCount;
	}

	public void setAlreadyCount(String string) {
		alreadyCount = string;
	}

	public String getAlShCount() {
		return alShCount;
	}

	public void setAlShCount(String string) {
		alShCount = string;
	}

	public String getSpyj() {
		return spyj;
	}

	public void setSpyj(String string) {
		spyj = string;
	}

	public ArrayList getLskzsx() {
		return lskzsx;
	}

	public void setLskzsx(ArrayList list) {
		// Replaces the list created at construction; passing null makes getLskzsx return null
		// instead of an empty list.
		lskzsx = list;
	}

	public ArrayList getLslcxgsj() {
		return lslcxgsj;
	}

	/**
	 * @param list 要设置的 lslcxgsj
	 */
	public void setLslcxgsj(ArrayList list) {
		lslcxgsj = list;
	}

	public ArrayList getSpyjList() {
		return spyjList;
	}

	/**
	 * @param list 要设置的 spyjList
	 */
	public void setSpyjList(ArrayList list) {
		spyjList = list;
	}

	public String getCurrent_swgzry_dm() {
		return current_swgzry_dm;
	}

	public void setCurrent_swgzry_dm(String string) {
		current_swgzry_dm = string;
	}

	public String getCurrent_swjg_dm() {
		return current_swjg_dm;
	}

	/**
	 * @param string 要设置的 current_swjg_dm
	 */
	public void setCurrent_swjg_dm(String string) {
		current_swjg_dm = string;
	}

	public String getValidatePass() {
		return validatePass;
	}

	public void setValidatePass(String string) {
		validatePass = string;
	}

	public String getValidate_ShowMsg() {
		return validate_ShowMsg;
	}

	public void setValidate_ShowMsg(String string) {
		validate_ShowMsg = string;
	}

}
