/*
 * Carries the input for one workflow request as plain fields on top of RequestEvent. The
 * constructor only forwards the routing values, so a caller builds the event first and then fills
 * each field through its setter. Nothing here validates or links the fields to each other, and
 * every field keeps its default until it is set.
 */
package gov.velnevia.taxevent.workflow.wf03;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;
import java.util.Calendar;

public class WorkFlowQdReqEvent extends RequestEvent {
    private String lcxh;
    private String swrydm;
    private Calendar slrq;
    private String rwmc;
    private String swjgdm;
    private String nextHj;
    private String nsrbm;
    /**
     * This is a primitive long, so it reads 0 when never set, while the String fields stay null; a
     * reader cannot tell an unset value from an explicit 0.
     */
    private long nsrnbm;
    private String wszldm;

    /**
     * This is a raw ArrayList, so no element type is fixed here and readers must cast what they
     * take out.
     */
    private ArrayList flzl;

    public String getNsrbm() {
        return nsrbm;
    }

    public void setNsrbm(String nsrbm) {
        this.nsrbm = nsrbm;
    }

    public String getNextHj() {
        return nextHj;
    }

    public void setNextHj(String nextHj) {
        this.nextHj = nextHj;
    }

    public String getSwjgdm() {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    /**
     * Only passes its three arguments to RequestEvent, and does so in the order bizLHName,
     * channelType, sessionID.
     */
    public WorkFlowQdReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName, channelType, sessionID);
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
     * @return 返回 slrq
     */
    public Calendar getSlrq() {
        return slrq;
    }

    /**
     * @param slrq
     *            要设置的 slrq
     */
    public void setSlrq(Calendar slrq) {
        // Stores the caller's Calendar reference, so later changes to that Calendar show through
        // getSlrq.
        this.slrq = slrq;
    }

    /**
     * @return 返回 swrydm
     */
    public String getSwrydm() {
        return swrydm;
    }

    /**
     * @param swrydm
     *            要设置的 swrydm
     */
    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    public ArrayList getFlzl() {
        return flzl;
    }

    public void setFlzl(ArrayList flzl) {
        // Keeps the given list reference, so the caller and this event share one list.
        this.flzl = flzl;
    }

    public String getWszldm() {
        return wszldm;
    }

    public void setWszldm(String wszldm) {
        this.wszldm = wszldm;
    }

    public long getNsrnbm() {
        return nsrnbm;
    }

    public void setNsrnbm(long nsrnbm) {
        this.nsrnbm = nsrnbm;
    }
}
