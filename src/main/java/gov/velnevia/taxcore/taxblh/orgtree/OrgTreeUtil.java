/*
 * Builds an XML list of tax authorities for one function code, starting from a set of root
 * authorities. getJgCcm first collects the level codes (CC) of the starting authorities, either
 * the given rootswjg or the authorities in the user's range. getJgZnTree then selects every
 * authority whose CC begins with one of those codes and turns each row into an OrgNavi. It sets
 * father and layer relative to the matching root code from getRootCc, fills in child counts with
 * getSonNotesCount, and passes the list to getJgZnTreeXml to serialize.
 */
package gov.velnevia.taxcore.taxblh.orgtree;

import com.ctp.core.bpo.QueryBPO;

import gov.velnevia.taxevent.orgtree.OrgNavi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>Description: 根据当前用户的所在单位组装相应的税务机关树XML字符串
 * </p>
 */
public class OrgTreeUtil {
	
	/**
	 * 组装税务机关代码、名称树状列表XML字符串
	 * @param isAbbrName boolean 是否使用单位名称简称
	 * @param userid 当前用户代码
	 * @param zndm 当前职能代码
	 * @param rootswjg 根级别的税务机关代码，机构树列表从该机构开始显示；当该值为空时自动获取用户可操作的范围
	 * @param con Connection
	 * @return String
	 * @throws SQLException
	 */
	
	public String getJgZnTree(boolean isAbbrName,String userid,String zndm,
			String rootswjg,Connection con) throws SQLException {
		ArrayList nodeList = new ArrayList();
		
		// MC_J holds the abbreviated name and MC the full one; either is aliased to JG_MC so later
		// reads use one column name.
		String jgmc = isAbbrName ? "MC_J" : "MC";
		// rootswjg must be non-null, because getJgCcm calls trim() on it.
		ArrayList ccList = getJgCcm(userid,zndm,rootswjg,con);
		// After the prefix loop below, cc holds the last code in ccList; getRootCc uses it as the
		// fallback root for rows no code prefixes.
		String cc = "0";
		String sqlStr = "";
		//组装SQL语句
		sqlStr =sqlStr + "select a.zn_dm, a.cc, b." + jgmc + " jg_mc, a.SWJG_DM JG_DM, "
		+"a.sjznjg_dm SJSWJG_DM from t_xt_swjg_zn a, t_dm_gy_swjg b "
		+"where a.zn_dm=? and a.swjg_dm=b.swjg_dm ";
		
		
		// Each root level code becomes a LIKE prefix, so a root and all authorities beneath it
		// match; codes "01" and "0203" give "and ( a.cc like '01%' or a.cc like '0203%' ) order by
		// a.cc,b.jgjc".
		if (ccList.size() > 0) {
			if (ccList.size() == 1) {
				cc = ((String)ccList.get(0)).trim();
				sqlStr = sqlStr + "and a.cc like '" + cc + "%' " +
				"order by a.cc,b.jgjc ";
			}
			else {
				cc = ((String)ccList.get(0)).trim();
				sqlStr = sqlStr + "and ( a.cc like '" + cc + "%'";
				for (int cci=1; cci < ccList.size(); cci++) {
					cc = ((String)ccList.get(cci)).trim();
					sqlStr = sqlStr + " or a.cc like '" + cc + "%' ";
				}
				sqlStr = sqlStr + " ) order by a.cc,b.jgjc ";
			}
		}
		else {
			// With no root codes, the always-false condition returns no rows, so the result is
			// "<root></root>".
			sqlStr = sqlStr + " and 1=2";
		}
		// Only zndm is bound as a parameter; the level codes are written into the SQL text above.
		ArrayList sqlParams = new ArrayList(1);
		sqlParams.add(zndm);
		CachedRowSet crs = QueryBPO.findAll(con, sqlStr, sqlParams);
		if (crs == null) return "<root></root>";
		crs.beforeFirst();
		//组装OrgNavi结点
		while (crs.next()) {
			OrgNavi node = new OrgNavi();
			// Picks the shortest root code that prefixes this row's CC, so nested roots collapse
			// under the outermost one.
			String rootCc = getRootCc(ccList, crs.getString("CC"), cc);
			//需要扣掉这一部分机构的层次码长度
			int offset = rootCc.length();
			//如果结点的机构层次码和根部门的层次码相同，则直接是根结点
			if (rootCc!=null && rootCc.equals(crs.getString("CC"))) {
				// A row whose CC equals its root code becomes a top node, marked by father "0" and
				// layer "0".
				node.setFather("0");
				node.setLayer("0");
			}
			else {
				node.setFather(crs.getString("SJSWJG_DM"));
				// Layer is the number of CC characters beyond the root code; root "01" and node CC
				// "010203" give layer "4".
				node.setLayer(Integer.toString(crs.getString("CC").length()-offset));
			}
			node.setCode(crs.getString("JG_DM"));
			node.setName(crs.getString("JG_MC"));
			// Leaf is always "0"; the XML writer also writes leaf="0" itself, ignoring this value.
			node.setLeaf("0");
			nodeList.add(node);
		}
		// 根据Father元素统计每个结点的子结点数
		for (int i=0;i<nodeList.size();i++){
			// Each count rescans the whole list, so this pass is quadratic in the number of nodes.
			OrgNavi temp = (OrgNavi)nodeList.get(i);
			if (temp != null)
				temp.setSon(new StringBuffer("").append(getSonNotesCount((OrgNavi)temp,
						nodeList)).toString());
		}
		return getJgZnTreeXml(nodeList);
	}

	/**
	 * Writes each node as a self-closing navi element with dwdm, father, layer, son, leaf and
	 * title attributes, in list order, inside a root element. Example: <root><navi dwdm="A"
	 * father="0" layer="0" son="2" leaf="0" title="B"/></root>.
	 */
	private String getJgZnTreeXml(ArrayList nodeList){
		if (nodeList == null) {
			return "<root></root>";
		}
		StringBuffer xmlBuf = new StringBuffer("<root>");
		for (int i = 0; i < nodeList.size(); i++) {
			OrgNavi node = (OrgNavi)nodeList.get(i);
			xmlBuf.append(
					new StringBuffer("<navi dwdm=").append('\"').append(
							node.getCode()).append('\"').append(' ').toString());
			xmlBuf.append(
					new StringBuffer("father=").append('\"').append(
							node.getFather()).append('\"').append(' ').toString());
			xmlBuf.append(
					new StringBuffer("layer=").append('\"').append(
							node.getLayer()).append('\"').append(' ').toString());
			xmlBuf.append(
					new StringBuffer("son=").append('\"').append(
							node.getSon()).append('\"').append(' ').toString());
			xmlBuf.append("leaf=\"0\" ");
			
			xmlBuf.append(new StringBuffer("title=").append('\"')
					.append(node.getName()).append('\"').append('/').append('>').toString());
		}
		xmlBuf.append("</root>");
		return xmlBuf.toString();
	}

	/**
	 * With a non-blank rootswjg, returns the CC of that single authority under zndm; otherwise
	 * returns the CC of every authority listed in T_XT_SWRY_ZN_JGFW for this user and zndm.
	 */
	private ArrayList getJgCcm(String userid,String zndm,
			String rootswjg,Connection con) throws SQLException {
		ArrayList ccList = new ArrayList();
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("SELECT CC ");
		strBuf.append("FROM T_XT_SWJG_ZN ");
		strBuf.append("WHERE ZN_DM=? AND ");
		strBuf.append("SWJG_DM  ");
		if (!"".equals(rootswjg.trim())) {
			strBuf.append("=?");
		}
		else {
			strBuf.append(" IN (SELECT SWJG_DM ");
			strBuf.append("FROM T_XT_SWRY_ZN_JGFW ");
			strBuf.append("WHERE ZN_DM=? AND SWRY_DM=?)");
		}
		ArrayList sqlParams = null;
		// The parameter lists must follow the placeholder order built above: zndm then rootswjg,
		// or zndm for the outer query followed by zndm and userid for the subquery.
		if (!"".equals(rootswjg.trim())) {
			sqlParams = new ArrayList(2);
			sqlParams.add(zndm);
			sqlParams.add(rootswjg);
		}
		else {
			sqlParams = new ArrayList(3);
			sqlParams.add(zndm);
			sqlParams.add(zndm);
			sqlParams.add(userid);
		}
		CachedRowSet crs = QueryBPO.findAll(con, strBuf.toString(), sqlParams);
		// A null row set gives an empty list, which makes the caller add its always-false
		// condition.
		if (crs == null) return ccList;
		crs.beforeFirst();
		while (crs.next()) {
			// Codes are stored untrimmed; callers trim them before use.
			String cc = crs.getString("cc");
			ccList.add(cc);
		}
		return ccList;
	}
	/**
	 * Returns the shortest level code in ccList that prefixes nodeCc, or defaultCc when none does.
	 */
	private String getRootCc(ArrayList ccList, String nodeCc, String defaultCc) {
		String rootCc = defaultCc;
		boolean found = false;
		// A null nodeCc skips the loop, so defaultCc is returned.
		for (int i = 0; nodeCc != null && i < ccList.size(); i++) {
			String temp = ((String)ccList.get(i)).trim();
			// The first match is taken regardless of length, and later matches replace it only if
			// shorter; for codes "01" and "0102" with node "010203", "01" wins.
			if (nodeCc.startsWith(temp) && (!found || temp.length() < rootCc.length())) {
				rootCc = temp;
				found = true;
			}
		}
		return rootCc;
	}
	/**
	 * Counts the nodes whose father equals this node's code, so top nodes with father "0" are
	 * counted only under a node whose code is "0".
	 */
	private int getSonNotesCount(OrgNavi node,ArrayList nodeList){
		int sonCount=0;
		for(int i=0;i<nodeList.size();i++){
			OrgNavi temp=(OrgNavi)nodeList.get(i);
			String theCode=node.getCode();
			if (theCode!=null && theCode.equals(temp.getFather())){
				sonCount++;
			}
		}
		return sonCount;
	}
}
