/*
 * Serves a paged workflow message list for one user and returns one page of messages with total
 * row and page counts; for signin it first marks the given messages as read. performTask picks a
 * message type and a response key, then calls getMessageList and getMessageCount. Those two run
 * named SQL queries through QueryBPO and share the same leading parameters. signinMessage updates
 * each message record by its key before the list is queried.
 */
package gov.velnevia.taxcore.taxblh.workflow.tasklist;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.core.utility.dbtime.DBTimeServer;

import gov.velnevia.taxcore.taxbpo.workflow.WFgzlxxjsBPO;
import gov.velnevia.taxevent.workflow.WFgzlxxjsVO;
import gov.velnevia.taxevent.workflow.WFmessageVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

/*******************************************************************************
 * 工作流待办列表
 */
public class MessageListBLH extends BaseBizLogicHandler{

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

    	String dealMethod = baseReqEvent.getDealMethod();
    	String userID = (String)req.getReqMapParam().get("userid");
    	String rowstart = (String)req.getReqMapParam().get("rowstart");
    	String rowend = (String)req.getReqMapParam().get("rowend");

    	// signin marks messages and then falls through to the DBList query below, so the page is
    	// fetched after the updates; any error text becomes the response code.
    	if(dealMethod.equals("signin"))
    	{
    		String xxrwxh = (String)req.getReqMapParam().get("xxrwxh");
    		String resutl = signinMessage(userID,xxrwxh,conn);
    		if(!resutl.equals(""))
    			baseResEvent.setRepCode(resutl);
    	}

    	String sType = "";
    	String sListName = "";//waiting for the list's name
    	// Paging defaults to rows 1 to 11 when rowstart or rowend is blank. A non-numeric value
    	// makes Integer.parseInt throw NumberFormatException.
    	int istart = 1;
    	int iend  = 11;
    	if(!StringUtils.stringTrim(rowstart).equals(""))
    		istart = Integer.parseInt(rowstart);
    	if(!StringUtils.stringTrim(rowend).equals(""))
    		iend = Integer.parseInt(rowend);

    	if(dealMethod.equals("getdb")||dealMethod.equals("getzb")||dealMethod.equals("signin"))
    	{
        	// getdb and signin list type "9" under DBList, and getzb lists type "1" under ZBList.
        	if(dealMethod.equals("getdb")||dealMethod.equals("signin"))
        	{
        		sType="9";
        		sListName="DBList";
        	}else if(dealMethod.equals("getzb"))
        	{
        		sType="1";
        		sListName="ZBList";
        	}
        	ArrayList DBList = getMessageList(userID,sType,istart,iend,conn);
        	baseResEvent.getRespMapParam().put(sListName, DBList);
        	long rowscount =0, pagecount;
        	rowscount = getMessageCount(userID,sType,conn);
        	// The page size is taken as iend - istart. With the defaults 1 and 11 it is 10, so 25
        	// rows give ceil(2.5) = 3 pages and 0 rows give 0 pages. A zero or negative span
        	// reports 1 page instead of dividing by zero.
        	if(iend-istart>0)
        		pagecount = (long)Math.ceil((double)rowscount/(iend-istart));
        	else
        		pagecount= 1;
        	// Both counts are put into the response map as strings.
        	baseResEvent.getRespMapParam().put("rowscount",String.valueOf(rowscount));
        	baseResEvent.getRespMapParam().put("pagecount",String.valueOf(pagecount));
    	}
		return baseResEvent;
    }

	/**
	 @see com.ctp.core.blh.BaseBizLogicHandler#validateData(com.ctp.core.event.RequestEvent, java.sql.Connection)
	 */
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

	/**
	 * 根据查询条件获取待办列表
	 * @param userID
	 * @param type
	 * @param rowstart
	 * @param rowend
	 * @param conn
	 * @return ArrayList<WFmessageVO>
	 * @throws TaxBaseBizException 
	 * @throws SQLException 
	 */
	protected ArrayList getMessageList(String userID, String type, int rowstart, int rowend, Connection conn) throws TaxBaseBizException, SQLException{
		BizLogWF.bizDebug("进入MessageListBLH.getMessageList,type="+type+"rowstart="+rowstart+",rowend="+rowend);

		ArrayList res= new ArrayList();
		String strSqlkey = "SQL_GZL_GetMessage";
	    // Parameters are positional and must follow the placeholder order of the SQL stored under
	    // SQL_GZL_GetMessage. The order is type twice, then userID, then both row bounds as
	    // strings.
	    ArrayList sqlParams = new ArrayList();
	    sqlParams.add(type);
	    sqlParams.add(type);
	    sqlParams.add(userID);
	    sqlParams.add(String.valueOf(rowstart));
	    sqlParams.add(String.valueOf(rowend));
	    CachedRowSet rowset = QueryBPO.findAll(strSqlkey,conn,sqlParams);
        // Each row becomes one WFmessageVO with trimmed strings, and ydsj is formatted by
        // DateUtils with format code 3. A query with no rows returns an empty list.
        while (rowset.next())
        {
        	WFmessageVO vo = new WFmessageVO();
        	vo.setFsjgdm(StringUtils.stringTrim(rowset.getString("fsjg_dm")));
        	vo.setFsjgmc(StringUtils.stringTrim(rowset.getString("fsjg_mc")));
        	vo.setFsrdm(StringUtils.stringTrim(rowset.getString("fsr_dm")));
        	vo.setFsrmc(StringUtils.stringTrim(rowset.getString("fsr_mc")));
        	vo.setXxcs(StringUtils.stringTrim(rowset.getString("xxcs")));
        	vo.setXxlj(StringUtils.stringTrim(rowset.getString("xxlj")));
        	vo.setXxlxdm(StringUtils.stringTrim(rowset.getString("xxlx_dm")));
        	vo.setXxlxmc(StringUtils.stringTrim(rowset.getString("xxlx_mc")));
        	vo.setXxms(StringUtils.stringTrim(rowset.getString("xxms")));
        	vo.setXxrwh(StringUtils.stringTrim(rowset.getString("xxrwh")));
        	vo.setXxslh(StringUtils.stringTrim(rowset.getString("xxslh")));
        	vo.setXxzt(StringUtils.stringTrim(rowset.getString("xxzt")));
        	vo.setYdsj(DateUtils.convSqlTimestampToString(rowset.getTimestamp("ydsj"),3));
        	vo.setXxfl(StringUtils.stringTrim(rowset.getString("xxfl")));
        	res.add(vo);
        }
		BizLogWF.bizDebug("完成MessageListBLH.getMessageList,type="+type+"rowstart="+rowstart+",rowend="+rowend);
		return res;
		
	}

	/**
	 * 根据查询条件获取待办列表的长度
	 * @param userID
	 * @param type
	 * @param conn
	 * @return long
	 * @throws TaxBaseBizException 
	 * @throws SQLException 
	 */
	protected long getMessageCount(String userID, String type,Connection conn) throws TaxBaseBizException, SQLException{
		long res = 0;
		BizLogWF.bizDebug("进入MessageListBLH.getMessageCount,type="+type);
		String strSqlkey = "SQL_GZL_GetMessageCount";
	    // Uses the same three leading parameters as getMessageList, in the same order.
	    ArrayList sqlParams = new ArrayList();
	    sqlParams.add(type);
	    sqlParams.add(type);
	    sqlParams.add(userID);
	    CachedRowSet rowset = QueryBPO.findAll(strSqlkey,conn,sqlParams);
        // Only the first row's cc column is read, and no row leaves the count at 0.
        if (rowset.next())
        {
        	res = rowset.getLong("cc");
        }
		BizLogWF.bizDebug("完成MessageListBLH.getMessageCount,type="+type+",结果="+res);
		return res;
		
	}

	/**
	 * 标示工作流消息已阅读
	 * @param userID
	 * @param strxxrwxh
	 * @param conn
	 * @throws SQLException 
	 * @throws TaxBaseBizException 
	 */
	protected String signinMessage(String userID, String strxxrwxh, Connection conn) throws TaxBaseBizException, SQLException{
		BizLogWF.bizDebug("进入MessageListBLH.signinMessage对消息标示已阅读,strxxrwxh="+strxxrwxh);
		String sError="";
		// strxxrwxh is a ';'-separated list. Blank pieces are skipped and each id is trimmed
		// before the update.
		String[] sXxrwxh = strxxrwxh.split(";");
		for(int i=0;i<sXxrwxh.length;i++)
		{
			String xxrwxh = StringUtils.stringTrim(sXxrwxh[i]);
			if(!xxrwxh.equals(""))
			{
				WFgzlxxjsVO xxjsvo = new WFgzlxxjsVO();
				// Each message gets status "1" and a read time taken from
				// DBTimeServer.getDBTime(conn), the database time rather than the local clock.
				xxjsvo.setXxzt("1");
				xxjsvo.setYdsj(DBTimeServer.getDBTime(conn));
				boolean result = WFgzlxxjsBPO.updateByPK(conn, xxrwxh, xxjsvo);
				// The loop stops at the first failed update, so later ids are left unchanged and
				// earlier updates are not undone here. An empty return string means every
				// non-blank id was updated.
				if(!result)
				{
					sError="标示消息已阅读至少有一个消息标示处理时候失败！";
					break;
				}
			}
		}
		BizLogWF.bizDebug("完成MessageListBLH.signinMessage对消息标示已阅读,strxxrwxh="+strxxrwxh+",sError="+sError);
		return sError;
		
	}

}
