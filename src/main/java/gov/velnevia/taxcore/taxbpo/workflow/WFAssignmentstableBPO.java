/*
 * Maps rows of the ASSIGNMENTSTABLE table to WFAssignmentstableVO objects and offers static
 * insert, delete, lookup and update keyed on the OID column. Each of these passes the fixed table
 * name to the helpers inherited from CssBaseBPO. The keyed methods build the where text "OID=? "
 * with a one-element parameter list, so the placeholder count and the list size must stay equal.
 * Reads go through findAll, then loadConcreteBPO copies the current row of the returned
 * CachedRowSet into a new value object.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFAssignmentstableVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFAssignmentstableBPO extends CssBaseBPO {
	/**
	 * The only table these methods touch; the inherited helpers receive it as their table
	 * argument.
	 */
	private final static String TABLENAME = "ASSIGNMENTSTABLE";

	/**
	 * Reads only the row the cursor is already on, so the caller must have moved it there with
	 * next(). Numeric columns are read with getLong and turned into text, so an SQL NULL in one of
	 * them arrives as "0" under the JDBC getLong rule, while getString columns stay null. For
	 * example, an OID of 42 becomes "42".
	 */
	private static WFAssignmentstableVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFAssignmentstableVO vo = new WFAssignmentstableVO();
		vo.setActivity(String.valueOf(rs.getLong("ACTIVITY")));
		vo.setActivityid(rs.getString("ACTIVITYID"));
		vo.setActivityprocessdefname(rs.getString("ACTIVITYPROCESSDEFNAME"));
		vo.setActivityprocessid(rs.getString("ACTIVITYPROCESSID"));
		vo.setCnt(String.valueOf(rs.getLong("CNT")));
		vo.setIsaccepted(String.valueOf(rs.getLong("ISACCEPTED")));
		vo.setIsvalid(String.valueOf(rs.getLong("ISVALID")));
		vo.setOid(String.valueOf(rs.getLong("OID")));
		vo.setOlduserid(rs.getString("OLDUSERID"));
		vo.setReassigntag(rs.getString("REASSIGNTAG"));
		vo.setResourceid(rs.getString("RESOURCEID"));
		vo.setTheresource(String.valueOf(rs.getLong("THERESOURCE")));
		vo.setTransmit(rs.getString("TRANSMIT"));
		vo.setVersion(String.valueOf(rs.getLong("VERSION")));
		// Each loaded object gets its own empty status map, so no two rows share one.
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
	private static WFAssignmentstableVO queryByWhere(Connection con,
			String tablename, String sqlOrder, String sqlWhere,
			ArrayList sqlParams, boolean isCount) throws SQLException {
		CachedRowSet result = null;
		result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		WFAssignmentstableVO vo = null;
		// Only the first row is copied; any further matches are ignored.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}
		return vo;
	}

	/**
	 * Runs the same query as queryByWhere but copies every row into a list. A null row set gives
	 * null, while a row set with no rows gives an empty list.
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

	public static boolean deleteByPK(Connection con, String OID)
			throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	public static WFAssignmentstableVO queryByPK(Connection con, String OID)
			throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		// A null order and a false count flag are passed, so the result is the first row whose OID
		// matches, or null.
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	/**
	 * The key comes from the OID argument, not from vo, so vo's own OID field does not choose the
	 * row that is rewritten.
	 */
	public static boolean updtaByPK(Connection con, String OID,
			WFAssignmentstableVO vo) throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
}
