/*
 * Response event that UserSjqxHelper reads after BizDelegate returns; each helper method reads
 * exactly one member (sjqxList, userList, znjgList, sjjgmg, isOk or znjgvo), and the shown code
 * never reads qxyz.
 */
package gov.velnevia.taxevent.sjqx;

import com.ctp.core.event.ResponseEvent;

import java.util.List;

public class SwryjgfwResEvent extends ResponseEvent {
    private List sjqxList;
    private List qxyz;
    private List userList;
    private List znjgList;
    private String sjjgmg;
    /**
     * A primitive that defaults to false, so a response whose flag was never set makes checkJgqx,
     * checkUser and checkItem return false.
     */
    private boolean isOk;
    /**
     * Package-private, unlike the other fields, and null until setZnjgvo is called;
     * getZnjgByNsrnbm returns whatever it holds.
     */
    ZnjgVo znjgvo = null;

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public String getSjjgmg() {
        return sjjgmg;
    }

    public void setSjjgmg(String sjjgmg) {
        this.sjjgmg = sjjgmg;
    }

    public List getUserList() {
        return userList;
    }

    public void setUserList(List userList) {
        this.userList = userList;
    }


    public SwryjgfwResEvent(String sessionID, String channelType) {
        super(sessionID, channelType);
    }


    public List getQxyz() {
        return qxyz;
    }

    public void setQxyz(List qxyz) {
        this.qxyz = qxyz;
    }

    public List getSjqxList() {
        return sjqxList;
    }

    public void setSjqxList(List sjqxList) {
        this.sjqxList = sjqxList;
    }

    public List getZnjgList() {
        return znjgList;
    }

    public void setZnjgList(List znjgList) {
        this.znjgList = znjgList;
    }

    public ZnjgVo getZnjgvo() {
        return this.znjgvo;
    }


    public void setZnjgvo(ZnjgVo znjgvo) {
        this.znjgvo = znjgvo;
    }
}
