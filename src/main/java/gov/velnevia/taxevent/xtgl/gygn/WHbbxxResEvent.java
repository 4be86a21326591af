/*
 * Returns two raw ArrayLists, a version list and an address list, both null until set; each setter
 * stores the reference it is given.
 */
package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WHbbxxResEvent extends ResponseEvent {

    private ArrayList versionList = null;

    private ArrayList addressList = null;
    /**
     * @param versionList
     *            The versionList to set.
     */
    public void setVersionList(ArrayList versionList) {
        this.versionList = versionList;
    }

    public void setAddressList(ArrayList addressList) {
        this.addressList = addressList;
    }

    /**
     * @return Returns the versionList.
     */
    public ArrayList getVersionList() {
        return versionList;
    }
    public ArrayList getAddressList() {
        return addressList;
    }
}
