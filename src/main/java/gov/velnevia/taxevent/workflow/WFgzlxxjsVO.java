package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

/**
 * Value object for the receiving side of a message: receiving office and person, xxrwh, status and
 * ydsj. Each setter mirrors its value into the inherited status map before storing the field.
 */
public class WFgzlxxjsVO extends CssBaseBpoVO{
    /** 接受人机关代码 **/
    private String jsrjgdm;
    /** 接受人机关名称 **/
    private String jsrjgmc;
    /** 接受人代码 **/
    private String jsrdm;
    /** 接受人名称 **/
    private String jsrmc;
    private String xxrwh;
    /** 信息受理号 **/
    private String xxslh;
    /** 信息状态 **/
    private String xxzt;
    /**
     * Exposed as text through getStr_ydsj and setStr_ydsj with DateUtils format index 3.
     */
    private Calendar ydsj;
    
    /**           获得jsrjgdm字段值 
     * @return 返回jsrjgdm*/
    public String getJsrjgdm() {
    
        return jsrjgdm;
    }
    /**           获得jsrjgmc字段值 
     * @return 返回jsrjgmc*/
    public String getJsrjgmc() {
    
        return jsrjgmc;
    }
    /**           获得jsrdm字段值 
     * @return 返回jsrdm*/
    public String getJsrdm() {
    
        return jsrdm;
    }
    /**           获得jsrmc字段值 
     * @return 返回jsrmc*/
    public String getJsrmc() {
    
        return jsrmc;
    }
    /**           获得xxrwh字段值 
     * @return 返回xxrwh*/
    public String getXxrwh() {
    
        return xxrwh;
    }
    /**           获得xxslh字段值 
     * @return 返回xxslh*/
    public String getXxslh() {
    
        return xxslh;
    }
    /**           获得xxzt字段值 
     * @return 返回xxzt*/
    public String getXxzt() {
    
        return xxzt;
    }
    /**           获得ydsj字段值 
     * @return 返回ydsj*/
    public Calendar getYdsj() {
    
        return ydsj;
    }
    /**           设置jsrjgdm字段值 
    * @param jsrjgdm jsrjgdm*/
    public void setJsrjgdm(String jsrjgdm) {
        this.status.put("JSRJG_DM",jsrjgdm);this.jsrjgdm = jsrjgdm;
    }
    /**           设置jsrjgmc字段值 
    * @param jsrjgmc jsrjgmc*/
    public void setJsrjgmc(String jsrjgmc) {
        this.status.put("JSRJG_MC",jsrjgmc);this.jsrjgmc = jsrjgmc;
    }
    /**           设置jsrdm字段值 
    * @param jsrdm jsrdm*/
    public void setJsrdm(String jsrdm) {
        this.status.put("JSR_DM",jsrdm);this.jsrdm = jsrdm;
    }
    /**           设置jsrmc字段值 
    * @param jsrmc jsrmc*/
    public void setJsrmc(String jsrmc) {
        this.status.put("JSR_MC",jsrmc);this.jsrmc = jsrmc;
    }
    /**           设置xxrwh字段值 
    * @param xxrwh xxrwh*/
    public void setXxrwh(String xxrwh) {
        this.status.put("XXRWH",xxrwh);this.xxrwh = xxrwh;
    }
    /**           设置xxslh字段值 
    * @param xxslh xxslh*/
    public void setXxslh(String xxslh) {
        // The key "XXSLH" is the same one WFgzlxxslVO writes for its xxslh.
        this.status.put("XXSLH",xxslh);this.xxslh = xxslh;
    }
    /**           设置xxzt字段值 
    * @param xxzt xxzt*/
    public void setXxzt(String xxzt) {
        this.status.put("XXZT",xxzt);this.xxzt = xxzt;
    }
    /**           设置ydsj字段值 
    * @param ydsj ydsj*/
    public void setYdsj(Calendar ydsj) {
        this.status.put("YDSJ",ydsj);this.ydsj = ydsj;
    }
    private String str_ydsj;
    
    /**           设置str_ydsj字段值 
     * @param str_ydsj str_ydsj*/
    public void setStr_ydsj(String str_ydsj) {
        // Index 3 must match getStr_ydsj so that getter output parses back. Only "" clears the
        // date, while null is handed to parseFormatDate.
        int indexFomat = 3;
        if (!"".equals(str_ydsj)){
            // Calling setYdsj keeps the "YDSJ" status entry in step with the field.
            this.setYdsj(DateUtils.parseFormatDate(str_ydsj,
                    indexFomat));
        }else{
            this.setYdsj(null);
        }
    }
    
    /**           获得str_ydsj字段值 
     * @return 返回str_ydsj*/
    public String getStr_ydsj() {
        int indexFomat = 3;
        // An unset date becomes "", which setStr_ydsj maps back to null.
        if (null != ydsj) {
            return DateUtils.toDateStr(ydsj, indexFomat);
        }else{
            return "";
        }
    }
}
