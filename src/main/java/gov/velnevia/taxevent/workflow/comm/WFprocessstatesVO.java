package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

//平台通用VO
public class WFprocessstatesVO  extends CssBaseBpoVO{
	
	/**
	 * keyvalue and name go into status as given. oid and version are parsed to Long when
	 * non-empty, and non-numeric text throws NumberFormatException before the field is set.
	 */
	private String keyvalue;
	private String name;
	private String oid;
	private String version;
	
	
	public String getKeyvalue() {
		return keyvalue;
	}
	public String getName() {
		return name;
	}
	public String getOid() {
		return oid;
	}
	public String getVersion() {
		return version;
	}
	/**
	 * @param keyvalue The keyvalue to set.
	 */
	public void setKeyvalue(String keyvalue) {
		status.put("KEYVALUE", keyvalue);
		this.keyvalue = keyvalue;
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
	 * @param version The version to set.
	 */
	public void setVersion(String version) {
		if (null != version && version.length() > 0){
			status.put("VERSION", new Long(version));
		}
		this.version = version;
	}

}
