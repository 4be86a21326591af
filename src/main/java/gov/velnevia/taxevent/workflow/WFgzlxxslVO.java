package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * Value object for the sending side of a message: sending office and person, message type,
 * description, count and acceptance number. Each setter puts its value into the inherited status
 * map and then stores the field. No field here is a date, so there are no string accessors.
 */
public class WFgzlxxslVO extends CssBaseBpoVO{
    /** 发送机关代码 **/
    private String fsjgdm;
    /** 发送机关名称 **/
    private String fsjgmc;
    /** 发送人代码 **/
    private String fsrdm;
    /** 发送人名称 **/
    private String fsrmc;
    /** 信息次数 **/
    private String xxcs;
    /** 信息类型代码 **/
    private String xxlxdm;
    /** 信息描述 **/
    private String xxms;
    /** 信息受理号 **/
    private String xxslh;
    
    /**           获得fsjgdm字段值 
     * @return 返回fsjgdm*/
    public String getFsjgdm() {
    
        return fsjgdm;
    }
    /**           获得fsjgmc字段值 
     * @return 返回fsjgmc*/
    public String getFsjgmc() {
    
        return fsjgmc;
    }
    /**           获得fsrdm字段值 
     * @return 返回fsrdm*/
    public String getFsrdm() {
    
        return fsrdm;
    }
    /**           获得fsrmc字段值 
     * @return 返回fsrmc*/
    public String getFsrmc() {
    
        return fsrmc;
    }
    /**           获得xxcs字段值 
     * @return 返回xxcs*/
    public String getXxcs() {
    
        return xxcs;
    }
    /**           获得xxlxdm字段值 
     * @return 返回xxlxdm*/
    public String getXxlxdm() {
    
        return xxlxdm;
    }
    /**           获得xxms字段值 
     * @return 返回xxms*/
    public String getXxms() {
    
        return xxms;
    }
    /**           获得xxslh字段值 
     * @return 返回xxslh*/
    public String getXxslh() {
    
        return xxslh;
    }
    /**          设置fsjgdm字段值 
     * @param fsjgdm fsjgdm*/
    public void setFsjgdm(String fsjgdm) {
        this.status.put("FSJG_DM",fsjgdm);this.fsjgdm = fsjgdm;
    }
    /**           设置fsjgmc字段值 
    * @param fsjgmc fsjgmc*/
    public void setFsjgmc(String fsjgmc) {
        this.status.put("FSJG_MC",fsjgmc);this.fsjgmc = fsjgmc;
    }
    /**           设置fsrdm字段值 
    * @param fsrdm fsrdm*/
    public void setFsrdm(String fsrdm) {
        this.status.put("FSR_DM",fsrdm);this.fsrdm = fsrdm;
    }
    /**           设置fsrmc字段值 
    * @param fsrmc fsrmc*/
    public void setFsrmc(String fsrmc) {
        this.status.put("FSR_MC",fsrmc);this.fsrmc = fsrmc;
    }
    /**           设置xxcs字段值 
    * @param xxcs xxcs*/
    public void setXxcs(String xxcs) {
        // xxcs goes into the status map as the String it arrives as, unlike the ids other value
        // objects in this package convert to Long. Null and empty values are put unchanged.
        this.status.put("XXCS",xxcs);this.xxcs = xxcs;
    }
    /**           设置xxlxdm字段值 
    * @param xxlxdm xxlxdm*/
    public void setXxlxdm(String xxlxdm) {
        this.status.put("XXLX_DM",xxlxdm);this.xxlxdm = xxlxdm;
    }
    /**           设置xxms字段值 
    * @param xxms xxms*/
    public void setXxms(String xxms) {
        this.status.put("XXMS",xxms);this.xxms = xxms;
    }
    /**           设置xxslh字段值 
    * @param xxslh xxslh*/
    public void setXxslh(String xxslh) {
        // Same "XXSLH" key as WFgzlxxjsVO uses for its xxslh.
        this.status.put("XXSLH",xxslh);this.xxslh = xxslh;
    }
}
