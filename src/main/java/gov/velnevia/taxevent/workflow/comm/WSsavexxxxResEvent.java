/*
 * Response event for the save call, returning a single WSxxVO that stays null unless the handler
 * sets it.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.ResponseEvent;

public class WSsavexxxxResEvent extends ResponseEvent
{
    public WSsavexxxxResEvent(String sessionID, String channelType)
    {
        super(sessionID, channelType);
    }

    private WSxxVO xxxxVO;

    public WSxxVO getXxxxVO()
    {
        return xxxxVO;
    }

    public void setXxxxVO(WSxxVO vo)
    {
        xxxxVO = vo;
    }
}
