package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Posts of an activity's role. gzldate is "packageid,prodefid,hdid"; gwdm is a comma list of post
 * codes; gwlist holds LabelValueBean("code|name", code) for the post search by name/value.
 */
public class WFgwtreeForm extends GeneralForm {
	private String gzldate;
	private String hdmc;//活动名称
	private String gwdm;//岗位代码
	private String errormsg;
	private String name;//岗位名称
	private String value;//岗位代码
	private ArrayList gwlist;
	protected void validateData(ActionMapping actionmapping, HttpServletRequest httpservletrequest) {

	}
	public String getGzldate() {
		return this.gzldate;
	}
	public void setGzldate(String gzldate) {
		this.gzldate=gzldate;
	}
	public String getHdmc() {
		return this.hdmc;
	}
	public void setHdmc(String hdmc) {
		this.hdmc=hdmc;
	}
	public String getGwdm() {
		return this.gwdm;
	}
	public void setGwdm(String gwdm) {
		this.gwdm=gwdm;
	}
	public String getErrormsg() {
		return this.errormsg;
	}
	public void setErrormsg(String errormsg) {
		this.errormsg=errormsg;
	}
	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name=name;
	}
	public String getValue() {
		return this.value;
	}
	public void setValue(String value) {
		this.value=value;
	}
	public ArrayList getGwlist() {
		return this.gwlist;
	}
	public void setGwlist(ArrayList gwlist) {
		this.gwlist=gwlist;
	}
}
