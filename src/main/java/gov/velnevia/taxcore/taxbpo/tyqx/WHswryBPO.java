/*
 * Reads and writes staff records in the T_DM_GY_SWRY table through WHswryVO, keyed by SWRY_DM. The
 * key methods and the lookups build parameterized WHERE clauses for the inherited CssBaseBPO
 * helpers. Single-row reads go through queryByWhere and list reads through queryByZdyWhere; both
 * map rows with loadConcreteBPO and close the result in a finally block. The helpers
 * queryswrydmBygh and queryrzjgdmBySwrydm return one column of the first matching row, and an
 * empty string when no row matches. The caller supplies and manages the Connection.
 */
package gov.velnevia.taxcore.taxbpo.tyqx;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.commutils.DateUtils;

import gov.velnevia.taxevent.tyqx.WHswryVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class WHswryBPO
    extends CssBaseBPO {
  private static final String TABLENAME = "T_DM_GY_SWRY";

  /**
   * 将结果集当前行转换为VO
   */
  private static WHswryVO loadConcreteBPO(ResultSet rs) throws SQLException {
    WHswryVO vo = new WHswryVO();
    vo.setIp(rs.getString("IP"));
    // JR_RQ and LK_RQ are read as timestamps and converted to Calendar values through DateUtils.
    // All other columns are read with getString, so a NULL there stays null in the VO.
    vo.setJrrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("JR_RQ")));
    vo.setLdjb(rs.getString("LDJB"));
    vo.setLkrq(DateUtils.convSqlTimestampToUtilCalendar(rs.getTimestamp("LK_RQ")));
    vo.setMac(rs.getString("MAC"));
    vo.setMc(rs.getString("MC"));
    vo.setRzjgdm(rs.getString("RZJG_DM"));
    vo.setSfbdip(rs.getString("SFBDIP"));
    vo.setSfzhm(rs.getString("SFZHM"));
    vo.setSwjgdm(rs.getString("SWJG_DM"));
    vo.setSwrydm(rs.getString("SWRY_DM"));
    vo.setSwrygh(rs.getString("SWRY_GH"));
    vo.setUserpassword(rs.getString("USERPASSWORD"));
    vo.setXb(rs.getString("XB"));
    vo.setXtdlh(rs.getString("XTDLH"));
    vo.setXybj(rs.getString("XY_BJ"));
    vo.setZcdm(rs.getString("ZC_DM"));
    vo.setZt(rs.getString("ZT"));
    vo.setZwdm(rs.getString("ZW_DM"));
    // Each VO gets its own empty status map.
    vo.setStatus(new HashMap());
    return vo;
  }

  private static WHswryVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
                                       boolean isCount)
                                       throws SQLException {
    ResultSet result = null;
    PreparedStatement ps = null;
    result = findAllByWhere(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount, result, ps);
    WHswryVO vo = null;
    try {
      // Only the first row is mapped. When nothing matches, or the result set is missing, the
      // method returns null.
      if(result != null && result.next()) {
        vo = loadConcreteBPO(result);
      }
    } finally {
      // Runs even when mapping a row throws, so the result is released either way.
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
      // A missing result set gives null, but a query with no hits gives an empty list.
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

  public static boolean insert(Connection con, WHswryVO vo) throws SQLException {
    return insert(con, TABLENAME, vo);
  }

  public static boolean deleteByPK(Connection con, String SWRY_DM) throws SQLException {
    String strSqlWhere = "SWRY_DM=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(SWRY_DM);
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  public static WHswryVO queryByPK(Connection con, String SWRY_DM) throws SQLException {
    String strSqlWhere = "SWRY_DM=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(SWRY_DM);
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  public static boolean updateByPK(Connection con, String SWRY_DM, WHswryVO vo) throws SQLException {
    String strSqlWhere = "SWRY_DM=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(SWRY_DM);
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }

  /**
   * 同步检查-1：根据税务机关代码查询数据库信息
   * @return ArrayList
   * @throws SQLException
   */
  public static ArrayList queryByswjgdm(Connection conn,String swjg_dm) throws SQLException{
    String strSqlWhere = "SWJG_DM=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(swjg_dm);
    // Returns every row for the office code in database order, since no ORDER BY is passed. A code
    // with no staff gives an empty list.
    return queryByZdyWhere(conn,TABLENAME,null,strSqlWhere,sqlParams,false);
  }

  /**
   * 通用：根据工号查询税务人员代码
   * @param swry_gh String
   * @return String
   * @throws SQLException
   */
  public static String queryswrydmBygh(Connection conn,String swry_gh)
      throws SQLException {
    String strSqlWhere = "SWRY_GH=? ";
       ArrayList sqlParams = new ArrayList();
       sqlParams.add(swry_gh);
       // If several rows share the same work number, only the first one the database returns is
       // used.
       WHswryVO vo = queryByWhere(conn,TABLENAME,null,strSqlWhere,sqlParams,false) ;
       // Starts as an empty string, so a work number with no match returns "" rather than null. A
       // caller that tests only for null will miss the no-match case.
       String swrydm = "";
       if (vo!= null) {
               swrydm =vo.getSwrydm();
       }
       return swrydm;
 }

 /**
  * 通用：根据税务人员代码查询RZJG_DM
  * @param swry_dm String
  * @return String
  * @throws SQLException
  */
   public static String queryrzjgdmBySwrydm(Connection conn,String swry_dm) throws
       SQLException {
     String strSqlWhere = "SWRY_DM=? ";
          ArrayList sqlParams = new ArrayList();
          sqlParams.add(swry_dm);
          // Uses the same clause as queryByPK, so this reads the same row that queryByPK would
          // return.
          WHswryVO vo = queryByWhere(conn,TABLENAME,null,strSqlWhere,sqlParams,false) ;
          // Empty string when no row has this SWRY_DM; otherwise the value the VO's getRzjgdm
          // returns.
          String rzjgdm = "";
          if (vo!= null) {
                  rzjgdm =vo.getRzjgdm();
          }
          return rzjgdm;
  }
}
