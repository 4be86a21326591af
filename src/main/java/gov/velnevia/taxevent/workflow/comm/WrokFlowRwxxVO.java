/*
 * Holds three long and fourteen String values, each behind a plain getter and setter, with no
 * validation or conversion; every String starts null and every long starts 0.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WrokFlowRwxxVO extends BaseValueObject {
    private long nsrnbm;
    private String nsrmc;
    /**
     * rw_xh is a long here, while WsSswsjbxxVO stores rwXh as a String, so copying between the two
     * needs a conversion.
     */
    private long rw_xh;
    private String rw_mc;
    /**
     * lz_xh is a String here, while WSxxVO and WsSswsjbxxVO keep lzxh and lzXh as longs, so
     * copying between them needs explicit parsing or formatting by the caller.
     */
    private String lz_xh;
    private String hjqs_rq;
    private String lc_xh;
    private String lc_mc;
    /**
     * Primitive long, so 0 is both the unset default and a storable value; nsrnbm and rw_xh behave
     * the same way.
     */
    private long hjsysj;
    private String swjgdm;
    private String swrydm;
    private String slswjgmc;
    private String slswrymc;
    private String hjzt;
    private String wsh;
    private String wszldm;
    /**
     * Kept as a String, whereas WSxxVO holds slrq as a Calendar and WsSswsjbxxVO holds slRq as a
     * Date; no conversion happens in this class, so any text the setter receives is returned
     * unchanged.
     */
    private String slrq;

    public WrokFlowRwxxVO() {
    }

    public String getSlrq() {
        return slrq;
    }

    public void setSlrq(String slrq) {
        this.slrq = slrq;
    }

    public String getWsh() {
        return wsh;
    }

    public void setWsh(String wsh) {
        this.wsh = wsh;
    }

    public String getWszldm() {
        return wszldm;
    }

    public void setWszldm(String wszldm) {
        this.wszldm = wszldm;
    }

    public String getHjqs_rq() {
        return hjqs_rq;
    }

    public void setHjqs_rq(String hjqs_rq) {
        this.hjqs_rq = hjqs_rq;
    }

    public long getHjsysj() {
        return hjsysj;
    }

    public void setHjsysj(long hjsysj) {
        this.hjsysj = hjsysj;
    }

    public String getHjzt() {
        return hjzt;
    }

    public void setHjzt(String hjzt) {
        this.hjzt = hjzt;
    }

    public String getLc_mc() {
        return lc_mc;
    }

    public void setLc_mc(String lc_mc) {
        this.lc_mc = lc_mc;
    }

    public String getLc_xh() {
        return lc_xh;
    }

    public void setLc_xh(String lc_xh) {
        this.lc_xh = lc_xh;
    }

    public String getLz_xh() {
        return lz_xh;
    }

    public void setLz_xh(String lz_xh) {
        this.lz_xh = lz_xh;
    }

    public long getRw_xh() {
        return rw_xh;
    }

    public void setRw_xh(long rw_xh) {
        this.rw_xh = rw_xh;
    }

    public String getRw_mc() {
        return rw_mc;
    }

    public void setRw_mc(String rw_mc) {
        this.rw_mc = rw_mc;
    }

    public String getSwjgdm() {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }

    public String getSwrydm() {
        return swrydm;
    }

    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    public long getNsrnbm() {
        return nsrnbm;
    }

    public void setNsrnbm(long nsrnbm) {
        this.nsrnbm = nsrnbm;
    }

    public String getSlswjgmc() {
        return slswjgmc;
    }

    public void setSlswjgmc(String slswjgmc) {
        this.slswjgmc = slswjgmc;
    }

    public String getSlswrymc() {
        return slswrymc;
    }

    public void setSlswrymc(String slswrymc) {
        this.slswrymc = slswrymc;
    }
}
