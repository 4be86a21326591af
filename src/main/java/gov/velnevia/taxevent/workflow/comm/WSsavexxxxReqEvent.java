/*
 * Request event for a save call. It carries a WSxxVO, a new-record flag, xlxx, rwmc, swrydm,
 * swjgdm, a raw xgjlList and wfprodefid, all through plain accessors with no checks.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WSsavexxxxReqEvent extends RequestEvent
{
    private boolean isNew;
    private String  xlxx;

    /**
     * setNew and setIsNew both write the same isNew field, so the later call wins, and getIsNew is
     * the only reader.
     */
    public void setNew(boolean aNew)
    {
        isNew = aNew;
    }

    public String getRwmc()
    {
        return rwmc;
    }

    public void setRwmc(String rwmc)
    {
        this.rwmc = rwmc;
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

    private String rwmc;
    private String swrydm;
    private String swjgdm;

    public WSsavexxxxReqEvent(String bizLHName, String channelType,
                              String sessionID)
    {
        super(bizLHName, channelType, sessionID);
    }

    public boolean getIsNew()
    {
        return isNew;
    }

    public void setIsNew(boolean inNew)
    {
        isNew = inNew;

    }

    private WSxxVO WSxx;

    public WSxxVO getWSxx()
    {
        return WSxx;
    }

    public void setWSxx(WSxxVO vo)
    {
        WSxx = vo;
    }

    public String getXlxx()
    {
        return xlxx;
    }

    public void setXlxx(String xlxx)
    {
        this.xlxx = xlxx;
    }

    
    private ArrayList xgjlList;

    public ArrayList getXgjlList()
    {
        return xgjlList;
    }

    public void setXgjlList(ArrayList list)
    {
        xgjlList = list;
    }

    /**
     * wfprodefid starts as an empty string, so getWfprodefid returns "" rather than null until
     * set, while the other String fields start null.
     */
    private String wfprodefid="";

    public String getWfprodefid()
    {
        return wfprodefid;
    }

    public void setWfprodefid(String wfprodefid)
    {
        this.wfprodefid = wfprodefid;
    }
}
