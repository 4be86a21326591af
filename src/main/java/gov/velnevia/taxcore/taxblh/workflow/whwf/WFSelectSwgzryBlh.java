/*
 * Searches tax staff by office, with optional code and name filters, and returns them inside the
 * request's own parameter map. performTask dispatches on the map's handleCode. Only "querySwryxx"
 * runs the search; any other value, or a missing one, returns null.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxevent.comm.SwgzryVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

public class WFSelectSwgzryBlh extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		Map map = req.getReqMapParam();
		String handleCode = (String) map.get("handleCode");

		if (("querySwryxx").equals(handleCode)) {
			return querySwryxx(req, conn);
		}
		return null;

	}

	protected ResponseEvent querySwryxx(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {

		Map map = req.getReqMapParam();
		ResponseEvent res;
		// swjgdm must have at least five characters because only its first five are used; for
		// "1370203" the condition becomes substr(t.swjg_dm,0,5) like '13702%'.
		String swjgdm = (String) map.get("swjgdm");

		// 单引号转义，防止拼接的条件破坏SQL语句
		StringBuffer sql = new StringBuffer(
				new StringBuffer()
						.append(
								"select * from t_dm_gy_swry t where substr(t.swjg_dm,0,5) like '")
						.append(swjgdm.substring(0, 5).replace("'", "''")).append("%'")
						.toString());

		// swrydm narrows the search by code prefix and swrymc by a substring of the name, and each
		// is added only when its key is present in the map.
		if (null != map.get("swrydm")) {
			sql
					.append(new StringBuffer().append(
							" and t.swry_dm like '").append(
							((String) map.get("swrydm")).replace("'", "''")).append("%'")
							.toString());
		}
		if (null != map.get("swrymc")) {
			sql.append(new StringBuffer().append(" and t.mc like '%").append(
					((String) map.get("swrymc")).replace("'", "''")).append("%'").toString());
		}

		CachedRowSet rowSet = QueryBPO.findAll(conn, sql.toString(), null, null);

		List list = new ArrayList();

		// A null row set leaves the list empty instead of being iterated.
		if (null != rowSet) {

			while (rowSet.next()) {
				SwgzryVO ryVO = new SwgzryVO();
				ryVO.setSwjgdm(rowSet.getString("SWJG_DM"));
				ryVO.setSwrydm(rowSet.getString("SWRY_DM"));
				ryVO.setSwrymc(rowSet.getString("MC"));
				list.add(ryVO);
			}
		}
		
		// Results go under "ryxx" as SwgzryVO objects in the same map the request carried, so the
		// response also echoes every request parameter; the cast requires that map to be a
		// HashMap.
		map.put("ryxx", list);
		res = new ResponseEvent();
		res.setRespMapParam((HashMap) map);
		return res;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

}
