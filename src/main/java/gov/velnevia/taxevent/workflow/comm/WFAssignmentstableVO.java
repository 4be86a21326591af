/*
 * Holds one workflow assignment row as Strings and mirrors each value into the inherited status
 * map under its upper-case column name when set. activity, cnt, isaccepted, isvalid, oid,
 * theresource and version are converted with new Long(String) and are skipped when null or empty.
 * The other seven columns are stored as given.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFAssignmentstableVO extends CssBaseBpoVO {

    //将所有属性设置为String型
	private String activity = null;
    private String activityid = null;
    private String activityprocessdefname = null;
    private String activityprocessid = null;
    private String cnt = null;
    private String isaccepted = null;
    private String isvalid = null;
    private String oid = null;//ID
    private String olduserid = null;
    private String reassigntag = null;
    private String resourceid = null;
    private String theresource = null;
    private String transmit = null;
    private String version = null;

    public String getActivity() {
        return activity;
    }

    public String getActivityid() {
        return activityid;
    }

    public String getActivityprocessdefname() {
        return activityprocessdefname;
    }

    public String getActivityprocessid() {
        return activityprocessid;
    }

    public String getCnt() {
        return cnt;
    }

    public String getIsaccepted() {
        return isaccepted;
    }

    public String getIsvalid() {
        return isvalid;
    }

    public String getOid() {
        return oid;
    }

    public String getOlduserid() {
        return olduserid;
    }

    public String getReassigntag() {
        return reassigntag;
    }

    public String getResourceid() {
        return resourceid;
    }

    public String getTheresource() {
        return theresource;
    }

    public String getTransmit() {
        return transmit;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Parses before assigning, so non-numeric text such as "abc" throws NumberFormatException and
     * leaves both the field and status unchanged. Null or empty sets the field but keeps whatever
     * ACTIVITY entry status already had.
     */
    public void setActivity(String activity) {
        if (null != activity && activity.length() > 0) {
            status.put("ACTIVITY",new Long(activity));
        }
        this.activity = activity;
    }

    /**
     * Stores the argument unchanged, null included, so this call replaces any previous ACTIVITYID
     * entry.
     */
    public void setActivityid(String activityid) {
        status.put("ACTIVITYID",activityid);
        this.activityid = activityid;
    }

    public void setActivityprocessdefname(String activityprocessdefname) {
        status.put("ACTIVITYPROCESSDEFNAME",activityprocessdefname);
        this.activityprocessdefname = activityprocessdefname;
    }

    public void setActivityprocessid(String activityprocessid) {
        status.put("ACTIVITYPROCESSID",activityprocessid);
        this.activityprocessid = activityprocessid;
    }

    /**
     * cnt "12" becomes Long 12 in status, while getCnt still returns the String "12".
     */
    public void setCnt(String cnt) {
        if (null != cnt && cnt.length() > 0) {
            status.put("CNT",new Long(cnt));
        }
        this.cnt = cnt;
    }

    /**
     * isaccepted and isvalid are stored as Long, so a flag must be numeric text such as "1";
     * "true" throws NumberFormatException.
     */
    public void setIsaccepted(String isaccepted) {
        if (null != isaccepted && isaccepted.length() > 0) {
            status.put("ISACCEPTED",new Long(isaccepted));
        }
        this.isaccepted = isaccepted;
    }

    public void setIsvalid(String isvalid) {
        if (null != isvalid && isvalid.length() > 0) {
            status.put("ISVALID",new Long(isvalid));
        }
        this.isvalid = isvalid;
    }

    public void setOid(String oid) {
        if (null != oid && oid.length() > 0) {
            status.put("OID",new Long(oid));
        }
        this.oid = oid;
    }

    public void setOlduserid(String olduserid) {
        status.put("OLDUSERID",olduserid);
        this.olduserid = olduserid;
    }

    /**
     * Stored as text, so unlike isaccepted no numeric form is required.
     */
    public void setReassigntag(String reassigntag) {
        status.put("REASSIGNTAG",reassigntag);
        this.reassigntag = reassigntag;
    }

    public void setResourceid(String resourceid) {
        status.put("RESOURCEID",resourceid);
        this.resourceid = resourceid;
    }

    public void setTheresource(String theresource) {
        if (null != theresource && theresource.length() > 0) {
            status.put("THERESOURCE",new Long(theresource));
        }
        this.theresource = theresource;
    }

    public void setTransmit(String transmit) {
        status.put("TRANSMIT",transmit);
        this.transmit = transmit;
    }

    /**
     * version "3" stores Long 3, while a blank string leaves any prior VERSION entry in place.
     */
    public void setVersion(String version) {
        if (null != version && version.length() > 0) {
            status.put("VERSION",new Long(version));
        }
        this.version = version;
    }

}
