/*
 * Maps rows of table T_GZL_GZLHDXX, keyed by the pair WF_PRODEFID and WF_ACTIVATEDID, to
 * WFgzlgzlhdxxVO objects and back through the inherited CssBaseBPO helpers. Reads go through
 * findAllByWhere, which returns a plain ResultSet rather than the CachedRowSet used in the other
 * two classes here. queryByWhere maps at most one row with loadConcreteBPO and calls
 * closeDbsession in a finally block. Insert, delete and update pass the two-placeholder where
 * string and its parameters straight to the inherited helpers.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.workflow.comm.WFgzlgzlhdxxVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class WFgzlgzlhdxxBPO extends CssBaseBPO
{

  private final static String TABLENAME = "T_GZL_GZLHDXX";

  /**
   * Reads six columns by label from the current row, so the caller must already have moved the
   * cursor with next().
   */
  private static WFgzlgzlhdxxVO loadConcreteBPO(ResultSet rs)
    throws SQLException
  {
    WFgzlgzlhdxxVO vo = new WFgzlgzlhdxxVO();
    vo.setLrrydm(rs.getString("LRRY_DM")); //LRRY_DM
    vo.setWfactivatedid(rs.getString("WF_ACTIVATEDID")); //WF_ACTIVATEDID
    vo.setWfactivatedmc(rs.getString("WF_ACTIVATEDMC")); //WF_ACTIVATEDMC
    vo.setWfjsdm(rs.getString("WF_JSDM")); //WF_JSDM
    vo.setWfprodefid(rs.getString("WF_PRODEFID")); //WF_PRODEFID
    vo.setXgrydm(rs.getString("XGRY_DM")); //XGRY_DM

    vo.setStatus(new HashMap());
    return vo;
  }

  private static WFgzlgzlhdxxVO queryByWhere(Connection con, String tablename,
    String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
    throws SQLException
  {
    ResultSet result = null;
    PreparedStatement ps = null;
    // The ResultSet returned by findAllByWhere is the one read below. The local result and ps
    // variables are what closeDbsession later receives.
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams,
      isCount, result, ps);
    WFgzlgzlhdxxVO vo = null;
    try
    {
      // Only the first row is mapped, and null is returned when nothing matches. The finally block
      // calls closeDbsession even if next() or loadConcreteBPO throws.
      if(result != null && result.next())
      {
        vo = loadConcreteBPO(result);
      }
    }
    finally
    {
      closeDbsession(result, ps);
    }
    return vo;
  }

  private static ArrayList queryByZdyWhere(Connection con, String tablename,
    String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount)
    throws SQLException
  {
    ResultSet result = null;
    PreparedStatement ps = null;
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams,
      isCount, result, ps);
    ArrayList listLodadata = null;
    try
    {
      if(result != null)
      {
        listLodadata = new ArrayList();
        while(result.next())
        {
          listLodadata.add(loadConcreteBPO(result));
        }
      }
    }
    finally
    {
      closeDbsession(result, ps);
    }
    return listLodadata;
  }

  /**
   * 功能：添加数据
   *  @param con
   * @param vo WFgzlgzlhdxxVO
   * @throws java.sql.SQLException
   * @return
   */
  public static boolean insert(Connection con, WFgzlgzlhdxxVO vo)
    throws SQLException
  {
    // This overload takes the concrete WFgzlgzlhdxxVO type rather than CssBaseBpoVO, so only that
    // VO type is accepted.
    return insert(con, TABLENAME, vo);
  }

  /**
   * 功能：按主键删除数据
   *  @param con
   * @param WF_PRODEFID String
   * @param WF_ACTIVATEDID String
   * @throws java.sql.SQLException
   * @return
   */
  public static boolean deleteByPK(Connection con, String WF_PRODEFID,
    String WF_ACTIVATEDID) throws SQLException
  {
    // The parameters must be added in this order, WF_PRODEFID first and then WF_ACTIVATEDID, to
    // match the two placeholders.
    String strSqlWhere = "WF_PRODEFID=?  AND WF_ACTIVATEDID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    sqlParams.add(WF_ACTIVATEDID);
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  /**
   * 功能：按主键查询数据
   *  @param con
   * @param WF_PRODEFID String
   * @param WF_ACTIVATEDID String
   * @throws java.sql.SQLException
   * @return WFgzlgzlhdxxVO
   */
  public static WFgzlgzlhdxxVO queryByPK(Connection con, String WF_PRODEFID,
    String WF_ACTIVATEDID) throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=?  AND WF_ACTIVATEDID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    sqlParams.add(WF_ACTIVATEDID);
    // Returns null when no row has this key pair.
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  /**
   * 功能：按主键更新数据
   *  @param con
   * @param WF_PRODEFID String
   * @param WF_ACTIVATEDID String
   * @throws java.sql.SQLException
   * @return
   */
  public static boolean updateByPK(Connection con, String WF_PRODEFID,
    String WF_ACTIVATEDID, WFgzlgzlhdxxVO vo) throws SQLException
  {
    String strSqlWhere = "WF_PRODEFID=?  AND WF_ACTIVATEDID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(WF_PRODEFID);
    sqlParams.add(WF_ACTIVATEDID);
    // Rows are matched only by the two key arguments, and vo supplies the values written.
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }
}
