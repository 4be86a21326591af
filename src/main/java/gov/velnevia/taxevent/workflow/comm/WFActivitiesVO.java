/*
 * Holds the columns of one workflow activity row as Strings, and each setter also records the
 * value in the inherited status map under the upper-case column name. Some columns are converted
 * with new Long(String) before going into that map; the rest are stored as the raw String. The
 * getters only return the String field, so for the converted columns the field and the map entry
 * differ in type. A caller filling the object must pass numeric text to those setters or get a
 * NumberFormatException.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFActivitiesVO extends CssBaseBpoVO {

    //将所有属性设置为String型
    private String accepted = null;
    private String activated = null;
    private String activitydefinitionid = null;
    private String activitysetdefinitionid = null;
    private String blockactivityid = null;
    private String description = null;
    private String id = null;
    private String isperformerasynchronous = null;
    private String laststatetime = null;
    private String limittime = null;
    private String name = null;
    private String oid = null;
    private String pdefname = null;
    private String performer = null;
    private String previousactivityid = null;
    private String priority = null;
    private String process = null;
    private String processid = null;
    private String resourceid = null;
    private String state = null;
    private String theresource = null;
    private String version = null;

    public String getAccepted() {
        return accepted;
    }


    public String getActivated() {
        return activated;
    }

    public String getActivitydefinitionid() {
        return activitydefinitionid;
    }

    public String getActivitysetdefinitionid() {
        return activitysetdefinitionid;
    }

    public String getBlockactivityid() {
        return blockactivityid;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIsperformerasynchronous() {
        return isperformerasynchronous;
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

    public String getPerformer() {
        return performer;
    }

    public String getPreviousactivityid() {
        return previousactivityid;
    }

    public String getPriority() {
        return priority;
    }

    public String getProcess() {
        return process;
    }

    public String getProcessid() {
        return processid;
    }

    public String getResourceid() {
        return resourceid;
    }

    public String getState() {
        return state;
    }

    public String getTheresource() {
        return theresource;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Numeric pattern: a null or empty argument adds nothing to status, so an earlier ACCEPTED
     * entry stays while the field becomes null or empty. Otherwise the text is parsed, so "1"
     * stores Long 1. Parsing runs before the field is assigned, so text like "yes" or " 1" throws
     * NumberFormatException and leaves the field unchanged.
     */
    public void setAccepted(String accepted) {
        if (null != accepted && accepted.length() > 0) {
            status.put("ACCEPTED",new Long(accepted));
        }
        this.accepted = accepted;
    }

    public void setActivated(String activated) {
        if (null != activated && activated.length() > 0) {
            status.put("ACTIVATED",new Long(activated));
        }
        this.activated = activated;
    }

    /**
     * Text pattern: the argument goes into status as given, including null or empty, so an earlier
     * entry is always replaced.
     */
    public void setActivitydefinitionid(String activitydefinitionid) {
        status.put("ACTIVITYDEFINITIONID",activitydefinitionid);
        this.activitydefinitionid = activitydefinitionid;
    }

    public void setActivitysetdefinitionid(String activitysetdefinitionid) {
        status.put("ACTIVITYSETDEFINITIONID",activitysetdefinitionid);
        this.activitysetdefinitionid = activitysetdefinitionid;
    }

    public void setBlockactivityid(String blockactivityid) {
        status.put("BLOCKACTIVITYID",blockactivityid);
        this.blockactivityid = blockactivityid;
    }

    public void setDescription(String description) {
        status.put("DESCRIPTION",description);
        this.description = description;
    }

    public void setId(String id) {
        status.put("ID",id);
        this.id = id;
    }

    public void setIsperformerasynchronous(String isperformerasynchronous) {
        if (null != isperformerasynchronous && isperformerasynchronous.length() > 0) {
            status.put("ISPERFORMERASYNCHRONOUS",new Long(isperformerasynchronous));
        }
        this.isperformerasynchronous = isperformerasynchronous;
    }

    /**
     * Same numeric rule. A value above Long.MAX_VALUE, such as 9223372036854775808, also throws
     * NumberFormatException.
     */
    public void setLaststatetime(String laststatetime) {
        if (null != laststatetime && laststatetime.length() > 0) {
            status.put("LASTSTATETIME",new Long(laststatetime));
        }
        this.laststatetime = laststatetime;
    }

    public void setLimittime(String limittime) {
        if (null != limittime && limittime.length() > 0) {
            status.put("LIMITTIME",new Long(limittime));
        }
        this.limittime = limittime;
    }

    public void setName(String name) {
        status.put("NAME",name);
        this.name = name;
    }

    /**
     * oid follows the numeric rule, so it must be decimal digits with an optional sign; for
     * example "1001" becomes Long 1001.
     */
    public void setOid(String oid) {
        if (null != oid && oid.length() > 0) {
            status.put("OID",new Long(oid));
        }
        this.oid = oid;
    }

    public void setPdefname(String pdefname) {
        status.put("PDEFNAME",pdefname);
        this.pdefname = pdefname;
    }

    public void setPerformer(String performer) {
        status.put("PERFORMER",performer);
        this.performer = performer;
    }

    public void setPreviousactivityid(String previousactivityid) {
        status.put("PREVIOUSACTIVITYID",previousactivityid);
        this.previousactivityid = previousactivityid;
    }

    public void setPriority(String priority) {
        if (null != priority && priority.length() > 0) {
            status.put("PRIORITY",new Long(priority));
        }
        this.priority = priority;
    }

    /**
     * process is stored as a Long while processid goes in as text, so the two keys hold different
     * types in status.
     */
    public void setProcess(String process) {
        if (null != process && process.length() > 0) {
            status.put("PROCESS",new Long(process));
        }
        this.process = process;
    }

    public void setProcessid(String processid) {
        status.put("PROCESSID",processid);
        this.processid = processid;
    }

    public void setResourceid(String resourceid) {
        status.put("RESOURCEID",resourceid);
        this.resourceid = resourceid;
    }

    /**
     * state is parsed as well, so "0" stores Long 0. A later call with null or empty keeps that
     * STATE entry.
     */
    public void setState(String state) {
        if (null != state && state.length() > 0) {
            status.put("STATE",new Long(state));
        }
        this.state = state;
    }

    public void setTheresource(String theresource) {
        if (null != theresource && theresource.length() > 0) {
            status.put("THERESOURCE",new Long(theresource));
        }
        this.theresource = theresource;
    }

    /**
     * version follows the numeric rule: "2" stores Long 2, while "1.0" throws
     * NumberFormatException.
     */
    public void setVersion(String version) {
        if (null != version && version.length() > 0) {
            status.put("VERSION",new Long(version));
        }
        this.version = version;
    }

}
