/*
 * Reads and writes rows of the T_XT_GW table through helpers inherited from CssBaseBPO. Each
 * public method takes a Connection from the caller and passes the table name, an optional
 * "GW_DM=?" filter and a matching parameter list to those helpers. queryByPK maps the first
 * matching row into a WHxtgwVO through loadConcreteBPO, while findGw and querygwmc read the MC and
 * GW_DM columns straight from a CachedRowSet.
 */
package gov.velnevia.taxcore.taxbpo.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.xtgl.qxgl.WHxtgwVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WHxtgwBPO extends CssBaseBPO {

  private final static String TABLENAME = "T_XT_GW";

  /**
   * Copies six columns of the current row into a new WHxtgwVO and gives it an empty status map, so
   * the caller must already have moved the cursor onto a row.
   */
  private static WHxtgwVO loadConcreteBPO(ResultSet rs) throws SQLException {
      WHxtgwVO vo = new WHxtgwVO();
      vo.setGwfldm(rs.getString("GWFL_DM"));
      vo.setGwdm(rs.getString("GW_DM"));
      vo.setMc(rs.getString("MC"));
      vo.setMs(rs.getString("MS"));
      vo.setSwjgdm(rs.getString("SWJG_DM"));
      vo.setXybj(rs.getString("XY_BJ"));
      vo.setStatus(new HashMap());
      return vo;
  }

  /**
   * Returns only the first matching row as a VO, or null when the helper gives back no result set
   * or no row matches; further rows are ignored. The finally block passes the result set to
   * closeDbsession even when mapping a row throws.
   */
  private static WHxtgwVO queryByWhere(Connection con, String tablename,
                                            String sqlOrder, String sqlWhere,
                                            ArrayList sqlParams, boolean isCount) throws
          SQLException {
      ResultSet result = null;
      PreparedStatement ps = null;
      result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
      WHxtgwVO vo = null;
      try {
          if (result != null) {
              if (result.next()) {
                  vo = loadConcreteBPO(result);
              }
          }
      } finally {
          closeDbsession(result, ps);
      }
      return vo;
  }


  /**
   * Works like queryByWhere but maps every matching row, so the result is null only when no result
   * set came back, and an empty list when the query matched nothing.
   */
  private static ArrayList queryByZdyWhere(Connection con, String tablename,
                                                String sqlOrder, String sqlWhere,
                                                ArrayList sqlParams, boolean isCount) throws
          SQLException {
      ResultSet result = null;
      PreparedStatement ps = null;
      result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
      ArrayList listLodadata = null;
      try {
          if (result != null) {
              listLodadata = new ArrayList();
              while (result.next()) {
                  listLodadata.add(loadConcreteBPO(result));
              }
          }
      } finally {
          closeDbsession(result, ps);
      }
      return listLodadata;
  }

  public static boolean insert(Connection con, WHxtgwVO vo) throws
          SQLException {
      // Hands the whole VO to the inherited insert, which only adds the table name.
      return insert(con, TABLENAME, vo);
  }

  public static boolean deleteByPK(Connection con, String GW_DM) throws
          SQLException {
      // The single value in sqlParams fills the one ? in this filter.
      String strSqlWhere = "GW_DM=? ";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(GW_DM);
      return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  /**
   * Reads with no ORDER BY and isCount false, so the answer is the first row the database returns
   * for this code, or null when none exists.
   */
  public static WHxtgwVO queryByPK(Connection con, String GW_DM) throws
          SQLException {
      String strSqlWhere = "GW_DM=? ";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(GW_DM);
      return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  /**
   * 按岗位代码更新岗位资料
   *
   * @param con Connection
   * @param GW_DM String
   * @param vo WHxtgwVO
   * @throws SQLException
   * @return boolean
   */
  public static boolean updateByPK(Connection con, String GW_DM, WHxtgwVO vo) throws SQLException {
      // The row is chosen by the GW_DM argument alone, not by any code carried inside vo.
      String strSqlWhere = "GW_DM=? ";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(GW_DM);
      return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }

  /**
   * Reads every row with no filter or order and returns a map holding two parallel lists under
   * "gwmc" (MC values) and "gwdm" (GW_DM values). Index i in both lists comes from the same row,
   * so callers must keep them paired; for example, two rows give two lists of size two.
   */
  public static HashMap findGw(Connection con) throws
          SQLException {
      HashMap aryGw = new HashMap();
      ArrayList gwmc = new ArrayList();
      ArrayList gwdm = new ArrayList();
      CachedRowSet rowset = findAll(con, TABLENAME, null, null, null, false);
      while (rowset.next()) {
          gwmc.add(rowset.getString("MC"));
          gwdm.add(rowset.getString("GW_DM"));
      }
      aryGw.put("gwmc", gwmc);
      aryGw.put("gwdm", gwdm);
      return aryGw;
  }

  /**
   * Returns the MC of the row with this code, or an empty string when no row matches; if several
   * rows matched, the loop keeps the last one read.
   */
  public static String querygwmc(Connection con, String gwdm) throws
          SQLException {
      String strSqlWhere = "GW_DM=? ";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(gwdm);
      String gwmc = "";
      CachedRowSet rowset = findAll(con, TABLENAME, null, strSqlWhere, sqlParams, false);
      while (rowset.next()) {
          gwmc = rowset.getString("MC");
      }
      return gwmc;
  }

}
