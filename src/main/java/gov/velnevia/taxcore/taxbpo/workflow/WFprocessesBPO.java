/*
 * Maps rows of the PROCESSES table to WFprocessesVO objects and offers static insert, delete,
 * query and update calls keyed on OID, leaving the SQL itself to the inherited findAll, insert,
 * delete and update of CssBaseBPO. Reads go through findAll, which returns a CachedRowSet;
 * loadConcreteBPO turns each row into a VO, and queryByWhere keeps only the first row. The delete,
 * query and update calls each build the same "OID=? " clause with a one-element parameter list.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFprocessesVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFprocessesBPO extends CssBaseBPO {
	/**
	 * Table name that every public method here passes to the inherited helpers.
	 */
	private static final String TABLENAME = "PROCESSES";
	/** 引用另外BPO的数据的BPO对象创建方法* */
	private static WFprocessesVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFprocessesVO vo = new WFprocessesVO();
		vo.setActivityrequesterid(rs.getString("ACTIVITYREQUESTERID"));
		vo.setActivityrequesterprocessid(rs
				.getString("ACTIVITYREQUESTERPROCESSID"));
		// JDBC getLong returns 0 for a SQL NULL, so a missing numeric column reaches the VO as
		// "0", not null; all numeric columns below follow this rule.
		vo.setCreated(String.valueOf(rs.getLong("CREATED")));
		vo.setDescription(rs.getString("DESCRIPTION"));
		vo.setExternalrequesterclassname(rs
				.getString("EXTERNALREQUESTERCLASSNAME"));
		vo.setId(rs.getString("ID"));
		vo.setLaststatetime(String.valueOf(rs.getLong("LASTSTATETIME")));
		vo.setLimittime(String.valueOf(rs.getLong("LIMITTIME")));
		vo.setName(rs.getString("NAME"));
		vo.setOid(String.valueOf(rs.getLong("OID")));
		vo.setPdefname(rs.getString("PDEFNAME"));
		vo.setPriority(String.valueOf(rs.getLong("PRIORITY")));
		vo.setProcessdefinition(String.valueOf(rs.getLong("PROCESSDEFINITION")));
		vo.setResourcerequesterid(rs.getString("RESOURCEREQUESTERID"));
		vo.setStarted(String.valueOf(rs.getLong("STARTED")));
		vo.setState(String.valueOf(rs.getLong("STATE")));
		vo.setVersion(String.valueOf(rs.getLong("VERSION")));
		// Each loaded VO gets its own new, empty status map.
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
	private static WFprocessesVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		// Returns null when findAll gives null or no rows, and the first row when several match;
		// that row depends on sqlOrder, which queryByPK passes as null.
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		WFprocessesVO vo = null;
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
		// A null result from findAll yields null, while a query with no matching rows yields an
		// empty list, so callers can tell the two apart.
		ArrayList listLodadata = null;
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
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
		// Binds the generic insert to this class's table.
		return insert(con, TABLENAME, baseVo);
	}
	
	/**
	 * 按照参数删除指定记录
	 *  @param con：数据库连接
	 *  @param OID：主键的值
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String OID)
			throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		// String.valueOf on a String returns it unchanged, but a null OID becomes the text "null"
		// and is bound as that value.
		sqlParams.add(String.valueOf(OID));
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}
	
	/**
	 * 按照参数查询,返回指定记录
	 *  @param con：数据库连接
	 *  @param OID：主键的值
	 *  @return 返回指定记录
	 *  @throws SQLException
	 */
	public static WFprocessesVO queryByPK(Connection con, String OID)
			throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		// With isCount false and no order, returns the VO for the OID, or null if no row matches.
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams,
				false);
	}
	
	/**
	 * 按照参数更新数据库
	 *  @param con：数据库连接
	 *  @param OID：主键的值
	 *  @param vo:需要更新的数据
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean updtaByPK(Connection con, String OID, WFprocessesVO vo)
			throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		// Writes vo to the row whose OID matches.
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
}
