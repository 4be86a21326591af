package gov.velnevia.taxweb.workflow.tasklist;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the task-user list request. Every value is a String or an ArrayList, and
 * validateData leaves all submitted values unchecked.
 */
public class TaskUserListActionForm extends GeneralForm{
	/**
	 * Defaults to "getry", so a request that never sets dealMethod still carries that value.
	 */
	private String dealMethod="getry";

	private String ljid;
	private String lcslh;
	private String hdslh;
	private String rylist;
	private String rynamelist;
	private String rylistGCZ;
	private String rynamelistGCZ;
	
	private String lcxgsj;
	private String kzsx;
	private String runerror;
	private String packID;
	private String hdid;
	private String lcdyid;
	private String runmessage;	
	
	private String rulezs;  //要送人总数
	private String pzbj;    //批转标记
	private String wsh;		//文书号
	
	/**
	 * Starts as an empty string, not null, so getNexthjname returns "" until it is set.
	 */
	private String nexthjname="";
	/**
	 * The three lists start empty, so their getters return an empty list rather than null until a
	 * setter replaces them.
	 */
	private ArrayList taskuserlist=new ArrayList(); //存放路径对应的路径人员Map
	private ArrayList observeruserlist=new ArrayList(); //存放路径对应的观察员Map
	private ArrayList taskgwlist=new ArrayList(); //存放活动对应的岗位列表

	public TaskUserListActionForm(){
		super();
	}
	/**
	 * Empty on purpose: no checks are run on the submitted values.
	 */
	protected void validateData(ActionMapping mapping,HttpServletRequest request) {
		
	}
	public String getDealMethod() {
		return dealMethod;
	}
	public void setDealMethod(String dealMethod) {
		this.dealMethod = dealMethod;
	}
	/**
	 * @return Returns the hdslh.
	 */
	public String getHdslh() {
		return hdslh;
	}
	/**
	 * @param hdslh The hdslh to set.
	 */
	public void setHdslh(String hdslh) {
		this.hdslh = hdslh;
	}
	/**
	 * @return Returns the lcslh.
	 */
	public String getLcslh() {
		return lcslh;
	}
	/**
	 * @param lcslh The lcslh to set.
	 */
	public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}
	/**
	 * @return Returns the ljid.
	 */
	public String getLjid() {
		return ljid;
	}
	/**
	 * @param ljid The ljid to set.
	 */
	public void setLjid(String ljid) {
		this.ljid = ljid;
	}
	
	/**
	 * @return Returns the taskuserlist.
	 */
	public ArrayList getTaskuserlist() {
		return taskuserlist;
	}
	/**
	 * @param taskuserlist The taskuserlist to set.
	 */
	public void setTaskuserlist(ArrayList taskuserlist) {
		// Stores the caller's list reference as is. Passing null makes getTaskuserlist return
		// null.
		this.taskuserlist = taskuserlist;
	}
	/**
	 * @return Returns the rylist.
	 */
	public String getRylist() {
		return rylist;
	}
	/**
	 * @param rylist The rylist to set.
	 */
	public void setRylist(String rylist) {
		this.rylist = rylist;
	}
	/**
	 * @return Returns the rynamelist.
	 */
	public String getRynamelist() {
		return rynamelist;
	}
	/**
	 * @param rynamelist The rynamelist to set.
	 */
	public void setRynamelist(String rynamelist) {
		this.rynamelist = rynamelist;
	}

	/**
	 * @return Returns the kzsx.
	 */
	public String getKzsx() {
		return kzsx;
	}
	/**
	 * @param kzsx The kzsx to set.
	 */
	public void setKzsx(String kzsx) {
		this.kzsx = kzsx;
	}
	/**
	 * @return Returns the lcxgsj.
	 */
	public String getLcxgsj() {
		return lcxgsj;
	}
	/**
	 * @param lcxgsj The lcxgsj to set.
	 */
	public void setLcxgsj(String lcxgsj) {
		this.lcxgsj = lcxgsj;
	}
	/**
	 * @return Returns the runerror.
	 */
	public String getRunerror() {
		return runerror;
	}
	/**
	 * @param runerror The runerror to set.
	 */
	public void setRunerror(String runerror) {
		this.runerror = runerror;
	}
	public String getPackID() {
		return packID;
	}
	public void setPackID(String packID) {
		this.packID = packID;
	}
	public String getHdid() {
		return hdid;
	}
	public void setHdid(String hdid) {
		this.hdid = hdid;
	}
	public ArrayList getObserveruserlist() {
		return observeruserlist;
	}
	public void setObserveruserlist(ArrayList observeruserlist) {
		this.observeruserlist = observeruserlist;
	}
	public String getRylistGCZ() {
		return rylistGCZ;
	}
	public void setRylistGCZ(String rylistGCZ) {
		this.rylistGCZ = rylistGCZ;
	}
	public String getRynamelistGCZ() {
		return rynamelistGCZ;
	}
	public void setRynamelistGCZ(String rynamelistGCZ) {
		this.rynamelistGCZ = rynamelistGCZ;
	}
	public String getLcdyid() {
		return lcdyid;
	}
	public void setLcdyid(String lcdyid) {
		this.lcdyid = lcdyid;
	}
	public ArrayList getTaskgwlist() {
		return taskgwlist;
	}
	public void setTaskgwlist(ArrayList taskgwlist) {
		this.taskgwlist = taskgwlist;
	}
	public String getRunmessage() {
		return runmessage;
	}
	public void setRunmessage(String runmessage) {
		this.runmessage = runmessage;
	}
	public String getPzbj() {
		return pzbj;
	}
	public void setPzbj(String pzbj) {
		this.pzbj = pzbj;
	}
	/**
	 * The count is kept as a String, so callers must parse it before doing arithmetic.
	 */
	public String getRulezs() {
		return rulezs;
	}
	public void setRulezs(String rulezs) {
		this.rulezs = rulezs;
	}
	/**
	 * @return Returns the wsh.
	 */
	public String getWsh() {
		return wsh;
	}
	/**
	 * @param wsh The wsh to set.
	 */
	public void setWsh(String wsh) {
		this.wsh = wsh;
	}
	public String getNexthjname() {
		return nexthjname;
	}
	public void setNexthjname(String nexthjname) {
		this.nexthjname = nexthjname;
	}
	
}
