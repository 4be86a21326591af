/*
 * Builds a post tree that marks which posts belong to the current role. The request param carries
 * three comma-separated values that WFadapter.getCurrentJS turns into the role id. The first five
 * characters of the office code, padded with "000000", become the office filter. For parent "-1"
 * it emits a root node, then for each post category its posts followed by the category itself, and
 * any other parent yields an empty list.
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

import sun.jdbc.rowset.CachedRowSet;

public class GetgwTreeBLH extends BaseBizLogicHandler {
	/* (non-Javadoc)
	 * @see com.ctp.core.blh.BaseBizLogicHandler#performTask(com.ctp.core.event.RequestEvent, java.sql.Connection)
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException, SQLException {
		WHmenuReqEvent reqEvent = (WHmenuReqEvent) req;
		String sessionID = reqEvent.getSessionID();
		
		String channelType = reqEvent.getChannelType(); //渠道标志
		String dealMethod = reqEvent.getDealMethod(); //处理方法
		WHmenuResEvent resEvent = new WHmenuResEvent(sessionID, channelType);
		String parentnode = req.getGndm();
		String gzldate = reqEvent.getParam();
		// The param must hold at least three comma-separated parts, or indexing newgzldate fails.
		String[] newgzldate = gzldate.split(",");
		String dljgdm = reqEvent.getSwjgdm();
		// The office code needs at least five characters; "12345678901" becomes "12345000000",
		// which is bound to the LIKE filter below.
		String newdljgdm = dljgdm.substring(0,5)+"000000";
		// This lookup runs before the deal method is checked, so it happens for every request.
		String jsid = WFadapter.getCurrentJS(newgzldate[0],newgzldate[1],newgzldate[2]);
        if (dealMethod.equals("getMenuTree")) {
		    try {
				ArrayList WHmenuList = findWHmenuTree(parentnode, jsid,newdljgdm, conn);
                resEvent.setWHmenuVOList(WHmenuList);
			} catch (Exception e) {
				throw new TaxBaseBizException(e.getMessage());               
			}            
		}
		return resEvent;
	}

	/* (non-Javadoc)
	 * @see com.ctp.core.blh.BaseBizLogicHandler#validateData(com.ctp.core.event.RequestEvent, java.sql.Connection)
	 */
	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
		return null;
	}
	
	protected ArrayList findWHmenuTree(String parentnode, String jsid, String swjgdm,Connection con)
    throws TaxBaseBizException, SQLException {
   
    ArrayList menuVOList = new ArrayList();
    if (parentnode.equals("-1")) {
	    CachedRowSet rowset = null;
		CachedRowSet rowset2 = null;
	    String sqlStr = "select GWFL_DM,MC from t_dm_gy_gwfl";
	    rowset = QueryCssBPO.findAll(con,sqlStr,null);
        // Synthetic root with id "0"; every category node names "0" as its parent.
        TreeNode rootNode=new TreeNode();
        rootNode.setRootNode(true);
        rootNode.setNodename("岗位树");
        rootNode.setSortid(0);
        rootNode.setParentid("-1");
        rootNode.setNodeid("0");
        rootNode.setChecked("1");
        rootNode.setNodetype(1);
        menuVOList.add(rootNode);        
	    while (rowset.next()) {
	        String GWFL_DM = rowset.getString("GWFL_DM");
		    TreeNode menuVO = new TreeNode();
			menuVO.setNodeid(GWFL_DM);
		    menuVO.setNodename(rowset.getString("MC"));
		    menuVO.setParentid("0");
		    menuVO.setRootNode(true);
            String strSql = "select GW_DM,MC from t_xt_gw where GWFL_DM=? and SWJG_DM like ?";
            ArrayList sqlParams = new ArrayList();
            sqlParams.add(GWFL_DM);
            sqlParams.add(swjgdm);
            CachedRowSet rowset1 = QueryCssBPO.findAll(con, strSql,sqlParams );
            // Set once any post in this category is linked to the current role, so that the
            // category is marked checked too.
            boolean result = false;
            while(rowset1.next()){
                TreeNode menuVO1 = new TreeNode();
			    sqlStr = "select JS_DM from t_xt_js_gw where JS_DM=? and gw_dm=?";
			    ArrayList jsGwParams = new ArrayList();
			    jsGwParams.add(jsid);
			    jsGwParams.add(rowset1.getString("GW_DM"));
			    rowset2 = QueryCssBPO.findAll(con,sqlStr,jsGwParams);
			    // A row here means the current role holds this post, so the post is checked.
			    if(rowset2.size()>0){ 
			    	menuVO1.setChecked("1");
			    	result = true;
			    }
			    sqlStr = "select JS_DM from t_xt_js_gw where gw_dm=?";
			    ArrayList gwParams = new ArrayList();
			    gwParams.add(rowset1.getString("GW_DM"));
			    rowset2 = QueryCssBPO.findAll(con,sqlStr,gwParams);
			    // A post that no role references at all is flagged with hasSwry false.
			    if(rowset2.size() <= 0)
			    	menuVO1.setHasSwry(false);
                menuVO1.setNodeid(rowset1.getString("GW_DM"));
                menuVO1.setNodename(rowset1.getString("MC"));
                menuVO1.setParentid(GWFL_DM);
                menuVO1.setRootNode(false);
                menuVOList.add(menuVO1);
            }
		    // The category is appended after its posts in both branches, and only the checked flag
		    // differs between them.
		    if(result){
		    	menuVO.setChecked("1");
		    	menuVOList.add(menuVO);
		    }else{
		    	menuVOList.add(menuVO);
		    }
	}
    }
    return menuVOList;
}
}
