/*
 * Serves a workflow tree whose node ids choose the query. Ids starting "jg" list the offices
 * configured in t_gzl_ljssjgsz for a process, ids starting "swjg" list those in t_gzl_gzlxssz, and
 * other ids list the business processes of a process subcategory. Both office branches first
 * resolve the process definition id through SQL_GET_WFPRODEFID, using the stripped id, the
 * constant "1" and the request's office code. They then join the configuration table to
 * t_dm_gy_swjg for names. A null parent code, or a deal method other than "getMenuTree", leaves
 * the node list unset.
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

public class GetgzltreeBLH extends BaseBizLogicHandler {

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
				if(parentnode != null){
					/**
					 * 查询机构构树时
					 */
					String swjgdm = reqEvent.getParam();
					// "jg" is tested first; an id like "swjg…" does not start with "jg", so it
					// falls through to the next test.
					if(parentnode.startsWith("jg")){
						resEvent.setWHmenuVOList(findWHJgTree(parentnode, swjgdm, conn));
					}else if(parentnode.startsWith("swjg")){
						resEvent.setWHmenuVOList(findWHXsszJgTree(parentnode, swjgdm, conn));
					}else{
						resEvent.setWHmenuVOList(findWHmenuTree(parentnode,conn));
					}
				}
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
	
	protected ArrayList findWHXsszJgTree(String parentnode, String swjgdm, Connection conn) throws
			SQLException {
		// Strips the four-character "swjg" prefix. Nodes built here and in findWHJgTree have ids
		// of the form "swjg<office code>,<number>", so expanding one arrives here with "<office
		// code>,<number>" as the first query parameter.
		parentnode = parentnode.substring(4,parentnode.length());
		ArrayList menuVOList = new ArrayList();
		String key = "SQL_GET_WFPRODEFID";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(parentnode);
		sqlParams.add("1");
		sqlParams.add(swjgdm);
		CachedRowSet rowset = QueryCssBPO.findAll(key,conn,sqlParams);
		String wfprodefid = "";
		String lcxh = "";
		String swjg_dm = "";
		// Only the first definition row is used; with none, wfprodefid keeps its initial value and
		// the second query still runs with it.
		if(rowset.next()){
		  wfprodefid = rowset.getString("WF_PRODEFID");		  
		}		
		String sql = " select z.lcxh,g.swjg_dm,g.mc from t_gzl_gzlxssz z," +
				" t_dm_gy_swjg g  where z.swjg=g.swjg_dm and z.wf_prodefid=?";
		ArrayList sqlParams2 = new ArrayList();
		sqlParams2.add(wfprodefid);
		CachedRowSet crs2 = QueryCssBPO.findAll(conn, sql, sqlParams2);
		while(crs2!=null && crs2.next()) {
			TreeNode menuVO = new TreeNode();
			lcxh = crs2.getString("lcxh");
			swjg_dm = crs2.getString("swjg_dm");
			// For example, office code "A1" and lcxh "3" give the node id "swjgA1,3".
			menuVO.setNodeid("swjg"+swjg_dm+","+lcxh);
			menuVO.setNodename(crs2.getString("mc"));
			menuVO.setParentid(parentnode);
			menuVO.setRootNode(false);
			menuVOList.add(menuVO);					
		}		
		return menuVOList;
	}
	
	protected ArrayList findWHJgTree(String parentnode, String swjgdm, Connection conn) throws
			SQLException {
		// Strips the two-character "jg" prefix before binding the rest as the first parameter.
		parentnode = parentnode.substring(2,parentnode.length());
		ArrayList menuVOList = new ArrayList();
		String key = "SQL_GET_WFPRODEFID";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(parentnode);
		sqlParams.add("1");
		sqlParams.add(swjgdm);
		CachedRowSet rowset = QueryCssBPO.findAll(key,conn,sqlParams);
		String wfprodefid = "";
		String lj_id = "";
		String swjg_dm = "";
		if(rowset.next()){
		  wfprodefid = rowset.getString("WF_PRODEFID");		  
		}		
		String sql = "select  z.lj_id,z.swjg_dm,g.mc from t_gzl_ljssjgsz z," +
				" t_dm_gy_swjg g  where z.swjg_dm=g.swjg_dm and z.wf_prodefid=?";
		ArrayList sqlParams2 = new ArrayList();
		sqlParams2.add(wfprodefid);
		CachedRowSet crs2 = QueryCssBPO.findAll(conn, sql, sqlParams2);
		while(crs2!=null && crs2.next()) {
			TreeNode menuVO = new TreeNode();
			lj_id = crs2.getString("lj_id");
			swjg_dm = crs2.getString("swjg_dm");
			// Uses the "swjg" prefix too, so children of a "jg" node are expanded through
			// findWHXsszJgTree.
			menuVO.setNodeid("swjg"+swjg_dm+","+lj_id);
			menuVO.setNodename(crs2.getString("mc"));
			menuVO.setParentid(parentnode);
			menuVO.setRootNode(false);
			menuVOList.add(menuVO);					
		}
		
		return menuVOList;
	}
	
	protected ArrayList findWHmenuTree(String parentnode, Connection con)
			throws TaxBaseBizException, SQLException {		
		ArrayList menuVOList = new ArrayList();
		CachedRowSet rowset = null;
			// parentnode is bound as LCXL_DM, and each process's own YWLC_DM doubles as its parent
			// id.
			String sqlStr1 = "select YWLC_DM,YWLC_MC from " +
					"T_DM_GZL_YWLC where LCXL_DM=?";
			ArrayList sqlParams = new ArrayList();
			sqlParams.add(parentnode);
			rowset = QueryCssBPO.findAll(con,sqlStr1,sqlParams);
			while (rowset.next()) {				
				TreeNode menuVO = new TreeNode();
				menuVO.setNodeid(rowset.getString("YWLC_DM"));
				menuVO.setNodename(rowset.getString("YWLC_MC"));
				menuVO.setParentid(rowset.getString("YWLC_DM"));
				menuVO.setRootNode(false);
				menuVOList.add(menuVO);					
			}
		return menuVOList;
	}
}
