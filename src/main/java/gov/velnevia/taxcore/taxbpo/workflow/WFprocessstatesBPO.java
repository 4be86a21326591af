package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFprocessstatesVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Static access to the PROCESSSTATES table. Each call runs on the connection the caller supplies.
 */
public class WFprocessstatesBPO extends CssBaseBPO {
	private static final String TABLENAME = "PROCESSSTATES";
	/** 引用另外BPO的数据的BPO对象创建方法* */
	private static WFprocessstatesVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFprocessstatesVO vo = new WFprocessstatesVO();
		vo.setKeyvalue(rs.getString("KEYVALUE"));
		vo.setName(rs.getString("NAME"));
		// getLong maps a NULL OID or VERSION to 0, so the VO holds "0" for them. KEYVALUE and NAME
		// stay null.
		vo.setOid(String.valueOf(rs.getLong("OID")));
		vo.setVersion(String.valueOf(rs.getLong("VERSION")));
		// The status map is replaced with an empty one after all field setters.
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
	private static WFprocessstatesVO queryByWhere(Connection con,
			String tablename, String sqlOrder, String sqlWhere,
			ArrayList sqlParams, boolean isCount) throws SQLException {
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		WFprocessstatesVO vo = null;
		// Null result and zero rows both give null. Only the first of several matching rows is
		// used.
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
		// Null when findAll returns null, an empty list when nothing matches.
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
	 *  @param OID：主键的值
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String OID)
			throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		// A null OID is bound as the text "null" through String.valueOf.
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
	public static WFprocessstatesVO queryByPK(Connection con, String OID)
			throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		// With a null order clause, OID must be unique for the returned record to be well defined.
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
	public static boolean updtaByPK(Connection con, String OID,
			WFprocessstatesVO vo) throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
}
