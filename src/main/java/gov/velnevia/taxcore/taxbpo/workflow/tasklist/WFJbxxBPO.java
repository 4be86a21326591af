package gov.velnevia.taxcore.taxbpo.workflow.tasklist;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.workflow.tasklist.WFJbxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Data access for T_GZL_SLXX. A row is identified by WF_ID alone, so one row belongs to each flow.
 */
public class WFJbxxBPO extends CssBaseBPO {

	private static final String TABLENAME = "T_GZL_SLXX"; //表名

	/**
	 * 根据指定SQL语句查询记录(单条记录)
	 *  
	 * @param con
	 * @param sqlOrder
	 * @return
	 * @throws SQLException
	 */
	private static WFJbxxVO queryByWhere(Connection con,
			String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,boolean isCount) throws SQLException {

		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams,isCount);

		WFJbxxVO vo = null;
		// Only the first matching row is mapped. If no row or no result set comes back, the method
		// returns null.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}

		return vo;
	}

	private static ArrayList queryByZdyWhere(Connection con,
			String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,boolean isCount) throws SQLException {

		ArrayList listLodadata = null;
		CachedRowSet result = findAll(con, tablename,sqlOrder, sqlWhere, sqlParams,isCount);
		// The list stays null when no result set comes back, which callers must tell apart from an
		// empty list.
		if (result != null) {
			listLodadata = new ArrayList();
			while (result.next()) {
				listLodadata.add(loadConcreteBPO(result));
			}
		}		
		return listLodadata;
	}

	private static WFJbxxVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFJbxxVO vo = new WFJbxxVO();
		vo.setBh(rs.getString("BH")); // 表号; VARCHAR2(2)

		vo.setBjbj(rs.getString("BJ_BJ")); // 本局标记; VARCHAR2(1)

		vo.setLclxdm(rs.getString("LCLX_DM")); // BPELUG流程类型

		vo.setLjid(rs.getString("LJ_ID")); // 联接id

		vo.setNsrmc(rs.getString("NSRMC")); // 纳税人名称; VARCHAR2(100)

		vo.setNsrnbm(rs.getString("NSRNBM")); // 纳税人内部码; VARCHAR2(100)

		vo.setPzrydm(rs.getString("PZRY_DM")); // 批准人员代码; VARCHAR2(36)

		vo.setPzswjgdm(rs.getString("PZSWJG_DM")); // 批准税务机关代码; VARCHAR2(36)

		vo.setPzbj(rs.getString("PZ_BJ")); // 批准标记; VARCHAR2(1)

		// PZ_RQ and SL_RQ are read as timestamps and turned into Calendar values, unlike BL_RQ in
		// WFHjxxBPO, which is read as a string.
		vo.setPzrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("PZ_RQ"))); // 批准日期; TIMESTAMP(0)

		vo.setSlrydm(rs.getString("SLRY_DM")); // 受理人员代码; VARCHAR2(36)

		vo.setSlswjgdm(rs.getString("SLSWJG_DM")); // 受理税务机关代码; VARCHAR2(36)

		vo.setSlbj(rs.getString("SL_BJ")); // 受理标记; VARCHAR2(1)

		vo.setSlrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("SL_RQ"))); // 受理日期; TIMESTAMP(0)

		vo.setTjspbj(rs.getString("TJSP_BJ")); // TJSP_BJ; VARCHAR2(1)

		vo.setWfid(rs.getString("WF_ID")); // 流转id

		vo.setWfprodefid(rs.getString("WF_PRODEFID")); // WF流程定义id

		vo.setYwlcdm(rs.getString("YWLC_DM")); // 业务流程代码; VARCHAR2(36)

		vo.setZshjid(rs.getString("ZSHJID")); // 总的环节ID

		vo.setZtms(rs.getString("ZTMS")); // 状态描述; VARCHAR2(20)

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
	 * @return 是否成功 true 成功
	 * @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String WF_ID)
			throws SQLException {
		// This removes every row carrying this WF_ID.
		String strSqlWhere = "WF_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WF_ID);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	/**
	 * 根据主键查询数据
	 * 
	 * @param con
	 *            JDBC 链接
	 * @param WF_ID
	 *            流转id
	 * @return
	 * @throws SQLException
	 */
	public static WFJbxxVO queryByPK(Connection con, String WF_ID)
			throws SQLException  {
		String strSqlWhere = "WF_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WF_ID);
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
	public static boolean updtaByPK(Connection con, String WF_ID, WFJbxxVO vo)
			throws SQLException {
		// The row is matched on the WF_ID argument, not on the wfid held in vo.
		String strSqlWhere = "WF_ID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(WF_ID);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}


}
