/*
 * Carries one download-site record as single fields, plus raw lists for batch update, insert and
 * delete and a list of swjgDm values. Every list starts null, and the constructor sets none of
 * these fields.
 */
package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

/**
 * 功能：WHxzzdgl管理Event
 */
public class WHxzzdglReqEvent extends RequestEvent {
    /** 下载站点编号 */
    private int xzzdBh;

    /** 下载地址 */
    private String xzDz;

    /** 站点名称 */
    private String zdMc;

    /** 站点描述 */
    private String zdMs;

    public int getXzzdBh() {
        return xzzdBh;
    }

    public void setXzzdBh(int xzzdBh) {
        this.xzzdBh = xzzdBh;
    }

    public String getXzDz() {
        return xzDz;
    }

    public void setXzDz(String xzDz) {
        this.xzDz = xzDz;
    }

    public String getZdMc() {
        return zdMc;
    }

    public void setZdMc(String zdMc) {
        this.zdMc = zdMc;
    }

    public String getZdMs() {
        return zdMs;
    }

    public void setZdMs(String zdMs) {
        this.zdMs = zdMs;
    }

    private ArrayList updateList = null;

    private ArrayList insertList = null;

    private ArrayList deleteList = null;

    private ArrayList swjgDmList = null;

    /**
     * The getter spells DM in capitals while the setter spells Dm, so bean tools that pair
     * accessors by name treat them as different properties; call each by its exact name.
     */
    public ArrayList getSwjgDMList() {
        return swjgDmList;
    }

    public void setSwjgDmList(ArrayList swjgDmList) {
        this.swjgDmList = swjgDmList;
    }

    public ArrayList getUpdateList() {
        return updateList;
    }

    public void setUpdateList(ArrayList updateList) {
        this.updateList = updateList;
    }

    public ArrayList getDeleteList() {
        return deleteList;
    }

    public void setDeleteList(ArrayList deleteList) {
        this.deleteList = deleteList;
    }

    public ArrayList getInsertList() {
        return insertList;
    }

    public void setInsertList(ArrayList insertList) {
        this.insertList = insertList;
    }

    /**
     * 构造函数
     *
     * @param bizLHName   业务处理名
     * @param channelType 通信方式
     * @param sessionID   sessionID
     */
    public WHxzzdglReqEvent(String bizLHName, String channelType,
                            String sessionID) {
        // Only forwards the routing values to RequestEvent.
        super(bizLHName, channelType, sessionID);
    }

}
