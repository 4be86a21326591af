/*
 * Carries one request to the log maintenance business logic: paging settings, query criteria for
 * log records, and three optional lists for batch insert, update and delete, all reached through
 * plain getters and setters. The constructor passes the business handler name, channel type and
 * session id on to RequestEvent.
 */
package gov.velnevia.taxevent.xtgl.rzgl;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;
import java.util.Calendar;

public class WHrzglReqEvent extends RequestEvent {
    /**
     * As an int field this starts at 0 until setPageNo is called, and nothing here checks it
     * against itemPerPage.
     */
    private int pageNo;//当前页数
    public int getPageNo() {
        return pageNo;
    }
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    /**
     * Defaults to 10 rows per page, so callers that never call setItemPerPage get pages of 10.
     */
    private int itemPerPage = 10;//每页显示条数

    private long rzBh; //日志编号
    private String swryDm;//税务人员代码
    private String rzgnDm;//日志功能代码
    /**
     * The start and end of the operation time range are Calendar values that stay null until set,
     * unlike the String operation time in WHrzglVO.
     */
    private Calendar qsczSj;//开始操作时间
    private Calendar zzczSj;//结束操作时间
    private String czGjzz;//操作 关键字
    private String czTj;//操作条件
    private String czJg;//操作结果
    private String bz;//备注

    public int getItemPerPage() {
        return itemPerPage;
    }
    public void setItemPerPage(int itemPerPage) {
        this.itemPerPage = itemPerPage;
    }
    public long getRzBh() {
        return rzBh;
    }
    public void setRzBh(long rzBh) {
        this.rzBh = rzBh;
    }
    public String getSwryDm() {
        return swryDm;
    }
    public void setSwryDm(String swryDm) {
        this.swryDm = swryDm;
    }
    public String getRzgnDm() {
        return rzgnDm;
    }
    public void setRzgnDm(String rzgnDm) {
        this.rzgnDm = rzgnDm;
    }
    public Calendar getQsczSj() {
        return qsczSj;
    }
    public void setQsczSj(Calendar qsczSj) {
        this.qsczSj = qsczSj;
    }
    public Calendar getZzczSj() {
        return zzczSj;
    }
    public void setZzczSj(Calendar zzczSj) {
        this.zzczSj = zzczSj;
    }
    public String getCzGjzz() {
        return czGjzz;
    }
    public void setCzGjzz(String czGjzz) {
        this.czGjzz = czGjzz;
    }
    public String getCzTj() {
        return czTj;
    }
    public void setCzTj(String czTj) {
        this.czTj = czTj;
    }
    public String getCzJg() {
        return czJg;
    }
    public void setCzJg(String czJg) {
        this.czJg = czJg;
    }
    public String getBz() {
        return bz;
    }
    public void setBz(String bz) {
        this.bz = bz;
    }
    
    /**
     * The three batch lists are raw ArrayLists that stay null until their setters run, so readers
     * must check for null before iterating.
     */
    private ArrayList updateList = null;

    private ArrayList insertList = null;

    private ArrayList deleteList = null;
    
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
     * This is the only constructor, so every instance needs the handler name, channel type and
     * session id, in that order.
     */
    public WHrzglReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName,channelType,sessionID);
    }
}
