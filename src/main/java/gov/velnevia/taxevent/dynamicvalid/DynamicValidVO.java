/*
 * Plain value object with three string fields. Unlike the status-keyed VOs, its setters only
 * assign the field and record nothing in status, so every field starts null and changes only when
 * set.
 */
package gov.velnevia.taxevent.dynamicvalid;

import com.ctp.core.event.BaseValueObject;

public class DynamicValidVO extends BaseValueObject {
    private String validname;
    private String validdes;
    private String sfyc;

    public DynamicValidVO() {
        super();
    }

    public String getValiddes() {
        return validdes;
    }

    public void setValiddes(String validdes) {
        this.validdes = validdes;
    }

    public String getValidname() {
        return validname;
    }

    public void setValidname(String validname) {
        this.validname = validname;
    }

    public String getSfyc() {
        return sfyc;
    }

    public void setSfyc(String sfyc) {
        this.sfyc = sfyc;
    }
}
