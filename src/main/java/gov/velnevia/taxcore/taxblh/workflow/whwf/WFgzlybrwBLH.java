/*
 * Answers any request with a BaseResponseEvent that carries only the request's session ID and
 * channel type and adds no results; validateData returns null.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.BaseResponseEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 文件名 : WFgzlybrwBLH.java
 */
public class WFgzlybrwBLH extends BaseBizLogicHandler{

	protected ResponseEvent validateData(RequestEvent request,
			Connection connection) throws Exception {
		return null;
	}

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws TaxBaseBizException, SQLException {
		// Requires the incoming event to be a BaseRequestEvent; any other RequestEvent throws
		// ClassCastException here.
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = req.getSessionID();
		String channelType = req.getChannelType();
		req.getDealMethod();
		boolean result = false;
		
		ResponseEvent baseResEvent  = new BaseResponseEvent(sessionID,
				channelType);

		return baseResEvent;
	}
}
