/*
 * Response event returning a WSxxVO together with the three raw lists flzl, zlxgList and clyj.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WSgetxxxxResEvent extends ResponseEvent
{
    private WSxxVO wsxxv;

    public WSxxVO getWsxxv()
    {
        return wsxxv;
    }

    public void setWsxxv(WSxxVO vo)
    {
        wsxxv = vo;
    }

    public WSgetxxxxResEvent(String sessionID, String channelID)
    {
        super(sessionID, channelID);

    }

    /**
     * None of the three lists has an initializer, so each getter returns null until its setter
     * runs, unlike the lists in WSgetListResEvent, which start empty. The setters keep the
     * caller's list by reference.
     */
    private ArrayList flzl;

    public ArrayList getFlzl()
    {
        return flzl;
    }

    public void setFlzl(ArrayList list)
    {
        flzl = list;
    }
    
    private ArrayList zlxgList;
    
    public ArrayList getZlxgList()
    {
    	return zlxgList;
    }
    public void setZlxgList(ArrayList list)
    {
    	zlxgList=list;
    }

    private ArrayList clyj;

    public ArrayList getClyj()
    {
        return clyj;
    }

    public void setClyj(ArrayList clyjList)
    {
        clyj = clyjList;
    }
}
