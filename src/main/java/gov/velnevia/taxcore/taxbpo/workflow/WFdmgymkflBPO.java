/*
 * Reads and writes rows of T_DM_GY_MKFL keyed by the MKFL_DM column, turning rows into
 * WFdmgymkflVO objects through loadConcreteBPO. The keyed insert, delete, lookup and update calls
 * pass the fixed table name and a "MKFL_DM=? " clause with one parameter to the inherited
 * CssBaseBPO helpers. queryAlldl reads the whole table and returns its code and MC columns as two
 * parallel lists in a map.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.WFdmgymkflVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFdmgymkflBPO extends CssBaseBPO {
	/**
	 * The single table every method here reads or writes.
	 */
	private final static String TABLENAME = "T_DM_GY_MKFL";

	/**
	 * Copies four text columns from the current row; an SQL NULL in any of them stays null in the
	 * value object.
	 */
	private static WFdmgymkflVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFdmgymkflVO vo = new WFdmgymkflVO();
		vo.setMc(rs.getString("MC"));
		vo.setMcj(rs.getString("MC_J"));
		vo.setMkfldm(rs.getString("MKFL_DM"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setStatus(new HashMap());
		return vo;
	}

	/**
	 * 
	 * @param con
	 *            Connection
	 * @param sqlWhere
	 *            sql, Where统一为name=?
	 * @param sqlParams
	 *            params
	 * @param tablename
	 *            Table Name
	 * @param sqlOrder
	 *            sql排序， 多个字段用","连接 例如 id asc, name asc
	 * @return the first matching row, or null
	 * @throws SQLException
	 */
	private static WFdmgymkflVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
			throws SQLException {
		CachedRowSet result = null;
		result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		WFdmgymkflVO vo = null;
		// Only the first matching row is turned into a value object.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}
		return vo;
	}

	/**
	 * Gathers every row; null comes back only when findAll itself gives no row set.
	 */
	private static ArrayList queryByZdyWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
			throws SQLException {
		ArrayList listLodadata = null;
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		if (result != null) {
			listLodadata = new ArrayList();
			while (result.next()) {
				listLodadata.add(loadConcreteBPO(result));
			}
		}
		return listLodadata;
	}

	public static boolean insert(Connection con, CssBaseBpoVO baseVo)
			throws SQLException {
		return insert(con, TABLENAME, baseVo);
	}

	public static boolean deleteByPK(Connection con, String MKFL_DM)
			throws SQLException {
		String strSqlWhere = "MKFL_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(MKFL_DM);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	public static WFdmgymkflVO queryByPK(Connection con, String MKFL_DM)
			throws SQLException {
		String strSqlWhere = "MKFL_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(MKFL_DM);
		// Looks up by code with no ordering and a false count flag, giving the first match or
		// null.
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	public static boolean updtaByPK(Connection con, String MKFL_DM,
			WFdmgymkflVO vo) throws SQLException {
		String strSqlWhere = "MKFL_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(MKFL_DM);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	/**
	 * Reads the whole table, with no where clause or order, into two parallel lists: "lcdldm"
	 * holds the MKFL_DM values and "lcdlmc" holds the MC values. Index i in both lists refers to
	 * the same row, so a table of three rows gives two lists of three entries each.
	 */
	public static HashMap queryAlldl(Connection con) throws SQLException {
		HashMap lcdllb = new HashMap();
		ArrayList lcdldm = new ArrayList();
		ArrayList lcdlmc = new ArrayList();
		CachedRowSet rowset = findAll(con, TABLENAME, null, null, null, false);
		while (rowset.next()) {
			lcdldm.add(rowset.getString("MKFL_DM"));
			lcdlmc.add(rowset.getString("MC"));
		}
		lcdllb.put("lcdldm", lcdldm);
		lcdllb.put("lcdlmc", lcdlmc);
		return lcdllb;
	}
}
