/*
 * Records one approval or routing entry as a value object, with every field read and written
 * through a plain getter and setter. The numeric fields mxxh, rwxh, hjbh and lcbh are primitives
 * and read 0 when unset. The String and Calendar fields read null when unset. Nothing here checks
 * or converts values, so callers get back exactly what they set.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

import java.util.Calendar;

public class WSsplzxxVO extends BaseValueObject
{
    private String blrydm;

    public String getBlrydm()
    {
        return blrydm;
    }
    
    public void setBlrydm(String blrydm)
    {
        this.blrydm = blrydm;
    }

    private long mxxh;

    public long getMxxh()
    {
        return mxxh;
    }
    
    public void setMxxh(long mxxh)
    {
        this.mxxh = mxxh;
    }
    
    private String shspyj;
    
    public String getShspyj()
    {
        return this.shspyj;
    }
    
    public void setShspyj(String shspyj)
    {
        this.shspyj = shspyj;
    }
    
    /**
     * spdate holds the caller's Calendar by reference, so later changes to that Calendar object
     * also change what getSpdate returns.
     */
    private Calendar spdate;
    
    public Calendar getSpdate()
    {
        return this.spdate;
    }
    
    public void setSpdate(Calendar spdate)
    {
        this.spdate = spdate;
    }
    
    private String wsbljgdm;

    public String getWsbljgdm()
    {
        return this.wsbljgdm;
    }
    
    public void setWsbljgdm(String wsbljgdm)
    {
        this.wsbljgdm = wsbljgdm;
    }

    private long rwxh;

    public long getRwxh()
    {
        return rwxh;
    }
    
    /**
     * The parameter is named wsh, but the setter writes it unchanged into rwxh.
     */
    public void setRwxh(long wsh)
    {
        this.rwxh = wsh;
    }
    
    private String blryslswjg;
    
    public String getBlryslswjg()
    {
        return this.blryslswjg;
    }
    
    public void setBlryslswjg(String blryslswjg)
    {
        this.blryslswjg = blryslswjg;
    }
    
    private String blbmdm;
    
    public String getBlbmdm()
    {
        return this.blbmdm;
    }
    
    public void setBlbmdm(String blbmdm)
    {
        this.blbmdm = blbmdm;
    }
    
    /**
     * hjbh is an int here and lcbh a long, whereas WSCommParams and WSsubmitVO hold fields with
     * the same names as Strings. Moving values between these classes therefore needs a parse or a
     * toString conversion.
     */
    private int hjbh;

    public int getHjbh()
    {
        return this.hjbh;
    }
    
    public void setHjbh(int hjbh)
    {
        this.hjbh = hjbh;
    }
    
    private long lcbh;

    public long getLcbh()
    {
        return this.lcbh;
    }
    
    public void setLcbh(long lcbh)
    {
        this.lcbh = lcbh;
    }
    
    private String wsblfsdm;
    
    public String getWsblfsdm()
    {
        return this.wsblfsdm;
    }
    
    public void setWsblfsdm(String wsblfsdm)
    {
        this.wsblfsdm = wsblfsdm;
    }
    
    private String wsnrxgjl;
    
    public String getWsnrxgjl()
    {
        return this.wsnrxgjl; 
    }
    
    public void setWsnrxgjl(String wsnrxgjl)
    {
        this.wsnrxgjl = wsnrxgjl;
    }

    private String xyblrydm;
    
    public String getXyblrydm()
    {
        return this.xyblrydm;
    }
    
    public void setXyblrydm(String xyblrydm)
    {
        this.xyblrydm = xyblrydm;
    }
    //协议办理人员姓名
    private String xyblrymc;
    
    public String getXyblrymc()
    {
        return this.xyblrymc;
    }
    
    public void setXyblrymc(String xyblrymc)
    {
        this.xyblrymc = xyblrymc;
    }

    private String hjmc;

	public String getHjmc() {
		return hjmc;
	}

	public void setHjmc(String hjmc) {
		this.hjmc = hjmc;
	}
	 /**
     * 是否可以升级解决
     */
    private boolean toupper = false;

	/**
	 * toupper starts false and is read through getToupper rather than isToupper.
	 */
	public boolean getToupper() {
		return toupper;
	}

	public void setToupper(boolean toupper) {
		this.toupper = toupper;
	}
    
}
