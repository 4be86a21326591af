package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFzlnrxgjlVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Static access to the T_GZL_ZLNRXGJL table, keyed by XGJL_XH.
 */
public class WFzlnrxgjlBPO extends CssBaseBPO {
	private static final String TABLENAME = "T_GZL_ZLNRXGJL";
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
	private static WFzlnrxgjlVO queryByWhere(Connection con, String tablename,
			String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
				sqlParams, isCount);
		WFzlnrxgjlVO vo = null;
		// loadConcreteBPO is declared further down. Java lets static methods be called before
		// their declaration.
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
		// Returns null if findAll does, and an empty list when nothing matches.
		if (result != null) {
			listLodadata = new ArrayList();
			while (result.next()) {
				listLodadata.add(loadConcreteBPO(result));
			}
		}
		return listLodadata;
	}
	
	/** 引用另外BPO的数据的BPO对象创建方法* */
	private static WFzlnrxgjlVO loadConcreteBPO(CachedRowSet rs)
			throws SQLException {
		WFzlnrxgjlVO vo = new WFzlnrxgjlVO();
		vo.setWfhdid(rs.getString("WF_HDID"));
		vo.setWfid(rs.getString("WF_ID"));
		vo.setXghnr(rs.getString("XGHNR"));
		// XGJL_XH is the only numeric column. A NULL becomes "0" through getLong, while the other
		// columns keep null.
		vo.setXgjlxh(String.valueOf(rs.getLong("XGJL_XH")));
		vo.setXgqnr(rs.getString("XGQNR"));
		vo.setXgsx(rs.getString("XGSX"));
		// An empty status map is set after the field setters.
		vo.setStatus(new HashMap());
		return vo;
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
	 *  @param XGJL_XH：主键的值
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean deleteByPK(Connection con, String XGJL_XH)
			throws SQLException {
		String strSqlWhere = "XGJL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		// String.valueOf passes a null XGJL_XH as the text "null".
		sqlParams.add(String.valueOf(XGJL_XH));
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}
	
	/**
	 * 按照参数查询,返回指定记录
	 *  @param con：数据库连接
	 *  @param XGJL_XH：主键的值
	 *  @return 返回指定记录
	 *  @throws SQLException
	 */
	public static WFzlnrxgjlVO queryByPK(Connection con, String XGJL_XH)
			throws SQLException {
		String strSqlWhere = "XGJL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(XGJL_XH));
		// No order clause; the key is relied on to select a single row.
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams,
				false);
	}
	
	/**
	 * 按照参数更新数据库
	 *  @param con：数据库连接
	 *  @param XGJL_XH：主键的值
	 *  @param vo:需要更新的数据
	 *  @return 返回true表示成功
	 *  @throws SQLException
	 */
	public static boolean updtaByPK(Connection con, String XGJL_XH,
			WFzlnrxgjlVO vo) throws SQLException {
		String strSqlWhere = "XGJL_XH=? ";
		ArrayList sqlParams = new ArrayList();
		// The key value goes only into the where clause. The written values come from vo.
		sqlParams.add(String.valueOf(XGJL_XH));
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
}
