/*
 * Groups workflow-step values and business-record values into one serializable object, exposed
 * through plain getters and setters with no validation. Several fields are pre-initialized, so a
 * fresh instance gives empty strings, two empty maps and an empty list where the other fields give
 * null. Accessors neither copy nor wrap their values, so the maps, the list and the Calendar dates
 * handed out are the live objects held here, and changes made through them are seen by every
 * holder of this VO. The fields are protected, so subclasses can read and write them without going
 * through the accessors.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * <p>Description: 该类存储与工作流机活动流转相关的信息
 */
public class WSxxVO extends BaseValueObject implements
        Serializable {
    /**
     * Starts as an empty string, as do hdxh, hdname, ljid, lcslh, hdslh and wsh, while lcxh and
     * the other Strings start null. Code checking for a missing value must treat "" and null
     * alike, and a setter call with null replaces the empty default.
     */
    protected String packID = "";//操作者人员代码
    protected String lcxh;//流程序号
    protected String hdxh = "";//活动序号
    protected String hdname = "";//活动名称
    protected String ljid = "";//路径ID
    protected String lcslh = "";//工作流实例化
    protected String hdslh = "";//工作活动实例化
    /**
     * Created eagerly so getLcxgsjMap works on a new instance without a null check; as a raw
     * HashMap it accepts any key and value type, leaving casts to the code that reads entries.
     */
    protected HashMap lcxgsjMap = new HashMap();//流程相关数据MAP 其KEY是 全局变量名称。
    /**
     * Same eager raw HashMap as lcxgsjMap; setKzsxMap swaps in the whole map, and passing null
     * makes later getKzsxMap calls return null.
     */
    protected HashMap kzsxMap = new HashMap();//流程控制参数
    //以下是实际业务系统的相关属性
    protected String wsh = "";//文书号
    /**
     * Primitive long initialized to 0, so an unset value and a real 0 cannot be told apart; pzwh
     * below behaves the same way.
     */
    protected long lzxh = 0;//流转序号
    protected String ywbh;//业务编号
    protected String ajdjxh;//案件登记序号
    protected String aydjxh;//案由登记序号
    protected String nsrbm;//纳税人编码
    protected String nsrmc;//纳税人名称
    protected String swglm;
    protected String wszldm;//文书种类代码
    protected String wsspxmxldm;//文书审批项目类型
    /**
     * Calendar is mutable and stored by reference, so changing the instance given to setSlrq or
     * returned by getSlrq also changes this object; pzrq and lrrq work the same way.
     */
    protected Calendar slrq;//受理日期
    protected String slrydm;//受理人员代码
    protected String tjspbz;//提交审批标志
    protected String pzbz;//批准标志
    protected Calendar pzrq;//批准日期
    protected long pzwh;//批准文号
    protected String slswjgdm;//受理税务机关
    protected String lrrydm;//录入人员代码
    protected Calendar lrrq;//录入日期
    protected String slBj;
    protected String bslyjDm;
    protected String bslyj;
    protected String tzsh;//投诉受理序号
    protected String spyj;//审批意见
    protected String frwxh;//任务来源
    protected String fhjxh;//父环节序号
    protected String fsjxh;//父数据序号
    protected String sjlx;//数据类型
    protected String ztms;//数据状态描述
    protected String bh;//swworkflow使用
    /**
     * The only String field with a non-empty default, so a fresh instance reports "1" from
     * getIsWorkFlow until setIsWorkFlow changes it.
     */
    protected String isWorkFlow = "1";//swworkflow使用
    protected String isFinalNode;//swworkflow使用
    protected String isFirstHdid;
    protected String isSavePage;
    /**
     * 处理信息,用于返回swworkflow中
     */
    protected String clxx;
    /**
     * 临时工作流复评组类别编号
     */
    protected String lsgzlflzlbh;
    /**
     * 临时工作流复评组类方式
     */
    protected String lsgzlflzlfs;
    /**
     * 复评组类别
     */
    protected ArrayList flzl = new ArrayList();


    /**
     * Adds nothing beyond the field initializers above; deserialization does not run this class's
     * initializers, so the fields take their values from the stream instead.
     */
    public WSxxVO() {
    }

    public ArrayList getFlzl() {
        return flzl;
    }

    public void setFlzl(ArrayList flzl) {
        this.flzl = flzl;
    }

    public Calendar getLrrq() {
        return lrrq;
    }

    public void setLrrq(Calendar lrrq) {
        this.lrrq = lrrq;
    }

    public String getLrrydm() {
        return lrrydm;
    }

    public void setLrrydm(String lrrydm) {
        this.lrrydm = lrrydm;
    }

    public String getNsrbm() {
        return nsrbm;
    }

    public void setNsrbm(String nsrbm) {
        this.nsrbm = nsrbm;
    }

    public String getPzbz() {
        return pzbz;
    }

    public void setPzbz(String pzbz) {
        this.pzbz = pzbz;
    }

    public Calendar getPzrq() {
        return pzrq;
    }

    public void setPzrq(Calendar pzrq) {
        this.pzrq = pzrq;
    }

    public long getPzwh() {
        return pzwh;
    }

    public void setPzwh(long pzwh) {
        this.pzwh = pzwh;
    }

    public Calendar getSlrq() {
        return slrq;
    }

    public void setSlrq(Calendar slrq) {
        this.slrq = slrq;
    }

    public String getSlrydm() {
        return slrydm;
    }

    public void setSlrydm(String slrydm) {
        this.slrydm = slrydm;
    }

    public String getSlswjgdm() {
        return slswjgdm;
    }

    public void setSlswjgdm(String slswjgdm) {
        this.slswjgdm = slswjgdm;
    }

    public String getTjspbz() {
        return tjspbz;
    }

    public void setTjspbz(String tjspbz) {
        this.tjspbz = tjspbz;
    }

    public String getWszldm() {
        return wszldm;
    }

    public void setWszldm(String wszldm) {
        this.wszldm = wszldm;
    }

    public String getWsspxmxldm() {
        return wsspxmxldm;
    }

    public void setWsspxmxldm(String wsspxmxldm) {
        this.wsspxmxldm = wsspxmxldm;
    }

    /**
     * 序列化VO对象
     * @param oos ObjectOutputStream
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Writes all non-static, non-transient fields in the default format; if a map value, list
        // element or other field object is not serializable, this throws NotSerializableException,
        // which is an IOException.
        oos.defaultWriteObject();
    }

    /**
     * 反序列化VO对象
     * @param ois ObjectInputStream
     * @throws ClassNotFoundException
     * @throws IOException
     */
    private void readObject(ObjectInputStream ois) throws
            ClassNotFoundException, IOException {
        // Must mirror writeObject: any extra data written there has to be read here in the same
        // order, or the stream is misread.
        ois.defaultReadObject();
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    public String getBslyj() {
        return bslyj;
    }

    public void setBslyj(String bslyj) {
        this.bslyj = bslyj;
    }

    public String getBslyjDm() {
        return bslyjDm;
    }

    public void setBslyjDm(String bslyjDm) {
        this.bslyjDm = bslyjDm;
    }

    public String getSlBj() {
        return slBj;
    }

    public void setSlBj(String slBj) {
        this.slBj = slBj;
    }

    public String getTzsh() {
        return tzsh;
    }

    public void setTzsh(String tzsh) {
        this.tzsh = tzsh;
    }

    public long getLzxh() {
        return lzxh;
    }

    public void setLzxh(long lzxh) {
        this.lzxh = lzxh;
    }

    public String getSpyj() {
        return spyj;
    }

    public void setSpyj(String spyj) {
        this.spyj = spyj;
    }

    public String getWsh() {
        return wsh;
    }

    public void setWsh(String wsh) {
        this.wsh = wsh;
    }

    public String getLcxh() {
        return lcxh;
    }

    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }

    public String getFhjxh() {
        return fhjxh;
    }

    public void setFhjxh(String fhjxh) {
        this.fhjxh = fhjxh;
    }

    public String getFrwxh() {
        return frwxh;
    }

    public void setFrwxh(String frwxh) {
        this.frwxh = frwxh;
    }

    public String getFsjxh() {
        return fsjxh;
    }

    public void setFsjxh(String fsjxh) {
        this.fsjxh = fsjxh;
    }

    public String getHdslh() {
        return hdslh;
    }

    public void setHdslh(String hdslh) {
        this.hdslh = hdslh;
    }

    public String getHdxh() {
        return hdxh;
    }

    public void setHdxh(String hdxh) {
        this.hdxh = hdxh;
    }

    public String getLcslh() {
        return lcslh;
    }

    public void setLcslh(String lcslh) {
        this.lcslh = lcslh;
    }

    public HashMap getLcxgsjMap() {
        return lcxgsjMap;
    }

    public void setLcxgsjMap(HashMap lcxgsjMap) {
        // Replaces the map object rather than merging into it, so entries held in the previous map
        // are no longer reachable through this VO.
        this.lcxgsjMap = lcxgsjMap;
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

    public HashMap getKzsxMap() {
        return kzsxMap;
    }

    public void setKzsxMap(HashMap kzsxMap) {
        this.kzsxMap = kzsxMap;
    }

    public String getAjdjxh() {
        return ajdjxh;
    }

    public void setAjdjxh(String ajdjxh) {
        this.ajdjxh = ajdjxh;
    }

    public String getYwbh() {
        return ywbh;
    }

    public void setYwbh(String ywbh) {
        this.ywbh = ywbh;
    }

    public String getHdname() {
        return hdname;
    }

    public void setHdname(String hdname) {
        this.hdname = hdname;
    }

    public String getSjlx() {
        return sjlx;
    }

    public void setSjlx(String sjlx) {
        this.sjlx = sjlx;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getZtms() {
        return ztms;
    }

    public void setZtms(String ztms) {
        this.ztms = ztms;
    }

    public String getSwglm() {
        return swglm;
    }

    public void setSwglm(String swglm) {
        this.swglm = swglm;
    }


    public String getIsWorkFlow() {
        return isWorkFlow;
    }

    public void setIsWorkFlow(String isWorkFlow) {
        // Accepts any string or null; only the default value is fixed in this class, and nothing
        // here interprets the value.
        this.isWorkFlow = isWorkFlow;
    }

    public String getIsFinalNode() {
        return isFinalNode;
    }

    public void setIsFinalNode(String isFinalNode) {
        this.isFinalNode = isFinalNode;
    }

    /**
     * 得到流程返回信息的内容
     * @return String
     */
    public String getClxx() {
        return clxx;
    }

    /**
     * 设置流程返回信息的内容
     * @param clxx String
     */
    public void setClxx(String clxx) {
        this.clxx = clxx;
    }

    public String getAydjxh() {
        return aydjxh;
    }

    public void setAydjxh(String aydjxh) {
        this.aydjxh = aydjxh;
    }

    public String getLsgzlflzlbh() {
        return lsgzlflzlbh;
    }

    public void setLsgzlflzlbh(String lsgzlflzlbh) {
        this.lsgzlflzlbh = lsgzlflzlbh;
    }

    public String getLsgzlflzlfs() {
        return lsgzlflzlfs;
    }

    public void setLsgzlflzlfs(String lsgzlflzlfs) {
        this.lsgzlflzlfs = lsgzlflzlfs;
    }

    public String getIsFirstHdid() {
        return isFirstHdid;
    }

    public void setIsFirstHdid(String isFirstHdid) {
        this.isFirstHdid = isFirstHdid;
    }

    public String getIsSavePage() {
        return isSavePage;
    }

    public void setIsSavePage(String isSavePage) {
        this.isSavePage = isSavePage;
    }
}
