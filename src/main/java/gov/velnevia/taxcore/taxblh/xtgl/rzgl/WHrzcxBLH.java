/*
 * Serves two log reads. "query" builds the WHERE clause step by step, appending each filter only
 * when its field is set and binding its value as a parameter, then maps every row through
 * getRzList. "ck" runs one joined lookup for the names of a record's menu function and log
 * function, then reuses the same parameter list to load that record in list form. Unknown deal
 * methods return the response unchanged.
 */
package gov.velnevia.taxcore.taxblh.xtgl.rzgl;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.xtgl.rzgl.WHrzglReqEvent;
import gov.velnevia.taxevent.xtgl.rzgl.WHrzglResEvent;
import gov.velnevia.taxevent.xtgl.rzgl.WHrzglVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 日志查询: "query" lists the operation log T_XT_RZ by log function and operation time, "ck"
 * gives one log record with its function and log-function names. The whole list goes back;
 * WHrzcxAction pages it itself.
 */
public class WHrzcxBLH extends BaseBizLogicHandler {

	private static final String SQL_RZ = "select r.RZ_BH, r.SWRY_DM, r.RZGNLB_DM, r.CZ_SJ, r.CZ_GJZ, r.CZ_TJ, r.CZ_JG, r.BZ from T_XT_RZ r";

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws TaxBaseBizException, SQLException {
		WHrzglReqEvent reqEvent = (WHrzglReqEvent) req;
		WHrzglResEvent resEvent = new WHrzglResEvent(req.getSessionID(), req.getChannelType());
		String dealMethod = req.getDealMethod();
		LogWritter.sysDebug("WHrzcxBLH.performTask,dealMethod=" + dealMethod);
		if ("query".equals(dealMethod)) {
			// " where 1=1" lets every optional filter below begin with " and".
			StringBuffer sql = new StringBuffer(SQL_RZ).append(" where 1=1");
			ArrayList sqlParams = new ArrayList();
			String rzgnDm = StringUtils.stringTrim(reqEvent.getRzgnDm());
			// "0" 为下拉框首项 "请选择日志功能" (RzglHelper), 不限日志功能
			if (!"".equals(rzgnDm) && !"0".equals(rzgnDm)) {
				sql.append(" and r.RZGNLB_DM=?");
				sqlParams.add(rzgnDm);
			}
			// The start time is inclusive (>=).
			if (reqEvent.getQsczSj() != null) {
				sql.append(" and r.CZ_SJ>=?");
				sqlParams.add(reqEvent.getQsczSj());
			}
			if (reqEvent.getZzczSj() != null) {
				// 截止日期当天的记录也包括在内
				Calendar zzsj = (Calendar) reqEvent.getZzczSj().clone();
				zzsj.add(Calendar.DATE, 1);
				sql.append(" and r.CZ_SJ<?");
				sqlParams.add(zzsj);
			}
			// RZ_BH descending orders records that share the same CZ_SJ.
			sql.append(" order by r.CZ_SJ desc, r.RZ_BH desc");
			ArrayList searchList = getRzList(QueryBPO.findAll(conn, sql.toString(), sqlParams));
			resEvent.setSearchList(searchList);
			// itemCount is the size of the full list, since no paging happens here.
			resEvent.setItemCount(searchList.size());
		} else if ("ck".equals(dealMethod)) {
			String sql = "select r.GN_DM, g.CDMC, r.CZDX_MC, r.CZLX_MC, r.MS, l.MC RZGN_MC, l.MS RZGN_MS, r.CZ_GJZ"
					+ " from T_XT_RZ r left join T_XT_GNCD g on cast(g.GN_DM as varchar2(20)) = r.GN_DM"
					+ " left join T_XT_RZGNLB l on l.RZGNLB_DM = r.RZGNLB_DM where r.RZ_BH=?";
			ArrayList sqlParams = new ArrayList();
			// The single bound parameter is the record number as a Long; the same list is bound
			// again for the detail list below.
			sqlParams.add(new Long(reqEvent.getRzBh()));
			CachedRowSet rs = QueryBPO.findAll(conn, sql, sqlParams);
			// Only the first row is read. An unknown RZ_BH leaves every field null and gives an
			// empty detail list.
			if (rs.next()) {
				resEvent.setGndm(rs.getString("GN_DM"));
				resEvent.setMC(rs.getString("CDMC"));
				resEvent.setCZDX_MC(rs.getString("CZDX_MC"));
				resEvent.setCZLX_MC(rs.getString("CZLX_MC"));
				resEvent.setMS(rs.getString("MS"));
				resEvent.setRZGN_MC(rs.getString("RZGN_MC"));
				resEvent.setRZGN_MS(rs.getString("RZGN_MS"));
				resEvent.setCZ_GJZ(rs.getString("CZ_GJZ"));
			}
			// 日志明细：该条日志本身
			resEvent.setSearchList(getRzList(QueryBPO.findAll(conn, SQL_RZ + " where r.RZ_BH=?", sqlParams)));
		}
		return resEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

	/**
	 * One WHrzglVO per row; the operation time is shown as yyyy-MM-dd HH:mm:ss.
	 */
	private ArrayList getRzList(CachedRowSet rs) throws SQLException {
		ArrayList list = new ArrayList();
		while (rs.next()) {
			WHrzglVO vo = new WHrzglVO();
			// Under JDBC, getLong gives 0 for a null RZ_BH.
			vo.setRzBh(rs.getLong("RZ_BH"));
			vo.setSwryDm(rs.getString("SWRY_DM"));
			vo.setRzgnDm(rs.getString("RZGNLB_DM"));
			vo.setCzSj(DateUtils.convSqlTimestampToString(rs.getTimestamp("CZ_SJ"), 0));
			vo.setCzGjzz(rs.getString("CZ_GJZ"));
			vo.setCzTj(rs.getString("CZ_TJ"));
			vo.setCzJg(rs.getString("CZ_JG"));
			vo.setBz(rs.getString("BZ"));
			list.add(vo);
		}
		return list;
	}
}
