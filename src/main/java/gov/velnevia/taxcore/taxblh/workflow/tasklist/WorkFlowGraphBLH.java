/*
 * Serves two workflow-display requests for one process instance, chosen by the request's deal
 * method. "getgraph" returns the rendered process diagram from WFadapter together with the
 * instance's handling history. "getActivityInfo" returns the opinion, handler and time recorded
 * for one activity. Both read the instance number lcslh from the request map and write their
 * results into the response map, and any other deal method returns the response with no data
 * added.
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

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxevent.workflow.WFgzllzxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class WorkFlowGraphBLH extends BaseBizLogicHandler {


	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws
			SQLException,
			TaxBaseBizException {
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = baseReqEvent.getSessionID();
		String channelType = baseReqEvent.getChannelType(); //渠道标志
		String dealMethod = baseReqEvent.getDealMethod(); //处理方法
		ResponseEvent baseResEvent = new ResponseEvent(sessionID,
			channelType);
		String contextpath = (String) req.getReqMapParam().get("contextpath");
		String lcslh = (String) req.getReqMapParam().get("lcslh");
		String pg = "";
		if (dealMethod.equals("getgraph")) {
			pg = WFadapter.monitorProcess(contextpath, lcslh);//获取流程示意图
			// String.valueOf turns a null diagram into the text "null" rather than leaving the key
			// absent.
			baseResEvent.getRespMapParam().put("pg", String.valueOf(pg));
			// getSpyjList returns a two-element list: index 0 holds the history value objects and
			// index 1 the joined text summary, and each goes into the response under its own key.
			ArrayList SpyjList = getSpyjList(lcslh, conn);
			baseResEvent.getRespMapParam().put("SpyjList", SpyjList.get(0));
			baseResEvent.getRespMapParam().put("strList", SpyjList.get(1));

		} else if (dealMethod.equals("getActivityInfo")) {
			String hdslh = (String) req.getReqMapParam().get("hdslh");
			getActivityInfo(lcslh, hdslh, conn, baseResEvent);
		}
		return baseResEvent;
	}

	/**
	 * 根据流程实例号获取历史流转意见
	 */
	protected ArrayList getSpyjList(String lcslh, Connection conn) throws
			TaxBaseBizException,
			SQLException {
		BizLogWF.bizDebug("进入WFRwlrxxxxBLH.getSpyjList,lcslh=" + lcslh);
		ArrayList res = new ArrayList();
		ArrayList ressplist = new ArrayList();
		String strList = "";
		String strSqlkey = "SQL_GZL_lzxxhis_bylcslh";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcslh);
		// Rows are read in whatever order the keyed query returns them, and both the list and the
		// summary string keep that order.
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey,
			conn,
			sqlParams);
		while (rowset.next()) {
			WFgzllzxxVO vo = new WFgzllzxxVO();
			vo.setSjlx(StringUtils.stringTrim(rowset.getString("SJLX")));
			vo.setWfhdmc(StringUtils.stringTrim(rowset.getString("WF_HDMC")));
			vo.setBlrydm(StringUtils.stringTrim(rowset.getString("BLRY_DM")));
			vo.setBlrymc(StringUtils.stringTrim(rowset.getString("BLRY_MC")));
			vo.setShspyj(StringUtils.stringTrim(rowset.getString("SHSP_YJ")));
			vo.setBlrq(DateUtils.convSqlTimestampToUtilCalendar(rowset.getTimestamp("BL_RQ")));
			ressplist.add(vo);
			// Each row appends "->activity handler(time)处理", so two rows give "->A X(t1)处理->B
			// Y(t2)处理".
			strList += "->" +
				StringUtils.stringTrim(rowset.getString("WF_HDMC"))
				+
				" " +
				StringUtils.stringTrim(rowset.getString("BLRY_MC"))
				+
				"(" +
				DateUtils.convSqlTimestampToString(rowset.getTimestamp("BL_RQ"), 3)
				+
				")处理";
		}
		// Drops the leading "->" of the first entry; with no rows the string stays empty and is
		// left as it is.
		if (strList.length() > 0) {
			strList = strList.substring(2);
		}
		res.add(0, ressplist);
		res.add(1, strList);
		return res;
	}

	/**
	 * 获取当前活动的处理意见、处理人和处理时间
	 */
	protected void getActivityInfo(String lcslh, String hdslh, Connection conn,
			ResponseEvent baseResEvent) throws TaxBaseBizException, SQLException {
		BizLogWF.bizDebug("进入WFRwlrxxxxBLH.getActivityInfo获取当前处理信息,lcslh=" +
			lcslh + ",hdslh=" + hdslh);
		String strSqlkey = "SQL_GZL_lzxx_bylcslh_hdslh";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcslh);
		// hdslh is expected to contain lcslh followed by one separator character, and the activity
		// id is everything after that separator. For example, lcslh "123" and hdslh "123_7" give
		// beginIndex 0+3+1=4 and HDID "7".
		int beginIndex = hdslh.indexOf(lcslh) + lcslh.length() + 1;
		String HDID = hdslh.substring(beginIndex);
		sqlParams.add(HDID);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		// Only the first matching row is used; when there is none, clyj, clry and clsj are simply
		// not put in the response.
		if (rowset.next()) {
			baseResEvent.getRespMapParam().put("clyj",
				StringUtils.stringTrim(rowset.getString("SHSP_YJ")));
			baseResEvent.getRespMapParam().put("clry",
				StringUtils.stringTrim(rowset.getString("BLRY_MC")));
			baseResEvent.getRespMapParam().put("clsj",
				DateUtils.convSqlTimestampToString(rowset.getTimestamp("BL_RQ")));
		}
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws
			Exception {

		return null;
	}

}
