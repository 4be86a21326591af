package gov.velnevia.taxcore.taxbpo.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.xtgl.qxgl.WHswjgVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Data access for T_DM_GY_SWJG, where a row is identified by SWJG_DM.
 */
public class WHswjgBPO extends CssBaseBPO {

	private static final String TABLENAME = "T_DM_GY_SWJG";

	/**
	 * 把记录赋予对象
	 * 
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	private static WHswjgVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WHswjgVO vo = new WHswjgVO();
		vo.setCc(rs.getString("CC")); // 传真

		vo.setCzdh(rs.getString("CZ_DH")); // 传真电话

		vo.setDh(rs.getString("DH")); // 电话

		vo.setDz(rs.getString("DZ")); // 地址

		vo.setFpglfw(rs.getString("FPGLFW")); // 发票管理范围: 1:全局 2:税局 3:市级 4:所级

		vo.setFzrdm(rs.getString("FZR_DM")); // 负责人代码

		vo.setJgjc(rs.getString("JGJC")); // 税务机关简称

		vo.setKthsfw(rs.getString("KTHSFW")); // 可提货范围: 0:本所 1:全市; CHAR(1)

		vo.setMc(rs.getString("MC")); // 名称; VARCHAR2(200)

		vo.setMcj(rs.getString("MC_J")); // 名称简; VARCHAR2(100)

		vo.setPzglfw(rs.getString("PZGLFW")); // 凭证管理范围: 1:全局 2:税局 3:市级 4:所级

		vo.setSjswjgdm(rs.getString("SJSWJG_DM")); // 税务机关代码

		vo.setSwbmbj(rs.getString("SWBM_BJ")); // 税务部门标记; CHAR(10)

		vo.setSwjgdm(rs.getString("SWJG_DM")); // 税务机关代码; VARCHAR2(36)

		vo.setSxbj(rs.getString("SX_BJ")); // 失效标记; CHAR(1)

		vo.setWsjg(rs.getString("WSJG")); // 文书结构; CHAR(1)

		vo.setWz(rs.getString("WZ")); // 网址

		vo.setXtglfw(rs.getString("XTGLFW")); // 系统管理范围: 1:全局 2:税局 3:市级 4:所级

		vo.setXybj(rs.getString("XY_BJ")); // 协议标记; VARCHAR2(1)

		vo.setXzqhdm(rs.getString("XZQH_DM")); // 行政区代码

		vo.setYb(rs.getString("YB")); // 邮编

		vo.setYxqsrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("YX_QSRQ"))); // 有效期始日期

		vo.setYxzzrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("YX_ZZRQ"))); // 有效期止日期

		vo.setZgjzdm(rs.getString("ZGJZ_DM")); // 主管局长代码

		vo.setZnfw(rs.getString("ZNFW")); // 征鉴范围: 1:全局 2:税局 3:市级 4:所级; VARCHAR2(1)

		vo.setZndm(rs.getString("ZN_DM")); // 征鉴标记:0:不征鉴 1:反空转 2:反欠抄 3:其它; CHAR(1)

		vo.setStatus(new HashMap());

		return vo;
	}

	/**
	 * 根据指定SQL语句查询记录(单条记录)
	 * 
	 * @param con
	 * @param sqlOrder
	 * @return
	 * @throws SQLException
	 */
	private static WHswjgVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);

		WHswjgVO vo = null;
		// Only the first matching row is mapped. If no row or no result set comes back, the method
		// returns null.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}

		return vo;
	}

	private static ArrayList queryByZdyWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		ArrayList listLodadata = null;
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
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

	
	/**
	 * @param con JDBC链接
	 * @param baseVo 实例
	 * @return 是否成功
	 * @throws SQLException
	 */
	public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws SQLException {
		return insert(con, TABLENAME, baseVo);
	}
	


	
	
	
	
	/**
	 * @param deleteSwjgdm 删除的税务机关代码
	 * @param con JDBC链接
	 * @return 是否成功
	 * @throws SQLException
	 */
	public static boolean deleteByPK(String deleteSwjgdm, Connection con)
			throws SQLException {
		String strSqlWhere = "SWJG_DM=?";
		ArrayList sqlParams = new ArrayList(1);
		sqlParams.add(deleteSwjgdm);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	/**
	 * @param gndm 查询的税务机关代码
	 * @param con JDBC链接
	 * @return 税务机关信息
	 * @throws SQLException
	 */
	public static WHswjgVO QueryByPK(String gndm, Connection con)
			throws SQLException {
		String strSqlWhere = "SWJG_DM=?";
		ArrayList sqlParams = new ArrayList(1);
		sqlParams.add(gndm);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams,
				false);

	}

	/**
	 * 方法功能：根据税务机关代码取得税务机关名称
	 * @param swjg_dm：存放税务机关代码的ArrayList
	 * @param con：数据库连接
	 * @return 税务机关名称列表
	 * @throws SQLException
	 */
	//查询swjg_dm集合
	public static ArrayList QueryAll(ArrayList swjg_dm, Connection con)
			throws SQLException {
		// This runs one query per code. The result lines up by index with swjg_dm, and a code with
		// no row gets "" so later positions do not shift. For example, [A, B] with B unknown gives
		// [name of A, ""].
		ArrayList swjg_mc = new ArrayList();
		for (int i = 0; i < swjg_dm.size(); i++) {
			String strSqlWhere = "SWJG_DM=?";
			ArrayList sqlParams = new ArrayList();
			sqlParams.add(swjg_dm.get(i));
			CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere,
					sqlParams, false);
			if (rowset.next()) {
				swjg_mc.add(rowset.getString("MC"));
			} else {
				swjg_mc.add("");
			}
		}
		return swjg_mc;

	}

	/**
	 * @param con JDBC链接
	 * @param vo 修改实例
	 * @return 是否成功
	 * @throws SQLException
	 */
	public static boolean UpdtaByPK(Connection con, WHswjgVO vo)
			throws SQLException {
		String strSqlWhere = "SWJG_DM=?";
		ArrayList sqlParams = new ArrayList();
		// The row to change is found by vo's own SWJG_DM, so vo must carry that code.
		sqlParams.add(vo.getSwjgdm());
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	/**
	 * 查询所有的税务机关
	 * @param con
	 *            数据库连接
	 * @return 税务机关代码列表(swjgdm)与名称列表(swjgmc)
	 * @throws SQLException
	 */
	public static HashMap QueryAllSwjg(Connection con) throws SQLException {
		HashMap swjg = new HashMap();
		ArrayList swjgdm = new ArrayList();
		ArrayList swjgmc = new ArrayList();
		// There is no WHERE and no ORDER clause, so this reads every row in whatever order the
		// database returns. The two lists share indexes, so swjgmc at i is the name for swjgdm at
		// i.
		CachedRowSet rowset = findAll(con, TABLENAME, null, null, null, false);
		while (rowset.next()) {
			swjgdm.add(rowset.getString("SWJG_DM"));
			swjgmc.add(rowset.getString("MC"));
		}
		swjg.put("swjgdm", swjgdm);
		swjg.put("swjgmc", swjgmc);
		return swjg;
	}

	/**
	 * 方法功能：根据税务机关代码取得税务机关名称
	 * @param swjgdm
	 *            税务机关代码
	 * @param con
	 *            数据库连接
	 * @return 税务机关名称
	 * @throws SQLException
	 */
	public static String getSwjgmc(String swjgdm, Connection con)
			throws SQLException {
		WHswjgVO vo = null;
		// Returns null when the code has no row, while QueryAll uses "" in that case.
		vo = QueryByPK(swjgdm, con);
		if (vo != null) {
			return vo.getMc();
		} else {
			return null;
		}
	}
	
	
	/**
	 * 方法功能：根据税务机关代码取得税务机关的系统管理范围
	 * @param swjgdm
	 *            税务机关代码
	 * @param con
	 *            数据库连接
	 * @return 系统管理范围
	 * @throws SQLException
	 */
	public static String getxtglfw(String swjgdm, Connection con)
			throws SQLException {
		WHswjgVO vo = null;
		// Returns null when the code has no row, and also when the row's XTGLFW is null.
		vo = QueryByPK(swjgdm, con);
		if (vo != null) {
			return vo.getXtglfw();
		} else {
			return null;
		}
	}

}
