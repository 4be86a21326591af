/*
 * Maps rows of table T_GZL_HJYWDY, keyed by WF_PRODEFID, WF_HDID and YWDY_ID, to WFgzlhjywdyVO
 * objects and back through the inherited CssBaseBPO helpers, using the same CachedRowSet pattern
 * as the T_GZL_GZLDYXX class. Two methods run their own SQL instead. maxywdyid asks QueryBPO for
 * the largest numeric YWDY_ID under one WF_PRODEFID and WF_HDID pair. querysfbz walks the rows of
 * one WF_PRODEFID and, for each distinct WF_HDID, runs two count queries through QueryCssBPO to
 * build a comma-separated summary string. Every method works on the caller's Connection, and the
 * class holds no state but the table name.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;

import gov.velnevia.taxevent.workflow.comm.WFgzlhjywdyVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import sun.jdbc.rowset.CachedRowSet;

public class WFgzlhjywdyBPO extends CssBaseBPO
{

  private final static String TABLENAME = "T_GZL_HJYWDY";

  private static WFgzlhjywdyVO loadConcreteBPO(CachedRowSet rs)
    throws SQLException
  {
    // Thirteen columns are read by label from the current row; if any one is missing from the row
    // set, getString throws SQLException.
    WFgzlhjywdyVO vo = new WFgzlhjywdyVO();
    vo.setCzbj(rs.getString("CZBJ"));
    vo.setLrrydm(rs.getString("LRRY_DM"));
    vo.setSfbz(rs.getString("SFBZ"));
    vo.setSfxyzs(rs.getString("SFXYZS"));
    vo.setWfhdid(rs.getString("WF_HDID"));
    vo.setWfprodefid(rs.getString("WF_PRODEFID"));
    vo.setXgrydm(rs.getString("XGRY_DM"));
    vo.setXybj(rs.getString("XYBJ"));
    vo.setYwdylj(rs.getString("YWDYLJ"));
    vo.setYwdylxdm(rs.getString("YWDYLX_DM"));
    vo.setYwdyid(rs.getString("YWDY_ID"));
    vo.setYwdymc(rs.getString("YWDY_MC"));
    vo.setYxczbj(rs.getString("YXCZBJ"));
    vo.setStatus(new HashMap());
    return vo;
  }

  private static WFgzlhjywdyVO queryByWhere(Connection con, String tablename,
    String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
    throws SQLException
  {
    CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
      sqlParams, isCount);
    WFgzlhjywdyVO vo = null;
    // Only the first matching row is mapped. Null is returned when findAll gives null or nothing
    // matches, which is what queryByPK hands back for an unknown key triple.
    if(result != null && result.next())
    {
      vo = loadConcreteBPO(result);
    }
    return vo;
  }

  private static ArrayList queryByZdyWhere(Connection con, String tablename,
    String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
    throws SQLException
  {
    ArrayList listLodadata = null;
    CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
      sqlParams, isCount);
    if(result != null)
    {
      listLodadata = new ArrayList();
      while(result.next())
      {
        listLodadata.add(loadConcreteBPO(result));
      }
    }
    return listLodadata;
  }

  /**
   * 功能：添加数据
   * @param con
   */
  public static boolean insert(Connection con, CssBaseBpoVO baseVo)
    throws SQLException,SQLException
  {
    return insert(con, TABLENAME, baseVo);
  }

  /**
   * 功能：按主键删除数据
   * @param con
   * @param WF_PRODEFID String
   * @param WF_HDID String
   * @param YWDY_ID String
   */
  public static boolean deleteByPK(Connection con, String WF_PRODEFID,
    String WF_HDID, String YWDY_ID) throws SQLException
  {
    // The parameters are bound in the order WF_PRODEFID, WF_HDID, YWDY_ID, which matches the three
    // placeholders.
    String strSqlWhere = "WF_PRODEFID=?  AND WF_HDID=?  AND YWDY_ID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    sqlParams.add(WF_HDID);
    sqlParams.add(YWDY_ID);
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  /**
   * 功能：按主键查询数据
   * @param con
   * @param WF_PRODEFID String
   * @param WF_HDID String
   * @param YWDY_ID String
   */
  public static WFgzlhjywdyVO queryByPK(Connection con, String WF_PRODEFID,
    String WF_HDID, String YWDY_ID) throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=?  AND WF_HDID=?  AND YWDY_ID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    sqlParams.add(WF_HDID);
    sqlParams.add(YWDY_ID);
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  /**
   * 功能：按主键更新数据
   * @param con
   * @param WF_PRODEFID String
   * @param WF_HDID String
   * @param YWDY_ID String
   * @param vo WFgzlhjywdyVO
   */
  public static boolean updtaByPK(Connection con, String WF_PRODEFID,
    String WF_HDID, String YWDY_ID, WFgzlhjywdyVO vo)
    throws SQLException
  {
    // The key triple alone selects the rows, and vo carries the new values.
    String strSqlWhere = "WF_PRODEFID=?  AND WF_HDID=?  AND YWDY_ID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    sqlParams.add(WF_HDID);
    sqlParams.add(YWDY_ID);
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }
  /**
     * 取得明细表最大id
     * @param con
     * @param wfprodefid String
     * @param wfhdid String
     * @throws java.sql.SQLException
     * @return String
     */
    public static String maxywdyid(Connection con,String wfprodefid,String wfhdid) throws SQLException
    {
      // to_number makes MAX compare YWDY_ID as numbers rather than text, so "10" ranks above "9".
      // The result is aliased YWDY_DM, which is the label read below.
      String sqlStr = "select max("+"to_number(YWDY_ID)) as YWDY_DM from t_gzl_hjywdy where WF_PRODEFID=? AND WF_HDID=?";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(wfprodefid);
      sqlParams.add(wfhdid);
      CachedRowSet rowset = QueryBPO.findAll(con, sqlStr,sqlParams);
      String ywdyid = "";
      // An aggregate without GROUP BY returns exactly one row, so the loop body runs once. When no
      // row matches the pair, MAX is NULL and getString returns null, so the "" default remains
      // only if the query yields no row at all.
      while(rowset.next())
      {
        ywdyid = rowset.getString("YWDY_DM");
      }
      return ywdyid;
    }
  /**
     * 取得是否必做记录
     * @param con
     * @param wfprodefid
     */
    public static String querysfbz(Connection con,String wfprodefid) throws SQLException
    {
      String strSqlWhere = "WF_PRODEFID=? ";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(wfprodefid);
      CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
      String sfbzjh = "";
      // hdid holds the last WF_HDID summarized. A run of equal ids is rejected by the equals test
      // before the set is consulted, while ids seen earlier but not just before are caught by
      // hdids.
      String hdid = "";
      HashSet hdids = new HashSet();
      while(rowset.next()){
        String wfhdid = rowset.getString("WF_HDID");
        // hdids holds every WF_HDID already summarized, so each WF_HDID is summarized once even
        // though the rows are fetched without an order.
        if(!wfhdid.equals(hdid) && hdids.add(wfhdid)){
          // Rows whose SFBZ is neither '1' nor '0' are counted by neither query. One countParams
          // list binds both queries, since both place WF_PRODEFID before WF_HDID.
          String strSql1 = "select count(*) as bz from t_gzl_hjywdy where SFBZ='1' and WF_PRODEFID=? and WF_HDID=?";
          String strSql2 = "select count(*) as bbz from t_gzl_hjywdy where SFBZ='0' and WF_PRODEFID=? and WF_HDID=?";
          ArrayList countParams = new ArrayList();
          countParams.add(wfprodefid);
          countParams.add(wfhdid);
          CachedRowSet rowset1 = QueryCssBPO.findAll(con,strSql1,countParams);
          CachedRowSet rowset2 = QueryCssBPO.findAll(con,strSql2,countParams);
          String bzjl = "";
          String bbzjl = "";
          // count(*) returns one row even when zero rows match, so bzjl and bbzjl normally end up
          // holding the count as text, such as "0".
          if(rowset1.next()){
            bzjl = rowset1.getString("BZ");
          }
          if(rowset2.next()){
            bbzjl = rowset2.getString("BBZ");
          }
          // Each segment ends with a comma, and segments follow the order in which each WF_HDID
          // first appears. Example: H1 with 2 rows of SFBZ '1' and 1 row of '0' appends
          // "H1=2条必做记录1条不必做记录,".
          sfbzjh = new StringBuffer().append(sfbzjh).append(wfhdid).append("=").append(bzjl).append("条必做记录").
                    append(bbzjl).append("条不必做记录").append(",").toString();
          hdid = wfhdid;
        }
      }
      String sfbz = "";
      // sfbzjh still holds the initial empty literal when no WF_HDID was summarized, so "" is
      // returned. Otherwise substring drops only the final comma, so "H1=…,H2=…," becomes
      // "H1=…,H2=…".
      if(sfbzjh !="")
        sfbz = sfbzjh.substring(0,sfbzjh.length()-1);
      return sfbz;
    }
}
