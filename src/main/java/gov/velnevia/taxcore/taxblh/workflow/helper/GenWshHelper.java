/*
 * Produces document numbers and formatted document reference strings for tax documents by calling
 * stored procedures and reading authority and document-type tables, and looks up stored document
 * records. genWsh and genWszgh each pass the authority code and document-type code to one stored
 * procedure and return its output value. genWszghAndJGMC and genWszghStrToSaveDB_Map run the same
 * sequence: find the configured level, cut the authority code to a prefix, read the authority's
 * prefix, name and year, read the type's track, get a sequence number from p_xt_wszgh, and join
 * these parts. The second also hands the parts to WFSswsjbxxBPO for the record keyed by wsh. Every
 * method works on the caller's connection, which only main closes.
 */
package gov.velnevia.taxcore.taxblh.workflow.helper;

import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.bpo.StoredProcManager;
import com.ctp.core.bpo.StoredProcParamObj;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.core.servicelocator.DSLocator;

import gov.velnevia.taxcore.taxbpo.workflow.WFSswsjbxxBPO;
import gov.velnevia.taxevent.workflow.comm.WFSswsjbxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>
 * 标题：GenWshHelper类
 * </p>
 * <p>
 * 描述：生成文书字号及文书号码
 * </p>
 */

public class GenWshHelper {

  /**
   * All members are static, so the constructor holds no state.
   */
  public GenWshHelper() {
  }

  /**
   * 生成文书号
   * 
   * @param swjgdm
   *          税务机关代码
   * @param wszldm
   *          文书种类代码
   * @param con
   *          数据库连接
   * @return
   * @throws SQLException
   */
  public static String genWsh(String swjgdm, String wszldm, Connection con) throws SQLException {
    try {
      // The SQLException thrown here is caught by the catch below and replaced by the 96001
      // message, so callers never see this text.
      if ((swjgdm == null) || (swjgdm.length() <= 0) || (wszldm == null) || (wszldm.length() <= 0)) {
        throw new SQLException("获得文书号的参数不能为空！");
      }
      String wsh = "";
      ArrayList params = new ArrayList();
      // Positions 1 to 3 match the three placeholders of the call string; the third is registered
      // as the output value.
      params.add(new StoredProcParamObj(1, swjgdm, "In", Types.VARCHAR));
      params.add(new StoredProcParamObj(2, wszldm, "In", Types.VARCHAR));
      params.add(new StoredProcParamObj(3, null, "Out", Types.VARCHAR));
      ArrayList al = (ArrayList) StoredProcManager.callStoreProcess(con, "{call P_XT_WSH(?,?,?)}", params);
      // The first list element is taken as the output value; an empty list or a null element fails
      // and ends in the 96001 error.
      wsh = al.get(0).toString();
      return wsh;
    } catch (Exception ex) {
			BizLogWF.bizError("96001获得文书号出错",ex);
      throw new SQLException("96001获得文书号出错！");
    }
  }

  /**
   * 生成文书字号
   * 
   * @param swjgdm
   *          税务机关代码
   * @param wszldm
   *          文书种类代码
   * @param con
   *          数据库连接
   * @return
   * @throws SQLException
   */
  public static String genWszgh(String swjgdm, String wszldm, Connection con) throws SQLException {
    try {
      // Caught below and rethrown with the 96002 message, like the check in genWsh.
      if ((swjgdm == null) || (swjgdm.length() <= 0) || (wszldm == null) || (wszldm.length() <= 0)) {
        throw new SQLException("获得文书字轨号的参数不能为空！");
      }
      String wsh = "";
      ArrayList params = new ArrayList();
      params.add(new StoredProcParamObj(1, swjgdm, "In", Types.VARCHAR));
      params.add(new StoredProcParamObj(2, wszldm, "In", Types.VARCHAR));
      params.add(new StoredProcParamObj(3, null, "Out", Types.VARCHAR));
      // Same call shape as genWsh but against p_xt_wszgh, the procedure the formatting methods
      // below use for the sequence number.
      ArrayList al = (ArrayList) StoredProcManager.callStoreProcess(con, "{call p_xt_wszgh(?,?,?)}", params);
      wsh = al.get(0).toString();
      return wsh;
    } catch (Exception ex) {
			BizLogWF.bizError("96002获得文书字轨号出错",ex);
      throw new SQLException("96002获得文书字轨号出错！");
    }
  }

  /**
   * Keeps only the trimmed zgh entry and drops the authority name; errors arrive as the 97004
   * SQLException.
   */
  public static String genWszghStr(String swjgdm, String wszldm, Connection con) throws SQLException {
    Map ret = genWszghAndJGMC(swjgdm, wszldm, con);
    String zgh = StringUtils.stringTrim((String) ret.get("zgh"));
    return zgh;
  }

  /**
   * 生成文书字轨号，同时返回文书机关名称(jgmc)。
   * ZGH格式：文书机关+文书字轨+〔文书年号〕+序号+号
   * @param swjgdm
   *          税务机关代码
   * @param wszldm
   *          文书种类代码
   * @param con
   *          数据库连接
   * @return
   * @throws SQLException
   */
  public static Map genWszghAndJGMC(String swjgdm, String wszldm, Connection con) throws SQLException {
    Map ret = new HashMap();
    String retJGMC = "";
    String retZgh = "";

    try {
      if ((swjgdm == null) || (swjgdm.length() <= 0) || (wszldm == null) || (wszldm.length() <= 0)) {
        throw new SQLException("获得文书字轨号的参数不能为空！");
      }
      String wsjg = "";
      String wszg = "";
      String wsnh = "";
      // The default of 3 is kept when the configuration query returns no row.
      int iJc = 3; // 机构级次，默认是3
      int iJgjc; // 机关代码前缀长度
      //从设置获取机构级次————找最大的机构代码，得到其这个的级次
      String strSql = "Select jc From (Select jc "
          + " From t_xt_wszl_jg"
          + " Where wszl_dm=?"
          + "	And swjg_dm In(Select swjg_dm From t_Dm_Gy_Swjg Swjg Connect By Prior Swjg.Sjswjg_Dm = Swjg."
          + "Swjg_Dm	  Start With Swjg.Swjg_Dm = ?)" + " Order By swjg_dm Desc)"
          + " Where Rownum=1";
      // The query walks up the authority tree from swjgdm, each parent code leading to the next
      // row. It keeps the ancestors configured for this document type and takes jc from the one
      // with the largest swjg_dm. The parameter order, type code then authority code, matches the
      // placeholders.
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(wszldm);
      sqlParams.add(swjgdm);
      CachedRowSet rowset = null;

      rowset = QueryBPO.findAll(con, strSql, sqlParams);

      if (rowset.next()) {
        // A non-numeric jc throws NumberFormatException, which ends in the 97004 error.
        iJc = Integer.parseInt(StringUtils.stringTrim(rowset.getString("jc")));
      }
      // jc 1 to 5 maps to a prefix length of 3, 5, 7, 9 or 11, two characters per level; for
      // example jc 3 gives (3-1)*2+3 = 7. Outside that range the length falls back to 11, while
      // iJc keeps its value and is still used as the level filter below.
      if ((iJc > 0) && (iJc < 6)) {
        iJgjc = (iJc - 1) * 2 + 3; //测试后的结果为：范围从3,5,7,9，11，对应机构层级为1~5
      } else {
        BizLogWF.bizError("机关层次代码配置有问题iJgjc=" + iJc + "，应该只能在1~5之间。");
        iJgjc = 11; //出错时，赋值iJgjc=11
      }

      String strSql1 = "Select aa.wsjg,to_char(Sysdate,'yyyy') wsnh,mc " +

          "From t_Dm_Gy_Swjg aa " +

          "Where aa.swjg_dm like ? and aa.jgjc=?";
     
      sqlParams.clear();

      // Throws if swjgdm is shorter than iJgjc, which ends in the 97004 error. Example: with jc 2
      // the prefix is the first 5 characters, and "%" turns it into a LIKE match on every code
      // starting with them.
      String swjgdm_new = swjgdm.substring(0, iJgjc);
      swjgdm_new = swjgdm_new + "%";

      sqlParams.add(swjgdm_new);
      // Passing the level as a string matches it against aa.jgjc, so only authorities at that
      // level under the prefix qualify.
      sqlParams.add(String.valueOf(iJc));
      
      BizLogWF.bizDebug("获取文书机关,"+"strSql1=" + strSql1 +",swjgdm=" + swjgdm_new +",iJgjc=" + iJgjc);

      rowset = QueryBPO.findAll(con, strSql1, sqlParams);
      // Only the first row is used. If no row matches, wsjg and the name stay empty and the year
      // is left for the next query to supply.
      if (rowset != null && rowset.next()) {
        wsjg = StringUtils.stringTrim(rowset.getString("wsjg"));
        wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
        retJGMC = StringUtils.stringTrim(rowset.getString("mc"));
      }

      String strSql2 = "Select bb.wszg,to_char(Sysdate,'yyyy') wsnh "
          + "From t_Dm_Gy_Wszl bb "
          + "Where bb.swwszl_dm=? ";

      BizLogWF.bizDebug("获取文书字轨," + "strSql2=" + strSql2 
						+",wszldm=" + wszldm) ;
	
      sqlParams.clear();
      sqlParams.add(wszldm);
      rowset = QueryBPO.findAll(con, strSql2, sqlParams);

	
      if (rowset != null && rowset.next()) {
        wszg = StringUtils.stringTrim(rowset.getString("wszg"));
        // The year from this query is used only when the authority query left it empty; both come
        // from the database's current date.
        if (wsnh.equals("")) {
          wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
        }
      }

      String  wsh = "";


		  ArrayList params = new ArrayList();
		  params.add(new StoredProcParamObj(1, swjgdm, "In", Types.VARCHAR)); 
		  params.add(new StoredProcParamObj(2, wszldm, "In",Types.VARCHAR)); 
		  params.add(new StoredProcParamObj(3, null, "Out", Types.VARCHAR)); 
		  ArrayList al =(ArrayList)StoredProcManager.callStoreProcess(
		  con, "{call p_xt_wszgh(?,?,?)}",params); 
		  // The procedure's output is used as the sequence number in the formatted string.
		  wsh =	al.get(0).toString();
      
  	  // Example: prefix "P", track "T", year yyyy and number "15" give "PT〔yyyy〕15号". Missing
  	  // parts become empty strings rather than failing.
  	  retZgh = wsjg + wszg + "〔" + wsnh + "〕" + wsh + "号";
      
      BizLogWF.bizDebug("生成完整字轨号=" + retZgh);
			
      // Keys jgmc and zgh; genWszghStr reads only zgh.
      ret.put("jgmc", retJGMC);
      ret.put("zgh",retZgh);
      return ret;
    } catch (Exception ex) {
			BizLogWF.bizError("97004获得文书字轨号号出错",ex);
      throw new SQLException("97004获得文书字轨号号出错！");
    }
 
 

  }

  /**
   * 生成要保存数据的文书字号
   * @param wsh   文书号
   * @param swjgdm 税务机关代码
   * @param wszldm 文书种类代码
   * @param con 数据连接conn
   * @return
   * @throws SQLException
   */
  public static String genWszghStrToSaveDB(String wsh, String swjgdm, String wszldm, Connection con) throws SQLException {
    // Like genWszghStr, but goes through the saving variant, so the document record is also passed
    // for update.
    Map ret = genWszghStrToSaveDB_Map(wsh,swjgdm,wszldm,con);
    String zgh = StringUtils.stringTrim((String) ret.get("zgh"));
    return zgh;
  }
  
  
  
  
  /**
   * 生成要保存数据的文书字号
   * 
   * 字轨号格式：文书机关+文书字轨+〔文书年号〕+序号+号，
   * 同时把字轨信息更新到涉税文书基本信息中
   * @param wsh   文书号(需要直接保存字轨信息的文书wsh号)
   * @param swjgdm 税务机关代码
   * @param wszldm 文书种类代码
   * @param con 数据连接conn
   * @return
   * @throws SQLException
   */
  public static Map genWszghStrToSaveDB_Map(String wsh, String swjgdm, String wszldm, Connection con) throws SQLException {
    Map ret = new HashMap();
    String retJGMC = "";
    String retZgh = "";
    BizLogWF.bizDebug("进入GenWshHelper.genWszghStrToSaveDB_Map,wsh="+wsh+",swjgdm="+swjgdm+",wszldm="+wszldm);
    try {
      if ((swjgdm == null) || (swjgdm.length() <= 0) || (wszldm == null) || (wszldm.length() <= 0)) {
        throw new SQLException("获得文书字轨号的参数不能为空！");
      }
      String wsjg = "";
      String wszg = "";
      String wsnh = "";
      int iJc = 3; //机构级次，默认是3
      int iJgjc; //机关代码前缀长度
      //从设置获取机构级次————找最大的机构代码，得到其这个的级次
      String strSql = "Select jc From (Select jc "
          + " From t_xt_wszl_jg"
          + " Where wszl_dm=?"
          + "	And swjg_dm In(Select swjg_dm From t_Dm_Gy_Swjg Swjg Connect By Prior Swjg.Sjswjg_Dm = Swjg."
          + "Swjg_Dm	  Start With Swjg.Swjg_Dm = ?)" + " Order By swjg_dm Desc)"
          + " Where Rownum=1";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(wszldm);
      sqlParams.add(swjgdm);
      CachedRowSet rowset = null;

      rowset = QueryBPO.findAll(con, strSql, sqlParams);

      // Same level lookup as genWszghAndJGMC, with a null check on the result set here.
      if (rowset != null && rowset.next()) {
        iJc = Integer.parseInt(StringUtils.stringTrim(rowset.getString("jc")));
      }
      if ((iJc > 0) && (iJc < 6)) {
        iJgjc = (iJc - 1) * 2 + 3; //测试后的结果为：范围从3,5,7,9，11，对应机构层级为1~5
      } else {
        BizLogWF.bizError("机关层次代码配置有问题iJgjc=" + iJc + "，应该只能在1~5之间。");
        iJgjc = 11; //出错时，赋值iJgjc=11
      }

      // 查询文书机关信息
      String strSql1 = "Select aa.wsjg,to_char(Sysdate,'yyyy') wsnh,mc " +

          "From t_Dm_Gy_Swjg aa " +

          "Where aa.swjg_dm like ? and aa.jgjc=?";

      sqlParams.clear();

      String swjgdm_new = swjgdm.substring(0, iJgjc);
      swjgdm_new = swjgdm_new + "%";

      // The prefix and then the level fill the two placeholders in that order.
      sqlParams.add(swjgdm_new);		
      BizLogWF.bizDebug("获取文书机关,"+"strSql1=" + strSql1 +",swjgdm=" + swjgdm_new +",iJgjc=" + iJgjc);
      sqlParams.add(String.valueOf(iJc));
      
      rowset = QueryBPO.findAll(con, strSql1, sqlParams);
      if (rowset.next()) {
        wsjg = StringUtils.stringTrim(rowset.getString("wsjg"));
        wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
        retJGMC = StringUtils.stringTrim(rowset.getString("mc"));
      }

      String strSql2 = "Select bb.wszg,to_char(Sysdate,'yyyy') wsnh "
          + "From t_Dm_Gy_Wszl bb "
          + "Where bb.swwszl_dm=? ";

      BizLogWF.bizDebug("获取文书字轨," + "strSql2=" + strSql2 
                        +",wszldm=" + wszldm) ;
      sqlParams.clear();
      sqlParams.add(wszldm);
      rowset = QueryBPO.findAll(con, strSql2, sqlParams);

      if (rowset != null && rowset.next()) {
        wszg = StringUtils.stringTrim(rowset.getString("wszg"));
        if (wsnh.equals("")) {
          wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
        }
      }
      
      //取得文书序号
    	String zgh = "";
      
			ArrayList params = new ArrayList();
			params.add(new StoredProcParamObj(1, swjgdm, "In", Types.VARCHAR));      
      params.add(new StoredProcParamObj(2, wszldm, "In", Types.VARCHAR)); 
      params.add(new StoredProcParamObj(3, null, "Out", Types.VARCHAR)); 
      ArrayList al  = (ArrayList) StoredProcManager.callStoreProcess(con, "{call p_xt_wszgh(?,?,?)}", params);
      // The same procedure output serves as the sequence number and is stored in the VO as wswh.
      zgh = al.get(0).toString();

    	BizLogWF.bizDebug("进入GenWshHelper.genWszghStrToSaveDB,准备更新涉税文书基本信息,wsh="+wsh+",序号="+zgh+",文书机关="+wsjg+",文书字轨="+wszg+",文书年号="+wsnh);
    	
      WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
      sswsVO.setWswh(zgh);     
      sswsVO.setWsjg(wsjg);
      sswsVO.setWszg(wszg);
      sswsVO.setWsnh(wsnh); 
    	
      // wsh is used as the key, and the four parts in the VO are handed over before the formatted
      // string is built.
      WFSswsjbxxBPO.updtaByPK(con,wsh,sswsVO);
      
  	  retZgh = wsjg + wszg + "〔" + wsnh + "〕" + zgh + "号";
      
      BizLogWF.bizDebug("生成完整字轨号=" + retZgh);
      
      ret.put("jgmc", retJGMC);
      ret.put("zgh",retZgh);
   
      return ret;
    } catch (Exception ex) {
			BizLogWF.bizError("97005获得文书字轨号出错",ex);
      throw new SQLException("97004获得文书字轨号号出错！");
    }

  }  
  
  
  
  /**
   * 从DB中获取文书的字轨号
   * @param wsh
   * @param conn
   * @return
   * @throws SQLException
   */
  public static String getWSZGFromDB(String wsh, Connection conn) throws SQLException {

    // Returns "" when no row matches or wswh is empty. Null columns are skipped, so with several
    // rows a part keeps an earlier row's value, and the string from the last row that has a wswh
    // is returned.
    ArrayList param = new ArrayList();
    param.add(wsh);
    CachedRowSet rowset = null;
    String sql = "select t.wszg,t.wsjg,t.wswh,t.wsnh from t_ws_sswsjbxx t " +
        "  where t.wsh = ?";

    rowset = QueryCssBPO.findAll(conn, sql, param);

    String wszg = "";
    String wsjg = "";
    String wswh = "";
    String wsnh = "";
    String ret = "";

    while (rowset.next()) {

      if (rowset.getString("wszg") != null) {
        wszg = rowset.getString("wszg");
      }

      if (rowset.getString("wsjg") != null) {
        wsjg = rowset.getString("wsjg");
      }

      if (rowset.getString("wswh") != null) {
        wswh = rowset.getString("wswh");
      }

      if (rowset.getString("wsnh") != null) {
        wsnh = rowset.getString("wsnh");
      }

      if (wswh.length() > 0) {
        // Uses the same format as the generating methods, so a stored record rebuilds the string
        // they returned.
        ret = wsjg + wszg + "〔" + wsnh + "〕" + wswh + "号";
      }
    }

    return ret;
  }

  

  /**
   * 获得文书机关
   * 
   * @param swjgdm
   * @param wszldm
   * @param con
   * @return
   * @throws SQLException
   */
  public static String getWSZG_JGMC(String swjgdm, String wszldm, Connection con) throws SQLException {
      BizLogWF.bizError("进入GenWshHelper.getWSZG_JGMC(),swjgdm=" + swjgdm + "，wszldm=" + wszldm);
      
      String retJGMC = "";

      // Unlike the generators, empty arguments return "" instead of throwing. There is no catch,
      // so query errors propagate as they are, and a bad jc or a too-short code throws an
      // unchecked exception.
      if ((swjgdm == null) || (swjgdm.length() <= 0) || (wszldm == null) || (wszldm.length() <= 0)) {
        BizLogWF.bizError("机关为空。");
        return "";
      }
    
      int iJc = 3; //机构级次，默认是3
      int iJgjc; //机关代码前缀长度
      //从设置获取机构级次————找最大的机构代码，得到其这个的级次
      String strSql = "Select jc From (Select jc "
          + " From t_xt_wszl_jg"
          + " Where wszl_dm=?"
          + "	And swjg_dm In(Select swjg_dm From t_Dm_Gy_Swjg Swjg Connect By Prior Swjg.Sjswjg_Dm = Swjg."
          + "Swjg_Dm	  Start With Swjg.Swjg_Dm = ?)" + " Order By swjg_dm Desc)"
          + " Where Rownum=1";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(wszldm);
      sqlParams.add(swjgdm);
      CachedRowSet rowset = null;

      rowset = QueryBPO.findAll(con, strSql, sqlParams);

      if (rowset.next()) {
        iJc = Integer.parseInt(StringUtils.stringTrim(rowset.getString("jc")));
      }
      if ((iJc > 0) && (iJc < 6)) {
        iJgjc = (iJc - 1) * 2 + 3; //测试后的结果为：范围从3,5,7,9，11，对应机构层级为1~5
      } else {
        BizLogWF.bizError("机关层次代码配置有问题iJgjc=" + iJc + "，应该只能在1~5之间。");
        iJgjc = 11; //出错时，赋值iJgjc=11
      }

      // 查询文书机关信息
      String strSql1 = "Select mc " +

          "From t_Dm_Gy_Swjg aa " +

          "Where aa.swjg_dm like ? and aa.jgjc=?";

      sqlParams.clear();

      String swjgdm_new = swjgdm.substring(0, iJgjc);
      swjgdm_new = swjgdm_new + "%";

      sqlParams.add(swjgdm_new);
      BizLogWF.bizDebug("获取文书机关,"+"strSql1=" + strSql1 +",swjgdm=" + swjgdm_new);
      sqlParams.add(String.valueOf(iJc));
      // Same prefix and level match as genWszghAndJGMC, but only the authority name is read.
      rowset = QueryBPO.findAll(con, strSql1, sqlParams);
      if (rowset.next()) {
        retJGMC = StringUtils.stringTrim(rowset.getString("mc"));
      }

      
      return retJGMC;

  }
  
  
 
  
  
	   /**
	    * 依据传入的RWXH在t_ws_sswsjbxx中查找WSH
	    * @param rwxh
	    * @param conn
	    * @return
	    * @throws SQLException
	    */
	   public static String getWshByRwxh(long rwxh, Connection conn)
	       throws SQLException {
	     String wsh = "";
	     String sqlStr = "select WSH from t_ws_sswsjbxx where  rw_xh=?";
	     ArrayList sqlParams = new ArrayList();
	     sqlParams.add(String.valueOf(rwxh));
	     CachedRowSet cRowSet = QueryCssBPO.findAll(conn, sqlStr, sqlParams);

	     // Only the first matching row is read; "" is returned when none matches.
	     if (cRowSet.next()) {
	       wsh = cRowSet.getString("WSH");
	     }
	     return wsh;
	   }
	   
	   /**
	     * 依据传入的WSH在t_ws_sswsjbxx中查找RWXH
	     * @param wsh
	     * @param conn
	     * @return
	     * @throws SQLException
	     */
	    public static long getRwxhBYWsh(String wsh, Connection conn) throws SQLException{
	      long rwxh = 0;
	      String sqlStr = "select rw_xh from t_ws_sswsjbxx where  wsh=?";
	      ArrayList sqlParams = new ArrayList();
		    sqlParams.add(wsh);		
				CachedRowSet cRowSet = QueryCssBPO.findAll(conn, sqlStr, sqlParams);
		    // 0 is returned when no row matches; a null or non-numeric rw_xh makes Long.parseLong
		    // throw.
		    if (cRowSet.next()){
		      rwxh= Long.parseLong(cRowSet.getString("rw_xh"));   
		    }
	      return rwxh;
	    }     
  
    
    /**
     * Manual check of the two lookups against the "ctpds" data source; the connection is closed
     * only if both calls succeed.
     */
    public static void main(String[] arg){
  	  try{
  			Connection con = DSLocator
  			.singleton().getInstance("ctpds");        		 
  			System.out.println("111111----" + getRwxhBYWsh("1000004873", con));	
  			System.out.println("222222-----" + getWshByRwxh(1234,con));  	  
  			con.close();
  	  }catch (Exception ex){
  		  ex.printStackTrace();
  	  }
    }   
  
  
  
  
  
}
