/*
 * Abstract base for workflow document controllers: subclasses supply fetching, saving, ending,
 * executing, refusing and routing of a document identified by wsh, while this class gives default
 * hooks and shared lookups. Every database call uses the Connection passed in by the caller and
 * runs through QueryBPO.findAll, which returns a CachedRowSet. Code-name lookups work in two
 * steps: getCodeCache loads a whole code table once, then spjgName, swjgName, swryName, blfsName
 * or getHjMC filter that rowset by code and read the name column. Private helpers read task
 * history from t_ws_wfparam, ordered by task_id. Instance state is only wsh, sessionID and
 * channelType, set through setters.
 */
package gov.velnevia.taxcore.taxblh.workflow.helper;

import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.codecache.CodeCacheFilterHelper;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxevent.workflow.comm.WSxxVO;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 抽象控制器
 */
public abstract class WSBaseCtlBPO {
	/**
	 * Package-private and written only through setWsh here; the abstract operations take their own
	 * wsh argument instead of reading this field.
	 */
	String wsh; //文书号
	/**
	 * Initialised so getSessionID returns a non-null value even before setSessionID is called.
	 */
	protected String sessionID = ""; //会话标记
	protected String channelType; //渠道类型


	/**
	 * 抽象方法，根据文书号提取相应的文书数据内容
	* @param wsh String
	 * @return VO
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */

	public abstract WSxxVO getWSxxxx(String wsh, String sessionID,
									 Connection con) throws TaxBaseBizException, SQLException;

	/**
	 * 抽象方法，保存的时候需要调用的类方法,是保存wsxx,正式提交时为l_wsxx;
	 * @param vo VO
	 * @param isSubmit boolean
	 * @return WSxxVO
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public abstract WSxxVO saveWSxxxx(WSxxVO vo, boolean isSubmit, Connection con) throws
			SQLException, TaxBaseBizException;

	/**
	 * 终结本条文书信息
	* @param wsh String
	 * @return boolean
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */

	public abstract boolean destoryWS(String wsh, Connection con) throws
			SQLException, TaxBaseBizException;

	/**
	 * 终结流转过来数据:（1）f_ws_sl txt中档案数据更新；（2）l_wsxx中section=10的字段更新。
	* @param clob Clob
	 * @param con Connection
	 * @return boolean
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public abstract boolean saveWSSLwsxx(Clob clob, Connection con) throws
			SQLException, TaxBaseBizException;

	/**
	 * 终结本条文书信息R用于各个节点对需要数据进行个性处理的
	 * @param wsVO
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public void finalJudgment(WSxxVO wsVO, String SessionID, Connection con) throws
			SQLException, TaxBaseBizException {
	}


	/*
	 *获取节点信息，节点一般需要做个性处理
	 */
	public void finalJudgment(String wsh, String SessionID, Connection con) throws
			SQLException, TaxBaseBizException {
	}

	/**
	 * 执行节点任务
	* @param wsh String
	 * @param con Connection
	 * @return boolean
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public abstract boolean executeTask(String wsh, Connection con) throws
			SQLException, TaxBaseBizException;

	/**
	 * Default supplementary-task hook that succeeds without reading otherInfoMap or using the
	 * connection; subclasses override it when a node needs extra work.
	 */
	public boolean exeuteTaskBc(String wsh, Map otherInfoMap, Connection con) throws
			SQLException, TaxBaseBizException {
		return true;
	}


	/**
	 * Each subclass must define how a refusal is carried out; yzfbg is passed through untouched by
	 * this class.
	 */
	public abstract boolean exeuteRefuseTask(String wsh, String yzfbg,
											 Connection con) throws SQLException, TaxBaseBizException;

	/**
	 * Default post-submit hook that reports success and does nothing else.
	 */
	public boolean exeuteTaskSubmitOfter(String wsh, Map otherInfoMap,
										 Connection con) throws SQLException, TaxBaseBizException {
		return true;
	}

	/**
	 * 获得环节所属税务机关代码. The default gives no office (null); subclasses override it.
	 */
	public String getHjswjgdm(String lcxh, String wsh, long lzxh, String xyhjxh,
			Connection con) throws SQLException, TaxBaseBizException {
		// Subclasses that route a step to a specific tax office override this; callers of the
		// default must handle null.
		return null;
	}


	/**
	 * 需要将相应的流转文书进行流转
	 * @param SessionID String
	 * @param con Connection
	 * @return boolean
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public abstract boolean lzlj(String SessionID, Connection con) throws
			SQLException, TaxBaseBizException;

	/**
	 * Returns the next detail sequence number for a document: the current maximum of mxxhColName
	 * in tableName for that wsh, plus one.
	 */
	public long getMaxMxxh(String wsh, String tableName, String mxxhColName,
						   Connection con) throws SQLException, TaxBaseBizException {
		long mxxh = 0; //最大明细序号
		// Table and column names are spliced into the SQL text, while wsh is bound as a parameter;
		// max() yields a single row, and when no row matches it is NULL, which getLong reads as 0.
		String sql = "select max(" + mxxhColName + ") as mxxh from " +
					 tableName + " where wsh=?";
		try {
			ArrayList params = new ArrayList();
			params.add(wsh);
			CachedRowSet rs = QueryBPO.findAll(con, sql, params);
			while (rs.next()) {
				mxxh = rs.getLong("mxxh");
			}
		} catch (Exception e) {
			BizLogWF.bizDebug(e.toString());
			// Any failure, including a bad table or column name, is logged and then surfaced as an
			// SQLException, so the caller sees a database error; the original exception appears
			// only in the debug log.
			throw new SQLException("");
		}
		// Example: existing numbers 1, 2 and 7 give a maximum of 7 and a result of 8; a document
		// with no detail rows gets 1.
		mxxh = mxxh + 1;
		return mxxh;
	}

	/**
	 * 获得无过滤条件的信息代码缓存
	 * @param String  DMTableName 代码表名称
	 * @return CachedRowSet 代码缓存 缓存中存放的列名都是大写
	 */
	public CachedRowSet getCodeCache(String DMTableName, Connection conn) {
		// Stays null if the query fails, and the error is only logged, so callers passing this
		// rowset on to the name lookups get an empty name back rather than an exception.
		CachedRowSet rowset = null;
		try {
			rowset = QueryBPO.findAll(conn,
									  new StringBuffer().append("select * from ").append(DMTableName).toString(), new ArrayList());

		} catch (Exception e) {
			BizLogWF.bizDebug("获得信息代码缓存时出错");
		}

		return rowset;
	}

	/**
	 * 获得无过滤条件的信息代码缓存,并设置了虚参wheresql
	 * @param String  DMTableName 代码表名称
	 * @param stirng where代码表的SQL
	 * @return CachedRowSet 代码缓存
	 */
	public CachedRowSet getCodeCache(String DMTableName, String where,
									 Connection conn) {
		CachedRowSet rowset = null;
		try {
			// The where text is appended verbatim after " where " with no bound parameters, so it
			// must be a complete SQL condition for that table.
			rowset = QueryBPO.findAll(conn,
									  new StringBuffer().append("select * from ").append(DMTableName).append(" where ").append(
					where).toString(), new ArrayList());

		} catch (Exception e) {
			BizLogWF.bizDebug("获得信息代码缓存时出错");
		}

		return rowset;
	}

	// 按代码过滤出审批结果名称
	public String spjgName(String spjgdm,CachedRowSet rowset){

		// Result is the MC value of the last row whose WSBLJG_DM equals spjgdm, or an empty string
		// when nothing matches or any step fails, such as a null rowset or a missing column.
		String ret="";

		LogWritter.bizDetailInfo(new StringBuffer().append("--------审批结果代码是:").append(spjgdm).toString());

		CachedRowSet filterRowset=null;
		try {
			String columnName = new String("WSBLJG_DM"); //返回审批结果代码列
			// findColumn gives the JDBC column index, starting at 1, that
			// CodeCacheFilterHelper.filter uses to choose the column it compares.
			int columnIndex = rowset.findColumn(columnName); //获得列的下标

			//按代码过滤缓存
			filterRowset = CodeCacheFilterHelper.filter(rowset, spjgdm,
					columnIndex);

			// When several rows share a code, each one overwrites ret, so the last matching row
			// wins.
			while (filterRowset.next()) {
				ret = filterRowset.getString("MC");
			}

		} catch (Exception e) {
			BizLogWF.bizDebug("过滤税务机关信息代码缓存时出错");
		}
		return ret;

	}

		// 按代码过滤出税务机关名称
		public String swjgName(String swjgdm,CachedRowSet rowset){

			// Same lookup as spjgName but keyed on SWJG_DM; it returns MC, or an empty string on
			// no match or on error.
			String ret="";

			LogWritter.bizDetailInfo(new StringBuffer().append("--------税务机关代码是:").append(swjgdm).toString());

			CachedRowSet filterRowset=null;
			try {
				String columnName = new String("SWJG_DM"); //返回税务机关代码列
				int columnIndex = rowset.findColumn(columnName); //获得列的下标

				//按代码过滤缓存
				filterRowset = CodeCacheFilterHelper.filter(rowset, swjgdm,
						columnIndex);

				while (filterRowset.next()) {
					ret = filterRowset.getString("MC");
				}

			} catch (Exception e) {
				BizLogWF.bizDebug("过滤税务机关信息代码缓存时出错");
			}
			return ret;

		}

		// 按代码过滤出税务人员名称
		public String swryName(String swrydm,CachedRowSet rowset){

			// Same lookup keyed on SWRY_DM; an unknown person code yields an empty string rather
			// than null.
			String ret="";

			LogWritter.bizDetailInfo(new StringBuffer().append("--------税务人员是:").append(swrydm).toString());

			CachedRowSet filterRowset=null;
			try {
				String columnName = new String("SWRY_DM"); //返回税务人员代码列
				int columnIndex = rowset.findColumn(columnName); //获得列的下标

				//按代码过滤缓存
				filterRowset = CodeCacheFilterHelper.filter(rowset, swrydm,columnIndex);

				while (filterRowset.next()) {
					ret = filterRowset.getString("MC");
				}

			} catch (Exception e) {
				BizLogWF.bizDebug("过滤税务人员信息代码缓存时出错");
			}
			return ret;

		}

	/**
	 * 针对纳税人
	 * @param swglm String
	 * @param con Connection
	 * @return boolean
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public boolean validateNsr(String swglm, Connection con) throws
			SQLException, TaxBaseBizException {
		// After trimming, a blank code returns true at once; any other value reaches the end and
		// also gets true, so both paths report success.
		swglm = StringUtils.stringTrim(swglm);
		if (swglm.equals("")) {
			return true;
		}
		boolean ret = true;
		return ret;
	}

	/**
	 * 针对纳税人
	 * @param swglm String
	 * @param sessionID String 临时
	 * @param con Connection
	 * @return boolean
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public boolean validateNsr(String swglm, String sessionID, Connection con) throws
			SQLException, TaxBaseBizException {
		// The sessionID argument is ignored; validation is the same as the two-argument overload.
		return this.validateNsr(swglm, con);
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String string) {
		sessionID = string;
	}

	/**
	 * 通过回结代码转换相应的回结名称
	 * @param lcbh String
	 * @param hjbh String
	 * @param rowset CachedRowSet
	 * @return String
	 */
	public String getHjMC(String lcbh, String hjbh, CachedRowSet rowset) {
		// Finds HJ_MC for a flow and step pair by filtering the code rowset twice; an empty string
		// means no match or an error.
		String ret = "";
		CachedRowSet filterRowset = null;
		try {
			int columnIndex = rowset.findColumn("LCBH");
			// lcbh and hjbh are parsed as BigDecimal to match numeric columns; a non-numeric or
			// null code throws, the exception is caught, and the method returns an empty string.
			filterRowset = CodeCacheFilterHelper.filter(rowset,
					new BigDecimal(lcbh),
					columnIndex);
			columnIndex = rowset.findColumn("HJBH");
			// The second filter runs on the already-filtered rows, so a row must match both LCBH
			// and HJBH; for example lcbh "3" and hjbh "2" select only the row with LCBH=3 and
			// HJBH=2.
			filterRowset = CodeCacheFilterHelper.filter(filterRowset,
					new BigDecimal(hjbh),
					columnIndex);
			while (filterRowset.next()) {
				ret = filterRowset.getString("HJ_MC");

			}

		} catch (Exception e) {
			BizLogWF.bizDebug("信息代码缓存时出错");
		}

		return ret;

	}

	/**
	 * 通过回结代码转换相应的办理方式名称
	 * @param blfsdm String
	 * @param rowset CachedRowSet
	 * @return String

	 */
	public String blfsName(String blfsdm, CachedRowSet rowset) {
		// Filters by WSBLFS_DM and returns MC of the last matching row, or an empty string.
		String ret = "";
		CachedRowSet filterRowset = null;
		try {
			int columnIndex = rowset.findColumn("WSBLFS_DM");
			//按代码过滤缓存
			filterRowset = CodeCacheFilterHelper.filter(rowset, blfsdm,
					columnIndex);
			while (filterRowset.next()) {
				ret = filterRowset.getString("MC");
			}
		} catch (Exception e) {
			BizLogWF.bizDebug("过滤办理方式信息代码缓存时出错");
		}
		return ret;
	}

	/**
	 * 当前任务是否允许重做
	 * @param wsh
	 * @param con
	 * @return
	 * @throws SQLException
	 */
	public boolean reDo(String wsh, Connection con) throws SQLException {
		// Default forbids redoing the current task; subclasses override to allow it.
		return false;
	}


	/**
	 * 获取上轮的信息。任务编号、部门
	 * @param wsh String
	 * @param con Connection
	 * @return HashMap
	 * @throws SQLException
	 */
	private HashMap getSplzxx(String wsh, Connection con) throws SQLException {
		// Reads the task one step before the latest in t_ws_wfparam for this wsh, returning keys
		// "blbm" and "taskid"; the map is empty when there is no such task or the query fails.
		CachedRowSet rowset = null;
		String blbm_dm = null;

		HashMap hm = new HashMap();

		long task_id = 0; //以下查询提取上轮的信息。
		try {
			StringBuffer sql = new StringBuffer();
			ArrayList params = new ArrayList();
			params.add(wsh);
			params.add(wsh);
			rowset = QueryBPO.findAll(con,
									  sql.append("select task_id,blbm_dm from t_ws_wfparam where task_id= (select max(task_id) from t_ws_wfparam where task_id < (select max(task_id) from t_ws_wfparam where wsh=?) and wsh=? )").toString(), params);
			while (rowset.next()) {
				blbm_dm = rowset.getString("blbm_dm");
				task_id = rowset.getLong("task_id");
				if (blbm_dm != null) {
					// Keeps characters 1 through 11, dropping the first; a value shorter than 12
					// characters throws, which the catch logs, leaving the map without that row.
					blbm_dm = blbm_dm.substring(1, 12);
				}
				else {
					blbm_dm = "";
				}
				// Both keys are overwritten for each row, so if several rows share that task_id,
				// the last one read is kept.
				hm.put("blbm", blbm_dm);
				hm.put("taskid", new Long(task_id));
			}

		}
		catch (Exception e) {
			BizLogWF.bizDebug("获得回撤信息失败");
		}
		return hm;
	}

	/**
	 * 获取当前任务轮的上轮信息。任务编号、部门
	 * @param wsh String
	 * @param con Connection
	 * @return HashMap
	 * @throws SQLException
	 */
	private HashMap getCTPlzxx(String wsh, Connection con) throws SQLException {
		// Same as getSplzxx but goes two steps back: with task_ids 10, 14 and 20 it returns row
		// 10, and with fewer than three tasks the map stays empty.
		CachedRowSet rowset = null;
		String blbm_dm = null;

		HashMap hm = new HashMap();

		long task_id = 0; //以下查询提取上轮的信息。
		try {
			StringBuffer sql = new StringBuffer();
			ArrayList params = new ArrayList();
			params.add(wsh);
			params.add(wsh);
			params.add(wsh);
			rowset = QueryBPO.findAll(con,
									  sql.append("select task_id,blbm_dm from t_ws_wfparam where task_id= (select max(task_id) from t_ws_wfparam where task_id <(select max(task_id) from t_ws_wfparam where task_id < (select max(task_id) from t_ws_wfparam where wsh=?) and wsh=?)and wsh=?)").toString(), params);
			while (rowset.next()) {
				blbm_dm = rowset.getString("blbm_dm");
				task_id = rowset.getLong("task_id");
				if (blbm_dm != null) {
					blbm_dm = blbm_dm.substring(1, 12);
				}
				else {
					blbm_dm = "";
				}
				hm.put("blbm", blbm_dm);
				hm.put("taskid", new Long(task_id));
			}

		}
		catch (Exception e) {
			BizLogWF.bizDebug("获得回撤信息失败");
		}
		return hm;
	}

	/**
	 * 获取上一执行人的登录名
	 * @param wsh String
	 * @param con Connection
	 * @return String
	 * @throws SQLException
	 */
	private String getPreuser(String wsh, Connection con) throws SQLException {
		String user = null;
		CachedRowSet rs = null;

		// Fewer than three tasks means there is no third-latest task, so the acceptor (slry_dm)
		// from t_ws_sswsjbxx stands in as the previous user.
		int wfcount = getWfcount(wsh, con); //获取任务的总任务数

		if (wfcount < 3) {
			try {
				StringBuffer sql = new StringBuffer();
				ArrayList params = new ArrayList();
				params.add(wsh);
				rs = QueryBPO.findAll(con,
									  sql.append("select slry_dm from t_ws_sswsjbxx where wsh=?").toString(), params);

				while (rs.next()) {
					user = rs.getString("slry_dm");
				}
			}
			catch (Exception e) {
				BizLogWF.bizDebug("获得工作流回撤上一执行人信息失败");
			}
		}
		else {
			try {
				StringBuffer sql = new StringBuffer();
				ArrayList params = new ArrayList();
				params.add(wsh);
				params.add(wsh);
				params.add(wsh);
				params.add(wsh);
				// Otherwise it takes blry_dm of the third-latest task: with task_ids 10, 14 and
				// 20, the nested maxima resolve 20, then 14, then 10.
				rs = QueryBPO.findAll(con,
									  sql.append("select blry_dm from t_ws_wfparam where wsh=?").append(
						" and task_id=(select max(task_id) from t_ws_wfparam where wsh=?").append(
						" and task_id < (select max(task_id) from t_ws_wfparam where wsh=?").append(
						" and task_id < (select max(task_id) from t_ws_wfparam where wsh=?").append(
						(")))")).toString(), params);

				while (rs.next()) {
					user = rs.getString("blry_dm");
				}

			}
			catch (Exception e) {
				BizLogWF.bizDebug("获得工作流回撤上一执行人信息失败");
			}
		}
		// Null when no row is found or the query fails; if several rows match, the last one read
		// wins.
		return user;
	}

	/**
	 * 获取所有任务的任务总数形参
	 * @param wsh String
	 * @param con Connection
	 * @return int
	 * @throws SQLException
	 */
	private int getWfcount(String wsh, Connection con) throws SQLException {
		// Counts all t_ws_wfparam rows for wsh; a query failure is logged and returns 0, the same
		// as a document with no tasks.
		int i = 0;
		CachedRowSet rs = null;

		try {
			StringBuffer sql = new StringBuffer();

			ArrayList params = new ArrayList();
			params.add(wsh);
			rs = QueryBPO.findAll(con,
								  sql.append("select count(*) as wfcount from t_ws_wfparam where wsh=? ").toString(), params);
			while (rs.next()) {
				i = rs.getInt("wfcount");
			}

		}
		catch (Exception e) {
			BizLogWF.bizDebug("获得工作流参数表任务总数出错");
		}
		return i;

	}

	/**
	 * 获取任务编号后面所有任务的任务总数形参
	 * @param taskid long
	 * @param wsh String
	 * @param con Connection
	 * @return int
	 * @throws SQLException
	 */
	private int getWfcount(long taskid, String wsh, Connection con) throws
			SQLException {
		// Counts tasks for wsh with task_id greater than taskid, for example 2 when ids are 10, 14
		// and 20 and taskid is 10.
		int i = 0;
		CachedRowSet rs = null;

		try {
			StringBuffer sql = new StringBuffer();
			ArrayList params = new ArrayList();
			params.add(wsh);
			rs = QueryBPO.findAll(con,
								  sql.append("select count(*) as wfcount from t_ws_wfparam where wsh=?").append(
					" and task_id > ").append(
					taskid).append("").toString(), params);
			while (rs.next()) {
				i = rs.getInt("wfcount");
			}

		}
		catch (Exception e) {
			BizLogWF.bizDebug("获得工作流参数表任务总数出错");
		}
		return i;

	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String string) {
		channelType = string;
	}

	public String getWsh() {
		return wsh;
	}

	public void setWsh(String string) {
		wsh = string;
	}

}
