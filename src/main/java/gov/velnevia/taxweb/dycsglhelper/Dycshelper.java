/*
 * Static helpers that read code tables from WEBCodeCache through the session and turn their rows
 * into LabelValueBean dropdown lists or look up a name by code. A SQLException stops the row walk,
 * and the method returns what it has so far: a partial list, or null if no match was found yet.
 */
package gov.velnevia.taxweb.dycsglhelper;

import com.ctp.core.codecache.WEBCodeCache;
import com.ctp.core.log.LogWritter;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import org.apache.struts.util.LabelValueBean;

import sun.jdbc.rowset.CachedRowSet;

public class Dycshelper {
	/**
	 * 功能模块提供下拉框列表
	 */
	public static ArrayList getMkflList(HttpSession session) {
		LogWritter.sysDebug("getMkflList:begin");
		ArrayList mkfl = new ArrayList();
		CachedRowSet rowset = WEBCodeCache.getCachedRowSet("T_DM_GY_MKFL",
				session);
		try {
			while (rowset.next()) {
				String xybj = rowset.getString("XY_BJ").trim();
				// Only rows whose XY_BJ is "1" become options, with MC as the label and MKFL_DM as
				// the value.
				if (xybj.equals("1")) {
					String mkfldm = rowset.getString("MKFL_DM").trim();
					String mc = rowset.getString("MC").trim();
					LabelValueBean lvb = new LabelValueBean(mc, mkfldm);
					mkfl.add(lvb);
				}
			}
		} catch (SQLException ex) {
		}
		LogWritter.sysDebug("getMkflList:end");
		return mkfl;
	}

	/**
	 * Scans every row and keeps the last match, so among duplicate codes the later row wins.
	 * Returns null when nothing matches, and a padded mkfldm still matches because both sides are
	 * trimmed.
	 */
	public static String getMkflmcBYdm(String mkfldm, HttpSession session) {
		String mc = null;
		CachedRowSet rowset = WEBCodeCache.getCachedRowSet("T_DM_GY_MKFL",
				session);
		try {
			while (rowset.next()) {
				String tempmkfldm = rowset.getString("DM").trim();
				if (tempmkfldm.equals(mkfldm.trim())) {
					mc = rowset.getString("MC").trim();
				}
			}
		} catch (SQLException ex) {
		}
		return mc;
	}

	/**
	 * 获得字体下拉框列表
	 */
	public static ArrayList getZtList(HttpSession session) {
		LogWritter.sysDebug("getZtflList:begin");
		ArrayList ztlist = new ArrayList();
		CachedRowSet rowset = WEBCodeCache.getCachedRowSet("T_XT_DYZT",
				session);
		try {
			while (rowset.next()) {
				String ztbh = rowset.getString("ZTBH").trim();
				// The row values 3, A, B, 12 give the label "3:A:B:12" and the value "3".
				String mc = rowset.getString("ZTBH").trim() + ":"
						+ rowset.getString("ZT_MC").trim() + ":"
						+ rowset.getString("ZX").trim() + ":"
						+ rowset.getString("ZH").trim();
				LabelValueBean lvb = new LabelValueBean(mc, ztbh);
				ztlist.add(lvb);
			}
		} catch (SQLException ex) {
		}
		LogWritter.sysDebug("getZtList:end");
		return ztlist;
	}

	/**
	 * The same last-match scan over T_XT_DYZT keyed by ZTBH, returning null when no row matches.
	 */
	public static String getZtmcBYdm(String ztdm, HttpSession session) {
		String mc = null;
		CachedRowSet rowset = WEBCodeCache
				.getCachedRowSet("T_XT_DYZT", session);
		try {
			while (rowset.next()) {
				String tempztdm = rowset.getString("ZTBH").trim();
				if (tempztdm.equals(ztdm.trim())) {
					mc = rowset.getString("MC").trim();
				}
			}
		} catch (SQLException ex) {
		}
		return mc;
	}
}
