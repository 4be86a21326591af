/*
 * Maps rows of the T_XT_PJDYGS table to TaoDaVO objects and writes them back, keyed by the pair
 * PJ_DM and XM_DM. Each public method builds a parameterized WHERE clause and passes it, with the
 * table name, to an insert, delete, update or query helper inherited from CssBaseBPO. Reads go
 * through queryByWhere or queryByZdyWhere. Both turn rows into VOs with loadConcreteBPO and close
 * the result in a finally block. Every method is static and takes the caller's Connection, so the
 * caller owns the connection's lifetime and commits.
 */
package gov.velnevia.taxcore.taxbpo.print;

import com.ctp.core.bpo.CssBaseBPO;

import gov.velnevia.taxevent.print.TaoDaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class TaoDaBPO
    extends CssBaseBPO {
  /**
   * Table name used by every insert, delete, update and query in this class.
   */
  private static final String TABLENAME = "T_XT_PJDYGS";

  /**
   * 将结果集当前行转换为VO
   */
  private static TaoDaVO loadConcreteBPO(ResultSet rs) throws SQLException {
    // Numeric columns are read with getLong and then turned into text, so a SQL NULL in one of
    // them becomes "0" (a NULL DYHS gives "0"). Text columns read with getString stay null.
    TaoDaVO vo = new TaoDaVO();
    vo.setDqfs(rs.getString("DQFS"));
    vo.setDyhs(String.valueOf(rs.getLong("DYHS")));
    vo.setDynr(rs.getString("DYNR"));
    vo.setDybz(rs.getString("DY_BZ"));
    vo.setHgd(String.valueOf(rs.getLong("HGD")));
    vo.setHzb(String.valueOf(rs.getLong("HZB")));
    vo.setMhgd(String.valueOf(rs.getLong("MHGD")));
    vo.setMhzfs(String.valueOf(rs.getLong("MHZFS")));
    vo.setPjbc(rs.getString("PJBC"));
    vo.setPjdm(rs.getString("PJ_DM"));
    vo.setQita(rs.getString("QITA"));
    vo.setXmdm(rs.getString("XM_DM"));
    vo.setXssx(String.valueOf(rs.getLong("XSSX")));
    vo.setZdnr(rs.getString("ZDNR"));
    vo.setZdlx(rs.getString("ZD_LX"));
    vo.setZihao(String.valueOf(rs.getLong("ZIHAO")));
    vo.setZtbh(rs.getString("ZTBH"));
    vo.setZzb(String.valueOf(rs.getLong("ZZB")));
    // Each VO gets its own empty status map, so no two VOs share one.
    vo.setStatus(new HashMap());
    return vo;
  }

  private static TaoDaVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
                                      boolean isCount)
                                      throws SQLException {
    ResultSet result = null;
    PreparedStatement ps = null;
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
    TaoDaVO vo = null;
    try {
      // Only the first row is read. With no matching row, or no result set, the method returns
      // null.
      if(result != null && result.next()) {
        vo = loadConcreteBPO(result);
      }
    } finally {
      // Closing in finally releases the result even when mapping the row throws.
      closeDbsession(result, ps);
    }
    return vo;
  }

  private static ArrayList queryByZdyWhere(Connection con, String tablename, String sqlOrder, String sqlWhere,
                                           ArrayList sqlParams, boolean isCount)
                                           throws SQLException {
    ResultSet result = null;
    PreparedStatement ps = null;
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
    ArrayList listLodadata = null;
    try {
      // A missing result set gives null, while a query that matches nothing gives an empty list,
      // so callers must handle both cases.
      if(result != null) {
        listLodadata = new ArrayList();
        while(result.next()) {
          listLodadata.add(loadConcreteBPO(result));
        }
      }
    } finally {
      closeDbsession(result, ps);
    }
    return listLodadata;
  }

  public static boolean insert(Connection con, TaoDaVO vo) throws SQLException {
    return insert(con, TABLENAME, vo);
  }

  public static boolean deleteByPK(Connection con, String PJ_DM, String XM_DM) throws SQLException {
    // Parameters bind in list order, so PJ_DM must be added before XM_DM to match the clause.
    String strSqlWhere =  "PJ_DM=?  AND " +  "XM_DM=? ";
    ArrayList sqlParams = new ArrayList();
          sqlParams.add(PJ_DM);
          sqlParams.add(XM_DM);
    return delete(con, TABLENAME, strSqlWhere ,sqlParams);
  }

  public static TaoDaVO queryByPK(Connection con, String PJ_DM, String XM_DM) throws SQLException {
    String strSqlWhere =  "PJ_DM=?  AND " +  "XM_DM=? ";
    ArrayList sqlParams = new ArrayList();
          sqlParams.add(PJ_DM);
          sqlParams.add(XM_DM);
    // No ORDER BY and no count are passed; queryByWhere keeps only the first row of whatever
    // matches the key pair.
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  public static boolean updateByPK(Connection con, String PJ_DM, String XM_DM, TaoDaVO vo)
                                   throws SQLException {
    String strSqlWhere = "PJ_DM=?  AND " +  "XM_DM=? ";
    ArrayList sqlParams = new ArrayList();
          sqlParams.add(PJ_DM);
          sqlParams.add(XM_DM);
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }

}
