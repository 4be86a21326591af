/*
 * Reads and writes rows of T_WS_SSWSJBXX keyed by the WSH column, turning each row into a
 * WFSswsjbxxVO. The public static insert, deleteByPK, queryByPK and updtaByPK methods bind the WSH
 * value as the sole parameter of "WSH=? " and hand the fixed table name to the inherited
 * CssBaseBPO helpers. Reads call findAll first, then loadConcreteBPO copies the current row's
 * text, number and timestamp columns into a new value object.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.workflow.comm.WFSswsjbxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFSswsjbxxBPO extends CssBaseBPO {
	/**
	 * The single table all the keyed methods and both query helpers work against.
	 */
	private final static String TABLENAME = "T_WS_SSWSJBXX";

	/**
	 * The static methods do all the work, so callers need no instance to use them.
	 */
	public WFSswsjbxxBPO() {
		super();
	}

	/**
	 * Keeps only the first row of the findAll result. A null row set and an empty one both give
	 * null.
	 */
	private static WFSswsjbxxVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
			throws SQLException {
		WFSswsjbxxVO vo = null;
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}
		return vo;
	}

	/**
	 * Walks every row into a list. It returns null when findAll gives no row set and an empty list
	 * when no row matches.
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
	 * Works only on the row the cursor already points at. Columns read with getLong come back as
	 * "0" when the column is SQL NULL, and otherwise as the decimal text of the value, so an HJ_XH
	 * of 3 becomes "3". Columns read with getString keep NULL as null.
	 */
	private static WFSswsjbxxVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFSswsjbxxVO vo = new WFSswsjbxxVO();
		vo.setAjdjxh(rs.getString("AJDJ_XH"));
		vo.setAydjxh(rs.getString("AYDJ_XH"));
		vo.setBjbj(rs.getString("BJ_BJ"));
		vo.setBslyj(rs.getString("BSLYJ"));
		vo.setBslyjdm(rs.getString("BSLYJ_DM"));
		vo.setClbj(rs.getString("CL_BJ"));
		vo.setCsclbj(rs.getString("CSCL_BJ"));
		vo.setDanbm(String.valueOf(rs.getLong("DANBM")));
		vo.setHjsyts(String.valueOf(rs.getLong("HJSY_TS")));
		vo.setHjxh(String.valueOf(rs.getLong("HJ_XH")));
		vo.setKjzmdbj(rs.getString("KJZMD_BJ"));
		vo.setLcxh(rs.getString("LC_XH"));
		vo.setLrrydm(rs.getString("LRRY_DM"));
		// The four timestamp columns LR_RQ, PF_SJ, PZ_RQ and SL_RQ are passed through DateUtils to
		// become Calendar values rather than text.
		vo.setLrrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("LR_RQ")));
		vo.setLzxh(String.valueOf(rs.getLong("LZ_XH")));
		vo.setNsrnbm(String.valueOf(rs.getLong("NSRNBM")));
		vo.setPfwsh(rs.getString("PFWSH"));
		vo.setPfsj(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("PF_SJ")));
		vo.setPzswjgdm(rs.getString("PZSWJG_DM"));
		vo.setPzswrydm(rs.getString("PZSWRY_DM"));
		vo.setPzwh(String.valueOf(rs.getLong("PZWH")));
		vo.setPzbj(rs.getString("PZ_BJ"));
		vo.setPzrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("PZ_RQ")));
		vo.setRwxh(rs.getString("RW_XH"));
		vo.setSlrydm(rs.getString("SLRY_DM"));
		vo.setSlswjgdm(rs.getString("SLSWJG_DM"));
		vo.setSlbj(rs.getString("SL_BJ"));
		vo.setSlrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("SL_RQ")));
		vo.setTjspbj(rs.getString("TJSP_BJ"));
		vo.setWsh(rs.getString("WSH"));
		vo.setWsjg(rs.getString("WSJG"));
		vo.setWsnh(String.valueOf(rs.getLong("WSNH")));
		vo.setWsspxmxldm(rs.getString("WSSPXMXL_DM"));
		vo.setWswh(rs.getString("WSWH"));
		vo.setWszg(rs.getString("WSZG"));
		vo.setWszldm(rs.getString("WSZL_DM"));
		vo.setWsztbj(rs.getString("WSZT_BJ"));
		vo.setYspts(String.valueOf(rs.getLong("YSP_TS")));
		vo.setZftzsbj(rs.getString("ZFTZS_BJ"));
		vo.setZspts(String.valueOf(rs.getLong("ZSP_TS")));
		// A fresh empty status map for each object keeps loaded rows independent.
		vo.setStatus(new HashMap());
		return vo;
	}

	public static boolean insert(Connection con, CssBaseBpoVO baseVo)
			throws SQLException {
		return insert(con, TABLENAME, baseVo);
	}

	public static boolean deleteByPK(Connection con, String WSH)
			throws SQLException {
		String strSqlWhere = "WSH=? ";
		ArrayList sqlParams = new ArrayList();
		// The WSH text is bound as given and fills the single placeholder in the where text.
		sqlParams.add(WSH);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	public static WFSswsjbxxVO queryByPK(Connection con, String WSH)
			throws SQLException {
		String strSqlWhere = "WSH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WSH);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	/**
	 * The row is chosen by the WSH argument and its columns are set from vo.
	 */
	public static boolean updtaByPK(Connection con, String WSH,
			WFSswsjbxxVO vo) throws SQLException {
		String strSqlWhere = "WSH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WSH);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

}
