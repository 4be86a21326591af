package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

//平台通用VO
public class WFprocessdefinitionsVO  extends CssBaseBpoVO{
	
	/**
	 * Each setter below writes its value into the inherited status under an upper-case key and
	 * also assigns the field, so a new property needs both steps.
	 */
	private String name;
	private String oid;
	private String packageid;
	private String processdefinitioncreated;
	private String processdefinitionid;
	private String processdefinitionversion;
	private String state;
	private String version;
	
	
	public String getName() {
		return name;
	}
	public String getOid() {
		return oid;
	}
	public String getPackageid() {
		return packageid;
	}
	public String getProcessdefinitioncreated() {
		return processdefinitioncreated;
	}
	public String getProcessdefinitionid() {
		return processdefinitionid;
	}
	public String getProcessdefinitionversion() {
		return processdefinitionversion;
	}
	public String getState() {
		return state;
	}
	public String getVersion() {
		return version;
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
		// Numeric column: a non-empty value is stored in status as a Long, so "42" becomes 42L.
		// Null or "" skips the put and leaves any earlier status entry in place, while the field
		// still changes.
		if (null != oid && oid.length() > 0){
			// Text such as "4a" throws NumberFormatException here, before the assignment below, so
			// oid keeps its old value.
			status.put("OID", new Long(oid));
		}
		this.oid = oid;
	}
	/**
	 * @param packageid The packageid to set.
	 */
	public void setPackageid(String packageid) {
		status.put("PACKAGEID", packageid);
		this.packageid = packageid;
	}
	/**
	 * @param processdefinitioncreated The processdefinitioncreated to set.
	 */
	public void setProcessdefinitioncreated(String processdefinitioncreated) {
		if (null != processdefinitioncreated && processdefinitioncreated.length() > 0){
			status.put("PROCESSDEFINITIONCREATED", new Long(processdefinitioncreated));
		}
		this.processdefinitioncreated = processdefinitioncreated;
	}
	/**
	 * @param processdefinitionid The processdefinitionid to set.
	 */
	public void setProcessdefinitionid(String processdefinitionid) {
		status.put("PROCESSDEFINITIONID", processdefinitionid);
		this.processdefinitionid = processdefinitionid;
	}
	/**
	 * @param processdefinitionversion The processdefinitionversion to set.
	 */
	public void setProcessdefinitionversion(String processdefinitionversion) {
		status.put("PROCESSDEFINITIONVERSION", processdefinitionversion);
		this.processdefinitionversion = processdefinitionversion;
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
