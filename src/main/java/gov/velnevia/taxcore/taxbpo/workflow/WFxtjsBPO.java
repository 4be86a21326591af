package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFxtjsVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Static access to the T_XT_JS table, keyed by JS_DM.
 */
public class WFxtjsBPO extends CssBaseBPO {
	private static final String TABLENAME = "T_XT_JS";
	/** 引用另外BPO的数据的BPO对象创建方法* */
	private static WFxtjsVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFxtjsVO vo = new WFxtjsVO();
		// All columns are read with getString, so a NULL column stays null in the VO and no "0"
		// values appear.
		vo.setJgjc(rs.getString("JGJC"));
		vo.setJsdldm(rs.getString("JSDL_DM"));
		vo.setJsydm(rs.getString("JSY_DM"));
		vo.setJsdm(rs.getString("JS_DM"));
		vo.setMc(rs.getString("MC"));
		vo.setMs(rs.getString("MS"));
		vo.setSwjgdm(rs.getString("SWJG_DM"));
		// Every loaded VO starts with an empty status map, set after the field setters.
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
	private static WFxtjsVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		WFxtjsVO vo = null;
		// Null when findAll gives null or no row matches. Only the first matching row is loaded.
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
		// Keeps null (findAll returned null) distinct from an empty list (no matching rows).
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
	 *  @param JS_DM：主键的值
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String JS_DM)
			throws SQLException {
		String strSqlWhere = "JS_DM=? ";
		ArrayList sqlParams = new ArrayList();
		// JS_DM is added as is. Unlike the OID-keyed classes, a null key stays null and is not
		// turned into the text "null".
		sqlParams.add(JS_DM);
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}
	
	/**
	 * 按照参数查询,返回指定记录
	 *  @param con：数据库连接
	 *  @param JS_DM：主键的值
	 *  @return 返回指定记录
	 *  @throws SQLException
	 */
	public static WFxtjsVO queryByPK(Connection con, String JS_DM)
			throws SQLException {
		String strSqlWhere = "JS_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(JS_DM);
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams,
				false);
	}
	
	/**
	 * 按照参数更新数据库
	 *  @param con：数据库连接
	 *  @param JS_DM：主键的值
	 *  @param vo:需要更新的数据
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean updtaByPK(Connection con, String JS_DM,
			WFxtjsVO vo) throws SQLException {
		String strSqlWhere = "JS_DM=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(JS_DM);
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
	
	/**
	 * 根据角色代码查询数据库表，判断该角色记录是否存在
	 *  @param con：数据库连接
	 *  @param jsdm：角色代码
	 *  @return 存在记录时返回true
	 *  @throws SQLException
	 */
	public static boolean queryjg(Connection con, String jsdm)
			throws SQLException {
		// True as soon as one row has this JS_DM. Further matching rows do not change the result.
		String strSqlWhere = "JS_DM=? ";
		ArrayList sqlParams = new ArrayList();
		boolean result = false;
		sqlParams.add(jsdm);
		CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere,
				sqlParams, false);
		// The rowset is read directly, so this relies on findAll returning a rowset rather than
		// null.
		if (rowset.next()) {
			result = true;
		}
		return result;
	}
}
