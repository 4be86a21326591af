/*
 * Holds five string properties. Each setter puts its value into the inherited status container
 * under an upper-case key (LRRY_DM, WF_MC, WF_PACKAGEID, WF_PRODEFID, XGRY_DM) and then into its
 * field. Each getter returns the field alone. No value is converted or checked, so null and empty
 * strings are passed to status as given.
 */
package gov.velnevia.taxevent.workflow;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFgzlgzldyxxVO extends CssBaseBpoVO {
    private String lrrydm;

    private String wfmc;

    private String wfpackageid;

    private String wfprodefid;

    private String xgrydm;

    /**
     * @return 录入人员代码
     */
    public String getLrrydm() {
        return lrrydm;
    }

    /**
     * @return 工作流名称
     */
    public String getWfmc() {
        return wfmc;
    }

    /**
     * @return WF流程包ID
     */
    public String getWfpackageid() {
        return wfpackageid;
    }

    /**
     * @return WF流程定义ID
     */
    public String getWfprodefid() {
        return wfprodefid;
    }

    /**
     * @return 修改人员代码
     */
    public String getXgrydm() {
        return xgrydm;
    }

    /**
     * @param lrrydm 录入人员代码
     */
    public void setLrrydm(String lrrydm) {
        // Status is written first and the field second. A value set here is then available both
        // through getLrrydm and under LRRY_DM; assigning the field directly would bypass status.
        status.put("LRRY_DM", lrrydm);
        this.lrrydm = lrrydm;
    }

    /**
     * @param wfmc 工作流名称
     */
    public void setWfmc(String wfmc) {
        status.put("WF_MC", wfmc);
        this.wfmc = wfmc;
    }

    /**
     * @param wfpackageid 工作流包ID
     */
    public void setWfpackageid(String wfpackageid) {
        status.put("WF_PACKAGEID", wfpackageid);
        this.wfpackageid = wfpackageid;
    }

    /**
     * @param wfprodefid 工作流定义ID
     */
    public void setWfprodefid(String wfprodefid) {
        status.put("WF_PRODEFID", wfprodefid);
        this.wfprodefid = wfprodefid;
    }

    /**
     * @param xgrydm 修改人员代码
     */
    public void setXgrydm(String xgrydm) {
        status.put("XGRY_DM", xgrydm);
        this.xgrydm = xgrydm;
    }

}
