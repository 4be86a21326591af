/*
 * Response event holding a single query result list, which stays null until its setter is called.
 * The constructor forwards sessionID and then channelType to ResponseEvent.
 */
package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WFWszlLcxhDzbDyResEvent extends ResponseEvent
{
	ArrayList queryWszlLcxhDzbResultList; //查询结果存放数组
	public WFWszlLcxhDzbDyResEvent(String sessionID, String channelType) 
	{
		super(sessionID, channelType);
		
	}
	public ArrayList getQueryWszlLcxhDzbResultList() {
		return queryWszlLcxhDzbResultList;
	}
	public void setQueryWszlLcxhDzbResultList(ArrayList queryWszlLcxhDzbResultList) {
		this.queryWszlLcxhDzbResultList = queryWszlLcxhDzbResultList;
	}
}
