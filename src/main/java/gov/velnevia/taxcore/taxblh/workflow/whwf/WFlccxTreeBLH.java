/*
 * Builds a JavaScript script, returned as treeStr in the echoed request map, that creates a dTree
 * named tree and writes it into the page. A fixed root 0 comes first, then active module
 * categories, then process subclasses under their category codes, then the business processes
 * found for the request's swjgdm as leaves under their subclass. Every text value passes through
 * filterTszf before it is quoted.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

public class WFlccxTreeBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		Map map = req.getReqMapParam();
		ResponseEvent reEvent = new ResponseEvent();
		
		String handlecode = (String) map.get("handlecode");
		
		// Only createTreeStr builds the tree; any other handlecode gets an empty ResponseEvent.
		if ("createTreeStr".equals(handlecode)){
			return createTreeStr(req, conn);
		}
		
		return reEvent;
	}

	protected ResponseEvent validateData(RequestEvent request,
			Connection connection) throws Exception {
		return null;
	}

	protected ResponseEvent createTreeStr(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		//节点编号必须唯一
		StringBuffer treeStr = new StringBuffer();
		treeStr.append("tree = new dTree('tree');\r");
		
		treeStr.append("tree.add(0,-1,'工作流树');\r");
		
		Map map = req.getReqMapParam();
		
		//查询模块分类
		StringBuffer sql = new StringBuffer("select x.mkfl_dm as DLDM, trim(x.mc) as DLMC from t_dm_gy_mkfl x where x.xy_bj = '1' order by x.mkfl_dm");
		
		//模块树节点
		CachedRowSet rowSet = QueryBPO.findAll(conn, sql.toString(), null, req);
		// Category nodes hang off root 0 and use folder icons; each add statement ends with a
		// carriage return.
		while(rowSet.next()){
			treeStr.append("tree.add('"+filterTszf(rowSet.getString("DLDM"))+"',0,'"+filterTszf(rowSet.getString("DLMC"))+"', " +
					"null, " +
					"null, " +
					"null, " +
					"'public/js/base/img/folder.gif', " +
					"'public/js/base/img/folderopen.gif', " +
					"false);\r");
		}
		
		//查询流程小类
		sql = new StringBuffer("select y.mkfl_dm as DLDM, y.lcxl_dm as XLDM, trim(y.lcxl_mc) as XLMC from t_dm_gzl_lcxl y order by y.mkfl_dm");
		
		//流程小类树节点
		rowSet = QueryBPO.findAll(conn, sql.toString(), null, req);
		while(rowSet.next()){
			// Each subclass takes the category code DLDM as its parent id, so its parent is the
			// category node added with that code.
			treeStr.append("tree.add('"+filterTszf(rowSet.getString("XLDM"))+"','"+filterTszf(rowSet.getString("DLDM"))+
					"','"+filterTszf(rowSet.getString("XLMC"))+"', " +
					"null, " +
					"null, " +
					"null, " +
					"'public/js/base/img/folder.gif', " +
					"'public/js/base/img/folderopen.gif', " +
					"false);\r");
		}
		
		//查询业务流程
		String swjgdm = (String)map.get("swjgdm");
		ArrayList<String> sqlParams = new ArrayList<String>();
		sqlParams.add(swjgdm);
		rowSet = QueryBPO.findAll("SQL_PT_getYwlcTree", conn, sqlParams);
		
		//树叶节点
		while(rowSet.next()){
			// Leaf calls pass four arguments, the fourth being the subclass code again, and set no
			// icons.
			treeStr.append("tree.add('"+filterTszf(rowSet.getString("YWLCDM"))+
					"','"+filterTszf(rowSet.getString("XLDM"))+
					"','"+filterTszf(rowSet.getString("YWLCMC"))+"','"+
					filterTszf(rowSet.getString("XLDM"))+
					"');\r");
		}
		
		/**
		 * 写字符串到页面
		 */
		treeStr.append("document.write(tree);");

		//查询结果
		map.put("treeStr", treeStr.toString());
		ResponseEvent reEvent = new ResponseEvent();
		reEvent.setRespMapParam((HashMap)map);
		return reEvent;
	}
	
	private String filterTszf(String str){
		// Drops LF and CR, then escapes backslashes before quotes so the backslash added for a
		// quote is not doubled: it's becomes it\'s. A null column value throws
		// NullPointerException.
		return str.replaceAll("\n", "").replaceAll("\r", "").replace("\\", "\\\\").replace("'", "\\'");
	}
}
