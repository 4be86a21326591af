/*
 * Holds eight string properties. Each setter puts its value into the inherited status container
 * under an upper-case key before storing it in the field, and getters read only the fields. Two
 * values, FS and FZ_BJ, are parsed into Long before they go into status; the other six are passed
 * as the String given.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzlflzldyVO extends CssBaseBpoVO {
    private String flzldm;

    private String flzllx;

    private String flzlmc;

    private String flzlurl;

    private String fs;

    private String fzbj;

    private String sybj;

    private String ywlcdm;

    /**
     *@return 分类资料代码
     */
    public String getFlzldm() {
        return flzldm;
    }

    /**
     *@return 分类资料类型
     */
    public String getFlzllx() {
        return flzllx;
    }

    /**
     *@return 分类资料名称
     */
    public String getFlzlmc() {
        return flzlmc;
    }

    /**
     *@return 分类资料URL路径
     */
    public String getFlzlurl() {
        return flzlurl;
    }

    /**
     *@return 份数
     */
    public String getFs() {
        return fs;
    }

    /**
     * @return 份值标志
     */
    public String getFzbj() {
        return fzbj;
    }

    /**
     * @return 适用标志
     */
    public String getSybj() {
        return sybj;
    }

    /**
     * @return 业务流程代码
     */
    public String getYwlcdm() {
        return ywlcdm;
    }

    /**
     * @param flzldm 分类资料代码
     */
    public void setFlzldm(String flzldm) {
        status.put("FLZL_DM", flzldm);
        this.flzldm = flzldm;
    }

    /**
     * @param flzllx 分类资料类型
     */
    public void setFlzllx(String flzllx) {
        status.put("FLZL_LX", flzllx);
        this.flzllx = flzllx;
    }

    /**
     * @param flzlmc 分类资料名称
     */
    public void setFlzlmc(String flzlmc) {
        status.put("FLZL_MC", flzlmc);
        this.flzlmc = flzlmc;
    }

    /**
     * @param flzlurl 分类资料URL
     */
    public void setFlzlurl(String flzlurl) {
        status.put("FLZL_URL", flzlurl);
        this.flzlurl = flzlurl;
    }

    /**
     * @param fs 份数
     */
    public void setFs(String fs) {
        // The conversion runs only for non-empty input: "3" becomes Long 3 under FS. Null or ""
        // leaves status alone and updates only the field. Non-numeric text throws
        // NumberFormatException from new Long before the field is assigned.
        if (null != fs && fs.length() > 0) {
            status.put("FS", new Long(fs));
        }
        this.fs = fs;
    }

    /**
     * @param fzbj 份值标志
     */
    public void setFzbj(String fzbj) {
        // Follows the same rule as setFs, but for the FZ_BJ key. "1" is stored as Long 1, while a
        // value like "Y" throws instead of being stored, and the field then keeps its old value.
        if (null != fzbj && fzbj.length() > 0) {
            status.put("FZ_BJ", new Long(fzbj));
        }
        this.fzbj = fzbj;
    }

    /**
     * @param sybj 适用标志
     */
    public void setSybj(String sybj) {
        status.put("SY_BJ", sybj);
        this.sybj = sybj;
    }

    /**
     * @param ywlcdm 业务流程代码
     */
    public void setYwlcdm(String ywlcdm) {
        status.put("YWLC_DM", ywlcdm);
        this.ywlcdm = ywlcdm;
    }

}
