/*
 * Handles a workflow request that either reassigns a task to other users or returns the users it
 * can be reassigned to, chosen by the request's deal method. The consign branch passes lcslh,
 * hdslh, the caller's userid and the rylist string to WFadapter.resignTask. The getry branch gets
 * a user list for swjgdm from a TaskUserListBLH helper and stores it under RYList. Failures are
 * reported through the response code, and the response is returned either way.
 */
package gov.velnevia.taxcore.taxblh.workflow.tasklist;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/*******************************************************************************
 * 工作流处理类-获取任务用户列表
 */
public class ConsignUserListBLH extends BaseBizLogicHandler{

	/**
	 @see com.ctp.core.blh.BaseBizLogicHandler#performTask(com.ctp.core.event.RequestEvent, java.sql.Connection)
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException 
	{
        //get BaseRequestEvent
    	BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
    	String sessionID = baseReqEvent.getSessionID();
    	String channelType = baseReqEvent.getChannelType();

        //准备返回对象
    	ResponseEvent baseResEvent = new ResponseEvent(sessionID,channelType);
    	
    	// Only "consign" and "getry" do any work; any other value returns an empty response with
    	// no code set.
    	String dealMethod = baseReqEvent.getDealMethod();
    	// userid is used as sent, while the other parameters are trimmed with
    	// StringUtils.stringTrim before use.
    	String userID = (String)req.getReqMapParam().get("userid");
    	String swjgdm = StringUtils.stringTrim((String)req.getReqMapParam().get("swjgdm"));
    	String lcslh = StringUtils.stringTrim((String)req.getReqMapParam().get("lcslh"));
    	String hdslh = StringUtils.stringTrim((String)req.getReqMapParam().get("hdslh"));
    	
    	BizLogWF.bizDebug("进入ConsignUserListBLH.performTask(),dealMethod="+dealMethod+
    			",lcslh="+lcslh+",hdslh="+hdslh);
    	if(dealMethod.equals("consign"))
    	{
    		String rylist =StringUtils.stringTrim((String)req.getReqMapParam().get("rylist"));
        	BizLogWF.bizDebug("ConsignUserListBLH.performTask(),rylist="+rylist);
        	// A blank rylist is rejected before the adapter is called, so no reassignment is
        	// attempted.
        	if(rylist.equals(""))
    		{
    			baseResEvent.setRepCode("当前没有选择委托人员，不能进行委托操作！");
    			return baseResEvent;
    		}
        	// rylist goes to the adapter as one string. A false result only sets the failure text,
        	// and the response is still returned normally.
        	boolean resutl = WFadapter.resignTask(lcslh, hdslh, userID, rylist);
        	if(!resutl)
    			baseResEvent.setRepCode("委托失败！");
    	}
    	else if(dealMethod.equals("getry"))
    	{
    		TaskUserListBLH blhHelp = new TaskUserListBLH();
    		// The literal "all" is passed as the third argument, and the returned list goes into
    		// the response map unchanged.
    		ArrayList RYList = blhHelp.getTaskUserListByUserID(conn,swjgdm, "all");
            baseResEvent.getRespMapParam().put("RYList", RYList);
    	}
    	
    	BizLogWF.bizDebug("完成ConsignUserListBLH.performTask(),dealMethod="+dealMethod+
    			",lcslh="+lcslh+",hdslh="+hdslh);
        return baseResEvent;
    }

    /**
     * 用分号；分割字符串
     * @param str
     * @return ArrayList
     */
    private java.util.ArrayList stringToArrayList(String str)
    {
      java.util.ArrayList ret = new java.util.ArrayList();
      // Splits on ';' and keeps each non-blank piece untrimmed, so "a; ;b " gives ["a", "b "].
      String[] Users = str.split("[;]");
      int colCount = Users.length;

      for (int i = 0; i < colCount; i++)
      {
        if (!Users[i].trim().equals(""))
        {
          ret.add(Users[i]);
        }
      }
      return ret;
    }

	/**
	 @see com.ctp.core.blh.BaseBizLogicHandler#validateData(com.ctp.core.event.RequestEvent, java.sql.Connection)
	 */
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

}
