/*
 * Response event that returns four lists to the caller, each set and read as a raw ArrayList with
 * no element type fixed here.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WFCommonHqResEvent extends ResponseEvent {
    private ArrayList swjgList;    //税务机关列表
    private ArrayList jsList;      //角色列表
    private ArrayList hqList;      //缓起列表
    private ArrayList swryList;    //涉税人员列表
    
    /**
     * Takes sessionID before channelType, the reverse of the request events' order, and hands both
     * to ResponseEvent.
     */
    public WFCommonHqResEvent(String sessionID, String channelType) {
        super(sessionID, channelType);
    }

    public ArrayList getJsList() {
        return jsList;
    }
    public void setJsList(ArrayList jsList) {
        this.jsList = jsList;
    }
    public ArrayList getSwjgList() {
        return swjgList;
    }
    public void setSwjgList(ArrayList swjgList) {
        this.swjgList = swjgList;
    }
    public ArrayList getSwryList() {
        return swryList;
    }
    public void setSwryList(ArrayList swryList) {
        this.swryList = swryList;
    }

	public ArrayList getHqList() {
		return hqList;
	}

	public void setHqList(ArrayList hqList) {
		this.hqList = hqList;
	}
}
