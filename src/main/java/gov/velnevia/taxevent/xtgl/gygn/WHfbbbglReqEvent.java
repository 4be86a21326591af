/*
 * Carries one release record as single fields: a release range from qsfbRq to zzfbRq and several
 * String flags. It also carries three raw lists for batch update, insert and delete. The
 * constructor only forwards the routing values, so every field and list stays unset until its
 * setter is called.
 */
package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 功能：WHfbbbgl管理Event
 */
public class WHfbbbglReqEvent extends RequestEvent
{
	
	/** 版本号 */
	private String bbh;
	
	/** 起始发布日期 */
	private Calendar qsfbRq;
	
	/** 最终发布日期 */
	private Calendar zzfbRq;
	
	/** 版本说明 */
	private String bbMs;
	
	/** 线上程序名称 */
	private String xzcyMc;
	
	/** 下载路径 */
	private String xzlj;
	
	/** 更新标记（0强制更新，1非强制更新） */
	private String gxBj;
	
	/** 下载标记 */
	private String xzBj;
	
	/** 新版标记（0是，1不是） */
	private String xyBj;
	
	public String getBbh() {
		return bbh;
	}
	public void setBbh(String bbh) {
		this.bbh = bbh;
	}
	/**
	 * qsfbRq and zzfbRq are separate Calendars; nothing here checks that both are set or that the
	 * start comes before the end.
	 */
	public Calendar getQsfbRq() {
		return qsfbRq;
	}
	public void setQsfbRq(Calendar qsfbRq) {
		this.qsfbRq = qsfbRq;
	}
	public Calendar getZzfbRq() {
		return zzfbRq;
	}
	public void setZzfbRq(Calendar zzfbRq) {
		this.zzfbRq = zzfbRq;
	}
	public String getBbMs() {
		return bbMs;
	}
	public void setBbMs(String bbMs) {
		this.bbMs = bbMs;
	}
	public String getXzcyMc() {
		return xzcyMc;
	}
	public void setXzcyMc(String xzcyMc) {
		this.xzcyMc = xzcyMc;
	}
	public String getXzlj() {
		return xzlj;
	}
	public void setXzlj(String xzlj) {
		this.xzlj = xzlj;
	}
	/**
	 * The flags are kept as Strings rather than numbers, so the values are compared as text.
	 */
	public String getGxBj() {
		return gxBj;
	}
	public void setGxBj(String gxBj) {
		this.gxBj = gxBj;
	}
	public String getXzBj() {
		return xzBj;
	}
	public void setXzBj(String xzBj) {
		this.xzBj = xzBj;
	}
	public String getXyBj() {
		return xyBj;
	}
	public void setXyBj(String xyBj) {
		this.xyBj = xyBj;
	}
	
	/**
	 * The three lists start null, and any list that the caller does not set stays null.
	 */
	private ArrayList updateList = null;
	private ArrayList insertList = null;
    private ArrayList deleteList = null;
	
	/**
	 * Returns the stored list itself, so changes made through this reference also change the
	 * event's content.
	 */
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
     * @param bizLHName 业务处理名
     * @param channelType 通信方式
     * @param sessionID sessionID
     */
    public WHfbbbglReqEvent(String bizLHName, 
                            String channelType,
                            String sessionID)
    {
        // Only forwards to RequestEvent in the order bizLHName, channelType, sessionID.
        super(bizLHName, channelType, sessionID);
    }
    
}
