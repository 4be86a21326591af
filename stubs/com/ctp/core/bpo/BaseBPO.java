/* Stand-in for the com.ctp framework's BaseBPO (not served by any registry): an active record over
 * one table. Subclasses record each set column in status (column name -> value) and name the table;
 * findAll/update/delete use sqlWhere (without the word WHERE; it may end in ORDER BY) and sqlParams.
 * save and update fill LR_RQ / XG_RQ with the database time when getHasLrrq / getHasXgrq say so. */
package com.ctp.core.bpo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseBPO implements java.io.Serializable {
  private static final String LR_RQ = "LR_RQ";
  private static final String XG_RQ = "XG_RQ";

  protected HashMap status = new HashMap();
  protected boolean isModified;
  protected String sqlWhere;
  protected ArrayList sqlParams = new ArrayList();

  public void setSqlWhere(String where) {
    sqlWhere = where;
  }

  public void setSqlParams(ArrayList params) {
    sqlParams = params;
  }

  /** Every row that sqlWhere selects, each made by loadConcreteBPO (flag is not used). */
  public DataObjectList findAll(Connection con, boolean flag) throws SQLException {
    String sql = BpoSupport.select(getTableName(), sqlWhere, null, false);
    DataObjectList list = new DataObjectList();
    PreparedStatement ps = con.prepareStatement(sql);
    try {
      BpoSupport.bindAll(ps, 1, sqlParams);
      ResultSet rs = ps.executeQuery();
      try {
        while (rs.next()) list.add(loadConcreteBPO(rs));
      } finally {
        rs.close();
      }
    } finally {
      ps.close();
    }
    return list;
  }

  /** INSERT of the status columns, plus LR_RQ / XG_RQ when the table has them and they are not set. */
  public boolean save(Connection con) throws SQLException {
    ArrayList cols = new ArrayList();
    if (getHasLrrq() && !status.containsKey(LR_RQ)) cols.add(LR_RQ);
    if (getHasXgrq() && !status.containsKey(XG_RQ)) cols.add(XG_RQ);
    String[] extra = (String[]) cols.toArray(new String[cols.size()]);
    String[] now = new String[extra.length];
    java.util.Arrays.fill(now, "SYSDATE");
    return BpoSupport.insert(con, getTableName(), status, extra, now) > 0;
  }

  /** UPDATE of the status columns (and XG_RQ) of the rows sqlWhere selects. */
  public boolean update(Connection con) throws SQLException {
    if (!isModified && status.isEmpty()) return false;
    String extra = getHasXgrq() && !status.containsKey(XG_RQ) ? XG_RQ + " = SYSDATE" : null;
    return BpoSupport.update(con, getTableName(), status, extra, sqlWhere, sqlParams) > 0;
  }

  public boolean delete(Connection con) throws SQLException {
    return BpoSupport.delete(con, getTableName(), sqlWhere, sqlParams) > 0;
  }

  protected abstract BaseBPO loadConcreteBPO(ResultSet rs) throws SQLException;

  protected abstract boolean getHasXgrq();

  protected abstract String getTableName();

  protected abstract boolean getHasLrrq();
}
