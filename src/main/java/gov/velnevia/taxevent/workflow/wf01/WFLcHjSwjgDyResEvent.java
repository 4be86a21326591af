/*
 * Response event holding one result list. Its constructor takes sessionID before channelType, the
 * reverse of the request event's argument order.
 */
package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WFLcHjSwjgDyResEvent extends ResponseEvent
{

	/**
	 * Stays null until setQueryLcHjJgDzbResultList is called.
	 */
	ArrayList queryLcHjJgDzbResultList; //查询结果存放数组
    public ArrayList getQueryLcHjJgDzbResultList() {
		return queryLcHjJgDzbResultList;
	}
	public void setQueryLcHjJgDzbResultList(ArrayList queryLcHjJgDzbResultList) {
		this.queryLcHjJgDzbResultList = queryLcHjJgDzbResultList;
	}
	public WFLcHjSwjgDyResEvent(String sessionID, String channelType)
    {
        super(sessionID, channelType);
    }

}
