/*
 * Backs an admin screen for monitoring workflow instances, dispatching on the request parameter
 * handlecode. queryLchj lists the activities of the process bound to a business flow and
 * authority. queryLcxx builds a filtered instance query, counts its rows, returns the first page
 * of ten and puts the SQL text into the response. queryLcxxCur then pages by running the SQL text
 * the client sends back, so it depends on a prior queryLcxx. changeProcess moves an instance to a
 * chosen activity or sets its status through WFadapter.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxevent.workflow.TaskVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

import sun.jdbc.rowset.CachedRowSet;

public class WFgzllcjkAdminBLH extends BaseBizLogicHandler {

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		Map map = req.getReqMapParam();
		ResponseEvent reEvent = new ResponseEvent();
		// An unknown or missing handlecode returns an empty response.
		String handlecode = (String) map.get("handlecode");
		/** 获取流程环节对应关系 **/
		if ("queryLchj".equals(handlecode))
			return queryLchj(req, conn);
		/** 根据流程环节、登录用户、登录时间段进行所需查询查询 **/
		if ("queryLcxx".equals(handlecode))
			return queryLcxx(req, conn);
		/** 分页查询 **/
		if ("queryLcxxCur".equals(handlecode))
			return queryLcxxCur(req, conn);
		/** 复活流程或修改流程实例状态 **/
		if ("changeProcess".equals(handlecode))
			return changeProcess(req, conn);
		return reEvent;
	}

	protected ResponseEvent queryLchj(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		Map map = req.getReqMapParam();
		//查询所选流程下所有环节信息
		ArrayList sqlParams = new ArrayList();
		// Parameter order must match the placeholders of SQL_WF_GET_WFDY_BY_YWLC: business flow
		// code, then authority code.
		sqlParams.add((String) map.get("ywlcdm"));
		sqlParams.add((String) map.get("swjgdm"));
		CachedRowSet result = QueryBPO.findAll("SQL_WF_GET_WFDY_BY_YWLC", conn,
		        sqlParams);
		// Without a matching definition an "ERROR" entry is returned; otherwise only the first row
		// is used.
		if (!result.next()) {
			map.put("ERROR", "未找到流程定义");
			ResponseEvent errEvent = new ResponseEvent();
			errEvent.setRespMapParam((HashMap) map);
			return errEvent;
		}
		String lcdyid = result.getString("wf_prodefid");
		String WF_PACKAGEID = result.getString("WF_PACKAGEID");		
		List list = WFadapter.getAllWFActivitiesFromProcess(WF_PACKAGEID,lcdyid);
		//提取环节代码和环节名称
		List lchjList=new ArrayList();
		for (int i = 0; i < list.size(); i++) {
		  Map hjMap=(Map)list.get(i);
		  // Each activity map becomes a bean labelled by "strName" with value "strTemp".
		  LabelValueBean bean=new LabelValueBean((String)hjMap.get("strName"),(String)hjMap.get("strTemp"));
		  lchjList.add(bean);
		}
		// The request map itself is returned as the response map, so all request parameters echo
		// back; the cast requires it to be a HashMap.
		map.put("lcdyid", lcdyid);
		map.put("lchjList", lchjList);
		ResponseEvent reEvent = new ResponseEvent();
		reEvent.setRespMapParam((HashMap) map);
		return reEvent;
	}

	protected ResponseEvent changeProcess(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		Map map = req.getReqMapParam();
		ResponseEvent reEvent = new ResponseEvent();
		String changeProcessType = (String) map.get("changeProcessType");
		// "fhlcsl" sends the instance to the activity instance resolved from lcslid and
		// gotoHjdyid; any other type is passed to updateLcsl as the status change.
		if ("fhlcsl".equals(changeProcessType)) {
			boolean flag = WFadapter.gotoActivity((String)map.get("swrydm"),(String) map.get("lcslid"), "", WFadapter.getHdslhByHdid(
					(String) map.get("lcslid"), (String) map.get("gotoHjdyid")));
			if(!flag)
				map.put("ERROR","复活流程失败");
		} else
			WFadapter.updateLcsl(changeProcessType,
					(String) map.get("swrydm"), (String) map.get("lcslid"));
		reEvent.setRespMapParam((HashMap)map);
		return reEvent;
	}

	protected ResponseEvent queryLcxx(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		Map map = req.getReqMapParam();
		StringBuffer sql = new StringBuffer();
		sql.append("  select");
		sql.append(" x.wf_prodefid AS PROCESSID,");
		sql.append(" y.wf_hdid     as ACTDEFID,");
		sql.append(" y.wf_hdmc     as ACTNAME,");
		sql.append(" z.ywlc_mc     as PNAME,");
		sql.append(" x.lcslh       as LCSLID,");
		sql.append(" x.NSRMC AS NSRMC,");
		sql.append(" x.NSRSBM  AS NSRSBM,");
		sql.append(" x.LJ_ID  AS LJID,");
		sql.append(" x.Lclx_Dm  AS LCLXDM,");
		sql.append(" x.YWLC_Dm  AS YWLCDM,");
		sql.append(" x.BH   AS BH,");
		sql.append(" x.ZTMS  AS MS,");
		sql.append(" x.SWGLM AS SWGLM,");
		// Each listed state code maps to a display label; any other state yields an empty string.
		sql.append(" (case when p.STATE='1000000' then '运行'");
		sql.append("       when p.STATE='1000010' then '终止'");
		sql.append("       when p.STATE='1000004' then '挂起'");
		sql.append("       when p.STATE='1000006' then '完成'");
		sql.append("       when p.STATE='1000008' then '终止'");
		sql.append("  else '' end) STATE");
		sql.append(" from t_gzl_slxx x, t_gzl_lzxx y, t_dm_gzl_ywlc z, processes p");
		sql
				.append(" where x.lcslh = y.lcslh and x.lcslh = p.id  and x.ywlc_dm = z.ywlc_dm");
		// The four filters below are always added; a missing key becomes the literal 'null'
		// through String.valueOf, so the query then matches nothing.
		sql.append(" and x.wf_prodefid = '" + escapeQuotes(map.get("lcdyid")) + "'");
		sql.append(" and y.blry_dm = '" + escapeQuotes(map.get("rydm")) + "'");
		// Dates compare as fixed-width 'yyyy-MM-dd' strings, so qssjq and qssjz must use that
		// format for the range to hold.
		sql.append(" and to_char(y.bl_rq,'yyyy-MM-dd') >='" + escapeQuotes(map.get("qssjq"))
				+ "'");
		sql.append(" and to_char(y.bl_rq,'yyyy-MM-dd') <='" + escapeQuotes(map.get("qssjz"))
				+ "'");
		// 按选择的环节进行查询，否则全部查询
		if (null != map.get("lchjid")) {
			sql.append(" and y.wf_hdid ='" + escapeQuotes(map.get("lchjid")) + "'");
		}

		if (null != map.get("bh")) {
			sql.append(" AND x.Bh ='" + escapeQuotes(map.get("bh")) + "'");
		}

		if (null != map.get("swglm")) {
			sql.append(" AND x.Swglm='" + escapeQuotes(map.get("swglm")) + "'");
		}
		if (null != map.get("nsrmc")) {
			// nsrmc is used as the LIKE pattern unchanged, so the caller supplies any % wildcards.
			sql.append(" AND x.Nsrmc like '" + escapeQuotes(map.get("nsrmc")) + "'");
		}

		// The count wraps the query before ORDER BY is appended; it assumes one result row.
		String countSql = "SELECT count(*) AS SUM FROM (" + sql.toString() + ")";
		CachedRowSet result = QueryBPO.findAll(conn, countSql, null, null);
		result.next();
		map.put("sumNum", result.getString("SUM"));
		sql.append("  order by y.bl_rq DESC");
		// The ordered SQL goes back to the client and returns in queryLcxxCur's "sql" parameter.
		map.put("sql", sql.toString());
		// First page: rows 1 to 10.
		List list = getQueryResult(sql.toString(), 0, 10, conn);
		map.put("curList", list);
		ResponseEvent reEvent = new ResponseEvent();
		reEvent.setRespMapParam((HashMap) map);
		return reEvent;
	}

	protected String queryUrl(String wf_prodefid, String wf_hdid, Connection conn)
			throws SQLException, TaxBaseBizException {
		// Uses the first matching row's YWDYLJ.
		CachedRowSet result = QueryBPO.findAll("select YWDYLJ from t_gzl_hjywdy where wf_prodefid='"+wf_prodefid+"' and wf_hdid='"+wf_hdid+"'",conn,null,null);
		result.next();
		return result.getString("YWDYLJ");
	}
	
	protected ResponseEvent queryLcxxCur(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		Map map = req.getReqMapParam();
		// Fixed page size of ten, e.g. curPage 3 gives qsh 20 and zzh 30, which selects rows 21 to
		// 30.
		int curPage = Integer.parseInt((String) map.get("curPage"));
		long qsh = (curPage - 1) * 10;
		long zzh = (curPage - 1) * 10 + 10;
		map.put("curList", getQueryResult((String) map.get("sql"), qsh,
				zzh, conn));
		ResponseEvent reEvent = new ResponseEvent();
		reEvent.setRespMapParam((HashMap) map);
		return reEvent;
	}

	private String escapeQuotes(Object value) {
		// Doubles each single quote so a value stays inside its SQL string literal, e.g. O'Neil
		// becomes O''Neil.
		return String.valueOf(value).replace("'", "''");
	}

	private String getTurnPageSQL(String sql, long qsh, long zzh) {
		String turnpagesql = "";
		turnpagesql = "select * from (select rownum as r,B.* from  ("
				+ sql + ")  B) where r> " + qsh + " and r<= " + zzh;
		return turnpagesql;
	}

	private List getQueryResult(String sql, long qsh, long zzh, Connection conn)
			throws SQLException, TaxBaseBizException {
		CachedRowSet result = QueryBPO.findAll(conn, getTurnPageSQL(sql
				.toString(), qsh, zzh), null, null);
		List list = new ArrayList();
		while (result.next()) {
			TaskVO taskVO = new TaskVO();
			taskVO.setActivityDefinitionId(result.getString("ACTDEFID"));
			taskVO.setBh(result.getString("BH"));
			taskVO.setHjmc(result.getString("ACTNAME"));
			taskVO.setLcmc(result.getString("PNAME"));
			taskVO.setLjid(result.getString("LJID"));
			taskVO.setMs(result.getString("MS"));
			taskVO.setNsrmc(result.getString("NSRMC"));
			taskVO.setNsrsbm(result.getString("NSRSBM"));
			// The package id is the first two characters of the activity id, which must therefore
			// be at least two long.
			taskVO.setPackageId(taskVO.getActivityDefinitionId().substring(0, 2));
			taskVO.setProcessDefinitionId(result.getString("PROCESSID"));
			taskVO.setProcessId(result.getString("LCSLID"));
			taskVO.setSwglm(result.getString("SWGLM"));
			taskVO.setTasktype(result.getString("LCLXDM"));
			taskVO.setZt(result.getString("STATE"));
			// The activity's business URL is only looked up when the VO's sjlx equals "2".
			if ("2".equals(taskVO.getSjlx())) {
				taskVO.setUrl(queryUrl(taskVO.getProcessDefinitionId(),taskVO.getActivityDefinitionId(), conn));
			}
			taskVO.setYwlcdm(result.getString("YWLCDM"));
			list.add(taskVO);
		}
		return list;
	}

}
