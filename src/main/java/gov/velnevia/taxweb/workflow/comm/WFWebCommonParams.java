/*
 * Holds the parameters passed in when a workflow task request is handled, as a plain bean with no
 * logic beyond field access. The task, step, activity and business identifiers are kept as
 * strings, and the two dates are kept both as Calendar and as String. The two jump-servlet values
 * are static, so every instance reads and writes one shared copy. The two boolean flags each have
 * two setters that write the same field.
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.event.BaseValueObject;

import java.util.Calendar;
import java.util.HashMap;

public class WFWebCommonParams extends BaseValueObject{// 该对象含有一些处理任务请求时传进来的参数
	/**
	 * Static and not final, so setWFwebBizJumpServletPath replaces this value for every instance
	 * at once, not just for one request.
	 */
	public static String WFwebBizJumpServletPath = "/workflow/WFbizJumpServlet";
	/**
	 * Shared the same way as the path above and changed only through the static setter.
	 */
	public static String WFwebBizJumpServletForwordName = "WFbizJumpServlet";
	
	/**
	 * These three start null, and nothing here assigns them a default.
	 */
	String bizActionPath;
	String bizActionFormName;
	String bizJspPath;

	String lcxh; //流程序号
	String ywlcdm; //业务流程代码
	String ywdylx; //业务定义类型
	String rwxh; //任务序号
	String lzxh; //历账序号
	/**
	 * Defaults to "1", so a fresh object reports step "1" until setHjxh runs, while the other
	 * sequence strings start null.
	 */
	String hjxh = "1";//环节序号
	String rwmc; //任务名称
	/**
	 * slrq and slrqStr are separate fields, and setting one never updates the other; hjqsrq and
	 * hjqsrqStr work the same way, so callers must fill both forms if both are read.
	 */
	Calendar slrq;
	String slrqStr;
	Calendar hjqsrq;
	String hjqsrqStr;
	String packID;
	String ljid;
	String hdid;//活动ID
	String hdname;//活动名称
	String lcslh;
	String hdslh;
	String wsh;
	String ywbh;
	/**
	 * Both maps start empty rather than null, so a caller can put into getLcxgsjMap() or
	 * getKzsxMap() on a new object, and a setter swaps in a whole new map.
	 */
	HashMap lcxgsjMap = new HashMap();
	HashMap kzsxMap = new HashMap();
	
	String zsrule; //征收规则字段
	String pzbj; //触发票证票种标志
	
	String parentType; //起源主页面标识
	/**
	 * A primitive field, so it is false until set; both setIsNew and setNew write it.
	 */
	boolean isNew; //新建任务
	
	String bizSBNumber;
	
	/**
	 * Written by both setIsSave and setSave, and the two calls are interchangeable.
	 */
	boolean isSave = false;
	
	String hq_xh;
	String hqmx_xh;

	/**
	 * Protected, so subclasses can read these source identifiers directly without the accessors.
	 */
	protected String flcslh;// 来源受理号
	protected String fhdslh;// 来源活动受理号
	protected String fsjxh;// 来源事件序号
	
	/**
	 * Under JavaBeans naming, this reader pairs with setSave as a property called save, while
	 * setIsSave writes the same field under another name.
	 */
	public boolean isSave() {
		return isSave;
	}
	public void setIsSave(boolean isSave) {
		this.isSave = isSave;
	}
	
    public String getBizActionFormName() {
        return bizActionFormName;
    }
    public void setBizActionFormName(String bizActionFormName) {
        this.bizActionFormName = bizActionFormName;
    }
    public String getBizActionPath() {
        return bizActionPath;
    }
    public void setBizActionPath(String bizActionPath) {
        this.bizActionPath = bizActionPath;
    }
    
	public String getBizJspPath() {
        return bizJspPath;
    }
    public void setBizJspPath(String bizJspPath) {
        this.bizJspPath = bizJspPath;
    }

    
	public Calendar getHjqsrq() {
		return hjqsrq;
	}
	public void setHjqsrq(Calendar hjqsrq) {
		this.hjqsrq = hjqsrq;
	}
	public String getLcxh() {
		return lcxh;
	}
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}

	public String getRwmc() {
		return rwmc;
	}

	public void setRwmc(String rwmc) {
		this.rwmc = rwmc;
	}

	public String getRwxh() {
		return rwxh;
	}

	public void setRwxh(String rwxh) {
		this.rwxh = rwxh;
	}

	public Calendar getSlrq() {
		return slrq;
	}
	public void setSlrq(Calendar slrq) {
		this.slrq = slrq;
	}
    /**
     * Static accessors, so a value set here is seen by every WFWebCommonParams instance.
     */
    public static String getWFwebBizJumpServletForwordName() {
        return WFwebBizJumpServletForwordName;
    }
    public static void setWFwebBizJumpServletForwordName(
            String fwebBizJumpServletForwordName) {
        WFwebBizJumpServletForwordName = fwebBizJumpServletForwordName;
    }
    public static String getWFwebBizJumpServletPath() {
        return WFwebBizJumpServletPath;
    }
    public static void setWFwebBizJumpServletPath(String fwebBizJumpServletPath) {
        WFwebBizJumpServletPath = fwebBizJumpServletPath;
    }
	/**
	 * Under JavaBeans naming, this reader pairs with setNew, while setIsNew writes the same field.
	 */
	public boolean isNew() {
		return isNew;
	}
	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}
	public String getParentType() {
		return parentType;
	}
	public void setParentType(String parentType) {
		this.parentType = parentType;
	}
	public String getLzxh() {
		return lzxh;
	}
	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}
	public String getBizSBNumber() {
		return bizSBNumber;
	}
	public void setBizSBNumber(String bizSBNumber) {
		this.bizSBNumber = bizSBNumber;
	}
	/**
	 * @return Returns the hjqsrqStr.
	 */
	public String getHjqsrqStr() {
		return hjqsrqStr;
	}
	/**
	 * @param hjqsrqStr The hjqsrqStr to set.
	 */
	public void setHjqsrqStr(String hjqsrqStr) {
		this.hjqsrqStr = hjqsrqStr;
	}
	/**
	 * @return Returns the slrqStr.
	 */
	public String getSlrqStr() {
		return slrqStr;
	}
	/**
	 * @param slrqStr The slrqStr to set.
	 */
	public void setSlrqStr(String slrqStr) {
		this.slrqStr = slrqStr;
	}
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
	public String getHq_xh() {
		return hq_xh;
	}
	public void setHq_xh(String hq_xh) {
		this.hq_xh = hq_xh;
	}
	public String getHqmx_xh() {
		return hqmx_xh;
	}
	public void setHqmx_xh(String hqmx_xh) {
		this.hqmx_xh = hqmx_xh;
	}
	public String getHjxh() {
		return hjxh;
	}
	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}
	public String getHdslh() {
		return hdslh;
	}
	public void setHdslh(String hdslh) {
		this.hdslh = hdslh;
	}
	public String getLcslh() {
		return lcslh;
	}
	public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}
	public String getLjid() {
		return ljid;
	}
	public void setLjid(String ljid) {
		this.ljid = ljid;
	}
	public String getPackID() {
		return packID;
	}
	public void setPackID(String packID) {
		this.packID = packID;
	}
	public String getWsh() {
		return wsh;
	}
	public void setWsh(String wsh) {
		this.wsh = wsh;
	}
	public String getYwbh() {
		return ywbh;
	}
	public void setYwbh(String ywbh) {
		this.ywbh = ywbh;
	}
	public void setSave(boolean isSave) {
		this.isSave = isSave;
	}
	/**
	 * Returns the held map itself, so entries a caller puts into it stay on this object.
	 */
	public HashMap getKzsxMap() {
		return kzsxMap;
	}
	public void setKzsxMap(HashMap kzsxMap) {
		this.kzsxMap = kzsxMap;
	}
	/**
	 * Like getKzsxMap, returns the live map rather than a copy.
	 */
	public HashMap getLcxgsjMap() {
		return lcxgsjMap;
	}
	public void setLcxgsjMap(HashMap lcxgsjMap) {
		this.lcxgsjMap = lcxgsjMap;
	}
	public String getHdid() {
		return hdid;
	}
	public void setHdid(String hdid) {
		this.hdid = hdid;
	}
	public String getHdname() {
		return hdname;
	}
	public void setHdname(String hdname) {
		this.hdname = hdname;
	}
	public String getPzbj() {
		return pzbj;
	}
	public void setPzbj(String pzbj) {
		this.pzbj = pzbj;
	}
	public String getZsrule() {
		return zsrule;
	}
	public void setZsrule(String zsrule) {
		this.zsrule = zsrule;
	}
	public String getYwlcdm() {
		return ywlcdm;
	}
	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}
	public String getFhdslh() {
		return fhdslh;
	}
	public void setFhdslh(String fhdslh) {
		this.fhdslh = fhdslh;
	}
	public String getFlcslh() {
		return flcslh;
	}
	public void setFlcslh(String flcslh) {
		this.flcslh = flcslh;
	}
	public String getFsjxh() {
		return fsjxh;
	}
	public void setFsjxh(String fsjxh) {
		this.fsjxh = fsjxh;
	}
	public String getYwdylx() {
		return ywdylx;
	}
	public void setYwdylx(String ywdylx) {
		this.ywdylx = ywdylx;
	}

}
