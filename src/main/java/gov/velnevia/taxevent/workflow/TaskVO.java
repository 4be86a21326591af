/*
 * Holds twenty-five string fields, among them process, activity, package and definition
 * identifiers, with a getter and setter for each. It extends BaseValueObject rather than
 * CssBaseBpoVO and uses no status object. Setters only assign, and getters return the field
 * unchanged, with no conversion, validation or defaulting, so every field is null until set. Any
 * number of fields may be filled in any order; nothing ties one field to another.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.event.BaseValueObject;

public class TaskVO extends BaseValueObject {

    /**
     * The five identifier fields are kept as plain strings. Nothing here checks that a process ID
     * matches its definition ID or that an activity ID belongs to the process.
     */
    private String processId;
    private String actId;
    private String packageId;
    private String processDefinitionId;
    private String activityDefinitionId;
    private String tasktype;
    /**
     * nsrmc, nsrsbm and swglm are stored independently of the identifiers and of each other, so a
     * caller setting one must set the others itself if they are meant to agree.
     */
    private String nsrmc;
    private String nsrsbm;
    private String swglm;
    private String lcmc;
    private String hjmc;
    private String ms;
    private String tsjg;
    private String tsry;
    /**
     * tssj and sysj are strings, not Calendar values, and no DateUtils parsing or formatting
     * happens here, unlike the date-string setters in the status-tracking value objects. Whatever
     * text is set is returned as is.
     */
    private String tssj;
    private String sysj;
    /**
     * setZt accepts any string, including null or empty, with no mapping to a code list.
     */
    private String zt;
    private String bh;
    private String strExAttr;
    private String ywlcdm;
    /**
     * url and strExAttr are stored verbatim; no encoding, splitting or parsing is applied on set
     * or get.
     */
    private String url;
    private String lcdlmc;
    private String ljid;
    private String sjlx; //数据类型
    private String sfcs;
    
    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getHjmc() {
        return hjmc;
    }

    public void setHjmc(String hjmc) {
        this.hjmc = hjmc;
    }

    public String getLcmc() {
        return lcmc;
    }

    public void setLcmc(String lcmc) {
        this.lcmc = lcmc;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessDefinitionId(String processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getSysj() {
        return sysj;
    }

    public void setSysj(String sysj) {
        this.sysj = sysj;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getTsjg() {
        return tsjg;
    }

    public void setTsjg(String tsjg) {
        this.tsjg = tsjg;
    }

    public String getTsry() {
        return tsry;
    }

    public void setTsry(String tsry) {
        this.tsry = tsry;
    }

    public String getTssj() {
        return tssj;
    }

    public void setTssj(String tssj) {
        this.tssj = tssj;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

	public String getActivityDefinitionId() {
		return activityDefinitionId;
	}

	public void setActivityDefinitionId(String activityDefinitionId) {
		this.activityDefinitionId = activityDefinitionId;
	}

	public String getStrExAttr() {
		return strExAttr;
	}

	public void setStrExAttr(String strExAttr) {
		this.strExAttr = strExAttr;
	}

	public String getLcdlmc() {
		return lcdlmc;
	}

	public void setLcdlmc(String lcdlmc) {
		this.lcdlmc = lcdlmc;
	}

	public String getLjid() {
		return ljid;
	}

	public void setLjid(String ljid) {
		this.ljid = ljid;
	}

	public String getYwlcdm() {
		return ywlcdm;
	}

	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSjlx() {
		return sjlx;
	}

	public void setSjlx(String sjlx) {
		this.sjlx = sjlx;
	}

	public String getNsrsbm() {
		return nsrsbm;
	}

	public void setNsrsbm(String nsrsbm) {
		this.nsrsbm = nsrsbm;
	}

	public String getSwglm() {
		return swglm;
	}

	public void setSwglm(String swglm) {
		this.swglm = swglm;
	}

	public String getSfcs() {
		return sfcs;
	}

	public void setSfcs(String sfcs) {
		this.sfcs = sfcs;
	}
}
