/*
 * Static helpers for reading request parameters and looking up code tables. getDMName loads a
 * cached code-table rowset for the session through WEBCodeCache and narrows it with doFilt to rows
 * whose dmColName column matches dm. It then returns the mcColName value of the first row, or ""
 * when the lookup fails or finds nothing. The parameter getters turn missing or blank values into
 * a default, which is 0 for the first integer variant.
 */
package gov.velnevia.taxweb.orgtree;

import com.ctp.core.codecache.CodeCacheFilterHelper;
import com.ctp.core.codecache.WEBCodeCache;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import sun.jdbc.rowset.CachedRowSet;

public class OrgJspUtils {
	/**
	 * 获取代码描述
	 * 
	 * @param dmbName
	 *            代码表名称
	 * @param dmColName
	 *            代码列名称
	 * @param mcColName
	 *            名称列名
	 * @param dm
	 *            代码
	 * @param request
	 * @return 代码对应的名称，未找到时为空串
	 */
	public static String getDMName(String dmbName, String dmColName,
			String mcColName, String dm, HttpServletRequest request) {
		String dmName = "";
		CachedRowSet rowset = null;
		try {
			// If loading the cache throws, the error is logged, rowset stays null, and the method
			// returns "".
			rowset = WEBCodeCache.getCachedRowSet(dmbName, request.getSession(true));
		} catch (Exception e) {
			LogWritter.sysError("[KTStrutsHelper:getDMName]获取代码缓存错误！", e);
		}
		
		if (rowset != null && dm != null && !dm.trim().equals("")) {
			try {
				// A blank dm is skipped here, since doFilt would leave the set unfiltered and the
				// first cached row's name would be returned.
				rowset = doFilt(rowset, dm, dmColName);

				// Only the first matching row is read, so when a code appears more than once the
				// name comes from whichever of those rows comes first in the rowset.
				if (rowset.next()) {
					dmName = rowset.getString(mcColName);
				}
			} catch (Exception ex) {
				LogWritter.sysError("[KTJspUtils:getDMName]查询数据错误!", ex);
			}
		}
		return dmName;
	}

	/**
	 * 过滤结果集
	 * 
	 * @param crs
	 *            缓冲结果集
	 * @param filter
	 *            过滤条件
	 * @param colName
	 *            过滤列名称
	 * @return 缓冲结果集
	 * @throws TaxBaseBizException
	 */
	public static CachedRowSet doFilt(CachedRowSet crs, String filter,
			String colName) throws TaxBaseBizException {

		// A null set, a null filter or a blank filter returns crs unchanged, so callers get the
		// whole set back in those cases.
		if (crs == null || filter == null || filter.trim().equals("")) {
			return crs;
		}
		try {
			// findColumn throws SQLException when colName is not a column; that is logged and the
			// unfiltered set is returned, so getDMName would then read the first row of the whole
			// table.
			int columnIndex = crs.findColumn(colName);
			crs = CodeCacheFilterHelper.filter(crs, filter, columnIndex);
		} catch (SQLException e) {
			LogWritter.sysError("[OrgJspHelper:filt]过滤结果集失败!", e);
		}
		return crs;
	}
	
	
	public static String getStrReq(HttpServletRequest request, String parameter) {
		String param = request.getParameter(parameter);

		return StringUtils.stringTrim(param);
	}
	public static String getStrReq(HttpServletRequest request, String parameter,
		     String defaultStr) {
      String param = request.getParameter(parameter);

      return getString(param, defaultStr);
    }
	
	public static String getString(String str, String defaultStr) {

	    // The literal text "null" also counts as missing, so ?zndm=null yields the default. A real
	    // value is returned untrimmed, so " 12 " stays " 12 ".
	    if (str == null || str.trim().equals("") || str.trim().equals("null")) {
	      str = defaultStr;
	    }

	    return str;
	  }
	
	public static int getIntReq(HttpServletRequest request, String parameter) {
	    String param = request.getParameter(parameter);
	    if (param == null || param.trim().equals("")) {
	      return 0;
	    } else {
	      // The value is parsed without trimming, so "1" gives 1 but " 1" throws
	      // NumberFormatException.
	      return Integer.parseInt(param);
	    }
	  }
	
	/**
	 * Same as the one-argument version, but a missing or blank value gives defaultInt instead of
	 * 0.
	 */
	public static int getIntReq(HttpServletRequest request, String parameter,
			int defaultInt) {
		String param = request.getParameter(parameter);
		if (param == null || param.trim().equals("")) {
			return defaultInt;
		} else {
			return Integer.parseInt(param);
		}
	}

	

}
