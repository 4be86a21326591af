package gov.velnevia.taxcore.taxbpo.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.xtgl.qxgl.WHswryVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data access for T_DM_GY_SWRY, where a row is identified by SWRY_DM. It reads through a plain
 * ResultSet and closes it itself, unlike the CachedRowSet-based BPOs.
 */
public class WHswryBPO extends CssBaseBPO {

	private static final String TABLENAME = "T_DM_GY_SWRY";

	/**
	 * 把记录赋予对象
	 * 
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	private static WHswryVO loadConcreteBPO(ResultSet rs) throws SQLException {
		WHswryVO vo = new WHswryVO();
		vo.setIp(rs.getString("IP")); // IP地址

		vo.setJrrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("JR_RQ"))); // 加入日期

		vo.setLdjb(rs.getString("LDJB")); // 领导级别; CHAR(1)

		vo.setLkrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("LK_RQ"))); // 离岗日期

		vo.setMac(rs.getString("MAC")); // MAC地址

		vo.setMc(rs.getString("MC")); // 名称; VARCHAR2(20)

		vo.setRzjgdm(rs.getString("RZJG_DM")); // 认证机关代码

		vo.setSfbdip(rs.getString("SFBDIP")); // IP绑定标志(Y/N); CHAR(1)

		vo.setSfzhm(rs.getString("SFZHM")); // 身份证号码

		vo.setSwjgdm(rs.getString("SWJG_DM")); // 税务机关代码; VARCHAR2(36)

		vo.setSwrydm(rs.getString("SWRY_DM")); // 税务人员代码; VARCHAR2(36)

		vo.setSwrygh(rs.getString("SWRY_GH")); // 税务人员工号

		vo.setUserpassword(rs.getString("USERPASSWORD")); // 登陆密码; VARCHAR2(20)

		vo.setXb(rs.getString("XB")); // 性别; CHAR(1)

		vo.setXtdlh(rs.getString("XTDLH")); // 系统登录号

		vo.setXybj(rs.getString("XY_BJ")); // 协议标记; VARCHAR2(1)

		vo.setZcdm(rs.getString("ZC_DM")); // 职称代码

		vo.setZt(rs.getString("ZT")); // 状态; VARCHAR2(2)

		vo.setZwdm(rs.getString("ZW_DM")); // 职务代码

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
	private static WHswryVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		ResultSet result = null;
		PreparedStatement ps = null;
		result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams,
				isCount, result, ps);
		
		WHswryVO vo = null;
		try {
			// Only the first matching row is mapped. If no row or no result set comes back, the method
			// returns null.
			if (result != null && result.next()) {
				vo = loadConcreteBPO(result);
			}
		} finally {
			// This must run after mapping, since JDBC throws on reads from a closed result set.
			closeDbsession(result, ps);
		}
		return vo;
	}

	private static ArrayList queryByZdyWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		ResultSet result = null;
		PreparedStatement ps = null;
		result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams,
				isCount, result, ps);
		
		ArrayList listLodadata = null;
		try {
			// The list stays null when no result set comes back, which callers must tell apart from an
			// empty list.
			if (result != null) {
				listLodadata = new ArrayList();
				while (result.next()) {
					listLodadata.add(loadConcreteBPO(result));
				}
			}
		} finally {
			// This close comes after the loop, so every row is mapped before the result set is
			// released.
			closeDbsession(result, ps);
		}
		return listLodadata;
	}

	
	
	/**
	 * @param con JDBC链接
	 * @param vo 实例
	 * @return 是否成功
	 * @throws SQLException
	 */
	public static boolean insert(Connection con, WHswryVO vo) throws SQLException {
		return insert(con, TABLENAME, vo);
	}
	

	
	
	/**
	 * @param con JDBC链接
	 * @param SWRY_DM 删除的税务人员代码
	 * @return 是否成功
	 * @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String SWRY_DM)
			throws SQLException {
		String strSqlWhere = "SWRY_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(SWRY_DM);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	/**
	 * @param con JDBC链接
	 * @param SWRY_DM 查询的税务人员代码
	 * @return 税务人员信息
	 * @throws SQLException
	 */
	public static WHswryVO queryByPK(Connection con, String SWRY_DM)
			throws SQLException {
		String strSqlWhere = "SWRY_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(SWRY_DM);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams,
				false);
	}

	/**
	 * @param con JDBC链接
	 * @param vo 修改实例
	 * @return 是否成功
	 * @throws SQLException
	 */
	public static boolean updateByPK(Connection con, String SWRY_DM, WHswryVO vo)
			throws SQLException {
		String strSqlWhere = "SWRY_DM=? ";
		ArrayList sqlParams = new ArrayList();
		// The row is matched on the SWRY_DM argument, not on the swrydm held in vo.
		sqlParams.add(SWRY_DM);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}

	/**
	 * 根据税务机关代码查询所属的税务人员
	 * @param conn
	 * @param swjg_dm
	 * @return
	 * @throws SQLException
	 */
	public static ArrayList queryByswjgdm(Connection conn, String swjg_dm)
	 	throws SQLException {
		String strSqlWhere = "SWJG_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjg_dm);
		// Returns every staff row for this office code, in no stated order.
		return queryByZdyWhere(conn, TABLENAME, null, strSqlWhere, sqlParams, false);
	}
	
	/**
	 * 根据税务人员工号查询税务人员编码
	 * @param conn
	 * @param swry_gh
	 * @return
	 * @throws SQLException
	 */
	public static String queryswrydmBygh(Connection conn, String swry_gh)
	 	throws SQLException {
		String strSqlWhere = "SWRY_GH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swry_gh);
		// If several rows share this work number, only the first is used.
		WHswryVO vo = queryByWhere(conn, TABLENAME, null, strSqlWhere, sqlParams, false);
		// Returns "" when no row matches. A matched row whose SWRY_DM is null still returns null.
		String swrydm = "";
		if (vo != null){
			swrydm = vo.getSwrydm();
		}
		return swrydm;
	}
	
	/**
	 * 根据税务人员代码查询认证机构代码
	 * @param conn
	 * @param swry_dm
	 * @return
	 * @throws SQLException
	 */
	public static String queryrzjgdmBySwrydm(Connection conn, String swry_dm)
	 	throws SQLException {
		String strSqlWhere = "SWRY_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swry_dm);
		WHswryVO vo = queryByWhere(conn, TABLENAME, null, strSqlWhere, sqlParams, false);
		// Same rule as above: "" when no row matches, or null if RZJG_DM is null.
		String rzjgdm = "";
		if (vo != null){
			rzjgdm = vo.getRzjgdm();
		}
		return rzjgdm;
	}
	
}
