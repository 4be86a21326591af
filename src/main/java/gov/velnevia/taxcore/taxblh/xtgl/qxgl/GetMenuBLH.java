/*
 * Answers "getMenuTree" with one level of the menu. It builds a query on T_XT_GNCD that keeps rows
 * whose XY_BJ is '1' or null, then selects either top-level rows or the children of the requested
 * function code, ordered by PX then GN_DM. Each row is mapped to a TreeNode. Other deal methods
 * return an empty response.
 */
package gov.velnevia.taxcore.taxblh.xtgl.qxgl;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.security.TreeNode;

import gov.velnevia.taxevent.xtgl.qxgl.WHmenuReqEvent;
import gov.velnevia.taxevent.xtgl.qxgl.WHmenuResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 功能菜单树 (GetTreeServlet's default tree), loaded one level at a time from T_XT_GNCD: rootid
 * "-1" (or none) gives the top menus, any other value the children of that function code. Folder
 * menus (CDLX '0') can be expanded; the others are leaves.
 */
public class GetMenuBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws
			TaxBaseBizException,
			SQLException {
		WHmenuReqEvent reqEvent = (WHmenuReqEvent) req;
		WHmenuResEvent resEvent = new WHmenuResEvent(reqEvent.getSessionID(), reqEvent.getChannelType());
		if ("getMenuTree".equals(reqEvent.getDealMethod())) {
			// The parent code comes from the request's gndm, trimmed, so a blank value and "-1"
			// both select the top level.
			String parentnode = StringUtils.stringTrim(req.getGndm());
			ArrayList sqlParams = new ArrayList();
			String sqlStr = "select GN_DM, SJGN_DM, CDMC, CDLX from T_XT_GNCD where NVL(XY_BJ,'1')='1' and ";
			if (parentnode.equals("") || parentnode.equals("-1")) {
				// Top-level rows are those whose parent is null or 0, so both forms of "no parent"
				// are accepted.
				sqlStr = sqlStr + "(SJGN_DM is null or SJGN_DM=0)";
			} else {
				// A specific parent is bound as a parameter rather than concatenated into the SQL.
				sqlStr = sqlStr + "SJGN_DM=?";
				sqlParams.add(parentnode);
			}
			sqlStr = sqlStr + " order by PX, GN_DM";
			CachedRowSet rowset = QueryBPO.findAll(conn, sqlStr, sqlParams);
			ArrayList menuVOList = new ArrayList();
			while (rowset.next()) {
				TreeNode menuVO = new TreeNode();
				menuVO.setNodeid(rowset.getString("GN_DM"));
				menuVO.setNodename(rowset.getString("CDMC"));
				menuVO.setParentid(StringUtils.stringTrim(rowset.getString("SJGN_DM")));
				// Every node is marked non-root, including those of the top level.
				menuVO.setRootNode(false);
				// Any CDLX other than "0" gets sortid -1; that value is what separates leaf
				// entries from expandable folders here.
				if (!"0".equals(StringUtils.stringTrim(rowset.getString("CDLX")))) {
					menuVO.setSortid(-1);
				}
				menuVOList.add(menuVO);
			}
			resEvent.setWHmenuVOList(menuVOList);
		}
		return resEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws
			Exception {
		return null;
	}
}
