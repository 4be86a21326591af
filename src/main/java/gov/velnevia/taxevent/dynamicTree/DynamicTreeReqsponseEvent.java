/*
 * Response event carrying one XML string, which the accessors store and return unchanged.
 */
package gov.velnevia.taxevent.dynamicTree;

import com.ctp.core.event.ResponseEvent;

public class DynamicTreeReqsponseEvent extends ResponseEvent {
    String xml;

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml=xml;
    }
}
