package gov.velnevia.taxcore.taxbpo.asuc.ws;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.asuc.ws.DemoVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Static helpers over the DEMO table. Rows are keyed by WSH, and each row maps to a DemoVO.
 */
public class DemoBPO extends CssBaseBPO {
	//数据源表名
	private static final String TABLENAME="DEMO";

	/**
	 *
	 * @param con Connection
	 * @param tablename String
	 * @param sqlOrder String
	 * @param sqlWhere String
	 * @param sqlParams ArrayList
	 * @param isCount boolean
	 * @throws SQLException
	 * @return DemoVO
	 */
	private static DemoVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		DemoVO vo = null;

		// Only the first row is read. The result is null when findAll returns null or no row
		// matches.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}

		return vo;
	}

	/**
	 *
	 * @param con Connection
	 * @param tablename String
	 * @param sqlOrder String
	 * @param sqlWhere String
	 * @param sqlParams ArrayList
	 * @param isCount boolean
	 * @throws SQLException
	 * @return ArrayList
	 */
	private static ArrayList queryByZdyWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		ArrayList listLodadata = null;

		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);

		// The result is null when findAll returns null, and an empty list when it returns no rows,
		// so callers must handle both cases.
		if (result != null) {
			listLodadata = new ArrayList();

			while (result.next()) {
				listLodadata.add(loadConcreteBPO(result));
			}
		}

		return listLodadata;
	}

	/**
	 *
	 * @param rs CachedRowSet
	 * @throws SQLException
	 * @return DemoVO
	 */
	private static DemoVO loadConcreteBPO(CachedRowSet rs) throws SQLException {
		DemoVO vo = new DemoVO();
		vo.setBh(rs.getString("BH"));
		// JE is read as text as stored. SQL NULL leaves je null; a stored 12.5 gives "12.5".
		String je = rs.getString("JE");
		if (je != null) {
			vo.setJe(je);
		}
		vo.setMc(rs.getString("MC"));
		vo.setWsh(rs.getString("WSH"));
		// The status map is assigned after the column values, so every loaded object starts with a
		// fresh, empty map.
		vo.setStatus(new HashMap());
		return vo;
	}

	/**
	 *
	 * @param con Connection
	 * @param baseVo CssBaseBpoVO
	 * @throws SQLException
	 * @throws SQLException
	 * @return boolean
	 */
	public static boolean insert(Connection con, CssBaseBpoVO baseVo)
	throws SQLException, SQLException {
		return insert(con, TABLENAME, baseVo);
	}

	/**
	 *
	 * @param con Connection
	 * @param WSH String
	 * @throws SQLException
	 * @return boolean
	 */
	public static boolean deleteByPK(Connection con, String WSH)
	throws SQLException {
		// The one placeholder is bound to WSH. All matching rows are deleted.
		String strSqlWhere = "WSH=? ";

		ArrayList sqlParams = new ArrayList();

		sqlParams.add(WSH);

		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	/**
	 *
	 * @param con Connection
	 * @param WSH String
	 * @throws SQLException
	 * @return DemoVO
	 */
	public static DemoVO queryByPK(Connection con, String WSH)
	throws SQLException {
		String strSqlWhere = "WSH=? ";

		ArrayList sqlParams = new ArrayList();

		sqlParams.add(WSH);

		// No ordering and no count are used. The first matching row is returned, or null.
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	/**
	 *
	 * @param con Connection
	 * @param WSH String
	 * @param vo DemoVO
	 * @throws SQLException
	 * @return boolean
	 */
	public static boolean updtaByPK(Connection con, String WSH, DemoVO vo)
	throws SQLException {
		// The WSH argument selects the row, and vo supplies the new values.
		String strSqlWhere = "WSH=? ";

		ArrayList sqlParams = new ArrayList();

		sqlParams.add(WSH);

		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
}
