/*
 * Holds the values for submitting one workflow step as a value object. It has string fields for
 * identifiers, user, organisation, day count and times, plus the numeric rwxh and wsType. Each
 * getter and setter stores and returns the value as given, with no parsing. Because createtime,
 * hjkssj and hjblts are kept as Strings, their format is up to the caller. The empty constructor
 * leaves the Strings null and the numbers 0.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WSsubmitVO extends BaseValueObject
{
    public WSsubmitVO()
    {
    }

    private String xlxx;
    private String lcbh;
    private String hjbh;
    private String lzfs;
    private String blbm;
    private String user;
    private String alllzfs;
    private String sqxldm;
    private String swjgdm;
    private String hjblts;
    private String createtime;
    private String hjkssj;
    private String lcjc;
    /**
     * 任务系号
     */
    private long rwxh;

    public long getRwxh()
    {
        return rwxh;
    }

    /**
     * As in WSsplzxxVO, the parameter is named wsh, but the value goes into rwxh unchanged.
     */
    public void setRwxh(long wsh)
    {
        this.rwxh = wsh;
    }

    /**
     * wsType is an int defaulting to 0, the same type as wsType in WSCommParams, so values copy
     * across without conversion.
     */
    private int wsType;

    public int getWsType()
    {
        return wsType;
    }

    public void setWsType(int wsType)
    {
        this.wsType = wsType;
    }

    public String getXlxx()
    {
        return xlxx;
    }

    public void setXlxx(String xlxx)
    {
        this.xlxx = xlxx;
    }

    public String getBlbm()
    {
        return blbm;
    }

    public void setBlbm(String blbm)
    {
        this.blbm = blbm;
    }

    public String getHjbh()
    {
        return hjbh;
    }

    public void setHjbh(String hjbh)
    {
        this.hjbh = hjbh;
    }

    public String getLcbh()
    {
        return lcbh;
    }

    public void setLcbh(String lcbh)
    {
        this.lcbh = lcbh;
    }

    public String getLzfs()
    {
        return lzfs;
    }

    public void setLzfs(String lzfs)
    {
        this.lzfs = lzfs;
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public String getAlllzfs()
    {
        return alllzfs;
    }

    public void setAlllzfs(String alllzfs)
    {
        this.alllzfs = alllzfs;
    }

    public String getSqxldm()
    {
        return sqxldm;
    }

    public void setSqxldm(String sqxldm)
    {
        this.sqxldm = sqxldm;
    }

    public String getSwjgdm()
    {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm)
    {
        this.swjgdm = swjgdm;
    }

    public String getHjblts()
    {
        return hjblts;
    }

    public void setHjblts(String hjblts)
    {
        this.hjblts = hjblts;
    }

    public String getCreatetime()
    {
        return createtime;
    }

    public void setCreatetime(String createtime)
    {
        this.createtime = createtime;
    }

    public String getHjkssj()
    {
        return hjkssj;
    }

    public void setHjkssj(String hjkssj)
    {
        this.hjkssj = hjkssj;
    }

    public String getLcjc()
    {
        return lcjc;
    }

    public void setLcjc(String lcjc)
    {
        this.lcjc = lcjc;
    }
    
    /***
     * 用于驳回到多个人或多个环节办理的时候记录上一环节操作人员
     */
    private String preUser;
    
    /**
     * preUser has no initializer and reads null until set. It is stored apart from user, which
     * setPreUser never changes.
     */
    public String getPreUser() {
		return preUser;
	}

	public void setPreUser(String preUser) {
		this.preUser = preUser;
	}
}
