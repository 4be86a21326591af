/*
 * Response event for the list query, returning wsList, initList and a WsSswsjbxxVO.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WSgetListResEvent extends ResponseEvent
{
    /**
     * Both lists start as empty ArrayLists, so the getters return an empty list rather than null
     * until a setter replaces it, and passing null to a setter makes its getter return null.
     */
    private ArrayList wsList = new ArrayList();

    public ArrayList getWsList()
    {
        return wsList;
    }

    public void setWsList(ArrayList list)
    {
        wsList = list;
    }

    public WSgetListResEvent(String sessionID, String channelType)
    {
        super(sessionID, channelType);
    }

    /**
     * 有效环节信息
     */
    private ArrayList initList = new ArrayList();

    public ArrayList getInitList() {
		return initList;
	}

	public void setInitList(ArrayList initList) {
		this.initList = initList;
	}
	
	/**
	 * 一体化申报信息
	 */
	private WsSswsjbxxVO sswsjbxxVO;
	public WsSswsjbxxVO getSswsjbxxVO() {
		return sswsjbxxVO;
	}
	public void setSswsjbxxVO(WsSswsjbxxVO sswsjbxxVO) {
		this.sswsjbxxVO = sswsjbxxVO;
	}
}
