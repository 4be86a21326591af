/*
 * Manages rows of the T_XT_JS_GW table, where each row pairs a JS_DM code with a GW_DM code. Every
 * public method builds WHERE text and a parameter list and hands them, with the table name, to the
 * inherited CssBaseBPO helpers. Lookups and deletes match on one code or on both, and the values
 * in sqlParams must follow the order of the ? marks. Unlike WHxtgwBPO, reads here go through a
 * CachedRowSet from findAll rather than a live ResultSet.
 */
package gov.velnevia.taxcore.taxbpo.xtgl.qxgl;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.xtgl.qxgl.WHxtjsgwVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>Description: 系统角色岗位 BPO </p>
 */
public class WHxtjsgwBPO extends CssBaseBPO {
  private final static String TABLENAME = "T_XT_JS_GW";

  /**
   * Gives the first row found, or null when findAll returns no row set or nothing matches.
   */
  private static WHxtjsgwVO queryByWhere(Connection con, String tablename,
                                              String sqlOrder, String sqlWhere,
                                              ArrayList sqlParams, boolean isCount) throws
          SQLException {
      WHxtjsgwVO vo = null;
      CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
      if (result != null) {
          if (result.next()) {
              vo = loadConcreteBPO(result);
          }
      }
      return vo;
  }

  /**
   * Collects every matching row; the result is null when findAll returns no row set and an empty
   * list when nothing matches.
   */
  private static ArrayList queryByZdyWhere(Connection con, String tablename,
                                                String sqlOrder, String sqlWhere,
                                                ArrayList sqlParams, boolean isCount) throws
          SQLException {
      ArrayList listLodadata = null;
      CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
      if (result != null) {
          listLodadata = new ArrayList();
          while (result.next()) {
              listLodadata.add(loadConcreteBPO(result));
          }
      }
      return listLodadata;
  }

  private static WHxtjsgwVO loadConcreteBPO(CachedRowSet rs) throws
          SQLException {
      WHxtjsgwVO vo = new WHxtjsgwVO();

      return vo;
  }

  /**
   * Accepts any CssBaseBpoVO and passes it on with this table's name.
   */
  public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws
          SQLException, SQLException {
      return insert(con, TABLENAME, baseVo);
  }

  public static boolean deleteByPK(Connection con, String JS_DM, String GW_DM) throws
          SQLException {
      // Both codes must match, and JS_DM is added to sqlParams before GW_DM to line up with the
      // two placeholders.
      String strSqlWhere = "JS_DM=?  AND GW_DM=? ";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(JS_DM);
      sqlParams.add(GW_DM);
      return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  public static WHxtjsgwVO queryByPK(Connection con, String JS_DM, String GW_DM) throws
          SQLException {
      String strSqlWhere = "JS_DM=?  AND GW_DM=? ";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(JS_DM);
      sqlParams.add(GW_DM);
      return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  String strSqlWhere = "JS_DM=?  AND GW_DM=? ";
  ArrayList sqlParams = new ArrayList();

  /**
   * The code comes before the connection here, unlike the other methods. Gathers the JS_DM of
   * every row paired with the given GW_DM, in row-set order; an unknown code gives an empty list.
   */
  public static ArrayList queryJsByGw(String GW_DM,Connection con) throws
          SQLException {
      ArrayList JsDm = new ArrayList();
      String strSqlWhere = "GW_DM=?";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(GW_DM);
        CachedRowSet rowset=findAll(con,TABLENAME,null,strSqlWhere,sqlParams,false);
        while(rowset.next())
        {
            JsDm.add(rowset.getString("JS_DM"));
        }
        return JsDm;

  }
  /**
   * 按岗位代码逐个删除岗位角色信息
   *
   * @param con
   * @param gwdm
   */
  public static void deleteByGwdm(Connection con, ArrayList gwdm) throws
          SQLException {
      // Runs one delete per entry in gwdm, so an empty list deletes nothing and the delete results
      // are not collected.
      String strSqlWhere = "GW_DM=? ";
      ArrayList sqlParams = new ArrayList();
      for (int i = 0; i < gwdm.size(); i++)
      {
        // Clearing the shared list before each call keeps exactly one value for the single
        // placeholder; each element must be a String or the cast throws ClassCastException.
        sqlParams.clear();
        sqlParams.add((String) gwdm.get(i));
        delete(con, TABLENAME, strSqlWhere, sqlParams);
      }
  }

  /**
   * Removes every row with this JS_DM, whatever its GW_DM.
   */
  public static boolean deleteByJsdm(Connection con,String jsdm) throws
          SQLException {
      String strSqlWhere = "JS_DM=?";
      ArrayList sqlParams = new ArrayList();
      sqlParams.add(jsdm);
      return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }
}
