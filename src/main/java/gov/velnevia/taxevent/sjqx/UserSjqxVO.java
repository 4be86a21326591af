/*
 * Value object pairing swjgdm with zndm; both fields are package-private, so classes in this
 * package can read them without the getters.
 */
package gov.velnevia.taxevent.sjqx;

import com.ctp.core.event.BaseValueObject;

public class UserSjqxVO extends BaseValueObject {
    String swjgdm;
    String zndm;

    public String getSwjgdm() {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }

    public String getZndm() {
        return zndm;
    }

    public void setZndm(String zndm) {
        this.zndm = zndm;
    }

}
