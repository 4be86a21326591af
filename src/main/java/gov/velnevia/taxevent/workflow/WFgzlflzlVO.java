package gov.velnevia.taxevent.workflow;

import com.ctp.core.event.BaseValueObject;

/**
 * Plain holder with no status bookkeeping. Every setter here only assigns its field, unlike the
 * CssBaseBpoVO classes in this package, whose setters also record each value under a column key.
 */
public class WFgzlflzlVO extends BaseValueObject{
    private String flzldm;
    private String flzllx;

    private String flzlmc;

    private String flzlurl;

    private String dyfs;

    private String fzbj;

    private String sybj;

    private String ywlcdm;

    private String flzlxh;

    private String sjfs;
    
    private String lcslh;
    
    private String wfhdid;
    
    private String wfprodefid;
    
    private String zllj;
    
    private String zlnr;
 
    /**
     * @return 打印份数
     */
    public String getDyfs() {
        // The print count is kept as text and nothing here checks that it is numeric.
        // WFgzlflzldyVO.setFs is where a count is turned into a Long.
        return dyfs;
    }
    /**
     * @param dyfs 打印份数
     */
    public void setDyfs(String dyfs) {
        // Stored exactly as given, including null or "".
        this.dyfs = dyfs;
    }
    /**
     * @return 分类资料代码
     */
    public String getFlzldm() {
        return flzldm;
    }
    /**
     * @param flzldm 分类资料代码
     */
    public void setFlzldm(String flzldm) {
        this.flzldm = flzldm;
    }
    /**
     * @return 分类资料类型
     */
    public String getFlzllx() {
        return flzllx;
    }
    /**
     * @param flzllx 分类资料类型
     */
    public void setFlzllx(String flzllx) {
        this.flzllx = flzllx;
    }
    /**
     * @return 分类资料名称
     */
    public String getFlzlmc() {
        return flzlmc;
    }
    /**
     * @param flzlmc 分类资料名称
     */
    public void setFlzlmc(String flzlmc) {
        this.flzlmc = flzlmc;
    }
    /**
     * @return 分类资料URL
     */
    public String getFlzlurl() {
        return flzlurl;
    }
    /**
     * @param flzlurl 分类资料URL
     */
    public void setFlzlurl(String flzlurl) {
        this.flzlurl = flzlurl;
    }
    /**
     * @return 分类资料序号
     */
    public String getFlzlxh() {
        return flzlxh;
    }
    /**
     * @param flzlxh 分类资料序号
     */
    public void setFlzlxh(String flzlxh) {
        // The sequence number stays a String here. WFgzlflzlclVO also records it under FLZL_XH
        // without converting it.
        this.flzlxh = flzlxh;
    }
    /**
     * @return 份值标记
     */
    public String getFzbj() {
        return fzbj;
    }
    /**
     * @param fzbj 份值标记
     */
    public void setFzbj(String fzbj) {
        // This flag stays a String here, while WFgzlflzldyVO.setFzbj parses the same flag into a
        // Long.
        this.fzbj = fzbj;
    }
    /**
     * @return 流程实例号
     */
    public String getLcslh() {
        return lcslh;
    }
    /**
     * @param lcslh 流程实例号
     */
    public void setLcslh(String lcslh) {
        this.lcslh = lcslh;
    }
    /**
     * @return 数据方式
     */
    public String getSjfs() {
        return sjfs;
    }
    /**
     * @param sjfs 数据方式
     */
    public void setSjfs(String sjfs) {
        this.sjfs = sjfs;
    }
    /**
     * @return 适用标记
     */
    public String getSybj() {
        return sybj;
    }
    /**
     * @param sybj 适用标记
     */
    public void setSybj(String sybj) {
        this.sybj = sybj;
    }
    /**
     * @return 活动ID标志
     */
    public String getWfhdid() {
        return wfhdid;
    }
    /**
     * @param wfhdid 活动ID标志
     */
    public void setWfhdid(String wfhdid) {
        // lcslh, wfhdid, wfprodefid, zllj and zlnr match the fields of WFgzlflzlclVO. Copying them
        // there has to go through its setters so the status entries are written too.
        this.wfhdid = wfhdid;
    }
    /**
     * @return 流程定义标志
     */
    public String getWfprodefid() {
        return wfprodefid;
    }
    /**
     * @param wfprodefid 流程定义标志
     */
    public void setWfprodefid(String wfprodefid) {
        this.wfprodefid = wfprodefid;
    }
    /**
     * @return 业务流程代码
     */
    public String getYwlcdm() {
        return ywlcdm;
    }
    /**
     * @param ywlcdm 业务流程代码
     */
    public void setYwlcdm(String ywlcdm) {
        this.ywlcdm = ywlcdm;
    }
    /**
     * @return 增量路径
     */
    public String getZllj() {
        return zllj;
    }
    /**
     * @param zllj 增量路径
     */
    public void setZllj(String zllj) {
        this.zllj = zllj;
    }
    /**
     * @return 资料内容
     */
    public String getZlnr() {
        return zlnr;
    }
    /**
     * @param zlnr 资料内容
     */
    public void setZlnr(String zlnr) {
        this.zlnr = zlnr;
    }
}
