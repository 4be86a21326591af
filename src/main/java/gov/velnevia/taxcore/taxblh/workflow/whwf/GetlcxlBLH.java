/*
 * Builds one level of a menu tree of process subcategories for a module category. performTask
 * takes the category code from the request's gndm. Only when dealMethod is "getMenuTree" does it
 * fill the response with the node list from findWHmenuTree. Any other dealMethod returns the
 * response with no list set.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryCssBPO;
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
 * 
 * 获取流程仿真栏目树的Blh类
 */

public class GetlcxlBLH extends BaseBizLogicHandler {
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws com.ctp.core.exception.TaxBaseBizException, SQLException {

		WHmenuReqEvent reqEvent = (WHmenuReqEvent) req;
		String sessionID = reqEvent.getSessionID();
		String channelType = reqEvent.getChannelType();
		String dealMethod = reqEvent.getDealMethod();
		// 初始化返回对象
		WHmenuResEvent resEvent = new WHmenuResEvent(sessionID, channelType);

		String parentnode = req.getGndm();

		if (dealMethod.equals("getMenuTree")) {
			try {
				resEvent.setWHmenuVOList(this.findWHmenuTree(parentnode, conn));
			} catch (Exception e) {
				// Any failure in the lookup, SQL errors included, is rethrown as a
				// TaxBaseBizException that carries only the original message.
				throw new TaxBaseBizException(e.getMessage());
			}
		}

		return resEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {

		return null;
	}

	/**
	 * Queries T_DM_GZL_LCXL for rows whose MKFL_DM equals parentnode and turns each row into a
	 * non-root TreeNode keyed by LCXL_DM and labelled with LCXL_MC; a category with no rows yields
	 * an empty list.
	 */
	protected ArrayList findWHmenuTree(String parentnode, Connection con)
			throws TaxBaseBizException, SQLException {
		ArrayList menuVOList = new ArrayList();
		TreeNode menuVO = null;
		CachedRowSet rowset = null;
		String sqlStr = "";
		ArrayList sqlParams = new ArrayList();
		sqlStr = "select LCXL_DM,LCXL_MC from T_DM_GZL_LCXL where MKFL_DM=?"; // 查询该模块分类下的流程小类
		sqlParams.add(parentnode);
		rowset = QueryCssBPO.findAll(con, sqlStr, sqlParams);

		while (rowset.next()) {
			menuVO = new TreeNode();
			menuVO.setNodeid(rowset.getString("LCXL_DM"));
			menuVO.setNodename(rowset.getString("LCXL_MC"));
			menuVO.setParentid(rowset.getString("LCXL_DM"));
			menuVO.setRootNode(false);
			menuVOList.add(menuVO);
		}
		return menuVOList;
	}
}
