/*
 * Holds eight String values and one int behind plain getters and setters, extending
 * BaseValueObject. Nothing is validated, converted or derived, so each getter returns what its
 * setter last stored, or the Java default if it was never set.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WSxlxxVO extends BaseValueObject {
    private String swwszldm;
    private String mc;
    private String mcj;
    private String wszg;
    /**
     * Because pfts is a primitive int, it reads 0 on an instance where setPfts was never called,
     * so a stored 0 and an unset value look the same; the String fields start null instead.
     */
    private int pfts;
    private String hzlzdm;
    private String pztzszldm;
    private String bpztzszldm;
    private String dldm;

    public WSxlxxVO() {
    }

    public String getBpztzszldm() {
        return bpztzszldm;
    }

    public void setBpztzszldm(String bpztzszldm) {
        this.bpztzszldm = bpztzszldm;
    }

    public String getHzlzdm() {
        return hzlzdm;
    }

    public void setHzlzdm(String hzlzdm) {
        this.hzlzdm = hzlzdm;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getMcj() {
        return mcj;
    }

    public void setMcj(String mcj) {
        this.mcj = mcj;
    }

    public int getPfts() {
        return pfts;
    }

    public void setPfts(int pfts) {
        this.pfts = pfts;
    }

    public String getPztzszldm() {
        return pztzszldm;
    }

    public void setPztzszldm(String pztzszldm) {
        this.pztzszldm = pztzszldm;
    }

    public String getSwwszldm() {
        return swwszldm;
    }

    public void setSwwszldm(String swwszldm) {
        this.swwszldm = swwszldm;
    }

    public String getWszg() {
        return wszg;
    }

    public void setWszg(String wszg) {
        this.wszg = wszg;
    }

    public String getDldm() {
        return dldm;
    }

    public void setDldm(String dldm) {
        this.dldm = dldm;
    }
}
