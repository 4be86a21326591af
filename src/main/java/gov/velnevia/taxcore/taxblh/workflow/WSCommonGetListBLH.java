/*
 * Handles workflow document requests: performTask dispatches on the request's deal method and
 * returns a WSgetListResEvent. getGzlxx reads one workflow instance record, init lists the
 * document kinds and process numbers a staff member may enter, getSswsjbxxVOByWsh loads one
 * document row, and GetList or getPrintList build a filtered document query. The private helpers
 * share this work: addFilter grows the SQL and its parameter list together, getSswsjbxxList turns
 * a T_WS_SSWSJBXX query into value objects, and getInitList serves both init and the list
 * branches.
 */
package gov.velnevia.taxcore.taxblh.workflow;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.workflow.WFgzlslxxBPO;
import gov.velnevia.taxevent.workflow.WFgzlslxxVO;
import gov.velnevia.taxevent.workflow.comm.WFWszlLcxhVO;
import gov.velnevia.taxevent.workflow.comm.WSgetListReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSgetListResEvent;
import gov.velnevia.taxevent.workflow.comm.WsSswsjbxxVO;
import gov.velnevia.taxevent.workflow.wf05.WFQueryVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WSCommonGetListBLH  extends BaseBizLogicHandler {
	
	
	/**
	 * Performs no checks: every request is accepted with response code "0".
	 */
	protected ResponseEvent validateData(RequestEvent req, java.sql.Connection conn) throws java.lang.Exception
	{
	
		ResponseEvent res = new ResponseEvent("","");
		res.setRepCode("0"); //正确的结果
		return res;
		 
	}

	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException, SQLException {
		
		LogWritter.sysDebug("\u8fdb\u5165WSCommonGetListBLH.performTask\uff0c\u83b7\u53d6\u5de5\u4f5c\u6d41\u76f8\u5173\u4fe1\u606f,DealMethod=" + req.getDealMethod());	
		
		// getGzlxx, init, getSswsjbxxVOByWsh, GetList and getPrintList are handled; any other deal
		// method throws TaxBaseBizException. The request must be a WSgetListReqEvent, or the cast
		// throws ClassCastException.
		if("getGzlxx".equals(req.getDealMethod())){
			//获得流程实例号码
			String lcslh = ((WSgetListReqEvent)req).getLcslh();
			LogWritter.sysDebug("lcslh" + lcslh);	
			//获取流程记录信息
			WFgzlslxxVO vo = WFgzlslxxBPO.queryByPK(conn, lcslh);
			
			
			//构造返回结果事件
			WSgetListResEvent  resEvent = new WSgetListResEvent(req.getSessionID(), req.getChannelType());
			// Only the instance record's process definition id and document number are returned,
			// in a map under the keys wfprodefid and wsh.
			HashMap resmap  = new HashMap();
			resmap.put("wfprodefid", vo.getWfprodefid());
			resmap.put("wsh", vo.getWsh());
			LogWritter.sysDebug("wsh" + vo.getWsh());	
			
			resEvent.setRespMapParam(resmap);
			return resEvent;
			
		}else if("init".equals(req.getDealMethod())){
			//获得该税务人员可录入的文书种类和流程序号
			WSgetListResEvent  resEvent = new WSgetListResEvent(req.getSessionID(), req.getChannelType());
			// The list depends only on the staff code carried by the request.
			resEvent.setInitList(getInitList(((WSgetListReqEvent)req).getSwrydm(), conn));
			resEvent.setRepCode("0");
			return resEvent;
		}else if("getSswsjbxxVOByWsh".equals(req.getDealMethod())){
			//根据文书号获得文书基本信息
			ArrayList sqlParams = new ArrayList();
			sqlParams.add(((WSgetListReqEvent)req).getWsh());
			// The SQL is fixed and bound to the requested wsh. If several rows match, only the
			// first becomes the response VO; if none match, the VO is left unset.
			ArrayList wsList = getSswsjbxxList(conn, "select * from T_WS_SSWSJBXX w where w.WSH=?", sqlParams);
			WSgetListResEvent  resEvent = new WSgetListResEvent(req.getSessionID(), req.getChannelType());
			if (wsList.size() > 0) {
				resEvent.setSswsjbxxVO((WsSswsjbxxVO) wsList.get(0));
			}
			resEvent.setRepCode("0");
			return resEvent;
		}else if("GetList".equals(req.getDealMethod()) || "getPrintList".equals(req.getDealMethod())){
			//按查询条件获得文书列表(任务查询和打印查询)，同时返回可录入的流程序号
			WSgetListReqEvent listReq = (WSgetListReqEvent)req;
			WFQueryVO data = listReq.getData();
			// The 1=1 base lets every optional condition start with "and". The left join keeps
			// documents that have no matching workflow instance; their s.NSRMC is then null, so
			// any taxpayer-name filter excludes them.
			StringBuffer sql = new StringBuffer("select w.* from T_WS_SSWSJBXX w left join T_GZL_SLXX s on s.LCSLH = w.RW_XH where 1=1");
			ArrayList sqlParams = new ArrayList();
			// With null data no filter applies, and every document row is listed.
			if (data != null) {
				// 页面的流程下拉框取自可录入流程列表，其流程序号是业务流程代码，也按其对应的流程定义查
				String lcxh = StringUtils.stringTrim(data.getLcxh());
				// The same lcxh is added twice because the condition has two placeholders.
				// Parameters are bound by position, so they must be appended in the same order as
				// their placeholders.
				if (!lcxh.equals("")) {
					sql.append(" and (w.LC_XH=? or w.LC_XH in (select g.WF_PRODEFID from T_GZL_YWLC_GZL g where g.YWLC_DM=?))");
					sqlParams.add(lcxh);
					sqlParams.add(lcxh);
				}
				// Each addFilter call adds its condition and value only for non-blank input; rwmc
				// and nsrmc are matched with like, the rest by equality.
				addFilter(sql, sqlParams, " and w.RW_XH=?", data.getRwxh(), false);
				addFilter(sql, sqlParams, " and w.LC_XH in (select g.WF_PRODEFID from T_GZL_GZLDYXX g where g.WF_MC like ?)", data.getRwmc(), true);
				addFilter(sql, sqlParams, " and w.SLSWJG_DM=?", data.getSwjgdm(), false);
				addFilter(sql, sqlParams, " and w.SLRY_DM=?", data.getSwrydm(), false);
				addFilter(sql, sqlParams, " and w.WSH=?", data.getWsh(), false);
				addFilter(sql, sqlParams, " and w.WSZL_DM=?", data.getWszldm(), false);
				addFilter(sql, sqlParams, " and w.NSRNBM=?", data.getNsrnbm(), false);
				addFilter(sql, sqlParams, " and s.NSRMC like ?", data.getNsrmc(), true);
				if (data.getSlrqs() != null) {
					sql.append(" and w.SL_RQ>=?");
					sqlParams.add(data.getSlrqs());
				}
				if (data.getSlrqz() != null) {
					// 受理日期止当天也包括在内
					Calendar slrqz = (Calendar) data.getSlrqz().clone();
					// Adding one day and comparing with a strict less-than makes the end day
					// inclusive: an end of the 10th at midnight becomes SL_RQ < the 11th at
					// midnight. The clone leaves the request's Calendar unchanged.
					slrqz.add(Calendar.DATE, 1);
					sql.append(" and w.SL_RQ<?");
					sqlParams.add(slrqz);
				}
			}
			// Newest acceptance date comes first, with ties broken by document number.
			sql.append(" order by w.SL_RQ desc, w.WSH");
			WSgetListResEvent  resEvent = new WSgetListResEvent(req.getSessionID(), req.getChannelType());
			resEvent.setWsList(getSswsjbxxList(conn, sql.toString(), sqlParams));
			resEvent.setInitList(getInitList(listReq.getSwrydm(), conn));
			resEvent.setRepCode("0");
			return resEvent;
		}else {
			throw new TaxBaseBizException();
		}
	}

	/**
	 * 文书种类与流程序号对照(t_xt_wszllcxhdzb)中该税务人员所在机关配置了的业务流程，流程序号即业务流程代码。
	 */
	private ArrayList getInitList(String swrydm, Connection conn) throws SQLException {
		// Selects the document-kind and process pairs whose process code is configured with XY_BJ
		// '1' for the authority of staff member swrydm. The left joins keep pairs that lack a
		// process or authority row, leaving those VO fields null. Rows are sorted by document
		// kind, then process code.
		String sql = "select d.WSZL_DM, d.LCXH, y.YWLC_MC, y.SWJG_DM, j.MC"
				+ " from T_XT_WSZLLCXHDZB d left join T_DM_GZL_YWLC y on y.YWLC_DM = d.LCXH"
				+ " left join T_DM_GY_SWJG j on j.SWJG_DM = y.SWJG_DM"
				+ " where d.LCXH in (select g.YWLC_DM from T_GZL_YWLC_GZL g, T_DM_GY_SWRY r"
				+ " where r.SWRY_DM=? and g.SWJG_DM = r.SWJG_DM and g.XY_BJ='1')"
				+ " order by d.WSZL_DM, d.LCXH";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swrydm);
		CachedRowSet rs = QueryBPO.findAll(conn, sql, sqlParams);
		ArrayList initList = new ArrayList();
		while (rs.next()) {
			WFWszlLcxhVO vo = new WFWszlLcxhVO();
			vo.setWszldm(rs.getString("WSZL_DM"));
			vo.setLcxh(rs.getString("LCXH"));
			vo.setLcmc(rs.getString("YWLC_MC"));
			vo.setGljgdm(rs.getString("SWJG_DM"));
			vo.setGljgmc(rs.getString("MC"));
			initList.add(vo);
		}
		return initList;
	}

	/**
	 * Appends the condition when the value is not blank; like puts the value between "%".
	 */
	private void addFilter(StringBuffer sql, ArrayList sqlParams, String cond, String value, boolean like) {
		// Trimming first means a value of only spaces counts as blank and adds nothing; with like,
		// "  abc " is bound as "%abc%".
		String v = StringUtils.stringTrim(value);
		if (!v.equals("")) {
			sql.append(cond);
			sqlParams.add(like ? "%" + v + "%" : v);
		}
	}

	/**
	 * 文书基本信息(T_WS_SSWSJBXX)，每行一个WsSswsjbxxVO
	 */
	private ArrayList getSswsjbxxList(Connection conn, String sql, ArrayList sqlParams) throws SQLException {
		// Every column is read by name, so the query passed in must select all of them, as select
		// * and select w.* do. Columns read with getLong come back as 0 when the database value is
		// null.
		CachedRowSet rs = QueryBPO.findAll(conn, sql, sqlParams);
		ArrayList list = new ArrayList();
		while (rs.next()) {
			WsSswsjbxxVO vo = new WsSswsjbxxVO();
			vo.setWsh(rs.getString("WSH"));
			vo.setWszlDm(rs.getString("WSZL_DM"));
			vo.setWsspxmxlDm(rs.getString("WSSPXMXL_DM"));
			vo.setRwXh(rs.getString("RW_XH"));
			vo.setLcXh(rs.getString("LC_XH"));
			vo.setLzXh(rs.getLong("LZ_XH"));
			vo.setHjXh(rs.getLong("HJ_XH"));
			vo.setNsrnbm(rs.getLong("NSRNBM"));
			vo.setAjdjXh(rs.getString("AJDJ_XH"));
			vo.setAydjXh(rs.getString("AYDJ_XH"));
			vo.setWsjg(rs.getString("WSJG"));
			vo.setWszg(rs.getString("WSZG"));
			vo.setWsnh(rs.getLong("WSNH"));
			vo.setWswh(rs.getString("WSWH"));
			vo.setPzwh(rs.getLong("PZWH"));
			vo.setSlBj(rs.getString("SL_BJ"));
			vo.setSlRq(rs.getTimestamp("SL_RQ"));
			vo.setSlryDm(rs.getString("SLRY_DM"));
			vo.setSlswjgDm(rs.getString("SLSWJG_DM"));
			vo.setPzBj(rs.getString("PZ_BJ"));
			vo.setPzRq(rs.getTimestamp("PZ_RQ"));
			vo.setPzswryDm(rs.getString("PZSWRY_DM"));
			vo.setPzswjgDm(rs.getString("PZSWJG_DM"));
			vo.setLrRq(rs.getTimestamp("LR_RQ"));
			vo.setLrryDm(rs.getString("LRRY_DM"));
			vo.setClBj(rs.getString("CL_BJ"));
			vo.setBjBj(rs.getString("BJ_BJ"));
			vo.setTjspBj(rs.getString("TJSP_BJ"));
			vo.setWsztBj(rs.getString("WSZT_BJ"));
			vo.setZftzsBj(rs.getString("ZFTZS_BJ"));
			vo.setKjzmdBj(rs.getString("KJZMD_BJ"));
			vo.setBslyj(rs.getString("BSLYJ"));
			vo.setBslyjDm(rs.getString("BSLYJ_DM"));
			list.add(vo);
		}
		return list;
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
		// The result is hjsjgzr minus what DateUtils.calendarMinus(sysrq, qsrq) returns. If that
		// difference is 3 and hjsjgzr is 10, the result is 7; it turns negative once the
		// difference exceeds hjsjgzr.
		Calendar qsrq = DateUtils.convSqlTimestampToUtilCalendar(hjqs_rq);
		Calendar sysrq = DateUtils.convSqlTimestampToUtilCalendar(sysdate);
		long days = hjsjgzr - DateUtils.calendarMinus(sysrq, qsrq);
		return days;
	}

	
}
