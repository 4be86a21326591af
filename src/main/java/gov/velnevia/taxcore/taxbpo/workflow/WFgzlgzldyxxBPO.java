/*
 * Maps rows of table T_GZL_GZLDYXX to WFgzlgzldyxxVO objects and back, and hands all SQL execution
 * to the inherited CssBaseBPO helpers findAll, insert, delete and update on the caller's
 * Connection. Most lookups build a where string with one placeholder on WF_PRODEFID or
 * WF_PACKAGEID and bind the single argument through an ArrayList of parameters. queryByPK goes
 * through queryByWhere and loadConcreteBPO to return a full VO. querygzl, queryyxgzl, querygzljh
 * and findall instead collect WF_PRODEFID and WF_MC into two parallel lists, returned in a HashMap
 * under the keys "gzldm" and "gzlmc". The only shared state is the constant table name.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.WFgzlgzldyxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFgzlgzldyxxBPO extends CssBaseBPO
{

  /**
   * Every public method passes this as the table argument, either to the inherited helpers or to
   * queryByWhere.
   */
  private final static String TABLENAME = "T_GZL_GZLDYXX";

  /**
   * 功能：按条件查询
   * @param con
   * @param tablename 表
   * @param sqlOrder 排序串
   * @param sqlWhere 条件串
   * @param sqlParams 查询的条件
   * @param isCount true:返回满足条件的记录条数 false:返回满足条件的数据
   * @return
   * @throws java.sql.SQLException
   */
  private static WFgzlgzldyxxVO queryByWhere(Connection con, String tablename,
    String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
    throws SQLException
  {
    // Only the first row of the cached result is mapped and further matches are ignored. Null
    // comes back when findAll gives null or no row matches, so callers such as queryByPK must
    // check for null.
    CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere,
      sqlParams, isCount);
    WFgzlgzldyxxVO vo = null;
    if(result != null && result.next())
    {
      vo = loadConcreteBPO(result);
    }
    return vo;
  }

  /**
   * 功能：按条件查询
   * @param con
   * @param tablename 表
   * @param sqlOrder 排序串
   * @param sqlWhere 条件串
   * @param sqlParams 查询的条件
   * @param isCount true:返回满足条件的记录条数 false:返回满足条件的数据
   * @return
   * @throws java.sql.SQLException
   */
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

  private static WFgzlgzldyxxVO loadConcreteBPO(CachedRowSet rs)
    throws SQLException
  {
    WFgzlgzldyxxVO vo = new WFgzlgzldyxxVO();
    // Columns are read by label, so the row set must contain LRRY_DM, WF_MC, WF_PACKAGEID,
    // WF_PRODEFID and XGRY_DM, or getString throws SQLException.
    vo.setLrrydm(rs.getString("LRRY_DM"));
    vo.setWfmc(rs.getString("WF_MC"));
    vo.setWfpackageid(rs.getString("WF_PACKAGEID"));
    vo.setWfprodefid(rs.getString("WF_PRODEFID"));
    vo.setXgrydm(rs.getString("XGRY_DM"));

    // Each VO gets its own new, empty status map rather than a shared one.
    vo.setStatus(new HashMap());
    return vo;
  }

  /**
   * 功能：添加数据
   * @param con
   * @param baseVo
   * @throws java.sql.SQLException
   * @throws java.sql.SQLException
   * @return
   */
  public static boolean insert(Connection con, CssBaseBpoVO baseVo)
    throws SQLException, SQLException
  {
    // Passes this class's table to the inherited three-argument insert. baseVo is typed as the
    // general CssBaseBpoVO, so any VO subtype is accepted here.
    return insert(con, TABLENAME, baseVo);
  }

  /**
   * 功能：按主键删除数据
   *  @param con
   * @param WF_PRODEFID String
   * @throws java.sql.SQLException
   * @return
   */
  public static boolean deleteByPK(Connection con, String WF_PRODEFID)
    throws SQLException
  {
    // The single placeholder is bound from sqlParams in list order, so the key value must be the
    // only element added.
    String strSqlWhere = "WF_PRODEFID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  /**
   * 功能：按主键查询数据
   * @param con
   *  @param WF_PRODEFID String
   * @throws java.sql.SQLException
   * @return
   */
  public static WFgzlgzldyxxVO queryByPK(Connection con,
                                         String WF_PRODEFID)throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    // A null order string with isCount false asks findAll for data rows without sorting. The
    // result is whatever queryByWhere maps from the first row, or null.
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  /**
   * 功能：按主键更新数据
   * @param con
   * @param WF_PRODEFID String
   * @param vo WFgzlgzldyxxVO
   * @throws java.sql.SQLException
   * @return
   */
  public static boolean updtaByPK(Connection con,String WF_PRODEFID,WFgzlgzldyxxVO vo ) throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    // The rows to change are chosen only by the WF_PRODEFID argument, not by any key held in vo.
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }
  
  /**
   * 功能：按流程包查询工作流代码和名称
   * @param con
   * @param WF_PACKAGEID String
   * @throws java.sql.SQLException
   * @return
   */
  public static HashMap querygzl(Connection con,String WF_PACKAGEID ) throws SQLException
  { String strSqlWhere = "WF_PACKAGEID=? ";
  ArrayList sqlParams = new ArrayList();
  sqlParams.add(WF_PACKAGEID);
  ArrayList gzldm = new ArrayList();
  ArrayList gzlmc = new ArrayList();
  HashMap gzlmclb = new HashMap();
  // Each matching row adds one entry to both lists in the same step, so index i of "gzldm" and
  // index i of "gzlmc" come from the same row. No match yields two empty lists.
  CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  while(rowset.next())
      {
        gzldm.add(rowset.getString("WF_PRODEFID"));
        gzlmc.add(rowset.getString("WF_MC"));
      }
    gzlmclb.put("gzldm",gzldm);
    gzlmclb.put("gzlmc", gzlmc);
    return gzlmclb; 
  }
  
  /**
   * 功能：通过流程代码按主键查询数据
   * @param con
   * @param WF_PRODEFID String
   * @throws java.sql.SQLException
   * @return
   */
  public static HashMap queryyxgzl(Connection con,String WF_PRODEFID ) 
  throws SQLException
  { String strSqlWhere = "WF_PRODEFID=? ";
  ArrayList sqlParams = new ArrayList();
  sqlParams.add(WF_PRODEFID);
  ArrayList gzldm = new ArrayList();
  ArrayList gzlmc = new ArrayList();
  HashMap gzlmclb = new HashMap();
  // The result has the same parallel-list shape as querygzl, but the rows are filtered on
  // WF_PRODEFID instead of WF_PACKAGEID.
  CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  while(rowset.next())
      {
        gzldm.add(rowset.getString("WF_PRODEFID"));
        gzlmc.add(rowset.getString("WF_MC"));
      }
    gzlmclb.put("gzldm",gzldm);
    gzlmclb.put("gzlmc", gzlmc);
    return gzlmclb; 
  }

  /**
   * 功能：通过流程代码集合查询数据
   * @param con
   * @param wfprodefid ArrayList
   * @throws java.sql.SQLException
   * @return
   */
  public static HashMap querygzljh(Connection con,ArrayList wfprodefid)throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=? ";
    ArrayList gzldm = new ArrayList();
    ArrayList gzlmc = new ArrayList();
    HashMap gzljh = new HashMap();
    // One query runs per element, and all results are appended to the same two lists. An empty
    // input list returns empty lists, and a repeated value adds its rows again; for example,
    // ["P1","P1"] with one matching row leaves "gzldm" as ["P1","P1"]. Each element is cast to
    // String, so any other type throws ClassCastException.
    for(int i=0;i<wfprodefid.size();i++)
    {
      ArrayList sqlParams = new ArrayList();
      sqlParams.add((String)wfprodefid.get(i));
      CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
      while(rowset.next())
      {
        gzldm.add(rowset.getString("WF_PRODEFID"));
        gzlmc.add(rowset.getString("WF_MC"));
      }
      
    }
    gzljh.put("gzldm",gzldm);
    gzljh.put("gzlmc", gzlmc);
    return gzljh; 
  }
  /**
   * 功能：查询所有的数据
   * @param con
   * @throws java.sql.SQLException
   * @return
   */
  public static HashMap findall(Connection con)throws SQLException
  {
    ArrayList gzldm = new ArrayList();
    ArrayList gzlmc = new ArrayList();
    HashMap gzljh = new HashMap();
      // Null order, where and parameter arguments are passed to findAll, so no filter string is
      // built. Every row that findAll returns is collected into the two lists.
      CachedRowSet rowset = findAll(con,TABLENAME,null,null,null,false);
      while(rowset.next())
      {
        gzldm.add(rowset.getString("WF_PRODEFID"));
        gzlmc.add(rowset.getString("WF_MC"));
      }
    gzljh.put("gzldm",gzldm);
    gzljh.put("gzlmc", gzlmc);
    return gzljh; 
  }
  
  /**
   * 功能：按主键查询流程包
   * @param con
   * @param wf_prodefid String
   * @throws java.sql.SQLException
   * @return
   */
  public static String findpackage(Connection con,String wf_prodefid)throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(wf_prodefid);
    CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
    // The empty string is returned when no row matches. If a row matches but WF_PACKAGEID is SQL
    // NULL, getString returns null instead. Only the first row is read.
    String wf_package = "";
    if(rowset.next())
    {
      wf_package = rowset.getString("WF_PACKAGEID");
    }
    return wf_package; 
  }
  /**
   * 功能：通过工作流定义id取得工作流名称
   * @param con
   * @param wfprodefid String
   * @throws java.sql.SQLException
   * @return
   */
  public static String findproname(Connection con,String wfprodefid) throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(wfprodefid);
    // Works like findpackage but reads WF_MC: "" when nothing matches, null for a NULL column, and
    // only the first row is used.
    String proname = "";
    CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
    if(rowset.next())
    {
      proname = rowset.getString("WF_MC");
    }
    return proname;    
  }
}
