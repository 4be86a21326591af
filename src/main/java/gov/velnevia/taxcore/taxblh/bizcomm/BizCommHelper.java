/*
 * Static lookups that read numbers and parameters on the caller's Connection. getDjhm calls the
 * stored procedure p_gy_get_djhm and returns its output, and getGUID runs the configured query
 * SQL_HELPER_GUID. getYhcs reads a user parameter through BizYhcsHelperBPO by csbm, swjgdm and
 * swrydm, and getXtcs picks one of two configured queries by trace. getGUID, getYhcs and getXtcs
 * return "" when no row is found, while getDjhm throws.
 */
package gov.velnevia.taxcore.taxblh.bizcomm;

import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.bpo.StoredProcManager;
import com.ctp.core.bpo.StoredProcParamObj;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.bizcomm.BizYhcsHelperBPO;
import gov.velnevia.taxevent.bizcomm.BizYhcsHelperVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 业务公用助手辅助类
 */
public class BizCommHelper {

	public BizCommHelper() {
	}

	/**
	 * 获得文书类型的单据号码.
	 * 
	 * @param wslxid
	 *            String：单证类型代码
	 * @param swjgdm
	 *            String：机关代码
	 * @param conn
	 *            Connection
	 * @throws SQLException
	 * @return String 返回文书号码(单据号码)
	 */
	public static String getDjhm(String wslxid, String swjgdm, Connection conn)
			throws SQLException {
		try {
			// Null or empty inputs are rejected here, but the catch below swallows this exception,
			// so the caller sees only the generic message.
			if (swjgdm == null || swjgdm.length() <= 0 || wslxid == null
					|| wslxid.length() <= 0)
				throw new SQLException("获得文书号的参数不能为空！");

			LogWritter.sysDebug("BizCommHelper 活动单据号码 getDjhm wslxid=" + wslxid
					+ ",swjgdm=" + swjgdm);

			String wsh = "";

			// 执行存储过程p_gy_get_djhm
			ArrayList params = new ArrayList();

			// Positions 1 and 2 are inputs and 3 is the VARCHAR output, matching the order of the
			// three placeholders in the call string.
			params.add(new StoredProcParamObj(1, wslxid, "In", Types.VARCHAR));
			params.add(new StoredProcParamObj(2, swjgdm, "In", Types.VARCHAR));
			params.add(new StoredProcParamObj(3, null, "Out", Types.VARCHAR));
			ArrayList al = (ArrayList) StoredProcManager.callStoreProcess(conn,
					"{call p_gy_get_djhm(?,?,?)}", params);
			// The first element of the returned list is taken as the number; an empty list or a
			// null entry ends in the catch block.
			wsh = al.get(0).toString();

			return wsh;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new SQLException("获得文书号出错！");
		}

	}

	/**
	 * 获得uuid.
	 * 
	 * @param conn
	 *            Connection
	 * @throws SQLException
	 * @return String 返回UUID
	 */
	public static String getGUID(Connection conn) throws SQLException {
		String guid = "";
		String sqlKey = "SQL_HELPER_GUID";
		// The query takes no parameters, so a null list is passed.
		CachedRowSet rowset = QueryCssBPO.findAll(sqlKey, conn, null);
		if (rowset != null)
			while (rowset.next()) {
				guid = rowset.getString("uuid");

			}
		;

		return guid;
	}

	/**
	 * 获取用户参数值.
	 * 
	 * @param csbm
	 *            String：参数编码
	 * @param swjgdm
	 *            String：税务机关代码
	 * @param swrydm
	 *            String：税务人员代码
	 * @param conn
	 *            Connection
	 * @throws SQLException
	 * @return String 返回参数值
	 */
	public static String getYhcs(String csbm, String swjgdm, String swrydm,
			Connection conn) throws SQLException {

		LogWritter.sysDebug("BizCommHelper 获取当前用户参数值 getYhcs swjgdm=" + swjgdm
				+ ",swrydm=" + swrydm);

		// The lookup uses all three keys; no matching row gives "".
		BizYhcsHelperVO vo = BizYhcsHelperBPO.queryByPK(conn, csbm, swjgdm,
				swrydm);

		if (null != vo)
			return vo.getCsz();

		return "";
	}

	/**
	 * 获得系统参数值
	 * 
	 * @param csbm
	 *            String：参数编码
	 * @param swjgdm
	 *            String：税务机关代码
	 * @param trace
	 *            String：trace信息，不为0时，返回系统参数表中参数值
	 * @param conn
	 *            Connection
	 * @throws SQLException
	 * @return String 返回参数值
	 */
	public static String getXtcs(String csbm, String swjgdm, String trace,
			Connection conn) throws SQLException {
		String sqlKey = "";
		String xtCsz = "";
		String swjg_dm = "";
		String mkfl_dm = "";

		LogWritter.sysDebug("BizCommHelper   获取系统参数值 getXtcs  :csbm=" + csbm
				+ ",swjgdm:" + swjgdm + ",trace=" + trace);

		// Only the exact string "0" selects SQL_PT_GEBJGTXTCS; any other value, including null,
		// selects SQL_PT_GETXTCS.
		if ("0".equals(trace)) {
			sqlKey = "SQL_PT_GEBJGTXTCS";
		} else {
			sqlKey = "SQL_PT_GETXTCS";
		}
		ArrayList paramList = new ArrayList();
		// csbm goes first and swjgdm second, which must match the placeholder order in both
		// configured queries.
		paramList.add(csbm);
		paramList.add(swjgdm);
		CachedRowSet rowset = QueryCssBPO.findAll(sqlKey, conn, paramList);
		if (rowset != null) {
			// Only the first row counts: its csz is the result, and its swjg_dm is written to the
			// debug log.
			if (rowset.next()) {
				xtCsz = rowset.getString("csz");
				swjg_dm = rowset.getString("swjg_dm");
				mkfl_dm = rowset.getString("mkfl_dm");

				LogWritter.sysDebug("BizCommHelper 获取系统参数值 getXtcs  :csbm="
						+ csbm + ",swjgdm:" + swjgdm + ",trace=" + trace
						+ ",csz=" + xtCsz + ",定义swjg_dm" + swjg_dm);
			}

		}

		return xtCsz;
	}
}
