/*
 * Form bean shared between WFxsszAction and its pages. It holds the office code and name filled by
 * load, the office codes string and node id sent by add and del, the process and participant
 * details filled by showpz, and the activity fields filled by showhdpz. The two VO fields start as
 * empty instances, so update and save always have an object to send unless a setter has put null
 * there. validateData is empty, so no field is checked here.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import gov.velnevia.taxevent.workflow.GzlhjxsxzVO;
import gov.velnevia.taxevent.workflow.GzlxsxzVO;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFxsszForm extends GeneralForm {
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across recompiles that change
	 * no fields.
	 */
	private static final long serialVersionUID = -4873112298261827919L;
	
	private String lcdzdw;

	private String jgdm;
	private String jgmc;
	private String nodeid;
	/**
	 * Sent as a single string under "swjgdms" by add and del; any split into separate codes
	 * happens in the business handler.
	 */
	private String swjgdms;
	private String ywlcdm;
	private String wfpackageid;
	private String wfpackageName;
	private String wfprodefid;
	private String wfprodefName;
	private String cyzid;
	private String cyzmc;
	
	private String wfswjgmc;
	private String lcxh;
	private String hdid;

	/**
	 * An empty body means no input checks run for this form before the action executes.
	 */
	protected void validateData(ActionMapping mapping, HttpServletRequest request) {
	}

	/**
	 * Starts as an empty instance so getVo does not return null before showpz sets it; update
	 * sends whatever object is held here.
	 */
	private GzlxsxzVO vo = new GzlxsxzVO();

	public GzlxsxzVO getVo() {
		return vo;
	}

	public void setVo(GzlxsxzVO vo) {
		this.vo = vo;
	}
	public String getWfpackageid() {
		return wfpackageid;
	}
	public void setWfpackageid(String wfpackageid) {
		this.wfpackageid = wfpackageid;
	}
	public String getWfprodefid() {
		return wfprodefid;
	}
	public void setWfprodefid(String wfprodefid) {
		this.wfprodefid = wfprodefid;
	}
	public String getWfswjgmc() {
		return wfswjgmc;
	}
	public void setWfswjgmc(String wfswjgmc) {
		this.wfswjgmc = wfswjgmc;
	}
	public String getYwlcdm() {
		return ywlcdm;
	}

	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}

	public String getSwjgdms() {
		return swjgdms;
	}

	public void setSwjgdms(String swjgdms) {
		this.swjgdms = swjgdms;
	}

	public String getNodeid() {
		return nodeid;
	}

	public void setNodeid(String nodeid) {
		this.nodeid = nodeid;
	}

	public String getJgdm() {
		return jgdm;
	}

	public void setJgdm(String jgdm) {
		this.jgdm = jgdm;
	}

	public String getJgmc() {
		return jgmc;
	}

	public void setJgmc(String jgmc) {
		this.jgmc = jgmc;
	}
	public String getLcxh() {
		return lcxh;
	}
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	public String getHdid() {
		return hdid;
	}
	public void setHdid(String hdid) {
		this.hdid = hdid;
	}

	/**
	 * Starts as an empty instance; showhdpz replaces it, and save sends it under the key "vo".
	 */
	private GzlhjxsxzVO hdvo = new GzlhjxsxzVO();

	public GzlhjxsxzVO getHdvo() {
		return hdvo;
	}

	public void setHdvo(GzlhjxsxzVO hdvo) {
		this.hdvo = hdvo;
	}

	public String getWfpackageName() {
		return wfpackageName;
	}

	public void setWfpackageName(String wfpackageName) {
		this.wfpackageName = wfpackageName;
	}

	public String getWfprodefName() {
		return wfprodefName;
	}

	public void setWfprodefName(String wfprodefName) {
		this.wfprodefName = wfprodefName;
	}

	public String getCyzid() {
		return cyzid;
	}

	public void setCyzid(String cyzid) {
		this.cyzid = cyzid;
	}

	public String getCyzmc() {
		return cyzmc;
	}

	public void setCyzmc(String cyzmc) {
		this.cyzmc = cyzmc;
	}

	public String getLcdzdw() {
		return lcdzdw;
	}

	public void setLcdzdw(String lcdzdw) {
		this.lcdzdw = lcdzdw;
	}
	

}
