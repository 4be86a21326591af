/*
 * Request event for a submit call that carries a WSsubmitVO and a WSsplzxxVO side by side. The
 * constructor needs the handler name, channel type and session id, and both objects stay null
 * until their setters are called.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.RequestEvent;

public class WSsubmitReqEvent extends RequestEvent
{
    public WSsubmitReqEvent(String bizLHName, String channelType,
                            String sessionID)
    {
        super(bizLHName, channelType, sessionID);
    }

    private WSsubmitVO submitVO;
    public WSsubmitVO getSubmitVO()
    {
        return submitVO;
    }
    public void setSubmitVO(WSsubmitVO submitVO)
    {
        this.submitVO = submitVO;
    }
    
	private WSsplzxxVO lzxxvo;
	public WSsplzxxVO getLzxxvo()
	{
		return lzxxvo;
	}
	public void setLzxxvo(WSsplzxxVO lzxxvo)
	{
		this.lzxxvo = lzxxvo;
	}
	
}
