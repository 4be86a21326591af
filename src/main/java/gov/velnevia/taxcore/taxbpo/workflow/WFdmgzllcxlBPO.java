/*
 * Reads and writes rows of T_DM_GZL_LCXL keyed by the LCXL_DM column, turning them into
 * WFdmgzllcxlVO objects through loadConcreteBPO. The public static methods bind the key into
 * "LCXL_DM=? " and pass it to the inherited CssBaseBPO helpers along with the fixed table name,
 * while the two private query helpers wrap findAll to return the first row or all rows.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFdmgzllcxlVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFdmgzllcxlBPO extends CssBaseBPO {
	/**
	 * The one table all methods here read or write.
	 */
	private final static String TABLENAME = "T_DM_GZL_LCXL";

	/**
	 * The static methods need no instance; the constructor only defers to the base class.
	 */
	public WFdmgzllcxlBPO() {
		super();
	}

	/**
	 * Copies five text columns from the row the cursor is on; an SQL NULL stays null, and each
	 * object gets its own empty status map.
	 */
	private static WFdmgzllcxlVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFdmgzllcxlVO lcxlBpoVo = null;
	    lcxlBpoVo = new WFdmgzllcxlVO();
		lcxlBpoVo.setLcxldm(rs.getString("LCXL_DM"));
		lcxlBpoVo.setLcxlmc(rs.getString("LCXL_MC"));
		lcxlBpoVo.setLrrydm(rs.getString("LRRY_DM"));
		lcxlBpoVo.setMkfldm(rs.getString("MKFL_DM"));
		lcxlBpoVo.setXgrydm(rs.getString("XGRY_DM"));
		lcxlBpoVo.setStatus(new HashMap());
		return lcxlBpoVo;
	}

	private static WFdmgzllcxlVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
			throws SQLException {
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		WFdmgzllcxlVO vo = null;
		// Only the first row matters; with no rows or no row set the result stays null.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}
		return vo;
	}

	/**
	 * Collects every matching row, giving an empty list for no rows and null when findAll returns
	 * no row set.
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

	public static boolean deleteByPK(Connection con, String LCXL_DM)
			throws SQLException {
		String strSqlWhere = "LCXL_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LCXL_DM);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	public static WFdmgzllcxlVO queryByPK(Connection con, String LCXL_DM)
			throws SQLException {
		String strSqlWhere = "LCXL_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LCXL_DM);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	/**
	 * The row is picked by the LCXL_DM argument, while the values written come from vo.
	 */
	public static boolean updtaByPK(Connection con, String LCXL_DM,
			WFdmgzllcxlVO vo) throws SQLException {
		String strSqlWhere = "LCXL_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(LCXL_DM);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
}
