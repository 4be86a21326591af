/*
 * Builds the client-version answer from two independent reads on one connection: all published
 * versions, then the download sites linked to the request's office code through T_XT_JGXZZD. The
 * office code is bound as a parameter. An office with no linked sites gives an empty addressList
 * rather than null. repCode "0" is set only after both reads succeed; a SQLException from either
 * propagates.
 */
package gov.velnevia.taxcore.taxblh.xtgl.gygn;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxevent.xtgl.gygn.WHbbxxReqEvent;
import gov.velnevia.taxevent.xtgl.gygn.WHbbxxResEvent;
import gov.velnevia.taxevent.xtgl.gygn.WHxzzdglVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 功能：GUI客户端版本信息. versionList holds the published versions (T_XT_FBBB), newest first, each
 * as a Map {version, path, jars}: the form GetGuiAppServlet reads from the session attribute
 * "versioninfos". addressList holds the download sites (WHxzzdglVO) assigned to the office.
 */
public class WHbbxxBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws TaxBaseBizException, SQLException {
		WHbbxxReqEvent reqEvent = (WHbbxxReqEvent) req;
		WHbbxxResEvent resEvent = new WHbbxxResEvent();
		resEvent.setSessionID(req.getSessionID());
		resEvent.setChannelType(req.getChannelType());

		// 发布版本
		ArrayList versionList = new ArrayList();
		// No filter is applied, so every row of T_XT_FBBB is returned. Versions sharing the same
		// FB_RQ are ordered by BBH descending.
		CachedRowSet rs = QueryBPO.findAll(conn,
				"select BBH, XZLJ, XZCY_MC from T_XT_FBBB order by FB_RQ desc, BBH desc", null);
		while (rs.next()) {
			HashMap m = new HashMap();
			m.put("version", rs.getString("BBH"));
			m.put("path", rs.getString("XZLJ"));
			m.put("jars", rs.getString("XZCY_MC"));
			versionList.add(m);
		}
		resEvent.setVersionList(versionList);

		// 机关下载站点
		ArrayList addressList = new ArrayList();
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(reqEvent.getSwjgDm());
		// rs is reused for the second query; the first rowset has already been read to its end.
		rs = QueryBPO.findAll(conn,
				"select z.XZZD_BH, z.XZ_DZ, z.ZD_MC, z.ZD_MS from T_XT_XZZD z, T_XT_JGXZZD j"
						+ " where j.XZZD_BH = z.XZZD_BH and j.SWJG_DM = ? order by z.XZZD_BH", sqlParams);
		while (rs.next()) {
			WHxzzdglVO vo = new WHxzzdglVO();
			// Under JDBC, getInt gives 0 when XZZD_BH is null.
			vo.setXzzdBh(rs.getInt("XZZD_BH"));
			vo.setXzDz(rs.getString("XZ_DZ"));
			vo.setZdMc(rs.getString("ZD_MC"));
			vo.setZdMs(rs.getString("ZD_MS"));
			addressList.add(vo);
		}
		resEvent.setAddressList(addressList);
		resEvent.setRepCode("0");
		return resEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}
}
