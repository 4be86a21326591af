/*
 * Builds one level of a workflow tree for a menu request. With parent code "-1" it lists every
 * package returned by WFadapter.getAllPackage, and any other code is bound to the keyed query
 * SQL_ALLWF_TREE so that each row becomes a process-definition node. Nodes are produced only when
 * the deal method is "getMenuTree", and any failure is rethrown as TaxBaseBizException carrying
 * just the original message.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.security.TreeNode;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxevent.xtgl.qxgl.WHmenuReqEvent;
import gov.velnevia.taxevent.xtgl.qxgl.WHmenuResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class GetAllgzlBLH extends BaseBizLogicHandler {

	
	protected ResponseEvent performTask(RequestEvent req,
			Connection conn) throws TaxBaseBizException, SQLException {
		WHmenuReqEvent reqEvent = (WHmenuReqEvent) req;
		String sessionID = reqEvent.getSessionID();
		
		String channelType = reqEvent.getChannelType(); //渠道标志
		String dealMethod = reqEvent.getDealMethod(); //处理方法
		WHmenuResEvent resEvent = new WHmenuResEvent(sessionID,
						channelType);
		String parentnode = req.getGndm();
		if (dealMethod.equals("getMenuTree")) {
			try {
			ArrayList WHmenuList = findWHmenuTree(parentnode,conn);
	        resEvent.setWHmenuVOList(WHmenuList);
			} catch (Exception e) {
				throw new TaxBaseBizException(e.getMessage());				
			}
		}
		return resEvent;
	}
	
	protected ResponseEvent validateData(RequestEvent req,
			Connection conn) throws Exception {
		return null;
	}
	
	protected ArrayList findWHmenuTree(String parentnode, Connection con)
	throws TaxBaseBizException, SQLException {
		
		ArrayList menuVOList = new ArrayList();
		CachedRowSet rowset = null;
		// parentnode must be non-null, and "-1" selects the top level of the tree.
		if(parentnode.equals("-1")){
			ArrayList allpkg = (ArrayList) WFadapter.getAllPackage();
			for(int i=0;i<allpkg.size();i++){
				// Each package entry is expected to be a HashMap with String values under PID and
				// PNAME, and anything else fails the cast.
				HashMap map = (HashMap)allpkg.get(i);
				String pkgid = (String)map.get("PID");
				String pkgname = (String)map.get("PNAME");
				TreeNode menuVO = new TreeNode();
				menuVO.setNodeid(pkgid);
				menuVO.setNodename(pkgname);
				// The parent id is set to the node's own id, both here and for the process nodes
				// below.
				menuVO.setParentid(pkgid);
				menuVO.setRootNode(false);
				menuVOList.add(menuVO);					
			}
		}else{
			String key = "SQL_ALLWF_TREE";
			ArrayList sqlParams = new ArrayList();
			sqlParams.add(parentnode);
			rowset = QueryCssBPO.findAll(key, con,sqlParams);
			while (rowset.next()) {				
				TreeNode menuVO = new TreeNode();
				menuVO.setNodeid(rowset.getString("WF_PRODEFID"));
				menuVO.setNodename(rowset.getString("WF_MC"));
				menuVO.setParentid(rowset.getString("WF_PRODEFID"));
				menuVO.setRootNode(false);
				menuVOList.add(menuVO);					
			}
		}
		return menuVOList;
	}
}
