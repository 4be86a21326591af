package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

/**
 * Value object for one workflow acceptance record. Every setter writes its value into the
 * inherited status map under an upper-case key before storing the field, so assigning a field
 * directly leaves the map unchanged. The four Calendar fields also have string accessors that go
 * through DateUtils with format index 3.
 */
public class WFgzlslxxVO extends CssBaseBpoVO{
    /** 受理流水号 **/
    private String lcslh;
    /**纳税人识别码**/
    private String  swglm;
    /**纳税人名称**/
    private String  nsrmc;
    /**纳税人识别号**/
    private String  nsrsbm;
    /**业务环节代码**/
    private String  ywlcdm;
    /**流程类型代码**/
    private String  lclxdm;
    /**
     * Read and written as text through getStr_dqlcxssj and setStr_dqlcxssj.
     */
    private Calendar  dqlcxssj;
    /**当前环节预期完成时间**/
    private Calendar  dqhjxssj;
    /**受理时间**/
    private Calendar  slrq;
    /**受理人员代码**/
    private String  slrydm;
    /**受理税务机关代码**/
    private String  slswjgdm;
    /**受理标记**/
    private String  slbj;
    /**凭证标记**/
    private String  pzbj;
    /**凭证人员代码**/
    private String  pzrydm;
    /**凭证税务机关代码**/
    private String  pzswjgdm;
    /**凭证时间**/
    private Calendar  pzrq;
    /**告知书号**/
    private String  wsh;
    /**流程实例ID**/
    private String  ljid;
    private String  bh;
    /**特级审批标记**/
    private String  tjspbj;
    /**流程得类别代码**/
    private String  lcdldm;
    private String  zshjid;
    /**业务标记**/
    private String  bjbj;
    /** 流程设计实例 **/
    private String  wfprodefid;
    /** 追踪描述 */
    private String ztms;
    
    /**           获得bh字段值 
     * @return 返回bh*/
    public String getBh() {
    
        return bh;
    }
    /**           获得bjbj字段值 
     * @return 返回bjbj*/
    public String getBjbj() {
    
        return bjbj;
    }
    /**           获得dqhjxssj字段值 
     * @return 返回dqhjxssj*/
    public Calendar getDqhjxssj() {
    
        return dqhjxssj;
    }
    /**           获得dqlcxssj字段值 
     * @return 返回dqlcxssj*/
    public Calendar getDqlcxssj() {
    
        return dqlcxssj;
    }
    /**           获得lcdldm字段值 
     * @return 返回lcdldm*/
    public String getLcdldm() {
    
        return lcdldm;
    }
    /**           获得lclxdm字段值 
     * @return 返回lclxdm*/
    public String getLclxdm() {
    
        return lclxdm;
    }
    /**           获得lcslh字段值 
     * @return 返回lcslh*/
    public String getLcslh() {
    
        return lcslh;
    }
    /**           获得ljid字段值 
     * @return 返回ljid*/
    public String getLjid() {
    
        return ljid;
    }
    /**           获得nsrmc字段值 
     * @return 返回nsrmc*/
    public String getNsrmc() {
    
        return nsrmc;
    }
    /**           获得nsrsbm字段值 
     * @return 返回nsrsbm*/
    public String getNsrsbm() {
    
        return nsrsbm;
    }
    /**           获得pzrydm字段值 
     * @return 返回pzrydm*/
    public String getPzrydm() {
    
        return pzrydm;
    }
    /**           获得pzswjgdm字段值 
     * @return 返回pzswjgdm*/
    public String getPzswjgdm() {
    
        return pzswjgdm;
    }
    /**           获得pzbj字段值 
     * @return 返回pzbj*/
    public String getPzbj() {
    
        return pzbj;
    }
    /**           获得pzrq字段值 
     * @return 返回pzrq*/
    public Calendar getPzrq() {
    
        return pzrq;
    }
    /**           获得slrydm字段值 
     * @return 返回slrydm*/
    public String getSlrydm() {
    
        return slrydm;
    }
    /**           获得slswjgdm字段值 
     * @return 返回slswjgdm*/
    public String getSlswjgdm() {
    
        return slswjgdm;
    }
    /**           获得slbj字段值 
     * @return 返回slbj*/
    public String getSlbj() {
    
        return slbj;
    }
    /**           获得slrq字段值 
     * @return 返回slrq*/
    public Calendar getSlrq() {
    
        return slrq;
    }
    /**           获得swglm字段值 
     * @return 返回swglm*/
    public String getSwglm() {
    
        return swglm;
    }
    /**           获得tjspbj字段值 
     * @return 返回tjspbj*/
    public String getTjspbj() {
    
        return tjspbj;
    }
    /**           获得wfprodefid字段值 
     * @return 返回wfprodefid*/
    public String getWfprodefid() {
    
        return wfprodefid;
    }
    /**           获得wsh字段值 
     * @return 返回wsh*/
    public String getWsh() {
    
        return wsh;
    }
    /**           获得ywlcdm字段值 
     * @return 返回ywlcdm*/
    public String getYwlcdm() {
    
        return ywlcdm;
    }
    /**           获得zshjid字段值 
     * @return 返回zshjid*/
    public String getZshjid() {
    
        return zshjid;
    }
    /**           获得ztms字段值 
     * @return 返回ztms*/
    public String getZtms() {
    
        return ztms;
    }
    /**           设置bh字段值 
    * @param bh bh*/
    public void setBh(String bh) {
        this.status.put("BH",bh);this.bh = bh;
    }
    /**           设置bjbj字段值 
    * @param bjbj bjbj*/
    public void setBjbj(String bjbj) {
        // Status keys do not follow field names mechanically. For example, bjbj goes under "BJ_BJ"
        // and ljid under "LJ_ID", and renaming a field leaves its key as written here.
        this.status.put("BJ_BJ",bjbj);this.bjbj = bjbj;
    }
    /**           设置dqhjxssj字段值 
    * @param dqhjxssj dqhjxssj*/
    public void setDqhjxssj(Calendar dqhjxssj) {
        this.status.put("DQHJXSSJ",dqhjxssj);this.dqhjxssj = dqhjxssj;


    }
    /**           设置dqlcxssj字段值 
    * @param dqlcxssj dqlcxssj*/
    public void setDqlcxssj(Calendar dqlcxssj) {
        this.status.put("DQLCXSSJ",dqlcxssj);this.dqlcxssj = dqlcxssj;

    }
    /**           设置lcdldm字段值 
    * @param lcdldm lcdldm*/
    public void setLcdldm(String lcdldm) {
        this.status.put("LCDL_DM",lcdldm);this.lcdldm = lcdldm;
    }
    /**           设置lclxdm字段值 
    * @param lclxdm lclxdm*/
    public void setLclxdm(String lclxdm) {
        this.status.put("LCLX_DM",lclxdm);this.lclxdm = lclxdm;
    }
    /**           设置lcslh字段值 
    * @param lcslh lcslh*/
    public void setLcslh(String lcslh) {
        this.status.put("LCSLH",lcslh);this.lcslh = lcslh;
    }
    /**           设置ljid字段值 
    * @param ljid ljid*/
    public void setLjid(String ljid) {
        this.status.put("LJ_ID",ljid);this.ljid = ljid;
    }
    /**           设置nsrmc字段值 
    * @param nsrmc nsrmc*/
    public void setNsrmc(String nsrmc) {
        this.status.put("NSRMC",nsrmc);this.nsrmc = nsrmc;
    }
    /**           设置nsrsbm字段值 
    * @param nsrsbm nsrsbm*/
    public void setNsrsbm(String nsrsbm) {
        this.status.put("NSRSBM",nsrsbm);this.nsrsbm = nsrsbm;
    }
    /**           设置pzrydm字段值 
    * @param pzrydm pzrydm*/
    public void setPzrydm(String pzrydm) {
        this.status.put("PZRY_DM",pzrydm);this.pzrydm = pzrydm;
    }
    /**           设置pzswjgdm字段值 
    * @param pzswjgdm pzswjgdm*/
    public void setPzswjgdm(String pzswjgdm) {
        this.status.put("PZSWJG_DM",pzswjgdm);this.pzswjgdm = pzswjgdm;
    }
    /**           设置pzbj字段值 
    * @param pzbj pzbj*/
    public void setPzbj(String pzbj) {
        this.status.put("PZ_BJ",pzbj);this.pzbj = pzbj;
    }
    /**           设置pzrq字段值 
    * @param pzrq pzrq*/
    public void setPzrq(Calendar pzrq) {
        this.status.put("PZ_RQ",pzrq);this.pzrq = pzrq;
    }
    /**           设置slrydm字段值 
    * @param slrydm slrydm*/
    public void setSlrydm(String slrydm) {
        this.status.put("SLRY_DM",slrydm);this.slrydm = slrydm;
    }
    /**           设置slswjgdm字段值 
    * @param slswjgdm slswjgdm*/
    public void setSlswjgdm(String slswjgdm) {
        this.status.put("SLSWJG_DM",slswjgdm);this.slswjgdm = slswjgdm;
    }
    /**           设置slbj字段值 
    * @param slbj slbj*/
    public void setSlbj(String slbj) {
        this.status.put("SL_BJ",slbj);this.slbj = slbj;
    }
    /**           设置slrq字段值 
    * @param slrq slrq*/
    public void setSlrq(Calendar slrq) {
        this.status.put("SL_RQ",slrq);this.slrq = slrq;
    }
    /**           设置swglm字段值 
    * @param swglm swglm*/
    public void setSwglm(String swglm) {
        // Only a non-null, non-empty value reaches the status map, and it goes in as a Long rather
        // than a String. A null or empty value leaves any earlier "SWGLM" entry in place, while
        // the field itself is still overwritten.
        if(null != swglm && swglm.length() > 0)
        {
            // new Long throws NumberFormatException for text that is not a plain decimal integer,
            // such as "12a" or " 12", or that is beyond the long range. The exception escapes
            // before the field is assigned, so swglm keeps its old value. For example, "320100" is
            // stored as 320100L.
            this.status.put("SWGLM",new Long(swglm));
        }
        this.swglm = swglm;
    }
    /**           设置tjspbj字段值 
    * @param tjspbj tjspbj*/
    public void setTjspbj(String tjspbj) {
        this.status.put("TJSP_BJ",tjspbj);this.tjspbj = tjspbj;
    }
    /**           设置wfprodefid字段值 
    * @param wfprodefid wfprodefid*/
    public void setWfprodefid(String wfprodefid) {
        this.status.put("WF_PRODEFID",wfprodefid);this.wfprodefid = wfprodefid;
    }
    /**           设置wsh字段值 
    * @param wsh wsh*/
    public void setWsh(String wsh) {
        this.status.put("WSH",wsh);this.wsh = wsh;
    }
    /**           设置ywlcdm字段值 
    * @param ywlcdm ywlcdm*/
    public void setYwlcdm(String ywlcdm) {
        this.status.put("YWLC_DM",ywlcdm);this.ywlcdm = ywlcdm;
    }
    /**           设置zshjid字段值 
    * @param zshjid zshjid*/
    public void setZshjid(String zshjid) {
        this.status.put("ZSHJID",zshjid);this.zshjid = zshjid;
    }
    /**           设置ztms字段值 
    * @param ztms ztms*/
    public void setZtms(String ztms) {
        this.status.put("ZTMS",ztms);this.ztms = ztms;
    }
    private String str_dqhjxssj;
    
    /**           设置str_dqhjxssj字段值 
     * @param str_dqhjxssj str_dqhjxssj*/
    public void setStr_dqhjxssj(String str_dqhjxssj) {
        // Format index 3 must match the one in getStr_dqhjxssj so that text produced by the getter
        // parses back to the same date.
        int indexFomat = 3;
        // Only the empty string clears the date. Null is not equal to "", so it is passed on to
        // parseFormatDate.
        if (!"".equals(str_dqhjxssj)){
            // Going through setDqhjxssj rather than the field keeps the "DQHJXSSJ" status entry in
            // step with the field.
            this.setDqhjxssj(DateUtils.parseFormatDate(str_dqhjxssj,
                    indexFomat));
        }else{
            this.setDqhjxssj(null);
        }
    }
    
    /**           获得str_dqhjxssj字段值 
     * @return 返回str_dqhjxssj*/
    public String getStr_dqhjxssj() {
        int indexFomat = 3;
        // A null date is rendered as "", which setStr_dqhjxssj turns back into null, so an unset
        // date survives a round trip through the string form.
        if (null != dqhjxssj) {
            return DateUtils.toDateStr(dqhjxssj, indexFomat);
        }else{
            return "";
        }
    }
    private String str_dqlcxssj;
    
    /**           设置str_dqlcxssj字段值 
     * @param str_dqlcxssj str_dqlcxssj*/
    public void setStr_dqlcxssj(String str_dqlcxssj) {
        // Same rules as setStr_dqhjxssj: index 3 is shared with the getter, only "" clears the
        // date, and null is passed to the parser.
        int indexFomat = 3;
        if (!"".equals(str_dqlcxssj)){
            this.setDqlcxssj(DateUtils.parseFormatDate(str_dqlcxssj,
                    indexFomat));
        }else{
            this.setDqlcxssj(null);
        }
    }
    
    /**           获得str_dqlcxssj字段值 
     * @return 返回str_dqlcxssj*/
    public String getStr_dqlcxssj() {
        int indexFomat = 3;
        if (null != dqlcxssj) {
            return DateUtils.toDateStr(dqlcxssj, indexFomat);
        }else{
            return "";
        }
    }
    private String str_pzrq;
    
    /**           设置str_pzrq字段值 
     * @param str_pzrq str_pzrq*/
    public void setStr_pzrq(String str_pzrq) {
        // Same rules as setStr_dqhjxssj: index 3 is shared with getStr_pzrq, only "" clears pzrq,
        // and null is passed to the parser.
        int indexFomat = 3;
        if (!"".equals(str_pzrq)){
            this.setPzrq(DateUtils.parseFormatDate(str_pzrq,
                    indexFomat));
        }else{
            this.setPzrq(null);
        }
    }
    
    /**           获得str_pzrq字段值 
     * @return 返回str_pzrq*/
    public String getStr_pzrq() {
        int indexFomat = 3;
        if (null != pzrq) {
            return DateUtils.toDateStr(pzrq, indexFomat);
        }else{
            return "";
        }
    }
    private String str_slrq;
    
    /**           设置str_slrq字段值 
     * @param str_slrq str_slrq*/
    public void setStr_slrq(String str_slrq) {
        // Same rules as setStr_dqhjxssj: index 3 is shared with getStr_slrq, only "" clears slrq,
        // and null is passed to the parser.
        int indexFomat = 3;
        if (!"".equals(str_slrq)){
            this.setSlrq(DateUtils.parseFormatDate(str_slrq,
                    indexFomat));
        }else{
            this.setSlrq(null);
        }
    }
    
    /**           获得str_slrq字段值 
     * @return 返回str_slrq*/
    public String getStr_slrq() {
        int indexFomat = 3;
        if (null != slrq) {
            return DateUtils.toDateStr(slrq, indexFomat);
        }else{
            return "";
        }
    }

}
