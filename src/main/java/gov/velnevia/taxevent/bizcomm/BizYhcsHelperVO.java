/*
 * Holds six string parameters; every setter records the value in its field and in the status map
 * inherited from CssBaseBpoVO, while getters read only the fields, so values must go through the
 * setters for both views to agree.
 */
package gov.velnevia.taxevent.bizcomm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class BizYhcsHelperVO extends CssBaseBpoVO {

    private String csbm;
    private String cssm;
    private String csz;
    private String mkfldm;
    private String swjgdm;
    private String swrydm;

    public String getCsbm() {
        return csbm;
    }

    public String getCssm() {
        return cssm;
    }

    public String getCsz() {
        return csz;
    }

    public String getMkfldm() {
        return mkfldm;
    }

    public String getSwjgdm() {
        return swjgdm;
    }

    public String getSwrydm() {
        return swrydm;
    }

    public void setCsbm(String csbm) {
        status.put("CSBM", csbm);
        this.csbm = csbm;
    }

    public void setCssm(String cssm) {
        status.put("CSSM", cssm);
        this.cssm = cssm;
    }

    public void setCsz(String csz) {
        status.put("CSZ", csz);
        this.csz = csz;
    }

    /**
     * The status keys for mkfldm, swjgdm and swrydm carry an underscore (MKFL_DM, SWJG_DM,
     * SWRY_DM), unlike CSBM, CSSM and CSZ, so code reading status must use these exact keys.
     */
    public void setMkfldm(String mkfldm) {
        status.put("MKFL_DM", mkfldm);
        this.mkfldm = mkfldm;
    }

    public void setSwjgdm(String swjgdm) {
        status.put("SWJG_DM", swjgdm);
        this.swjgdm = swjgdm;
    }

    public void setSwrydm(String swrydm) {
        status.put("SWRY_DM", swrydm);
        this.swrydm = swrydm;
    }
}
