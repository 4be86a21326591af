package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

//平台通用VO
public class WFprocessesVO  extends CssBaseBpoVO{
	
	/**
	 * Each setter records its value in the inherited status under an upper-case key, then assigns
	 * the field. Text setters pass the value to status.put unchanged, null included.
	 */
	private String activityrequesterid;
	private String activityrequesterprocessid;
	private String created;
	private String description;
	private String externalrequesterclassname;
	private String id;
	private String laststatetime;
	private String limittime;
	private String name;
	private String oid;
	private String pdefname;
	private String priority;
	private String processdefinition;
	private String resourcerequesterid;
	private String started;
	private String state;
	private String version;
	
	public String getActivityrequesterid() {
		return activityrequesterid;
	}
	public String getActivityrequesterprocessid() {
		return activityrequesterprocessid;
	}
	public String getCreated() {
		return created;
	}
	public String getDescription() {
		return description;
	}
	public String getExternalrequesterclassname() {
		return externalrequesterclassname;
	}
	public String getId() {
		return id;
	}
	public String getLaststatetime() {
		return laststatetime;
	}
	public String getLimittime() {
		return limittime;
	}
	public String getName() {
		return name;
	}
	public String getOid() {
		return oid;
	}
	public String getPdefname() {
		return pdefname;
	}
	public String getPriority() {
		return priority;
	}
	public String getProcessdefinition() {
		return processdefinition;
	}
	public String getResourcerequesterid() {
		return resourcerequesterid;
	}
	public String getStarted() {
		return started;
	}
	public String getState() {
		return state;
	}
	public String getVersion() {
		return version;
	}
	/**
	 * @param activityrequesterid The activityrequesterid to set.
	 */
	public void setActivityrequesterid(String activityrequesterid) {
		status.put("ACTIVITYREQUESTERID", activityrequesterid);
		this.activityrequesterid = activityrequesterid;
	}
	/**
	 * @param activityrequesterprocessid The activityrequesterprocessid to set.
	 */
	public void setActivityrequesterprocessid(String activityrequesterprocessid) {
		status.put("ACTIVITYREQUESTERPROCESSID", activityrequesterprocessid);
		this.activityrequesterprocessid = activityrequesterprocessid;
	}
	/**
	 * @param created The created to set.
	 */
	public void setCreated(String created) {
		// The numeric columns are created, laststatetime, limittime, oid, priority,
		// processdefinition, started, state and version. Each is stored in status as a Long only
		// when it is non-empty. Null or "" leaves status untouched but still overwrites the field.
		if (null != created && created.length() > 0){
			// Parsing throws NumberFormatException on text such as "12.5" or on a value above
			// 9223372036854775807. The field assignment below is then skipped.
			status.put("CREATED", new Long(created));
		}
		this.created = created;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		status.put("DESCRIPTION", description);
		this.description = description;
	}
	/**
	 * @param externalrequesterclassname The externalrequesterclassname to set.
	 */
	public void setExternalrequesterclassname(String externalrequesterclassname) {
		status.put("EXTERNALREQUESTERCLASSNAME", externalrequesterclassname);
		this.externalrequesterclassname = externalrequesterclassname;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		// id goes into status as text, while oid is converted to a Long; the two keys hold
		// different types.
		status.put("ID", id);
		this.id = id;
	}
	/**
	 * @param laststatetime The laststatetime to set.
	 */
	public void setLaststatetime(String laststatetime) {
		if (null != laststatetime && laststatetime.length() > 0){
			status.put("LASTSTATETIME", new Long(laststatetime));
		}
		this.laststatetime = laststatetime;
	}
	/**
	 * @param limittime The limittime to set.
	 */
	public void setLimittime(String limittime) {
		if (null != limittime && limittime.length() > 0){
			status.put("LIMITTIME", new Long(limittime));
		}
		this.limittime = limittime;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		status.put("NAME", name);
		this.name = name;
	}
	/**
	 * @param oid The oid to set.
	 */
	public void setOid(String oid) {
		if (null != oid && oid.length() > 0){
			status.put("OID", new Long(oid));
		}
		this.oid = oid;
	}
	/**
	 * @param pdefname The pdefname to set.
	 */
	public void setPdefname(String pdefname) {
		status.put("PDEFNAME", pdefname);
		this.pdefname = pdefname;
	}
	/**
	 * @param priority The priority to set.
	 */
	public void setPriority(String priority) {
		if (null != priority && priority.length() > 0){
			status.put("PRIORITY", new Long(priority));
		}
		this.priority = priority;
	}
	/**
	 * @param processdefinition The processdefinition to set.
	 */
	public void setProcessdefinition(String processdefinition) {
		if (null != processdefinition && processdefinition.length() > 0){
			status.put("PROCESSDEFINITION", new Long(processdefinition));
		}
		this.processdefinition = processdefinition;
	}
	/**
	 * @param resourcerequesterid The resourcerequesterid to set.
	 */
	public void setResourcerequesterid(String resourcerequesterid) {
		status.put("RESOURCEREQUESTERID", resourcerequesterid);
		this.resourcerequesterid = resourcerequesterid;
	}
	/**
	 * @param started The started to set.
	 */
	public void setStarted(String started) {
		if (null != started && started.length() > 0){
			status.put("STARTED", new Long(started));
		}
		this.started = started;
	}
	/**
	 * @param state The state to set.
	 */
	public void setState(String state) {
		if (null != state && state.length() > 0){
			status.put("STATE", new Long(state));
		}
		this.state = state;
	}
	/**
	 * @param version The version to set.
	 */
	public void setVersion(String version) {
		if (null != version && version.length() > 0){
			status.put("VERSION", new Long(version));
		}
		this.version = version;
	}

}
