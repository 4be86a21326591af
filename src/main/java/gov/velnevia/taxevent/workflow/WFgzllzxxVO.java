/*
 * Holds a processing record. Its plain values go into the inherited status container, while its
 * one binary value, CLXX, goes into the inherited blobBuffer instead. Three dates are held as
 * Calendar objects, each with a string view. Each setStr_ method parses text into a Calendar and
 * passes it to the ordinary date setter. Each getStr_ method formats the current Calendar on each
 * call. The byte-array accessors wrap and unwrap a BLOBObject through setClxx, so byte and string
 * inputs reach blobBuffer or status the same way direct setter calls do.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.BLOBObject;
import com.ctp.core.bpo.CssBaseVOWithLOB;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

public class WFgzllzxxVO extends CssBaseVOWithLOB {
    private String blbmdm;

    private String blrswjgdm;

    private String blrswjgmc;

    private String blrydm;

    private String blrymc;

    private Calendar blrq;

    private String blxh;

    private BLOBObject clxx;

    private String hjbj;

    private Calendar hjxssj;

    private String lcslh;

    private Calendar qssj;

    private String shspyj;

    private String sjlx;

    private String wfhdid;

    private String wfhdmc;

    private String wsbljgdm;

    private String wsh;

    private String wsnrxgjl;

    private String str_blrq;

    private String str_hjxssj;

    private String str_qssj;

    /**
     * @return 办理部门代码
     */
    public String getBlbmdm() {
        return blbmdm;
    }

    /**
     * @return 办理人税务机关代码
     */
    public String getBlrswjgdm() {
        return blrswjgdm;
    }

    /**
     * @return 办理人税务机关名称
     */
    public String getBlrswjgmc() {
        return blrswjgmc;
    }

    /**
     * @return 办理人员代码
     */
    public String getBlrydm() {
        return blrydm;
    }

    /**
     * @return 办理人员名称
     */
    public String getBlrymc() {
        return blrymc;
    }

    /**
     * @return 办理日期
     */
    public Calendar getBlrq() {
        return blrq;
    }

    /**
     * @return 办理序号
     */
    public String getBlxh() {
        return blxh;
    }

    /**
     * @return 处理信息
     */
    public BLOBObject getClxx() {
        return clxx;
    }

    public String getHjbj() {
        return hjbj;
    }

    public Calendar getHjxssj() {
        return hjxssj;
    }

    /**
     * @return 流程实例号
     */
    public String getLcslh() {
        return lcslh;
    }

    /**
     * @return 签收时间
     */
    public Calendar getQssj() {
        return qssj;
    }

    /**
     * @return 审核审批意见
     */
    public String getShspyj() {
        return shspyj;
    }

    /**
     * @return 数据类型 
     */
    public String getSjlx() {
        return sjlx;
    }

    /**
     * @return WF活动ID号
     */
    public String getWfhdid() {
        return wfhdid;
    }

    /**
     * @return WF活动名称
     */
    public String getWfhdmc() {
        return wfhdmc;
    }

    /**
     * @return 文书办理结果代码
     */
    public String getWsbljgdm() {
        return wsbljgdm;
    }

    /**
     * @return 文书号
     */
    public String getWsh() {
        return wsh;
    }

    /**
     * @return 文书内容修改记录
     */
    public String getWsnrxgjl() {
        return wsnrxgjl;
    }

    /**
     * @param blbmdm 办理部门代码
     */
    public void setBlbmdm(String blbmdm) {
        status.put("BLBM_DM", blbmdm);
        this.blbmdm = blbmdm;
    }

    /**
     * @param blrswjgdm 办理人税务机关代码
     */
    public void setBlrswjgdm(String blrswjgdm) {
        status.put("BLRSWJG_DM", blrswjgdm);
        this.blrswjgdm = blrswjgdm;
    }

    /**
     * @param blrswjgmc 办理人税务机关名称
     */
    public void setBlrswjgmc(String blrswjgmc) {
        status.put("BLRSWJG_MC", blrswjgmc);
        this.blrswjgmc = blrswjgmc;
    }

    /**
     * @param blrydm 办理人员代码
     */
    public void setBlrydm(String blrydm) {
        status.put("BLRY_DM", blrydm);
        this.blrydm = blrydm;
    }

    /**
     * @param blrymc 办理人员名称
     */
    public void setBlrymc(String blrymc) {
        status.put("BLRY_MC", blrymc);
        this.blrymc = blrymc;
    }

    /**
     * @param blrq 办理日期
     */
    public void setBlrq(Calendar blrq) {
        // The Calendar is put into status with no formatting; text forms are produced only by
        // getStr_blrq.
        status.put("BL_RQ", blrq);
        this.blrq = blrq;
    }

    /**
     * @param blxh 办理序号
     */
    public void setBlxh(String blxh) {
        // BL_XH is the one value this class converts. "5" is stored as Long 5. Null or "" skips
        // status and sets only the field. Non-numeric text throws NumberFormatException before the
        // field is assigned.
        if (null != blxh && blxh.length() > 0) {
            status.put("BL_XH", new Long(blxh));
        }
        this.blxh = blxh;
    }

    /**
     * @param clxx 处理信息
     */
    public void setClxx(BLOBObject clxx) {
        // The LOB goes to blobBuffer under CLXX rather than to status, so this value is not among
        // the status entries.
        blobBuffer.put("CLXX", clxx);
        this.clxx = clxx;
    }

    /**
     * HJBJ and HJXSSJ are the property names upper-cased with no underscore, unlike BL_RQ and
     * QS_SJ for the other two dates.
     */
    public void setHjbj(String hjbj) {
        status.put("HJBJ", hjbj);
        this.hjbj = hjbj;
    }

    public void setHjxssj(Calendar hjxssj) {
        status.put("HJXSSJ", hjxssj);
        this.hjxssj = hjxssj;
    }

    /**
     * @param lcslh 流程实例号
     */
    public void setLcslh(String lcslh) {
        status.put("LCSLH", lcslh);
        this.lcslh = lcslh;
    }

    /**
     * @param qssj 签收时间
     */
    public void setQssj(Calendar qssj) {
        status.put("QS_SJ", qssj);
        this.qssj = qssj;
    }

    /**
     * @param shspyj 审核审批意见
     */
    public void setShspyj(String shspyj) {
        status.put("SHSP_YJ", shspyj);
        this.shspyj = shspyj;
    }

    /**
     * @param sjlx 数据类型
     */
    public void setSjlx(String sjlx) {
        status.put("SJLX", sjlx);
        this.sjlx = sjlx;
    }

    /**
     * @param wfhdid WF活动ID
     */
    public void setWfhdid(String wfhdid) {
        status.put("WF_HDID", wfhdid);
        this.wfhdid = wfhdid;
    }

    /**
     * @param wfhdmc WF活动名称
     */
    public void setWfhdmc(String wfhdmc) {
        status.put("WF_HDMC", wfhdmc);
        this.wfhdmc = wfhdmc;
    }

    /**
     * @param wsbljgdm 文书办理结果代码
     */
    public void setWsbljgdm(String wsbljgdm) {
        status.put("WSBLJG_DM", wsbljgdm);
        this.wsbljgdm = wsbljgdm;
    }

    /**
     * @param wsh 文书号
     */
    public void setWsh(String wsh) {
        status.put("WSH", wsh);
        this.wsh = wsh;
    }

    /**
     * @param wsnrxgjl 文书内容修改记录
     */
    public void setWsnrxgjl(String wsnrxgjl) {
        status.put("WSNRXGJL", wsnrxgjl);
        this.wsnrxgjl = wsnrxgjl;
    }

    /**
     * 处理信息LOB字段提供byte方式设置
     * @param byteclxx byte内容
     */
    public void setClxxByte(byte[] byteclxx) {
        // A non-null array is wrapped in a new BLOBObject and routed through setClxx so that
        // blobBuffer receives it. A null array is not wrapped; instead it clears the field and
        // puts null under CLXX.
        if (null != byteclxx) {
            BLOBObject blobObj = new BLOBObject();
            blobObj.setContent(byteclxx);
            setClxx(blobObj);
        } else {
            setClxx(null);
        }
    }

    /**
     * 处理信息LOB字段提供byte方式获取
     * @return byte缓存
     */
    public byte[] getClxxByte() {
        // Returns the content of the held BLOBObject, or null when no object has been set.
        if (null != clxx) {
            return clxx.getContent();
        }
        return null;
    }

    /**
     * 办理日期提供字符串设置
     * @param str_blrq 字符串方式
     */
    public void setStr_blrq(String str_blrq) {

        // Format index 0 is also used by getStr_blrq, so a date set here formats back with the
        // same index. Only the exact empty string clears the date; a null argument does not equal
        // "" and goes on to parseFormatDate.
        int indexFomat = 0;
        if (!"".equals(str_blrq)) {
            setBlrq(DateUtils.parseFormatDate(str_blrq, indexFomat));
        } else {
            setBlrq(null);
        }
    }

    /**
     * 办理日期提供字符串获取
     * @return 字符串方式
     */
    public String getStr_blrq() {

        // The text is derived from blrq on every call. With no date set it returns "" rather than
        // null, and setStr_blrq maps "" back to a null date.
        int indexFomat = 0;
        if (null != blrq) {
            return DateUtils.toDateStr(blrq, indexFomat);
        }
        return "";
    }

    /**
     * hjxssj时间提供字符串设置
     * @param str_hjxssj 字符串方式
     */
    public void setStr_hjxssj(String str_hjxssj) {

        // Follows the same pattern as setStr_blrq but ends in setHjxssj, so the parsed Calendar
        // also reaches status under HJXSSJ.
        int indexFomat = 0;
        if (!"".equals(str_hjxssj)) {
            setHjxssj(DateUtils.parseFormatDate(str_hjxssj, indexFomat));
        } else {
            setHjxssj(null);
        }
    }

    /**
     * hjxssj时间提供字符串获取
     * @return 字符串方式
     */
    public String getStr_hjxssj() {

        // Returns an empty string when hjxssj is null; otherwise returns the date formatted with
        // index 0.
        int indexFomat = 0;
        if (null != hjxssj) {
            return DateUtils.toDateStr(hjxssj, indexFomat);
        }
        return "";
    }

    /**
     * 签收时间提供字符串设置
     * @param str_qssj 字符串方式
     */
    public void setStr_qssj(String str_qssj) {

        // Parses through setQssj, so QS_SJ in status is updated along with the field. Passing ""
        // sets both to null.
        int indexFomat = 0;
        if (!"".equals(str_qssj)) {
            setQssj(DateUtils.parseFormatDate(str_qssj, indexFomat));
        } else {
            setQssj(null);
        }
    }

    /**
     * 签收时间提供字符串获取
     * @return 字符串方式
     */
    public String getStr_qssj() {

        // Returns "" for an unset qssj. This matches the empty-string check in setStr_qssj, so the
        // string getter and setter round-trip.
        int indexFomat = 0;
        if (null != qssj) {
            return DateUtils.toDateStr(qssj, indexFomat);
        }
        return "";
    }

}
