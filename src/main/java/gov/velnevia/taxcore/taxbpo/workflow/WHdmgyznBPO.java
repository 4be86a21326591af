package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WHdmgyznVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Static access to the T_DM_GY_ZN table, keyed by ZN_DM.
 */
public class WHdmgyznBPO extends CssBaseBPO{
	private static final String TABLENAME = "T_DM_GY_ZN";

	/** 引用另外BPO的数据的BPO对象创建方法* */
	private static WHdmgyznVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WHdmgyznVO vo = new WHdmgyznVO();
		// All columns are read as strings, so NULL values stay null in the VO.
		vo.setBjl(rs.getString("BJL"));
		vo.setMc(rs.getString("MC"));
		vo.setMcj(rs.getString("MC_J"));
		vo.setXybj(rs.getString("XY_BJ"));
		vo.setZndm(rs.getString("ZN_DM"));
		// Each VO is given an empty status map after its fields are set.
		vo.setStatus(new HashMap());
		return vo;
	}
	/**
	 * 按照参数查询数据库，并返回一个BPO对象如果根据条件查询到多条记录，则只返回第一条
	 *  @param con：数据库连接
	 *  @param tablename：表名
	 *  @param sqlOrder：排序语句
	 *  @param sqlWhere：条件语句
	 *  @param sqlParams：参数数组
	 *  @param isCount是否分页isCount=true则为分页，否则正常查询所有
	 *  @return 返回:返回数据记录
	 *  @throws SQLException
	 */
	private static WHdmgyznVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		WHdmgyznVO vo = null;
		// Null when findAll returns null or no row matches. Only the first row is used when
		// several match.
		if (result != null && result.next()) {
			vo = loadConcreteBPO(result);
		}
		return vo;
	}
	
	/**
	 * 按照参数查询数据库，并返回一个List对象如果根据条件查询到多条记录，则返回所有实体对象
	 *  @param con：数据库连接
	 *  @param tablename：表名
	 *  @param sqlOrder：排序语句
	 *  @param sqlWhere：条件语句
	 *  @param sqlParams：参数数组
	 *  @param isCount是否分页isCount=true则为分页，否则正常查询所有
	 *  @return 返回:返回数据记录
	 *  @throws SQLException
	 */
	private static ArrayList queryByZdyWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		ArrayList listLodadata = null;
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		// Null and empty list are distinct outcomes: null comes from findAll, empty means no
		// match.
		if (result != null) {
			listLodadata = new ArrayList();
			while (result.next()) {
				listLodadata.add(loadConcreteBPO(result));
			}
		}
		return listLodadata;
	}
	
	/**
	 * 按照参数插入数据库
	 *  @param con：数据库连接
	 *  @param baseVo：需要插入的数据
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 *  @throws SQLException
	 */
	public static boolean insert(Connection con, CssBaseBpoVO baseVo)
			throws SQLException, SQLException {
		return insert(con, TABLENAME, baseVo);
	}
	
	/**
	 * 按照参数删除指定记录
	 *  @param con：数据库连接
	 *  @param ZN_DM：主键的值
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String ZN_DM)
			throws SQLException {
		String strSqlWhere = "ZN_DM=? ";
		ArrayList sqlParams = new ArrayList();
		// ZN_DM is bound unchanged, so a null key stays null.
		sqlParams.add(ZN_DM);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}
	
	/**
	 * 按照参数查询,返回指定记录
	 *  @param con：数据库连接
	 *  @param ZN_DM：主键的值
	 *  @return 返回指定记录
	 *  @throws SQLException
	 */
	public static WHdmgyznVO queryByPK(Connection con, String ZN_DM)
			throws SQLException {
		String strSqlWhere = "ZN_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ZN_DM);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams,
				false);
	}
	
	/**
	 * 按照参数更新数据库
	 *  @param con：数据库连接
	 *  @param ZN_DM：主键的值
	 *  @param vo:需要更新的数据
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean updtaByPK(Connection con, String ZN_DM,
			WHdmgyznVO vo) throws SQLException {
		String strSqlWhere = "ZN_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ZN_DM);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
	
	/**
	 * 查询全部职能记录
	 *  @param con：数据库连接
	 *  @return 返回HashMap，"zndm"为职能代码列表，"znmc"为名称列表
	 *  @throws SQLException
	 */
	public static HashMap queryAllzn(Connection con) throws SQLException {
		ArrayList zndm = new ArrayList();
		ArrayList znmc = new ArrayList();
		HashMap znjh = new HashMap();
		// No where clause and no order, so every row is read in the order the database returns.
		CachedRowSet rowset = findAll(con, TABLENAME, null, null, null, false);
		// Both lists grow together, so index i in "zndm" and index i in "znmc" belong to the same
		// row.
		while (rowset.next()) {
			zndm.add(rowset.getString("ZN_DM"));
			znmc.add(rowset.getString("MC"));
		}
		// An empty table gives two empty lists, never null.
		znjh.put("zndm", zndm);
		znjh.put("znmc", znmc);
		return znjh;
	}
}
