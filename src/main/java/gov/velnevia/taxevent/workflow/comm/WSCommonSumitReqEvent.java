/*
 * Request event for a workflow submit call. It passes the business handler name, channel type and
 * session id to RequestEvent and carries the submit fields as plain properties. Nothing is
 * validated or computed: each getter returns what its setter stored, and the caller must fill the
 * fields the handler reads before sending.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.RequestEvent;

public class WSCommonSumitReqEvent extends RequestEvent
{
	private String zsyj;
    private String wsh;
	private String lcslh;//流程实例号
    /**
     * lzxh is a primitive long, so an unset value reads as 0 rather than null, unlike the String
     * fields beside it.
     */
    private long lzxh;
    private String lcxh;
    private String swjgdm;
    private String swrydm;
    private String nextHjxh;
    private String nextswrydm;
    private String nextjsdm;

    /**
     * This is the only constructor, so a handler name, channel type and session id must be
     * supplied when the event is created.
     */
    public WSCommonSumitReqEvent(String bizLHName, String channelType,
                              String sessionID)
    {
        super(bizLHName, channelType, sessionID);
    }

    public String getNextjsdm() {
		return nextjsdm;
	}

	public void setNextjsdm(String nextjsdm) {
		this.nextjsdm = nextjsdm;
	}

	public String getNextswrydm() {
		return nextswrydm;
	}

	public void setNextswrydm(String nextswrydm) {
		this.nextswrydm = nextswrydm;
	}

	public String getLcxh()
    {
        return lcxh;
    }

    public void setLcxh(String lcxh)
    {
        this.lcxh = lcxh;
    }

    public String getNextHjxh()
    {
        return nextHjxh;
    }

    public void setNextHjxh(String nextHjxh)
    {
        this.nextHjxh = nextHjxh;
    }

    public String getSwjgdm()
    {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm)
    {
        this.swjgdm = swjgdm;
    }

    public String getSwrydm()
    {
        return swrydm;
    }

    public void setSwrydm(String swrydm)
    {
        this.swrydm = swrydm;
    }

    public long getLzxh()
    {
        return lzxh;
    }

    public void setLzxh(long lzxh)
    {
        this.lzxh = lzxh;
    }
    
    public String getZsyj()
    {
        return zsyj;
    }

    public void setZsyj(String zsyj)
    {
        this.zsyj = zsyj;
    }
    public String getWsh()
    {
        return wsh;
    }

    public void setWsh(String wsh)
    {
        this.wsh = wsh;
    }
    
    
    public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}

	public String getLcslh() {
		return lcslh;
	}
}
