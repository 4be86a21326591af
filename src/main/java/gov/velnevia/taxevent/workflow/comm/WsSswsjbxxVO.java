/*
 * Holds twenty-five Strings, five longs and three java.util.Date values, each behind a plain
 * getter and setter with no checks or conversion. Many names echo WSxxVO fields with other casing
 * and types, for example Date slRq here against Calendar slrq there, and long nsrnbm against
 * String nsrbm, so moving data between the two needs explicit conversion by the caller. The class
 * declares no Serializable of its own and initializes nothing, so every String and Date starts
 * null and every long starts 0.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

import java.util.Date;

public class WsSswsjbxxVO extends BaseValueObject {
    private String wsh;
    /**
     * Primitive long with default 0, as are pzwh, lzXh, hjXh and wsnh, so readers cannot tell an
     * unset value from a real 0.
     */
    private long nsrnbm;
    /**
     * wszlDm matches WSxxVO's wszldm apart from casing, and both are Strings, so it copies across
     * directly.
     */
    private String wszlDm;
    private String wsspxmxlDm;
    private String slBj;
    /**
     * java.util.Date is mutable and kept by reference, so a caller that changes the Date it passed
     * to setSlRq or got back from getSlRq changes this object as well; pzRq and lrRq behave the
     * same.
     */
    private Date slRq;
    private String slryDm;
    private String slswjgDm;
    /**
     * bslyjDm, bslyj and slBj share names and the String type with WSxxVO fields, so they copy
     * across without conversion.
     */
    private String bslyjDm;
    private String bslyj;
    private String tjspBj;
    private Date pzRq;
    private String pzswjgDm;
    /**
     * pzwh is a long here and in WSxxVO, so it transfers directly, with 0 meaning unset in both.
     */
    private long pzwh;
    private String pzBj;
    private String zftzsBj;
    private String kjzmdBj;
    private String clBj;
    private Date lrRq;
    private String lrryDm;
    private String bjBj;
    /**
     * rwXh is a String, although WrokFlowRwxxVO keeps rw_xh as a long; lcXh is a String in all
     * three classes that carry it.
     */
    private String rwXh;
    /**
     * lzXh is a long, as lzxh is in WSxxVO, but WrokFlowRwxxVO keeps lz_xh as a String.
     */
    private long lzXh;
    private String lcXh;
    private long hjXh;
    private String ajdjXh;
    private String aydjXh;
    private String wsjg;
    private String wszg;
    private long wsnh;
    private String wswh;
    private String wsztBj;
    private String pzswryDm;

    /**
     * Sets nothing; a new instance is filled only through the setters.
     */
    public WsSswsjbxxVO() {
    }

    public String getAjdjXh() {
        return ajdjXh;
    }

    public void setAjdjXh(String ajdjXh) {
        this.ajdjXh = ajdjXh;
    }

    public String getAydjXh() {
        return aydjXh;
    }

    public void setAydjXh(String aydjXh) {
        this.aydjXh = aydjXh;
    }

    public String getBjBj() {
        return bjBj;
    }

    public void setBjBj(String bjBj) {
        this.bjBj = bjBj;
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

    public String getClBj() {
        return clBj;
    }

    public void setClBj(String clBj) {
        this.clBj = clBj;
    }

    public long getHjXh() {
        return hjXh;
    }

    public void setHjXh(long hjXh) {
        this.hjXh = hjXh;
    }

    public String getKjzmdBj() {
        return kjzmdBj;
    }

    public void setKjzmdBj(String kjzmdBj) {
        this.kjzmdBj = kjzmdBj;
    }

    public String getLcXh() {
        return lcXh;
    }

    public void setLcXh(String lcXh) {
        this.lcXh = lcXh;
    }

    public Date getLrRq() {
        return lrRq;
    }

    public void setLrRq(Date lrRq) {
        this.lrRq = lrRq;
    }

    public String getLrryDm() {
        return lrryDm;
    }

    public void setLrryDm(String lrryDm) {
        this.lrryDm = lrryDm;
    }

    public long getLzXh() {
        return lzXh;
    }

    public void setLzXh(long lzXh) {
        this.lzXh = lzXh;
    }

    public long getNsrnbm() {
        return nsrnbm;
    }

    public void setNsrnbm(long nsrnbm) {
        this.nsrnbm = nsrnbm;
    }

    public String getPzBj() {
        return pzBj;
    }

    public void setPzBj(String pzBj) {
        this.pzBj = pzBj;
    }

    public Date getPzRq() {
        return pzRq;
    }

    public void setPzRq(Date pzRq) {
        this.pzRq = pzRq;
    }

    public String getPzswjgDm() {
        return pzswjgDm;
    }

    public void setPzswjgDm(String pzswjgDm) {
        this.pzswjgDm = pzswjgDm;
    }

    public String getPzswryDm() {
        return pzswryDm;
    }

    public void setPzswryDm(String pzswryDm) {
        this.pzswryDm = pzswryDm;
    }

    public long getPzwh() {
        return pzwh;
    }

    public void setPzwh(long pzwh) {
        this.pzwh = pzwh;
    }

    public String getRwXh() {
        return rwXh;
    }

    public void setRwXh(String rwXh) {
        this.rwXh = rwXh;
    }

    public String getSlBj() {
        return slBj;
    }

    public void setSlBj(String slBj) {
        this.slBj = slBj;
    }

    public Date getSlRq() {
        return slRq;
    }

    public void setSlRq(Date slRq) {
        this.slRq = slRq;
    }

    public String getSlryDm() {
        return slryDm;
    }

    public void setSlryDm(String slryDm) {
        this.slryDm = slryDm;
    }

    public String getSlswjgDm() {
        return slswjgDm;
    }

    public void setSlswjgDm(String slswjgDm) {
        this.slswjgDm = slswjgDm;
    }

    public String getTjspBj() {
        return tjspBj;
    }

    public void setTjspBj(String tjspBj) {
        this.tjspBj = tjspBj;
    }

    public String getWsh() {
        return wsh;
    }

    public void setWsh(String wsh) {
        this.wsh = wsh;
    }

    /*
     * @return wsjg
     */
    public String getWsjg() {
        return wsjg;
    }

    /**
     * @param wsjg 要设置的 wsjg
     */
    public void setWsjg(String wsjg) {
        this.wsjg = wsjg;
    }

    public long getWsnh() {
        return wsnh;
    }

    public void setWsnh(long wsnh) {
        this.wsnh = wsnh;
    }

    public String getWsspxmxlDm() {
        return wsspxmxlDm;
    }

    public void setWsspxmxlDm(String wsspxmxlDm) {
        this.wsspxmxlDm = wsspxmxlDm;
    }

    /*
     * @return wswh
     */
    public String getWswh() {
        return wswh;
    }

    /**
     * @param wswh 要设置的 wswh
     */
    public void setWswh(String wswh) {
        this.wswh = wswh;
    }

    /*
     * @return wszg
     */
    public String getWszg() {
        return wszg;
    }

    /**
     * @param wszg 要设置的 wszg
     */
    public void setWszg(String wszg) {
        this.wszg = wszg;
    }

    public String getWszlDm() {
        return wszlDm;
    }

    public void setWszlDm(String wszlDm) {
        this.wszlDm = wszlDm;
    }

    /*
     * @return wsztBj
     */
    public String getWsztBj() {
        return wsztBj;
    }

    /**
     * @param wsztBj 要设置的 wsztBj
     */
    public void setWsztBj(String wsztBj) {
        this.wsztBj = wsztBj;
    }

    /*
     * @return zftzsBj
     */
    public String getZftzsBj() {
        return zftzsBj;
    }

    /**
     * @param zftzsBj 要设置的 zftzsBj
     */
    public void setZftzsBj(String zftzsBj) {
        this.zftzsBj = zftzsBj;
    }
}
