package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

/**
 * 功能：公用功能模块查询信息返回事件
 */
public class WHxzzdglResEvent extends ResponseEvent {

    /** 查寻结果集 */
    private ArrayList searchList = null;
    
    /**
     * A second result list alongside searchList. Both start null and are stored by reference, so
     * an unset one reads as null rather than empty.
     */
    private ArrayList swjgList = null;

	/**
     * @return swjgList
     */
    public ArrayList getSwjgList()
    {
        return swjgList;
    }

    /**
     * @param swjgList 要设置的 swjgList
     */
    public void setSwjgList(ArrayList swjgList)
    {
        this.swjgList = swjgList;
    }

	/**
	 * @return searchList
	 */
	public ArrayList getSearchList() {
		return searchList;
	}

	/**
	 * @param searchList
	 *            要设置的 searchList
	 */
	public void setSearchList(ArrayList searchList) {
		this.searchList = searchList;
	}

    /**
     * 构造函数
     * @param sessionID sessionID
     * @param channelType 通信方式
     */
    public WHxzzdglResEvent(String sessionID, String channelType) {
        // The order is sessionID then channelType, as passed to ResponseEvent.
        super(sessionID, channelType);
    }

}
