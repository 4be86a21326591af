/*
 * Reads and writes rows of T_DM_GY_SWJG keyed by the SWJG_DM column, turning rows into
 * WFdmgyswjgVO objects through loadConcreteBPO. The keyed insert, delete, lookup and update calls
 * hand the fixed table name and a "SWJG_DM=? " clause with one parameter to the inherited
 * CssBaseBPO helpers. queryAll returns every code and MC as parallel lists, and queryswjgmc
 * returns the MC text for one code.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.workflow.WFdmgyswjgVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFdmgyswjgBPO extends CssBaseBPO {
	/**
	 * The single table all methods here work against.
	 */
	private final static String TABLENAME = "T_DM_GY_SWJG";

	/**
	 * 
	 * @param con Connection
	 * @param sqlWhere sql, Where统一为name=?
	 * @param sqlParams params
	 * @param tablename Table Name
	 * @param sqlOrder sql排序， 多个字段用","连接 例如 id asc, name asc
	 * @return the first matching row, or null
	 * @throws SQLException
	 */
	private static WFdmgyswjgVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
			throws SQLException {
		WFdmgyswjgVO vo = null;
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		// A null row set and an empty one both leave vo null; only the first row is used.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}
		return vo;
	}

	/**
	 * Builds one value object per row; it returns null only when findAll gives no row set.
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

	/**
	 * Reads from the row the cursor is on. SWJG_NSRNBM is the only column read with getLong, so an
	 * SQL NULL there becomes "0". YX_QSRQ and YX_ZZRQ go through DateUtils to become Calendar
	 * values, and the other columns are kept as text.
	 */
	private static WFdmgyswjgVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFdmgyswjgVO vo = new WFdmgyswjgVO();
		vo.setCzdh(rs.getString("CZ_DH"));
		vo.setDh(rs.getString("DH"));
		vo.setDz(rs.getString("DZ"));
		vo.setFzrdm(rs.getString("FZR_DM"));
		vo.setJgjc(rs.getString("JGJC"));
		vo.setMc(rs.getString("MC"));
		vo.setMcj(rs.getString("MC_J"));
		vo.setSjswjgdm(rs.getString("SJSWJG_DM"));
		vo.setSwbmbj(rs.getString("SWBM_BJ"));
		vo.setSwjgdm(rs.getString("SWJG_DM"));
		vo.setSwjgnsrnbm(String.valueOf(rs.getLong("SWJG_NSRNBM")));
		vo.setSxbj(rs.getString("SX_BJ"));
		vo.setWsjg(rs.getString("WSJG"));
		vo.setWz(rs.getString("WZ"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setXzqhdm(rs.getString("XZQH_DM"));
		vo.setYb(rs.getString("YB"));
		vo.setYxqsrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("YX_QSRQ")));
		vo.setYxzzrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("YX_ZZRQ")));
		vo.setZgjzdm(rs.getString("ZGJZ_DM"));
		vo.setZndm(rs.getString("ZN_DM"));
		vo.setStatus(new HashMap());
		return vo;
	}

	public static boolean insert(Connection con, CssBaseBpoVO baseVo)
			throws SQLException {
		return insert(con, TABLENAME, baseVo);
	}

	public static boolean deleteByPK(Connection con, String SWJG_DM)
			throws SQLException {
		String strSqlWhere = "SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(SWJG_DM);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	public static WFdmgyswjgVO queryByPK(Connection con, String SWJG_DM)
			throws SQLException {
		String strSqlWhere = "SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(SWJG_DM);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	public static boolean updtaByPK(Connection con, String SWJG_DM,
			WFdmgyswjgVO vo) throws SQLException {
		String strSqlWhere = "SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(SWJG_DM);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	/**
	 * Scans the whole table, unordered and unfiltered, into parallel lists under "swjgdm"
	 * (SWJG_DM) and "swjgmc" (MC). Entry i of one list belongs with entry i of the other.
	 */
	public static HashMap queryAll(Connection con) throws SQLException {
		HashMap swjglb = new HashMap();
		ArrayList swjgdm = new ArrayList();
		ArrayList swjgmc = new ArrayList();
		CachedRowSet rowset = findAll(con, TABLENAME, null, null, null, false);
		while (rowset.next()) {
			swjgdm.add(rowset.getString("SWJG_DM"));
			swjgmc.add(rowset.getString("MC"));
		}
		swjglb.put("swjgdm", swjgdm);
		swjglb.put("swjgmc", swjgmc);
		return swjglb;
	}

	/**
	 * Returns the MC text for the given code without building a value object.
	 */
	public static String queryswjgmc(Connection con, String swjgdm)
			throws SQLException {
		String strSqlWhere = "SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjgdm);
		String swjgmc = "";
		CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere,
				sqlParams, false);
		// Each row overwrites swjgmc, so when several rows match, the last one read wins. With no
		// match the empty default is returned, and an SQL NULL in MC gives null.
		while (rowset.next()) {
			swjgmc = rowset.getString("MC");
		}
		return swjgmc;
	}
}
