package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * Value object tying a business step code and tax office to a workflow definition id, with gxxh
 * and bbid. String setters put their value into the status map as is, while bbid and gxxh are put
 * as Long.
 */
public class WFgzlywlcgzlVO extends CssBaseBpoVO{
    /** 业务环节代码 **/
    private String ywlcdm;
    private String xybj;
    /** 税务机关代码 **/
    private String swjgdm;
    /** 工作流定义ID **/
    private String wfprodefid;
    /** 序号 **/
    private String gxxh;
    private String bbid;
    
    /**           获得bbid字段值 
     * @return 返回bbid*/
    public String getBbid() {
    
        return bbid;
    }
    /**           获得swjgdm字段值 
     * @return 返回swjgdm*/
    public String getSwjgdm() {
    
        return swjgdm;
    }
    /**           获得wfprodefid字段值 
     * @return 返回wfprodefid*/
    public String getWfprodefid() {
    
        return wfprodefid;
    }
    /**           获得xybj字段值 
     * @return 返回xybj*/
    public String getXybj() {
    
        return xybj;
    }
    /**           获得ywlcdm字段值 
     * @return 返回ywlcdm*/
    public String getYwlcdm() {
    
        return ywlcdm;
    }
    /**           获得gxxh字段值 
     * @return 返回gxxh*/
    public String getGxxh() {
    
        return gxxh;
    }
    /**           设置bbid字段值 
    * @param bbid bbid*/
    public void setBbid(String bbid) {
        // Only non-null, non-empty text is put into "BB_ID". Otherwise an earlier entry stays
        // while the field is still overwritten.
        if(null != bbid && bbid.length() > 0)
        {
            // Non-numeric or out-of-range text makes new Long throw NumberFormatException before
            // bbid is assigned.
            this.status.put("BB_ID",new Long(bbid));
        }
        this.bbid = bbid;
    }
    /**           设置swjgdm字段值 
    * @param swjgdm swjgdm*/
    public void setSwjgdm(String swjgdm) {
        this.status.put("SWJG_DM",swjgdm);this.swjgdm = swjgdm;
    }
    /**           设置wfprodefid字段值 
    * @param wfprodefid wfprodefid*/
    public void setWfprodefid(String wfprodefid) {
        this.status.put("WF_PRODEFID",wfprodefid);this.wfprodefid = wfprodefid;
    }
    /**           设置xybj字段值 
    * @param xybj xybj*/
    public void setXybj(String xybj) {
        this.status.put("XY_BJ",xybj);this.xybj = xybj;
    }
    /**           设置ywlcdm字段值 
    * @param ywlcdm ywlcdm*/
    public void setYwlcdm(String ywlcdm) {
        this.status.put("YWLC_DM",ywlcdm);this.ywlcdm = ywlcdm;
    }
    /**           设置gxxh字段值 
    * @param gxxh gxxh*/
    public void setGxxh(String gxxh) {
        // Same rule as setBbid: "GX_XH" gets a Long only for non-empty text, so "3" becomes 3L,
        // and bad text throws before the field changes.
        if(null != gxxh && gxxh.length() > 0)
        {
            this.status.put("GX_XH",new Long(gxxh));
        }
        this.gxxh = gxxh;
    }
}
