package gov.velnevia.taxcore.taxbpo.workflow.tasklist;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.tasklist.WFHjxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Data access for T_WF_LZXX. A row is identified by WF_ID together with BL_XH, and every method
 * works on the connection the caller passes in.
 */
public class WFHjxxBPO extends CssBaseBPO {

	private static final String TABLENAME = "T_WF_LZXX"; //表名

	/**
	 * 根据指定SQL语句查询记录(单条记录)
	 *  
	 * @param con
	 * @param sqlOrder
	 * @return
	 * @throws SQLException
	 */
	private static WFHjxxVO queryByWhere(Connection con,
			String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,boolean isCount) throws SQLException {

		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams,isCount);

		WFHjxxVO vo = null;
		// Only the first matching row is mapped and any others are ignored. If no row or no result
		// set comes back, the method returns null.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}

		return vo;
	}

	private static ArrayList queryByZdyWhere(Connection con,
			String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,boolean isCount) throws SQLException {

		ArrayList listLodadata = null;
		CachedRowSet result = findAll(con, tablename,sqlOrder, sqlWhere, sqlParams,isCount);
		// The list stays null when no result set comes back, so callers must handle both null and
		// an empty list.
		if (result != null) {
			listLodadata = new ArrayList();
			while (result.next()) {
				listLodadata.add(loadConcreteBPO(result));
			}
		}		
		return listLodadata;
	}

	private static WFHjxxVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFHjxxVO vo = new WFHjxxVO();
		vo.setActid(rs.getString("ACTID")); // 节点ID; VARCHAR2(36)

		vo.setBlbmdm(rs.getString("BLBM_DM")); // 承办部门代码; VARCHAR2(2)

		vo.setBlrydm(rs.getString("BLRY_DM")); // 承办人员代码; VARCHAR2(2)

		vo.setBlrq(rs.getString("BL_RQ")); // 办理日期; TIMESTAMP(0)

		// getLong gives 0 for SQL NULL, so a missing BL_XH reads back as "0". A stored 3 becomes
		// "3".
		vo.setBlxh(String.valueOf(rs.getLong("BL_XH"))); // 办理序号; NUMBER(2)

		vo.setHjid(rs.getString("HJID")); // 环节ID; VARCHAR2(36)

		vo.setHjjc(rs.getString("HJJC")); // 环节简称; VARCHAR2(100)

		vo.setHjmc(rs.getString("HJMC")); // 环节名称; VARCHAR2(100)

		vo.setLcbh(rs.getString("LCBH")); // 流程编号; VARCHAR2(4)

		vo.setShspyj(rs.getString("SHSPYJ")); // 审核审批意见; VARCHAR2(4000)

		vo.setShspyjclob(rs.getString("SHSPYJ_CLOB")); // 审核审批意见(CLOB); CLOB(0)

		vo.setSwjgdm(rs.getString("SWJG_DM")); // 税务机关代码; VARCHAR2(14)

		vo.setUrl(rs.getString("URL")); // URL; VARCHAR2(200)

		vo.setWfid(rs.getString("WF_ID"));// 流转id

		vo.setWsblfsdm(rs.getString("WSBLFS_DM")); // 文书办理方式代码; VARCHAR2(1)

		vo.setWsbljgdm(rs.getString("WSBLJG_DM")); // 文书办理结果代码; VARCHAR2(1)

		vo.setWsnrxgjl(rs.getString("WSNRXGJL")); // 文书内容修改记录; VARCHAR2(2000)

		vo.setXyblrymc(rs.getString("XYBLRYMC")); // 下一文书办理人员名称; VARCHAR2(20)

		vo.setXyblrydm(rs.getString("XYBLRY_DM")); // 下一文书办理人员代码; VARCHAR2(36)

		// Each loaded VO gets its own new, empty status map.
		vo.setStatus(new HashMap());

		return vo;
	}

	/**
	 * 新增
	 * 
	 * @param con
	 *            JDBC 链接
	 * @param baseVo
	 *            VO对象
	 * @return 是否成功 true 成功
	 * @throws SQLException
	 */
	public static boolean insert(Connection con, CssBaseBpoVO baseVo)
			throws SQLException, SQLException {
		return insert(con, TABLENAME, baseVo);
	}

	/**
	 * 删除
	 * 
	 * @param con
	 *            JDBC 链接
	 * @param WF_ID
	 *            流转id
	 * @param BL_XH
	 *            办理序号
	 * @return 是否成功 true 成功
	 * @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String WF_ID,
			String BL_XH)
			throws SQLException {
		// The key is WF_ID plus BL_XH, and the parameters must be added in that same order.
		String strSqlWhere = "WF_ID=? "
				+ " AND BL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		// String.valueOf turns a null BL_XH into the text "null" instead of leaving it as null.
		sqlParams.add(WF_ID);		sqlParams.add(String.valueOf(BL_XH));
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	/**
	 * 根据主键查询数据
	 * 
	 * @param con
	 *            JDBC 链接
	 * @param WF_ID
	 *            流转id
	 * @param BL_XH
	 *            办理序号
	 * @return
	 * @throws SQLException
	 */
	public static WFHjxxVO queryByPK(Connection con, String WF_ID, String BL_XH)
			throws SQLException  {
		String strSqlWhere = "WF_ID=? "
				+ " AND BL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WF_ID);		sqlParams.add(String.valueOf(BL_XH));
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams,false);
	}


	/**
	 * 根据主键修改
	 * 
	 * @param con
	 *            JDBC 链接
	 * @param vo
	 *            VO 对象
	 * @return
	 * @throws SQLException
	 */
	public static boolean updtaByPK(Connection con, String WF_ID, String BL_XH, WFHjxxVO vo)
			throws SQLException {
		// The row is matched on the WF_ID and BL_XH arguments, not on key values held in vo.
		String strSqlWhere = "WF_ID=? "
				+ " AND BL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WF_ID);		sqlParams.add(String.valueOf(BL_XH));
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}


}
