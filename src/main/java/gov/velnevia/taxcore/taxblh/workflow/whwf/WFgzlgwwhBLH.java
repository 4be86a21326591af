/*
 * Serves requests for maintaining which posts are attached to the roles behind workflow
 * activities, and picks a branch by comparing dealMethod to fixed strings. "getlct" looks up a
 * process definition and its package from a business-flow code and a tax-authority code. It then
 * asks WFadapter for the role behind each activity and reports which activities already have posts
 * in that authority. "queryHDMC", "savegwjs" and "findGw" take a comma-separated
 * "package,process,activity" value in gzldate. "findshowgw" searches posts by name or code within
 * an authority prefix.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxbpo.workflow.WFdmgyswjgBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzldyxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzlhdxxBPO;
import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHxtgwBPO;
import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHxtjsgwBPO;
import gov.velnevia.taxevent.workflow.comm.WFgzlgzlhdxxVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHxtgwVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHxtjsgwVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

public class WFgzlgwwhBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = (baseReqEvent).getSessionID();
		String channelType = baseReqEvent.getChannelType();
		String dealMethod = baseReqEvent.getDealMethod();
		ResponseEvent resevent = new ResponseEvent(sessionID, channelType);

		// dealMethod must not be null, since each branch except the last calls equals on it; the
		// ifs are not chained, but the dealMethod strings differ, so only one branch can match.
		if (dealMethod.equals("getlct")) {

			// String.valueOf turns a missing request parameter into the text "null", not a Java
			// null.
			String ywlcdm = String.valueOf(baseReqEvent.getReqMapParam().get(
					"ywlcdm")); // 业务流程代码
			String newnewswjgdm = String.valueOf(baseReqEvent.getReqMapParam()
					.get("newswjgdm")); // 税务机关代码

			HashMap date = new HashMap();

			// The order of these three values must match the placeholders of the named query
			// SQL_GET_WFPRODEFID.
			ArrayList sqlParams = new ArrayList(); // 流动业务名称的数据对应
			sqlParams.add(ywlcdm); // 业务流程代码
			sqlParams.add("1");
			sqlParams.add(newnewswjgdm);
			String key = "SQL_GET_WFPRODEFID";
			CachedRowSet rowset = QueryCssBPO.findAll(key, conn, sqlParams);
			String wfprodefid = "";
			// Only the first matching row is used; with no row, wfprodefid stays "" and is still
			// passed to the package and activity lookups below.
			if (rowset.next()) {
				wfprodefid = rowset.getString("WF_PRODEFID");
			}
			String wfpackageid = WFgzlgzldyxxBPO.findpackage(conn, wfprodefid);
			String key1 = "SQL_PT_GET_SWJG";
			ArrayList newsqlParams = new ArrayList(); // 查询对应流程的所属机关代码
			newsqlParams.add(ywlcdm); // 业务流程代码
			newsqlParams.add(wfprodefid);
			newsqlParams.add("1");
			newsqlParams.add(newnewswjgdm);
			CachedRowSet rowset1 = QueryCssBPO.findAll(key1, conn,
					newsqlParams);
			// The authority name is only added when a row is found, so "swjgmc" can be absent from
			// the returned map.
			if (rowset1.next()) {
				String newswjgdm = rowset1.getString("SWJG_DM");
				String swjgmc = WFdmgyswjgBPO.queryswjgmc(conn, newswjgdm);
				date.put("swjgmc", swjgmc); // 税务机关名称
			}
			String jsid = "";
			String hdidjh = "";
			String allhdid = "";
			List hdidlist = WFadapter.getWFActivitiesFromProcess(wfpackageid,
					wfprodefid);
			// For each activity, the role is resolved and joined to its posts limited to the
			// requested authority; jsid is overwritten on every pass.
			for (int i = 0; i < hdidlist.size(); i++) {
				String hdid = String.valueOf(hdidlist.get(i));
				jsid = WFadapter.getCurrentJS(wfpackageid, wfprodefid, hdid);
				String strSql = "select * from t_xt_js_gw j,t_xt_gw g where  j.gw_dm=g.gw_dm and  j.js_dm=? and g.swjg_dm=?";
				ArrayList sqlParams1 = new ArrayList();
				sqlParams1.add(jsid);
				sqlParams1.add(newnewswjgdm);
				CachedRowSet result = QueryCssBPO.findAll(conn, strSql,
						sqlParams1);
				// Only the first matching post name is reported per activity, as
				// "hdid=...name...", followed by a comma; activities without a post in that
				// authority add nothing.
				if (result.next()) {
					String gwmc = result.getString("MC");
					String hdandmc = hdid + "=" + "已配有" + gwmc + "等岗位";
					hdidjh = hdidjh + hdandmc + ",";
				}
			}
			// Drops the trailing comma, so "A1=x,A2=y," becomes "A1=x,A2=y"; when no activity
			// matched, allhdid stays "".
			if (!"".equals(hdidjh)) {
				allhdid = hdidjh.substring(0, hdidjh.length() - 1);
			}
			date.put("allhdid", allhdid);
			date.put("wfprodefid", wfprodefid);
			date.put("wfpackageid", wfpackageid);

			resevent.getRespMapParam().put("date", date);
		}

		if (dealMethod.equals("queryHDMC")) {
			String gzldate = String.valueOf(baseReqEvent.getReqMapParam().get(
					"gzldate"));
			// gzldate must have at least three comma-separated parts: index 0 package, 1 process
			// definition, 2 activity; fewer parts throw ArrayIndexOutOfBoundsException.
			String newgzldate[] = gzldate.split(",");
			String wfprodefid = newgzldate[1];
			String wfhdid = newgzldate[2];
			WFgzlgzlhdxxVO hdxxvo = WFgzlgzlhdxxBPO.queryByPK(conn, wfprodefid,
					wfhdid);
			String hdmc = hdxxvo.getWfactivatedmc();
			resevent.getRespMapParam().put("hdmc", hdmc);
		}

		if (dealMethod.equals("savegwjs")) {
			// One VO is refilled with the post and role codes before each insert in the loop
			// below.
			WHxtjsgwVO vo = new WHxtjsgwVO();
			String gzldate = String.valueOf(baseReqEvent.getReqMapParam().get(
					"gzldate"));
			String gwdm = String.valueOf(baseReqEvent.getReqMapParam()
					.get("gwdm"));
			String newgzldate[] = gzldate.split(",");
			String wfpackageid = newgzldate[0];
			String wfprodefid = newgzldate[1];
			String wfhdid = newgzldate[2];
			String jsid = WFadapter.getCurrentJS(wfpackageid, wfprodefid,
					wfhdid);
			// gwdm is a comma-separated list of post codes, each handled in the loop below.
			String[] gwdmjh = gwdm.split(",");

			// 先删除掉以前该节点的岗位
			WHxtjsgwBPO.deleteByJsdm(conn, jsid);
			// Because the delete runs first, the saved set replaces the role's previous posts
			// rather than adding to them.
			for (int i = 0; i < gwdmjh.length; i++) {
				String gw = gwdmjh[i];
				// 从gw表中先判断有没有当前的岗位
				WHxtgwVO xtgwvo = WHxtgwBPO.queryByPK(conn, gw);
				// Codes not found in the post table are skipped without an error, so only existing
				// posts are linked.
				if (xtgwvo != null){
					vo.setGwdm(gw);
					vo.setJsdm(jsid);
					WHxtjsgwBPO.insert(conn, vo);
				}	
			}

		}
		if (dealMethod.equals("findGw")) {
			String gzldate = String.valueOf(baseReqEvent.getReqMapParam().get(
					"gzldate"));
			String newgzldate[] = gzldate.split(",");
			String wfpackageid = newgzldate[0];
			String wfprodefid = newgzldate[1];
			String wfhdid = newgzldate[2];
			String jsid = WFadapter.getCurrentJS(wfpackageid, wfprodefid,
					wfhdid);

			ArrayList sqlParams = new ArrayList();
			ArrayList gwdmjh = new ArrayList();
			String strSql = "select GW_DM from t_xt_js_gw where JS_DM=?";
			sqlParams.add(jsid);
			CachedRowSet rowset = QueryCssBPO
					.findAll(conn, strSql, sqlParams);
			// Collects every post code linked to the activity's role, not just the first.
			while (rowset.next()) {
				gwdmjh.add(rowset.getString("GW_DM"));
			}
			resevent.getRespMapParam().put("gwdmjh", gwdmjh);
		}

		if ("findshowgw".equals(dealMethod)) {
			String name = (String) baseReqEvent.getReqMapParam().get("name");
			String value = (String) baseReqEvent.getReqMapParam().get("value");
			String swjgdm = (String) baseReqEvent.getReqMapParam().get("swjgdm");
			resevent.getRespMapParam().put("searchGwMap",
					findshowGw(conn, value, name,swjgdm));
		}
		return resevent;
	}

	private HashMap findshowGw(Connection con, String value, String name,String swjgdm)
			throws TaxBaseBizException, SQLException {
		ArrayList gwdm = new ArrayList();
		ArrayList swry_mc = new ArrayList();
		String strSql = "";
		CachedRowSet rowset = null;
		HashMap map = new HashMap();
		// 查询条件以绑定参数传入
		ArrayList sqlParams = new ArrayList();

		// Picks one of four queries by which inputs are empty: name only, code only, both (matched
		// with OR), or neither, which lists all posts of the authority; name and value must not be
		// null, since the checks call equals on them.
		if (!"".equals(name) && value.equals("")) {
			// The authority filter matches any swjg_dm sharing the first five characters of
			// swjgdm, e.g. "1234567" matches "12345%".
			strSql = "SELECT GW_DM,MC FROM T_XT_GW WHERE MC like '%'||?||'%' and swjg_dm like substr(?,1,5)||'%'";
			sqlParams.add(name);
			sqlParams.add(swjgdm);
			rowset = QueryBPO.findAll(con, strSql, sqlParams);
		} else if (name.equals("") && !"".equals(value)) {
			strSql = "SELECT GW_DM,MC FROM T_XT_GW WHERE GW_DM like '%'||?||'%'"
					+ " and swjg_dm like substr(?,1,5)||'%'";
			sqlParams.add(value);
			sqlParams.add(swjgdm);
			rowset = QueryBPO.findAll(con, strSql, sqlParams);
		} else if (!"".equals(name) && !"".equals(value)) {
			strSql = "SELECT GW_DM,MC FROM T_XT_GW WHERE (MC like '%'||?||'%'"
					+ " or " + "GW_DM like '%'||?||'%') and swjg_dm like substr(?,1,5)||'%'";
			sqlParams.add(name);
			sqlParams.add(value);
			sqlParams.add(swjgdm);
			rowset = QueryBPO.findAll(con, strSql, sqlParams);
		} else {
			strSql = "SELECT GW_DM,MC FROM T_XT_GW where  swjg_dm like substr(?,1,5)||'%'";
			sqlParams.add(swjgdm);
			rowset = QueryBPO.findAll(con, strSql, sqlParams);
		}

		if (rowset != null) {
			while (rowset.next()) {
				gwdm.add(rowset.getString("GW_DM"));
				swry_mc.add(rowset.getString("MC"));
			}
		}

		// The two lists run in parallel: index i of "gwdm" and of "gwmc" describe the same post.
		map.put("gwdm", gwdm);
		map.put("gwmc", swry_mc);

		return map;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}
}
