package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

/**
 * 功能：公用功能模块查询信息返回事件
 */
public class WHfbbbglResEvent
    extends ResponseEvent
{
    
        
    /** 查寻结果集 */
    private ArrayList searchList = null;
    
	/**
	 * @return searchList
	 */
	public ArrayList getSearchList()
	{
		// Returns null until setSearchList is called, not an empty list.
		return searchList;
	}
	/**
	 * @param searchList 要设置的 searchList
	 */
	public void setSearchList(ArrayList searchList)
	{
		this.searchList = searchList;
	}
    
	/**
	 * 构造函数
	 * @param sessionID sessionID
	 * @param channelType 通信方式
	 */
    public WHfbbbglResEvent(String sessionID, String channelType)
    {
        // The order is sessionID then channelType, as passed to ResponseEvent.
        super(sessionID, channelType);
    }
    
}
