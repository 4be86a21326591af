package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.IValueObject;

import java.util.Calendar;

/**
 * Single-row counterpart of WHfbbbglReqEvent. It keeps one fbRq instead of the qsfbRq and zzfbRq
 * range, and has the same flag fields.
 */
public class WHfbbbglVO implements IValueObject
{
    /** 版本号 */
    private String bbh;

    /** 发布日期 */
    private Calendar fbRq;

    /** 版本说明 */
    private String bbMs;

    /** 线上程序名称 */
    private String xzcyMc;

    /** 下载路径 */
    private String xzlj;

    /** 更新标记（0强制更新，1非强制更新） */
    private String gxBj;

    /** 下载标记 */
    private String xzBj;

    /** 新版标记（0是，1不是） */
    private String xyBj;

    /**
     * @return bbh
     */
    public String getBbh()
    {
        return bbh;
    }

    /**
     * @param bbh
     *            要设置的 bbh
     */
    public void setBbh(String bbh)
    {
        this.bbh = bbh;
    }

    /**
     * @return fbRq
     */
    public Calendar getFbRq()
    {
        return fbRq;
    }

    /**
     * @param fbRq
     *            要设置的 fbRq
     */
    public void setFbRq(Calendar fbRq)
    {
        // Stored by reference, so mutating the passed Calendar later also changes this row's date.
        this.fbRq = fbRq;
    }

    /**
     * @return bbMs
     */
    public String getBbMs()
    {
        return bbMs;
    }

    /**
     * @param bbMs
     *            要设置的 bbMs
     */
    public void setBbMs(String bbMs)
    {
        this.bbMs = bbMs;
    }

    /**
     * @return xzcyMc
     */
    public String getXzcyMc()
    {
        return xzcyMc;
    }

    /**
     * @param xzcyMc
     *            要设置的 xzcyMc
     */
    public void setXzcyMc(String xzcyMc)
    {
        this.xzcyMc = xzcyMc;
    }

    /**
     * @return xzlj
     */
    public String getXzlj()
    {
        return xzlj;
    }

    /**
     * @param xzlj
     *            要设置的 xzlj
     */
    public void setXzlj(String xzlj)
    {
        this.xzlj = xzlj;
    }

    /**
     * @return gxBj
     */
    public String getGxBj()
    {
        return gxBj;
    }

    /**
     * @param gxBj
     *            要设置的 gxBj
     */
    public void setGxBj(String gxBj)
    {
        // Any String is accepted. The 0/1 meanings in the field comment are not checked here, so
        // other values pass through unchanged.
        this.gxBj = gxBj;
    }

    /**
     * @return xzBj
     */
    public String getXzBj()
    {
        return xzBj;
    }

    /**
     * @param xzBj
     *            要设置的 xzBj
     */
    public void setXzBj(String xzBj)
    {
        this.xzBj = xzBj;
    }

    /**
     * @return xyBj
     */
    public String getXyBj()
    {
        return xyBj;
    }

    /**
     * @param xyBj
     *            要设置的 xyBj
     */
    public void setXyBj(String xyBj)
    {
        // Same for xyBj: nothing checks that the value is "0" or "1".
        this.xyBj = xyBj;
    }

}
