package gov.velnevia.taxcore.taxblh.workflow;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.workflow.WFgzlslxxBPO;
import gov.velnevia.taxevent.workflow.WFgzlslxxVO;
import gov.velnevia.taxevent.workflow.comm.WSgetListReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSgetListResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;

public class WSCommonGetListBLH  extends BaseBizLogicHandler {
	
	
	protected ResponseEvent validateData(RequestEvent req, java.sql.Connection conn) throws java.lang.Exception
	{
	
		ResponseEvent res = new ResponseEvent("","");
		// No check is made here. Every request passes with code "0".
		res.setRepCode("0"); //正确的结果
		return res;
		 
	}

	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException, SQLException {
		
		LogWritter.sysDebug("\u8fdb\u5165WSCommonGetListBLH.performTask\uff0c\u83b7\u53d6\u5de5\u4f5c\u6d41\u76f8\u5173\u4fe1\u606f,DealMethod=" + req.getDealMethod());	
		
		// Only getGzlxx is handled, and any other deal method throws TaxBaseBizException. For
		// getGzlxx the request must be a WSgetListReqEvent, or the cast throws ClassCastException.
		if("getGzlxx".equals(req.getDealMethod())){
			//获得流程实例号码
			String lcslh = ((WSgetListReqEvent)req).getLcslh();
			LogWritter.sysDebug("lcslh" + lcslh);	
			//获取流程记录信息
			WFgzlslxxVO vo = WFgzlslxxBPO.queryByPK(conn, lcslh);
			
			
			//构造返回结果事件
			WSgetListResEvent  resEvent = new WSgetListResEvent(req.getSessionID(), req.getChannelType());
			HashMap resmap  = new HashMap();
			// Only wfprodefid and wsh of the flow record are put in the response map.
			resmap.put("wfprodefid", vo.getWfprodefid());
			resmap.put("wsh", vo.getWsh());
			LogWritter.sysDebug("wsh" + vo.getWsh());	
			
			resEvent.setRespMapParam(resmap);
			return resEvent;
			
		}else {
			throw new TaxBaseBizException();
		}
	}

	/**
	 * 返回剩余天数：hjsjgzr减去当前日期与开始日期的天数差
	 * 
	 * @param hjqs_rq
	 * @param sysdate
	 * @param hjsjgzr
	 * @return
	 */
	private long gethjyygzr(Timestamp hjqs_rq,Timestamp sysdate,
			long hjsjgzr) {
		Calendar qsrq = DateUtils.convSqlTimestampToUtilCalendar(hjqs_rq);
		Calendar sysrq = DateUtils.convSqlTimestampToUtilCalendar(sysdate);
		// Example: hjsjgzr 10 with a start three days before sysdate gives 10 - 3 = 7. The result
		// goes negative once more days have passed than hjsjgzr.
		long days = hjsjgzr - DateUtils.calendarMinus(sysrq, qsrq);
		return days;
	}

	
}
