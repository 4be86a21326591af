/*
 * Serializable holder for three strings with plain accessors, no checks and no status map.
 */
package gov.velnevia.taxevent.comm;

import java.io.Serializable;

/**
 * 税务工作人员对象
 */
public class SwgzryVO implements Serializable {
    /**
     * A fixed value keeps earlier serialized instances readable after compatible edits to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    private String swrydm;
    private String swrymc;
    private String swjgdm;

    public String getSwrydm() {
        return swrydm;
    }

    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    public String getSwrymc() {
        return swrymc;
    }

    public void setSwrymc(String swrymc) {
        this.swrymc = swrymc;
    }

    public String getSwjgdm() {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }
}
