/*
 * Static helpers run named queries through QueryCssBPO on a connection the caller supplies, and
 * reshape the CachedRowSet results into maps, lists or the raw row set for tax-authority lookups.
 * No method holds state, and none closes the connection; it is only passed through. The list
 * methods share one pattern: bind parameters in query order, then build either Struts
 * LabelValueBean entries for select boxes or HashMaps keyed "swjgdm" and "mc". getXjjg can chain
 * two runs of the same query, feeding a code read from the first run into the second.
 */
package gov.velnevia.taxcore.taxblh.tyqx;

import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.struts.util.LabelValueBean;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 
 * tyqx辅助类，用户信息获取，管理所属等信息
 * 
 */
public class TyqxSwjgQxHelp {
	/**
	 * 根据税务机关编码获取征收比例
	 * 
	 * @param dljgdm
	 *            代理机构编码
	 * @param conn
	 * @return
	 * @throws java.sql.SQLException
	 */
	public static HashMap getZnBjlBySwjgdm(String dljgdm, Connection conn) throws java.sql.SQLException {
		// All six values start as empty strings, so when the query returns null or no rows the map
		// still holds every key, each with an empty value.
		HashMap result = new HashMap();
		String znbjl = "";
		String dljgmc = "";
		String znfw = "";
		String kthsfw = "";
		String fpglfw = "";
		String pzglfw = "";

		ArrayList sqlParams = new ArrayList();
		sqlParams.add(dljgdm);
		LogWritter.sysDebug("sqlParams:" + sqlParams);
		CachedRowSet crs = QueryCssBPO.findAll("SQL_TYQX_GETZNBJLBYDLJGDM", conn, sqlParams);
		// With several rows, each pass of the loop overwrites the previous values, so the map
		// reflects only the last row read.
		if (crs != null)
			while (crs.next()) {
				znbjl = crs.getString("bjl");
				dljgmc = crs.getString("dljgmc");
				znfw = crs.getString("znfw");
				kthsfw = crs.getString("kthsfw");
				fpglfw = crs.getString("fpglfw");
				pzglfw = crs.getString("pzglfw");
			}
		result.put("znbjl", znbjl);
		result.put("dljgmc", dljgmc);
		result.put("znfw", znfw);
		result.put("kthsfw", kthsfw);
		result.put("fpglfw", fpglfw);
		result.put("pzglfw", pzglfw);
		return result;
	}

	/**
	 * Runs SQL_TYQX_PZ_SJJGBYJG with swjgdm bound twice and wraps each row, in row order, as a
	 * one-entry map from column 1 to column 2. jgbj then picks one of those maps by zero-based
	 * position; for example, jgbj 1 returns the second row's map.
	 */
	public static Map getSjjg(Connection conn, String swjgdm, int jgbj) throws SQLException {
		ArrayList swjgxx = new ArrayList();
		Map map = null;
		ArrayList sqlParams = new ArrayList(2);
		sqlParams.add(swjgdm);
		sqlParams.add(swjgdm);
		CachedRowSet crs = QueryCssBPO.findAll("SQL_TYQX_PZ_SJJGBYJG", conn, sqlParams);
		while (crs.next()) {
			map = new HashMap();
			map.put(crs.getString(1), crs.getString(2));
			swjgxx.add(map);
		}
		// jgbj must run from 0 to the row count minus one. Outside that range, including when no
		// rows came back, ArrayList.get throws IndexOutOfBoundsException.
		return (Map) swjgxx.get(jgbj);
	}

	/**
	 * Returns a TreeMap, so entries come out sorted by their column-1 key whatever order the query
	 * returned rows in.
	 */
	public static Map getXjjg(Connection conn, String swjgdm, int jgbj) throws SQLException {
		Map map = new TreeMap();
		ArrayList sqlParams = new ArrayList(2);
		sqlParams.add(swjgdm);
		sqlParams.add(swjgdm);
		String pzgljg = "";
		CachedRowSet crs = QueryCssBPO.findAll("SQL_TYQX_PZ_XJJGBYJG", conn, sqlParams);
		// With jgbj 0 the query for swjgdm runs once, and only its first row is kept.
		if (jgbj == 0) {
			if (crs.next()) {
				map.put(crs.getString(1), crs.getString(2));
			}
		} else if (jgbj == 1) {
			if (crs.next()) {
				pzgljg = crs.getString(1);
				// Only index 1 is replaced, so the rerun binds swjgdm followed by the code read
				// from the first row.
				sqlParams.set(1, pzgljg);
				// The first row set is released before crs is reassigned to the second run's
				// result.
				crs.release();
				crs = QueryCssBPO.findAll("SQL_TYQX_PZ_XJJGBYJG", conn, sqlParams);
				if (crs.next())
					while (crs.next()) {
						map.put(crs.getString(1), crs.getString(2));
					}
			}
		} else {
			// Any jgbj other than 0 or 1 takes the same chained route: the first row's code is
			// rebound and the query rerun, and every row of that second run is put in the map.
			if (crs.next()) {
				pzgljg = crs.getString(1);
				sqlParams.set(1, pzgljg);
				crs.release();
				crs = QueryCssBPO.findAll("SQL_TYQX_PZ_XJJGBYJG", conn, sqlParams);
				while (crs.next()) {
					map.put(crs.getString(1), crs.getString(2));
				}
			}
		}
		// If the first query returns no rows, every branch returns an empty map.
		return map;
	}

	/**
	 * 获取票证核销下级税务机关信息
	 * 
	 * @return CachedRowSet
	 * @throws java.sql.SQLException
	 */
	public static CachedRowSet getFPBjOrXjSwjgdmCachedRowSet(String swjgdm, String jgjc, Connection conn) throws java.sql.SQLException {
		LogWritter.sysInfo("do  FPBLHHelper.getFPBjOrXjSwjgdmCachedRowSet begin=====>swjgdm=" + swjgdm + ",jgjc=" + jgjc);

		// Parameters bind in query order: the trimmed jgjc first, then swjgdm twice. The row set
		// goes back as-is for the caller to iterate.
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(StringUtils.strObjTrim(jgjc));
		sqlParams.add(swjgdm);
		sqlParams.add(swjgdm);
		CachedRowSet rs = null;
		rs = QueryCssBPO.findAll("SQL_TYWXFP_getFPBjOrXjSwjgdmCrS", conn,
				sqlParams);
		LogWritter.sysInfo("do  FPBLHHelper.getFPBjOrXjSwjgdmCachedRowSet end=====>");
		return rs;
	}

	/**
	 * 获取票证核销税务机关信息
	 * 
	 * @return CachedRowSet
	 * @throws java.sql.SQLException
	 */
	public static CachedRowSet getFPBjOrSjSwjgdmCachedRowSet(String fpglfw, Connection conn) throws java.sql.SQLException {
		LogWritter.sysInfo("do  FPBLHHelper.getFPBjOrSjSwjgdmCachedRowSet begin=====>");

		ArrayList sqlParams = new ArrayList();
		// fpglfw is bound for both placeholders of the query.
		sqlParams.add(fpglfw);
		sqlParams.add(fpglfw);
		CachedRowSet rs = null;
		rs = QueryCssBPO.findAll(
				"SQL_TYWXFP_getFPBjOrSjSwjgdmCachedRowSet", conn,
				sqlParams);
		LogWritter.sysInfo("do  FPBLHHelper.getFPBjOrSjSwjgdmCachedRowSet end=====>");

		return rs;
	}

	/**
	 * 下接的税务机关列表(参数zndm用于过滤只具有zn征收方式的机关)
	 * 
	 * @param swjgdm
	 *            税务机关代码
	 * @param conn
	 * @param lvbFlag
	 *            是否要以LabelValueBean形式返回（该参数是为配合struts标签的使用），如果值为"1"就是要
	 * @param zndm
	 *            征收方式代码
	 * @return 返回 类型为ArrayList. 如果lvbFlag="1"，则类型为ArrayList of LabelValueBean
	 *         如果lvbFlag不是 "1"，则类型为ArrayList of HashMap 其中HashMap类型key为 "swjgdm"
	 *         和 "mc"
	 * @throws java.sql.SQLException
	 */
	public static ArrayList getXjswjglist(String swjgdm, Connection conn,
			String lvbFlag, String zndm) throws java.sql.SQLException {
		ArrayList result = new ArrayList();
		CachedRowSet crs = null;
		LogWritter.sysInfo("  TyqxSwjgQxHelp getXjswjglist\uff0cswjgdm=" + swjgdm
				+ ",LabelValueBean=" + lvbFlag);
		ArrayList sqlparams = new ArrayList();
		String sqlkey = "";
		// A null or empty zndm selects the unfiltered query with one parameter; any other value is
		// added as the second parameter of the zndm-filtered query.
		if (null != zndm && !"".equals(zndm)) {
			// 代征方式不为空，或者不是全部
			sqlkey = "SQL_TYQX_GETZDZN_XJJGDM";// 根据征收代码获取下级机构代码
			sqlparams.add(swjgdm);
			sqlparams.add(zndm);
			LogWritter.sysDebug("sqlparams:" + sqlparams);
		} else {
			sqlkey = "SQL_TYQX_GETXJJGDM";// 获取下级机构代码
			sqlparams.add(swjgdm);
			LogWritter.sysDebug("sqlparams:" + sqlparams);
		}
		crs = QueryCssBPO.findAll(sqlkey, conn, sqlparams);

		// A null row set leaves the result empty, without even the leading placeholder bean.
		if (crs != null) {
			// Only the exact string "1" selects the LabelValueBean form; null or any other value
			// yields HashMaps.
			if ("1".equals(lvbFlag)) {
				LabelValueBean lvb1 = null;
				// The leading bean has an empty value, so a select box built from this list starts
				// with an entry carrying no code. Every following bean takes its label from mc and
				// its value from swjgdm.
				lvb1 = new LabelValueBean("\u8bf7\u9009\u62e9", "");
				result.add(lvb1);

				while (crs.next()) {
					LabelValueBean lvb = null;
					lvb = new LabelValueBean(crs.getString("mc"), crs
							.getString("swjgdm"));
					result.add(lvb);
				}
			} else {
				while (crs.next()) {
					String xjswjgdm = crs.getString("swjgdm");
					String xjmc = crs.getString("mc");
					HashMap map = new HashMap();
					map.put("swjgdm", xjswjgdm);
					map.put("mc", xjmc);
					result.add(map);
				}
			}
		}
		LogWritter.sysDebug("result:" + result);
		return result;
	}

	/**
	 * 下接的税务机关列表(过滤掉zn征收方式的机关)
	 * 
	 * @param swjgdm
	 *            税务机关代码
	 * @param conn
	 * @param lvbFlag
	 *            是否要以LabelValueBean形式返回（该参数是为配合struts标签的使用），如果值为"1"就是要
	 * @return 过滤掉zn方式的下接机关
	 * @throws java.sql.SQLException
	 */
	public static ArrayList getXjswjglist2(String swjgdm, Connection conn,
			String lvbFlag) throws java.sql.SQLException {
		ArrayList result = new ArrayList();
		CachedRowSet crs = null;
		LogWritter.sysInfo("  TyqxSwjgQxHelp getXjswjglist2\uff0cswjgdm=" + swjgdm
				+ ",LabelValueBean=" + lvbFlag);
		ArrayList sqlparams = new ArrayList();
		String sqlkey = "";
		// Unlike getXjswjglist there is no zndm choice; the query key is fixed and takes only
		// swjgdm.
		sqlkey = "SQL_TYQX_GETXJJGDM_NONE_ZN";// 获取非zn方式的下级机构代码
		sqlparams.add(swjgdm);

		crs = QueryCssBPO.findAll(sqlkey, conn, sqlparams);

		if (crs != null) {
			if ("1".equals(lvbFlag)) {
				LabelValueBean lvb1 = null;
				lvb1 = new LabelValueBean("\u8bf7\u9009\u62e9", "");
				result.add(lvb1);

				while (crs.next()) {
					LabelValueBean lvb = null;
					lvb = new LabelValueBean(crs.getString("mc"), crs
							.getString("swjgdm"));
					result.add(lvb);
				}
			} else {
				while (crs.next()) {
					String xjswjgdm = crs.getString("swjgdm");
					String xjmc = crs.getString("mc");
					HashMap map = new HashMap();
					map.put("swjgdm", xjswjgdm);
					map.put("mc", xjmc);
					result.add(map);
				}
			}
		}
		LogWritter.sysDebug("result:" + result);
		return result;
	}

	/**
	 * 所有下级世务机关列表
	 * 
	 * @param swjgdm
	 *            税务机关代码
	 * @param conn
	 * @param lvbFlag
	 *            是否要以LabelValueBean形式返回（该参数是为配合struts标签的使用），如果值为"1"就是要
	 * @param zndm
	 *            征收方式代码
	 * @return 返回 类型为ArrayList. 如果lvbFlag="1"，则类型为ArrayList of LabelValueBean
	 *         如果lvbFlag不是 "1"，则类型为ArrayList of HashMap 其中HashMap类型key为 "swjgdm"
	 *         和 "mc"
	 * @throws java.sql.SQLException
	 */
	public static ArrayList getAllXjswjglist(String swjgdm, Connection conn,
			String lvbFlag, String zndm) throws java.sql.SQLException {
		ArrayList result = new ArrayList();
		CachedRowSet crs = null;
		LogWritter.sysInfo("  TyqxSwjgQxHelp getAllXjswjglist\uff0cswjgdm=" + swjgdm
				+ ",LabelValueBean=" + lvbFlag);
		String sqlkey = "";
		ArrayList sqlparams = new ArrayList();
		
		if (null != zndm && !"".equals(zndm)) {
			// 代征方式不为空，或者不是全部
			sqlkey = "SQL_TYQX_GEZTZDZN_ALLXJJGDM";// 根据征收代码获取所有下级机构代码
			sqlparams.add(swjgdm);
			sqlparams.add(zndm);
			LogWritter.sysDebug("sqlparams:" + sqlparams);
		} else {
			sqlkey = "SQL_TYQX_GETALLXJJGDM";// 获取所有下级机构代码
			sqlparams.add(swjgdm);
			LogWritter.sysDebug("sqlparams:" + sqlparams);
		}
		LogWritter.sysDebug("sqlparams:" + sqlparams);
		crs = QueryCssBPO.findAll(sqlkey, conn, sqlparams);

		// Unlike the other two list methods, the LabelValueBean form here adds no leading
		// empty-value entry, so the list holds exactly one bean per row.
		if (crs != null) {
			if ("1".equals(lvbFlag)) {
				while (crs.next()) {
					LabelValueBean lvb = null;
					lvb = new LabelValueBean(crs.getString("mc"), crs
							.getString("swjgdm"));
					result.add(lvb);
				}
			} else {
				while (crs.next()) {
					String xjswjgdm = crs.getString("swjgdm");
					String xjmc = crs.getString("mc");
					HashMap map = new HashMap();
					map.put("swjgdm", xjswjgdm);
					map.put("mc", xjmc);
					result.add(map);
				}
			}
		}
		LogWritter.sysDebug("result:" + result);
		return result;
	}

	/**
	 * 根据税务机关获取税务人员
	 * 
	 * @param swjgdm
	 *            税务机关代码
	 * 
	 * @return 返回 类型为ArrayList. 类型为ArrayList of HashMap 其中HashMap类型key为 "swrydm"
	 *         和 "mc"
	 * @throws java.sql.SQLException
	 */
	public static ArrayList getSwryBySwjg(String swjgdm,Connection conn)throws java.sql.SQLException {
		// Returns an empty list when the row set is null or has no rows; otherwise each map holds
		// the swrydm and mc columns of one row.
		ArrayList result = new ArrayList();
		CachedRowSet crs = null;
		String sqlkey = "SQL_TYQX_GETSWRYBYSWJG";
		ArrayList sqlparams = new ArrayList();
		sqlparams.add(swjgdm);
		LogWritter.sysDebug("sqlparams:" + sqlparams);
		crs = QueryCssBPO.findAll(sqlkey, conn, sqlparams);
		if (crs != null) {
			while (crs.next()) {
					String swrydm = crs.getString("swrydm");
					String mc = crs.getString("mc");
					HashMap map = new HashMap();
					map.put("swrydm", swrydm);
					map.put("mc", mc);
					result.add(map);
			}
		}
		LogWritter.sysDebug("result:" + result);
		return result;
	}

}
