/*
 * Static helpers for a workflow layer. They build a control BPO object from a class name held in
 * an application config entry, and they map values in both directions through the t_xt_wszllcxhdzb
 * table. They also assemble printable document numbers from T_DM_GY_SWJG and T_DM_GY_WSZL rows,
 * draw single IDs from database sequences, and wrap several P_WS_* stored procedures whose output
 * values come back as lists. The class holds no fields, so the static methods share no state and
 * need no call order. Each database method works on a Connection the caller supplies. Private
 * instance helpers scan a CachedRowSet by the FZ, XZFS and WSFDZL_DM columns, with FlzlInfo as the
 * row holder.
 */
package gov.velnevia.taxcore.taxblh.workflow.helper;

import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.StoredProcManager;
import com.ctp.core.bpo.StoredProcParamObj;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.config.ApplicationContext;
import com.ctp.core.exception.TaxBPOException;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.exception.TaxBaseSystemException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.core.taxevent.swgl.ws.comm.WSObject;
import com.ctp.core.utility.sequence.SequenceNumCreator;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

import sun.jdbc.rowset.CachedRowSet;

public class WSServerHelper {


    /**
     * WSBaseCtlBPO的工厂方法
     *
     * @param xlxx 文书序列信息(band_name)
     * @return WSBaseCtlBPO
     * @throws TaxBaseSystemException
     */
	public static WSBaseCtlBPO generateCtlBPOBak( String xlxx ) throws TaxBaseSystemException {
		// Looks up the WSObject stored under "ctp.cfg.wsxlxx" with key xlxx and creates its
		// control class through the no-arg constructor. A missing entry, an unknown class or a
		// failed construction is logged and becomes TaxBaseSystemException "43044". The cast at
		// the return sits outside the try, so a class that is not a WSBaseCtlBPO surfaces as
		// ClassCastException, not as the coded exception.
		ApplicationContext Apphelper = ApplicationContext.singleton();
		Object obj = null;
		try {
			String sBaseCtlBPOClassName = ((WSObject) Apphelper.getValue( "ctp.cfg.wsxlxx", xlxx )).getCTLBPOCLASSName();
			obj = Class.forName( sBaseCtlBPOClassName ).newInstance();
		} catch (Exception e) {
			BizLogWF.bizError( "得到WSBaseCtlBPO时出错,xlxx = " + xlxx, e );
			throw new TaxBaseSystemException( "43044" );
		}
		return (WSBaseCtlBPO) obj;
	}

	/**
     * WSBaseCtlBPO的新工厂方法
     *
     * @param lidyid 文书序列信息(band_name)
     * @return WSBaseCtlBPO
     * @throws TaxBaseBizException
     */ 
	public static WSBaseCtlBPO generateCtlBPO( String lidyid ) throws TaxBaseBizException {
		// Same lookup and reflective construction as generateCtlBPOBak, keyed by lidyid. Failures
		// surface as the business exception TaxBaseBizException "43044", so callers catch a
		// different type.
		ApplicationContext Apphelper = ApplicationContext.singleton();
		Object obj = null;
		try {
			WSObject wsObj = (WSObject) Apphelper.getValue( "ctp.cfg.wsxlxx", lidyid );
			String sBaseCtlBPOClassName = wsObj.getCTLBPOCLASSName();
			obj = Class.forName( sBaseCtlBPOClassName ).newInstance();
		} catch (Exception e) {
			BizLogWF.bizError( "得到WSBaseCtlBPO时出错,lidyid = " + lidyid, e );
			throw new TaxBaseBizException( "43044" );
		}
		return (WSBaseCtlBPO) obj;
	}

	/**
	 * 根据流程序号取文书种类代码
	 * @param lcxh
	 * @param conn
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getWszldmByLcxh(String lcxh, Connection conn)
	throws TaxBaseBizException, SQLException {
		String retStr = null;

		ArrayList params = new ArrayList();
		params.add(lcxh);
		String sql = " select dzb.wszl_dm wszl_dm " +
							   " from t_xt_wszllcxhdzb  dzb " +
							   " where dzb.lcxh=? ";
		String wszldm = null;
		try {
			// The parameter list binds lcxh to the single ? placeholder. Only the first row is
			// read, so with several matches the result depends on row order. With no match the
			// method returns null and does not throw. Any exception, SQLException included, is
			// logged and rethrown as "45341".
			CachedRowSet RowSet = QueryBPO.findAll(conn, sql, params);
			if (RowSet.next()) {
				wszldm = RowSet.getString("wszl_dm");
			}
		} catch (Exception e) {
			BizLogWF.bizError("45341", e);
			throw new TaxBaseBizException("45341");
		}

		retStr = wszldm;

		LogWritter.bizDetailInfo("根据流程序号:" + lcxh + ",获得文书种类代码wszldm==" + retStr);

		return retStr;

	}

/**
 * 根据文书种类代码取流程序号
 * @param wszldm
 * @param conn
 * @return
 * @throws TaxBaseBizException
 * @throws SQLException
 */
   public static String getLcxhByWszldm(String wszldm, Connection conn)
   throws TaxBaseBizException, SQLException {
	   String retStr = null;

	   ArrayList params = new ArrayList();
	   params.add(wszldm);
	   String sql = " select dzb.lcxh lcxh " +
						  " from t_xt_wszllcxhdzb  dzb " +
						  " where dzb.wszl_dm=? ";

	   String lcxh = null;
	   try {
		   // Reverse of getWszldmByLcxh on the same table. It reads only the first matching row,
		   // returns null when nothing matches, and wraps every failure as "45341".
		   CachedRowSet RowSet = QueryBPO.findAll(conn, sql, params);
		   if (RowSet.next()) {
			   lcxh = RowSet.getString("lcxh");
		   }
	   } catch (Exception e) {
		   BizLogWF.bizError("45341", e);
		   throw new TaxBaseBizException("45341");
	   }

	   retStr = lcxh;

		LogWritter.bizDetailInfo("根据文书种类代码:" + wszldm + ",获得流程序号lcxh==" + retStr);

	   return retStr;

   }


    //公用方法。用于生成证明单有效期
    public static Calendar generateZmdValidDate( Calendar kjrq ) {
        // The clone leaves the caller's Calendar unchanged. The year is added before the 10 days
        // are taken off. Example: 2003-03-15 becomes 2004-03-15 and then 2004-03-05. From
        // 2004-02-29, adding a year lands on 2005-02-28, which gives 2005-02-18. A null kjrq
        // throws NullPointerException.
        Calendar retCalendar = (Calendar) kjrq.clone();
        retCalendar.add( Calendar.YEAR, 1 );
        retCalendar.add( Calendar.DATE, -10 );
        return retCalendar;
    }

    /**
     * @param type - 文书打印类型（1：通知书，2：证明单）
     * @param tzszlDm - 文书种类
     * @param swjgdm - 主管税务机关代码
     * @param nd - 年份
     * @param xh - 序号
     * @param conn
     * @return - 返回文书打印号
     * @throws TaxBPOException
     */
	public static String generatePrintWSNO( String type, String tzszlDm, String swjgdm, int nd, long xh,
			Connection conn ) throws TaxBPOException {
		/*
		 * 文书制作机关简称+″+ 文书种类字旁 +″[″+年度+″]″+序号+″号″
		 * ,其中序号格式为六位。即文书字号为：“通税 [2003] 000001 号”。 	
		 */
		String strResult = "";
		ArrayList tempAl = new ArrayList();
		String swjgjc = "";
		String sjjcdm = "";
		String sjjgjc = "";
		String wszg = "";
		String strNd = "";
		String strXh = "";

		// Three lookups run in order. The row for swjgdm gives the short name MC_J and the parent
		// code SJSWJG_DM. The row for that parent code gives WSJG. The T_DM_GY_WSZL row gives
		// WSZG. Each loop keeps the values of the last row it reads. If a query finds no row, the
		// variable keeps "", and the second query then runs with an empty parent code.
		try {
			//查此没记录得到swjg的记录（单引号转义，防止SQL注入）
			CachedRowSet rowset = QueryBPO.findAll( conn,
					"select * from T_DM_GY_SWJG where SWJG_DM='" + String.valueOf( swjgdm ).replace( "'", "''" )
							+ "'", tempAl );
			// Moves the cursor back to the start, so the while loop reads from the first row.
			rowset.beforeFirst();
			while (rowset.next()) {
				swjgjc = rowset.getString( "MC_J" );
				sjjcdm = rowset.getString( "SJSWJG_DM" );
				LogWritter.bizDetailInfo( "1.文书单打印号中，上级税务机关代码：" + sjjcdm );
			}

			//查此没记录得到swjg对应的文书备案机关
			rowset = QueryBPO.findAll( conn,
					"select * from T_DM_GY_SWJG where SWJG_DM='" + String.valueOf( sjjcdm ).replace( "'", "''" )
							+ "'", tempAl );
			rowset.beforeFirst();
			while (rowset.next()) {
				sjjgjc = rowset.getString( "WSJG" );
				LogWritter.bizDetailInfo( "1.文书单打印号中，上级税务机关简称：" + sjjgjc );
			}

			//查此没记录得到文书种类的文书字轨
			rowset = QueryBPO.findAll( conn,
					"select * from T_DM_GY_WSZL where SWWSZL_DM='" + String.valueOf( tzszlDm ).replace( "'", "''" )
							+ "'", new ArrayList() );
			rowset.beforeFirst();
			while (rowset.next()) {
				wszg = rowset.getString( "WSZG" );
				LogWritter.bizDetailInfo( "2.文书单打印号中，文书字轨：" + wszg );
			}

			strNd = new Integer( nd ).toString();
			LogWritter.bizDetailInfo( "3.文书单打印号中，年度：" + strNd );

			//加0
			strXh = new Long( xh ).toString();
			char mask = "0".charAt( 0 );
			// Asks StringUtils.formatString for width 6 with '0' as the fill character. Under the
			// format in the note above, sequence 1 is expected to print as 000001.
			strXh = StringUtils.formatString( strXh.trim(), mask, 6 );
			LogWritter.bizDetailInfo( "4.文书单打印号中，序号：" + strXh );

		} catch (SQLException ex) {
			// Only SQLException is mapped here. Type "1" gets code 43101 and any other type gets
			// 43141. A null type throws NullPointerException here and again when the number is
			// composed below.
			if (type.trim().equals( "1" ))
				throw new TaxBPOException( "43101" );
			else
				throw new TaxBPOException( "43141" );
		}

		//得到国地税标记
		String gds_bj = "";
		String temp = null;
		// The first character of swjgdm picks the prefix. "1" uses the parent's WSJG as it stands,
		// and "2" appends 地税 to it. Any other first character leaves temp null. An empty swjgdm
		// throws StringIndexOutOfBoundsException.
		if (swjgdm != null) {
			gds_bj = swjgdm.substring( 0, 1 );
			if ("1".equals( gds_bj )) {
				temp = sjjgjc;
			}
			if ("2".equals( gds_bj )) {
				temp = sjjgjc + "地税";
			}
		}
		//文书＋文书字轨＋［年份］＋序号＋号
		if (type.trim().equals("1")) {
			// Type "1" puts the agency short name between the prefix and the WSZG, and other types
			// leave it out. A null WSZG is written as "". With prefix P, short name S, WSZG Z, nd
			// 2003 and xh 1, type "1" gives the shape "P S Z [2003] 000001 号", and other types
			// give "P Z [2003] 000001 号".
			strResult = temp + " " + swjgjc + " "
					+ (wszg == null ? "" : wszg) + StringUtils.isoToUTF8( " [" ) + strNd
					+ StringUtils.isoToUTF8( "] " ) + strXh + StringUtils.isoToUTF8( " 号" );
			LogWritter.bizDetailInfo( "5.文书单打印号中，返回文书打印通知书单号：" + strResult );
		} else {
			strResult = temp + " " + (wszg == null ? "" : wszg) + StringUtils.isoToUTF8( " [" ) + strNd
					+ StringUtils.isoToUTF8( "] " ) + strXh + StringUtils.isoToUTF8( " 号" );
			LogWritter.bizDetailInfo( "5.文书单打印号中，返回文书打印证明单号：" + strResult );
		}

		return strResult;

	}

    /**
     * @param conn
     * @return - 返回文书Sequence号
     * @throws TaxBPOException
     */
	public static long generateWsNO( Connection conn ) throws TaxBPOException {
		//生成文书Sequence
		Long sequence = null;
		// Requests one value from SQ_T_WF_RW and takes element 0, which is auto-unboxed to long on
		// return. Any failure, including an empty list or a non-Long element, becomes
		// TaxBPOException "43001".
		try {
			ArrayList seqNums = SequenceNumCreator.getSequenceNum(
					"SQ_T_WF_RW", 1, conn );
			sequence = (Long) seqNums.get( 0 );
		} catch (Exception e) {
			BizLogWF.bizError( "产生文书Sequence出错!" );
			throw new TaxBPOException( "43001" );
		}
		return sequence;
	}

/**
 * 用于产生新的流程ID
 * @param conn
 * @return
 * @throws TaxBPOException
 */
	public static long generateFlowID( Connection conn ) throws TaxBPOException {
		Long sequence = null;
		// Same pattern on SQ_WS_FLOWID. The log text and the code "43001" match generateWsNO, so
		// the log alone does not show which sequence failed.
		try {
			ArrayList seqNums = SequenceNumCreator.getSequenceNum(
					"SQ_WS_FLOWID", 1, conn );
			sequence = (Long) seqNums.get( 0 );
		} catch (Exception e) {
			BizLogWF.bizError( "产生文书Sequence出错!" );
			throw new TaxBPOException( "43001" );
		}
		return sequence;
	}

/**
 * 用于产生新的任务ID
 * @param conn
 * @return
 * @throws TaxBPOException
 */
	public static long generateTaskID( Connection conn ) throws TaxBPOException {
		Long sequence = null;
		// Same pattern on SQ_WS_TASKID, with the same shared message and code "43001".
		try {
			ArrayList seqNums = SequenceNumCreator.getSequenceNum(
					"SQ_WS_TASKID", 1, conn );
			sequence = (Long) seqNums.get( 0 );
		} catch (Exception e) {
			BizLogWF.bizError( "产生文书Sequence出错!" );
			throw new TaxBPOException( "43001" );
		}
		return sequence;
	}



	/**
	 * 根据审批项目序列代码与机关代码取得四要素信息　<br>
	 * 所取得的四要素信息包括：<br>
	 * 1.直接权限数量<br>
	 * 2.呈转权限数量<br>
	 * 3.流程序列<br>
	 * 4.办理机构<br>
	 * @param spxmxl
	 * @param swjgdm
	 * @param jgjc
	 * @param conn
	 * @return 存储过程输出参数列表
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static ArrayList getSylc( String spxmxl, String swjgdm, String jgjc, Connection conn )
			throws TaxBaseBizException, SQLException {
		// Positions 1 to 3 are inputs, with jgjc bound as CHAR. Positions 4 to 7 are outputs typed
		// INTEGER, INTEGER, VARCHAR, INTEGER. Callers read the returned list by position, so
		// reordering these parameters changes what each element means.
		ArrayList params = new ArrayList();
		params.add( new StoredProcParamObj( 1, spxmxl, "In", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 2, swjgdm, "In", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 3, jgjc, "In", Types.CHAR ) );
		params.add( new StoredProcParamObj( 4, null, "Out", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 5, null, "Out", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 6, null, "Out", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 7, null, "Out", Types.INTEGER ) );
		ArrayList al = (ArrayList) StoredProcManager.callStoreProcess( conn,
				"{call P_WS_FIND_SYLC(?,?,?,?,?,?,?)}", params );

		return al;
	}

	/**
	 * 根据当前环节获取下个环节方式<br>
	 * @param swjgdm 主管机关代码
	 * @param lcbh 流程编号
	 * @param CurrentHJBH 当前环节编号
	 * @param bljg
	 * @param conn
	 * @return ArrayList 存储过程输出参数列表
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static ArrayList getNextHJFS( String swjgdm, Integer lcbh,
			Integer CurrentHJBH, String bljg, Connection conn )
			throws TaxBaseBizException, SQLException {
		// Four inputs, with bljg bound as CHAR, and three outputs typed INTEGER, VARCHAR, INTEGER,
		// all returned as the list from callStoreProcess.
		ArrayList params = new ArrayList();
		params.add( new StoredProcParamObj( 1, swjgdm, "In", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 2, lcbh, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 3, CurrentHJBH, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 4, bljg, "In", Types.CHAR ) );
		params.add( new StoredProcParamObj( 5, null, "Out", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 6, null, "Out", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 7, null, "Out", Types.INTEGER ) );
		ArrayList al = (ArrayList) StoredProcManager.callStoreProcess( conn,
				"{call P_WS_NEXT_HJFS(?,?,?,?,?,?,?)}", params );
		return al;
	}

	/**
	 * 根据三个测试条件取相应的办理部门<br>
	 * @param swjg 主管机关代码
	 * @param lcbh 流程编号
	 * @param hjbh 环节编号
	 * @param sjswjgdm 上级税务机关代码
	 * @param conn
	 * @return ArrayList 办理部门列表
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static ArrayList getBlbm( String swjg, Integer lcbh, Integer hjbh, String sjswjgdm,
			Connection conn ) throws TaxBaseBizException, SQLException {
		// The first call uses the caller's own agency code swjg.
		ArrayList params = new ArrayList();
		params.add( new StoredProcParamObj( 1, swjg, "In", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 2, lcbh, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 3, hjbh, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 4, null, "Out", Types.VARCHAR ) );

		ArrayList al = (ArrayList) StoredProcManager.callStoreProcess( conn,
				"{call P_WS_GET_BLBM(?,?,?,?)}", params );
		//本机关未取到时按上级税务机关再取
		if (al.get( 0 ) == null) {

			params = new ArrayList();
			params.add( new StoredProcParamObj( 1, sjswjgdm, "In", Types.VARCHAR ) );
			params.add( new StoredProcParamObj( 2, lcbh, "In", Types.INTEGER ) );
			params.add( new StoredProcParamObj( 3, hjbh, "In", Types.INTEGER ) );
			params.add( new StoredProcParamObj( 4, null, "Out", Types.VARCHAR ) );
			al = (ArrayList) StoredProcManager.callStoreProcess( conn,
					"{call P_WS_GET_BLBM(?,?,?,?)}", params );
		}
		String blbm = al.get( 0 ).toString();

		//办理部门以,分割
		al = new ArrayList();
		// StringTokenizer skips empty tokens, and each token is trimmed. For example, "01, 02,,03"
		// becomes ["01", "02", "03"].
		StringTokenizer st = new StringTokenizer( blbm, "," );
		while (st.hasMoreElements()) {
			String token = (String) st.nextElement().toString().trim();
			al.add( token );
		}
		return al;
	}

	/**
	 * 根据当前环节编号获取下个环节编号<br>
	 * @param swjgdm 主管机关代码
	 * @param lcbh 流程编号
	 * @param CurrentHJBH 当前环节编号
	 * @param bljg
	 * @param conn
	 * @return ArrayList 存储过程输出参数列表
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static ArrayList getNextHJBH( String swjgdm, Integer lcbh,
			Integer CurrentHJBH, String bljg, Connection conn )
			throws TaxBaseBizException, SQLException {
		// Same four inputs as getNextHJFS but only one VARCHAR output, so the returned list
		// carries a single value.
		ArrayList params = new ArrayList();
		params.add( new StoredProcParamObj( 1, swjgdm, "In", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 2, lcbh, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 3, CurrentHJBH, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 4, bljg, "In", Types.CHAR ) );
		params.add( new StoredProcParamObj( 5, null, "Out", Types.VARCHAR ) );
		ArrayList al = (ArrayList) StoredProcManager
				.callStoreProcess(
						conn,
						"{call P_WS_NEXT_HJBH(?,?,?,?,?)}", params );
		return al;
	}
	
	/**
	 * 根据当前环节方式与当前环节编号取相应的流转方式<br>
	 * @param swjgdm 主管机关代码
	 * @param lcbh 流程编号
	 * @param CurrentHJBH 当前环节编号
	 * @param conn
	 * @return ArrayList 存储过程输出参数列表
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static ArrayList getCurrentHJLZFS( String swjgdm, Integer lcbh,
			Integer CurrentHJBH, Connection conn)
			throws TaxBaseBizException, SQLException {
		// Three inputs and two outputs typed VARCHAR then INTEGER.
		ArrayList params = new ArrayList();
		params.add( new StoredProcParamObj( 1, swjgdm, "In", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 2, lcbh, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 3, CurrentHJBH, "In", Types.INTEGER ) );
		params.add( new StoredProcParamObj( 4, null, "Out", Types.VARCHAR ) );
		params.add( new StoredProcParamObj( 5, null, "Out", Types.INTEGER ) );
		ArrayList al = (ArrayList) StoredProcManager
				.callStoreProcess(
						conn,
						"{call P_WS_LZFS_TS(?,?,?,?,?)}", params );
		return al;
	}
	

	/**
	 * An inner (non-static) class, so each instance needs an enclosing WSServerHelper. getFdzlInfo
	 * satisfies this because it is an instance method. The fields are filled from WSFDZL_DM, FZ
	 * and XZFS.
	 */
	public class FlzlInfo {

		//附带资料代码
		public String wfdzdzDM;

		//附带资料分组号
		public int groupNO;

		//送达方式
		public String szfz;
	}

	/**
	 * 取得有效附带资料分组列表<br>
	 * @param rowset
	 * @return 分组号列表
	 * @throws TaxBaseSystemException
	 */
	private ArrayList getGroupList( CachedRowSet rowset ) throws TaxBaseSystemException {
		// Collects the distinct FZ values of rows whose trimmed XZFS is "2", in first-seen order.
		// Example: rows (1,"2"), (1,"2"), (3,"1"), (2,"2") give [1, 2]. A null XZFS throws
		// NullPointerException. SQLException becomes a TaxBaseSystemException with no message
		// code.
		ArrayList algroup = new ArrayList();
		try {
			rowset.beforeFirst();
			while (rowset.next()) {
				//分组号
				int igroup = rowset.getInt( "FZ" );
				//是否存在于分组列表中
				boolean ifhave = validateGroup( algroup, new Integer( igroup ) );
				//XZFS
				String xzfs = rowset.getString( "XZFS" ).trim();
				if (!ifhave && (xzfs.equals( "2" ))) {
					algroup.add( new Integer( igroup ) );
				}
			}
		} catch (SQLException ex) {
			throw new TaxBaseSystemException();
		}
		return algroup;
	}

	/**
	 * 验证分组是否在ArrayList中已存在<br>
	 * @param algroup
	 * @param group
	 * @return boolean
	 */
	private boolean validateGroup( ArrayList algroup, Integer group ) {
		// A linear scan using Integer.equals, so values compare by value and not by identity. Each
		// call costs time in proportion to the list size.
		for (int i = 0; i < algroup.size(); i++) {
			if (((Integer) algroup.get( i )).equals( group ))
				return true;
		}
		return false;
	}

	/**
	 * 根据附带资料代码在行集中搜索<br>
	 * @param fdzlDM
	 * @param rowset
	 * @return 有效行集内容，有错误返回null
	 */
	private FlzlInfo getFdzlInfo( String fdzlDM, CachedRowSet rowset ) {
		// Returns the first row whose trimmed WSFDZL_DM equals the trimmed fdzlDM. The code is
		// stored trimmed, while szfz keeps XZFS as read. It returns null when no row matches or
		// when a SQLException is only logged. A null fdzlDM or a null WSFDZL_DM throws
		// NullPointerException.
		LogWritter.bizDetailInfo( "现在进入getFdzlInfo中" );
		//返回的分组号
		int gourpno = 0;
		FlzlInfo flzlInfo = new FlzlInfo();
		try {
			rowset.beforeFirst();
			while (rowset.next()) {
				LogWritter.bizDetailInfo( "附带资料代码为：" + (String) fdzlDM + "@" );
				if (rowset.getString( "WSFDZL_DM" ).trim().equals( fdzlDM.trim() )) {
					LogWritter.bizDetailInfo( "相同了，可以返回FlzlInfo" );
					flzlInfo.wfdzdzDM = rowset.getString( "WSFDZL_DM" ).trim();
					flzlInfo.groupNO = rowset.getInt( "FZ" );
					flzlInfo.szfz = rowset.getString( "XZFS" );
					return flzlInfo;
				}
			}
		} catch (SQLException ex) {
			LogWritter.bizDetailInfo( "数据错误！" );
		}
		return null;
	}

	/**
	 * 测试<br>
	 * @param args
	 */
	public static void main( String[] args ) {

		WSServerHelper wfsh = new WSServerHelper();
		try {
			// Finds the first and last day of the previous month. Stepping back by the current
			// day-of-month lands on the previous month's last day. The text from index 8 of the
			// formatted date is taken as that day count, and stepping back count minus one more
			// days reaches day 1. Example: from 2024-03-15, going back 15 days gives 2024-02-29,
			// and going back 28 more gives 2024-02-01. Exceptions are caught and dropped without
			// output.
			Calendar queryDay = Calendar.getInstance();
			System.out.println(queryDay.get(Calendar.DATE));
			queryDay.add( Calendar.DATE, -(queryDay.get(Calendar.DATE)));
			String MonthLast = DateUtils.toDateStr(queryDay);
			System.out.println(MonthLast);
			int monlen = Integer.parseInt( MonthLast.substring( 8 ));   
			queryDay.add( Calendar.DATE, -monlen + 1 );
			String MonthFirst = DateUtils.toDateStr( queryDay );
			System.out.println(MonthFirst);
			
		} catch (Exception e) {
		}
	}

}
