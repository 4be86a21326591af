/*
 * Request event for fetching one item's details. It carries wsh, lcsjh, xlxx, nsrbm, hdid and lzxh
 * through plain accessors with no checks.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.RequestEvent;

public class WSgetxxxxReqEvent extends RequestEvent
{
	private String wsh;
	private String lcsjh;
	private String xlxx; 
	private String nsrbm;
	/**
	 * lzxh is a primitive long and reads 0 if never set, while the String fields read null.
	 */
	private long lzxh;

	public long getLzxh() {
		return lzxh;
	}
	public void setLzxh(long lzxh) {
		this.lzxh = lzxh;
	}
	/**
	 * This is the only constructor, and it requires the handler name, channel type and session id.
	 */
	public WSgetxxxxReqEvent(String bizLHName, String channelType,
                             String sessionID)
    {
        super(bizLHName, channelType, sessionID);
    }
	public String getXlxx() {
		return xlxx;
	}
	public void setXlxx(String xlxx) {
		this.xlxx = xlxx;
	}
	public String getNsrbm() {
		return nsrbm;
	}
	public void setNsrbm(String nsrbm) {
		this.nsrbm = nsrbm;
	}
	public String getLcsjh() {
		return lcsjh;
	}
	public void setLcsjh(String lcsjh) {
		this.lcsjh = lcsjh;
	}
	public String getWsh() {
		return wsh;
	}
	public void setWsh(String wsh) {
		this.wsh = wsh;
	}
    
    
    private String hdid;
    public String getHdid()
    {
        return hdid;
    }
    public void setHdid(String hdid)
    {
        this.hdid = hdid;
    }
}
