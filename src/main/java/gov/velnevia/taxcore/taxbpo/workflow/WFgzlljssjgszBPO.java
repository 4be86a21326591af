/*
 * Static data-access helpers for table T_GZL_LJSSJGSZ, whose rows tie a path ID LJ_ID to a SWJG_DM
 * and WF_PRODEFID together with flags such as QSJGBS, LJSFPQ and XY_BJ. Each method builds a WHERE
 * string with ? placeholders and an ArrayList of parameters in matching order, then either reads a
 * CachedRowSet from findAll or delegates to the CssBaseBPO insert, update and delete helpers.
 * queryByPK maps a row to a VO through queryByWhere and loadConcreteBPO. Most lookups key on
 * LJ_ID, while queryljid, queryssjg, updtaByPK and updtasfpq key on the SWJG_DM and WF_PRODEFID
 * pair.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.QueryCssBPO;

import gov.velnevia.taxevent.workflow.WFgzlljssjgszVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFgzlljssjgszBPO extends CssBaseBPO {

	/**
	 * Table used by every statement in this class except maxljid, which runs a query named by a
	 * key.
	 */
	private static final String TABLENAME = "T_GZL_LJSSJGSZ";

	/**
	 * 装载ResultSet中的记录到WFgzlljssjgszVO对象中
	 * 
	 * @param rs
	 * @return WFgzlljssjgszVO
	 * @throws SQLException
	 */
	private static WFgzlljssjgszVO loadConcreteBPO(ResultSet rs)
			throws SQLException {
		// Maps the row under the cursor, so next() must already have been called; the status map
		// starts empty.
		WFgzlljssjgszVO vo = new WFgzlljssjgszVO();
		vo.setLjsfpq(rs.getString("LJSFPQ"));
		vo.setLjid(rs.getString("LJ_ID"));
		vo.setLrrydm(rs.getString("LRRY_DM"));
		vo.setQnsrjgbj(rs.getString("QNSRJG_BJ"));
		vo.setQsjgbs(rs.getString("QSJGBS"));
		vo.setSwjgdm(rs.getString("SWJG_DM"));
		vo.setWfprodefid(rs.getString("WF_PRODEFID"));
		vo.setXgrydm(rs.getString("XGRY_DM"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setStatus(new HashMap());
		return vo;
	}

	/**
	 * 按条件查询，返回第一条记录。
	 * 
	 * @param tablename
	 * @param sqlOrder
	 * @param sqlWhere
	 * @param sqlParams
	 * @param isCount
	 * @return WFgzlljssjgszVO
	 * @throws SQLException
	 */
	private static WFgzlljssjgszVO queryByWhere(Connection con,
			String tablename, String sqlOrder, String sqlWhere,
			ArrayList sqlParams, boolean isCount) throws SQLException {
		ResultSet result = null;
		PreparedStatement ps = null;
		result = CssBaseBPO.findAllByWhere(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount, result, ps);
		WFgzlljssjgszVO vo = null;
		try {
			// Gives null when there is no result set or no row; only the first of several matching
			// rows is mapped.
			if (result != null) {
				if (result.next()) {
					vo = loadConcreteBPO(result);

				}
			}
		} finally {
			// Hands the cursor back for closing even if mapping throws.
			closeDbsession(result, ps);
		}
		return vo;
	}

	private static ArrayList queryByZdyWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		ResultSet result = null;
		PreparedStatement ps = null;
		result = CssBaseBPO.findAllByWhere(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount, result, ps);
		// null when no result set is returned; otherwise an empty list when no rows match.
		ArrayList listLodadata = null;
		try {
			if (result != null) {
				listLodadata = new ArrayList();
				while (result.next()) {
					listLodadata.add(loadConcreteBPO(result));
				}
			}
		} finally {
			closeDbsession(result, ps);
		}
		return listLodadata;
	}

	public static boolean insert(Connection con, WFgzlljssjgszVO vo)
			throws SQLException {
		return CssBaseBPO.insert(con, TABLENAME, vo);
	}

	public static boolean deleteByPK(Connection con, String LJ_ID)
			throws SQLException {
		// Deletes every row with this LJ_ID.
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		return CssBaseBPO.delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	public static WFgzlljssjgszVO queryByPK(Connection con, String LJ_ID)
			throws SQLException {
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	public static boolean updateByPK(Connection con, String LJ_ID,
			WFgzlljssjgszVO vo) throws SQLException {
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LJ_ID);
		return CssBaseBPO.update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	public static boolean updtaByPK(Connection con, String SWJG_DM,
			String WF_PRODEFID, WFgzlljssjgszVO vo) throws SQLException {
		// Updates all rows for the SWJG_DM and WF_PRODEFID pair, whatever their LJ_ID or XY_BJ.
		String strSqlWhere = "SWJG_DM=?  AND WF_PRODEFID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(SWJG_DM);
		sqlParams.add(WF_PRODEFID);
		return CssBaseBPO.update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	/**
	 * 方法说明：根据机关代码和流程定义ID取得有效的路径ID。
	 * 
	 * @param con
	 * @param swjgdm
	 * @param wfprodefid
	 * @return String
	 * @throws SQLException
	 */
	public static String queryljid(Connection con, String swjgdm,
			String wfprodefid) throws SQLException {
		String strSqlWhere = "SWJG_DM=? and WF_PRODEFID=? and XY_BJ=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjgdm);
		sqlParams.add(wfprodefid);
		// XY_BJ is fixed to "1"; only the first matching row's LJ_ID is returned, or "" when none
		// match.
		sqlParams.add("1");
		String ljid = "";
		CachedRowSet rowset = CssBaseBPO.findAll(con, TABLENAME, null,
				strSqlWhere, sqlParams, false);
		if (rowset.next()) {
			ljid = rowset.getString("LJ_ID");
		}
		return ljid;
	}

	/**
	 * 方法说明：查找最大的LJ_ID的值。
	 * 
	 * @param con
	 * @return String
	 * @throws SQLException
	 */
	public static String maxljid(Connection con) throws SQLException {
		String ljid = "";
		String key = "SQL_GET_MAXLJID";
		// The SQL comes from the named query key, and its result must expose a NUMLJID column; the
		// last row read wins, and "" is returned when there are no rows.
		CachedRowSet rowset = QueryCssBPO.findAll(key, con, null);
		while (rowset.next()) {
			ljid = rowset.getString("NUMLJID");
		}
		return ljid;
	}

	/**
	 * 方法说明：取得路径ID和清算机关标识。
	 * 
	 * @param con
	 * @param swjgdm
	 * @param wfprodefid
	 * @param xybj
	 * @return ArrayList
	 * @throws SQLException
	 */
	public static ArrayList queryssjg(Connection con, String swjgdm,
			String wfprodefid, String xybj) throws SQLException {
		String ljid = "";
		String jgbs = "";
		ArrayList ljssjgsz = new ArrayList();
		String strSqlWhere = "SWJG_DM=? and WF_PRODEFID=? and XY_BJ=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjgdm);
		sqlParams.add(wfprodefid);
		sqlParams.add(xybj);
		CachedRowSet rowset = CssBaseBPO.findAll(con, TABLENAME, null,
				strSqlWhere, sqlParams, false);
		// Only the first matching row is used.
		if (rowset.next()) {
			ljid = rowset.getString("LJ_ID");
			jgbs = rowset.getString("QSJGBS");
		}
		// Always returns two entries, LJ_ID then QSJGBS, with both "" when no row matches, so
		// callers can index by position.
		ljssjgsz.add(ljid);
		ljssjgsz.add(jgbs);
		return ljssjgsz;
	}

	/**
	 * 方法说明：取得路径的清算机关标识
	 * 
	 * @param con
	 * @param ljid
	 * @return String
	 * @throws SQLException
	 */
	public static String queryqsjgbs(Connection con, String ljid)
			throws SQLException {
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ljid);
		String qsjgbs = "";
		CachedRowSet rowset = CssBaseBPO.findAll(con, TABLENAME, null,
				strSqlWhere, sqlParams, false);
		// With several rows for this LJ_ID, the last one's QSJGBS is returned.
		while (rowset.next()) {
			qsjgbs = rowset.getString("QSJGBS");
		}
		return qsjgbs;
	}

	/**
	 * 方法说明：根据路径ID取得机关代码、清算机关标识、是否分配和流程定义ID。
	 * 
	 * @param con
	 * @param ljid
	 * @return WFgzlljssjgszVO
	 * @throws SQLException
	 */
	public static WFgzlljssjgszVO queryvo(Connection con, String ljid)
			throws SQLException {
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		// Created before the query, so a VO is always returned; with no matching row its fields
		// stay unset.
		WFgzlljssjgszVO vo = new WFgzlljssjgszVO();
		sqlParams.add(ljid);
		CachedRowSet rowset = CssBaseBPO.findAll(con, TABLENAME, null,
				strSqlWhere, sqlParams, false);
		// Only these four columns are copied, and later rows overwrite earlier ones.
		while (rowset.next()) {
			vo.setSwjgdm(rowset.getString("SWJG_DM"));
			vo.setQsjgbs(rowset.getString("QSJGBS"));
			vo.setLjsfpq(rowset.getString("LJSFPQ"));
			vo.setWfprodefid(rowset.getString("WF_PRODEFID"));
		}
		return vo;
	}

	/**
	 * 方法说明：根据路径ID更新记录。
	 * 
	 * @param con
	 * @param ljid
	 * @param ljssjgszvo
	 * @return boolean
	 * @throws SQLException
	 */
	public static boolean update(Connection con, String ljid,
			WFgzlljssjgszVO ljssjgszvo) throws SQLException {
		String strSqlWhere = "LJ_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ljid);
		// Delegates to the inherited five-argument update, keyed on LJ_ID alone.
		return update(con, TABLENAME, strSqlWhere, sqlParams, ljssjgszvo);
	}

	/**
	 * 方法说明：更新是否分配.
	 * 
	 * @param con
	 * @param SWJG_DM
	 * @param WF_PRODEFID
	 * @param XY_BJ
	 * @param vo
	 * @return
	 * @throws SQLException
	 */
	public static boolean updtasfpq(Connection con, String SWJG_DM,
			String WF_PRODEFID, String XY_BJ, WFgzlljssjgszVO vo)
			throws SQLException {
		// Unlike updtaByPK, this also requires XY_BJ to match the given value.
		String strSqlWhere = "SWJG_DM=?  AND WF_PRODEFID=? AND XY_BJ=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(SWJG_DM);
		sqlParams.add(WF_PRODEFID);
		sqlParams.add(XY_BJ);
		return CssBaseBPO.update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
}
