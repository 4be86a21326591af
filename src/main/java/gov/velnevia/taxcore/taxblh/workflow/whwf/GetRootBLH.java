/*
 * Supplies one level of a module-category tree for workflow menus. The "-1" level runs a fixed
 * query over t_dm_gy_mkfl, and any other parent code is passed to the keyed query SQL_MKFL_LCDL.
 * Both branches map MKFL_DM and MC into tree nodes whose parent id equals their own id. Only the
 * "getMenuTree" deal method yields nodes, and errors are rethrown as TaxBaseBizException with the
 * original message.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.security.TreeNode;

import gov.velnevia.taxcore.taxbpo.workflow.WFdmgzlywlcBPO;
import gov.velnevia.taxevent.xtgl.qxgl.WHmenuReqEvent;
import gov.velnevia.taxevent.xtgl.qxgl.WHmenuResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class GetRootBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws
			TaxBaseBizException,
			SQLException {
		WHmenuReqEvent reqEvent = (WHmenuReqEvent) req;
		String sessionID = reqEvent.getSessionID();
		
		String channelType = reqEvent.getChannelType(); //渠道标志
		String dealMethod = reqEvent.getDealMethod(); //处理方法
		WHmenuResEvent resEvent = new WHmenuResEvent(sessionID, channelType);
		String parentnode = req.getGndm();
		if (dealMethod.equals("getMenuTree")) {
			try {
				ArrayList WHmenuList = findWHmenuTree(parentnode, conn);
				resEvent.setWHmenuVOList(WHmenuList);
			} catch (Exception e) {
				throw new TaxBaseBizException(e.getMessage());				
			}			
		}
		return resEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws
			Exception {
		return null;
	}
	
	protected ArrayList findWHmenuTree(String parentnode, Connection con) throws
			TaxBaseBizException,
			SQLException {
		ArrayList menuVOList = new ArrayList();
		if (parentnode.equals("-1")) {
			CachedRowSet rowset = null;
			// The nested IN clauses keep a category only if some process subcategory under it has
			// at least one business-process row, so categories without processes do not appear.
			String sqlStr = "select * from t_dm_gy_mkfl where mkfl_dm in (select mkfl_dm from t_dm_gzl_lcxl where lcxl_dm in (select lcxl_dm from t_dm_gzl_ywlc))";
			// No parameters are bound, so null is passed as the parameter list.
			rowset = QueryBPO.findAll(con,sqlStr,null);
		
			while (rowset.next()) {
				TreeNode menuVO = new TreeNode();
				menuVO.setNodeid(rowset.getString("MKFL_DM"));
				menuVO.setNodename(rowset.getString("MC"));
				menuVO.setParentid(rowset.getString("MKFL_DM"));
				menuVO.setRootNode(false);
				menuVOList.add(menuVO);
			}
		} else {
			WFdmgzlywlcBPO gzlywlc = new WFdmgzlywlcBPO();
			CachedRowSet rowset = null;
			ArrayList sqlParams = new ArrayList();
			sqlParams.add(parentnode);
			String key = "SQL_MKFL_LCDL";
			// The keyed query must return columns named MKFL_DM and MC, because the loop reads the
			// same columns as the top level.
			rowset = QueryCssBPO.findAll(key, con,sqlParams);
			while (rowset.next()) {
				TreeNode menuVO = new TreeNode();
				menuVO.setNodeid(rowset.getString("MKFL_DM"));
				menuVO.setNodename(rowset.getString("MC"));
				menuVO.setParentid(rowset.getString("MKFL_DM"));
				menuVO.setRootNode(false);
				menuVOList.add(menuVO);
			}
		}
		return menuVOList;
	}
}
