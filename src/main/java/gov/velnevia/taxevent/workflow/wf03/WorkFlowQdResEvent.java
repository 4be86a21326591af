/*
 * Returns a workflow result as five String fields on top of ResponseEvent, each null until its
 * setter runs.
 */
package gov.velnevia.taxevent.workflow.wf03;

import com.ctp.core.event.ResponseEvent;

public class WorkFlowQdResEvent extends ResponseEvent {
    private String lcxh;
    private String rwxh;
    private String wsh;
    private String nsrmc;
    private String wszldm;

    /**
     * Takes sessionID before channelType, which is the reverse of the request event's order; two
     * Strings swapped here still compile.
     */
    public WorkFlowQdResEvent(String sessionID, String channelType) {
        super(sessionID, channelType);
    }

    public String getWszldm() {
        return wszldm;
    }

    public void setWszldm(String wszldm) {
        this.wszldm = wszldm;
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    /**
     * @return 返回 rwxh
     */
    public String getRwxh() {
        return rwxh;
    }

    /**
     * @param rwxh
     *            要设置的 rwxh
     */
    public void setRwxh(String rwxh) {
        this.rwxh = rwxh;
    }


    /**
     * @return 返回 lcxh
     */
    public String getLcxh() {
        return lcxh;
    }

    /**
     * @param lcxh 要设置的 lcxh
     */
    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }

    /**
     * @return 返回 wsh
     */
    public String getWsh() {
        return wsh;
    }

    /**
     * @param wsh 要设置的 wsh
     */
    public void setWsh(String wsh) {
        this.wsh = wsh;
    }
}
