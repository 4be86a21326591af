/*
 * Serves a tax-office tree one level at a time. performTask passes the request's gndm as the
 * parent node and its param as the office code to findWHmenuTree, but only when dealMethod is
 * "getMenuTree". A parent of "-1" marks the first load, which returns a fixed root plus the
 * highest-level office in the caller's management range. Any other parent returns that office's
 * direct subordinates.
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
 * 获取税务机关树的Blh类
 */

public class GetswjgTreeBLH extends BaseBizLogicHandler {
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws com.ctp.core.exception.TaxBaseBizException, SQLException {

		WHmenuReqEvent reqEvent = (WHmenuReqEvent) req;
		String sessionID = reqEvent.getSessionID();
		String channelType = reqEvent.getChannelType();
		String dealMethod = reqEvent.getDealMethod();
		// 初始化返回对象
		WHmenuResEvent resEvent = new WHmenuResEvent(sessionID, channelType);

		String parentnode = req.getGndm();
		String swjg_dm = reqEvent.getParam();

		if (dealMethod.equals("getMenuTree")) {
			try {
				resEvent.setWHmenuVOList(this.findWHmenuTree(parentnode,
						swjg_dm, conn));
			} catch (Exception e) {
				// Failures are rethrown as a TaxBaseBizException that carries only the original
				// message.
				throw new TaxBaseBizException(e.getMessage());
			}
		}

		return resEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

	protected ArrayList findWHmenuTree(String parentnode, String swjg_dm,
			Connection con) throws TaxBaseBizException, SQLException {
		ArrayList menuVOList = new ArrayList();
		TreeNode menuVO = null;
		CachedRowSet rowset = null;
		String strSql = "";
		ArrayList sqlParams = new ArrayList();
		// "-1" is the parent id sent for the first level, and it matches the parentid given to the
		// synthetic root node below.
		if (parentnode.equals("-1")) {
			// 取该税务机关的系统管理范围
			strSql = "select xtglfw from t_dm_gy_swjg where swjg_dm=?";
			sqlParams.add(swjg_dm);
			rowset = QueryCssBPO.findAll(con, strSql, sqlParams);
			// If several rows come back, the last XTGLFW wins; if none come back, swjg_dm keeps
			// the caller's office code and that code becomes the prefix.
			while (rowset.next()) {
				swjg_dm = rowset.getString("XTGLFW");
			}
			// 取管理范围内级次最高的税务机关
			strSql = new StringBuffer()
					.append(
							"select * from(select * from t_dm_gy_swjg where swjg_dm like ?")
					.append(" order by jgjc asc").append(")").append(
							" where rownum<2").toString();
			sqlParams.clear();
			// The range is used as a code prefix: a range of "1234" matches every office code
			// starting with "1234". Ordering by jgjc and keeping rownum<2 leaves only the office
			// with the smallest jgjc.
			sqlParams.add(swjg_dm + "%");
			rowset = QueryCssBPO.findAll(con, strSql, sqlParams);
			// The synthetic root has id "0", and the top office found below is attached under it
			// through parentid "0".
			TreeNode rootNode = new TreeNode();
			rootNode.setRootNode(true);
			rootNode.setNodename("税务机关树");
			rootNode.setSortid(0);
			rootNode.setParentid("-1");
			rootNode.setNodeid("0");
			rootNode.setChecked("1");
			menuVOList.add(rootNode);
			while (rowset.next()) {
				menuVO = new TreeNode();
				menuVO.setNodeid(rowset.getString("SWJG_DM"));
				menuVO.setNodename(rowset.getString("MC"));
				menuVO.setParentid("0");
				menuVO.setRootNode(true);
				menuVOList.add(menuVO);
			}
		} else {
			// 查询下级税务机关
			strSql = "select * from t_dm_gy_swjg where sjswjg_dm=?";
			// Children are found through the superior-office column sjswjg_dm, so an office with
			// no subordinates gives an empty list.
			sqlParams.add(parentnode);
			rowset = QueryCssBPO.findAll(con, strSql, sqlParams);

			while (rowset.next()) {
				menuVO = new TreeNode();
				menuVO.setNodeid(rowset.getString("SWJG_DM"));
				menuVO.setNodename(rowset.getString("MC"));
				menuVO.setParentid(rowset.getString("SWJG_DM"));
				menuVO.setRootNode(false);
				menuVOList.add(menuVO);
			}
		}
		return menuVOList;
	}
}
