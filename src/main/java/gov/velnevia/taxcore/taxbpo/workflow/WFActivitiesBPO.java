/*
 * Maps rows of the ACTIVITIES table to WFActivitiesVO objects, keyed by OID. Reads use the
 * inherited findAll, which returns a CachedRowSet, a disconnected copy of the rows, so the query
 * helpers have no finally block to release a statement or result. Those helpers map rows with
 * loadConcreteBPO: queryByWhere keeps the first row, and queryByZdyWhere keeps all of them. Writes
 * pass the table name, a parameterized OID clause and the VO to the inherited insert, delete and
 * update helpers. The update method is spelled updtaByPK.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFActivitiesVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFActivitiesBPO
    extends CssBaseBPO {
  private static final String TABLENAME = "ACTIVITIES";

  /**
   * 将结果集当前行转换为VO
   */
  private static WFActivitiesVO loadConcreteBPO(CachedRowSet rs) throws SQLException {
    WFActivitiesVO vo = new WFActivitiesVO();
    // Each numeric column is read with getLong and turned into text, so a NULL becomes "0" (a NULL
    // LIMITTIME gives "0"). Text columns read with getString stay null.
    vo.setAccepted(String.valueOf(rs.getLong("ACCEPTED")));
    vo.setActivated(String.valueOf(rs.getLong("ACTIVATED")));
    vo.setActivitydefinitionid(rs.getString("ACTIVITYDEFINITIONID"));
    vo.setActivitysetdefinitionid(rs.getString("ACTIVITYSETDEFINITIONID"));
    vo.setBlockactivityid(rs.getString("BLOCKACTIVITYID"));
    vo.setDescription(rs.getString("DESCRIPTION"));
    vo.setId(rs.getString("ID"));
    vo.setIsperformerasynchronous(String.valueOf(rs.getLong("ISPERFORMERASYNCHRONOUS")));
    vo.setLaststatetime(String.valueOf(rs.getLong("LASTSTATETIME")));
    vo.setLimittime(String.valueOf(rs.getLong("LIMITTIME")));
    vo.setName(rs.getString("NAME"));
    vo.setOid(String.valueOf(rs.getLong("OID")));
    vo.setPdefname(rs.getString("PDEFNAME"));
    vo.setPerformer(rs.getString("PERFORMER"));
    vo.setPreviousactivityid(rs.getString("PREVIOUSACTIVITYID"));
    vo.setPriority(String.valueOf(rs.getLong("PRIORITY")));
    vo.setProcess(String.valueOf(rs.getLong("PROCESS")));
    vo.setProcessid(rs.getString("PROCESSID"));
    vo.setResourceid(rs.getString("RESOURCEID"));
    vo.setState(String.valueOf(rs.getLong("STATE")));
    vo.setTheresource(String.valueOf(rs.getLong("THERESOURCE")));
    vo.setVersion(String.valueOf(rs.getLong("VERSION")));
    // Each VO gets its own empty status map.
    vo.setStatus(new HashMap());
    return vo;
  }

  private static WFActivitiesVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
                                             boolean isCount)
                                             throws SQLException {

    CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
    WFActivitiesVO vo = null;
    // Only the first row is mapped. When nothing matches, or the row set is missing, the result is
    // null.
    if(result != null && result.next()) {
      vo = loadConcreteBPO(result);
    }
    return vo;
  }

  private static ArrayList queryByZdyWhere(Connection con, String tablename, String sqlOrder, String sqlWhere,
                                           ArrayList sqlParams, boolean isCount)
                                           throws SQLException {
    ArrayList listLodadata = null;
    CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
    // A missing row set gives null; a row set with no rows gives an empty list.
    if(result != null) {
      listLodadata = new ArrayList();
      while(result.next()) {
        listLodadata.add(loadConcreteBPO(result));
      }
    }
    return listLodadata;
  }


  /**
   * Accepts any CssBaseBpoVO, not only WFActivitiesVO, and writes it to ACTIVITIES.
   */
  public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws SQLException,
      SQLException {
    return insert(con, TABLENAME, baseVo);
  }

  public static boolean deleteByPK(Connection con, String OID) throws SQLException {
    String strSqlWhere = "OID=? ";
    ArrayList sqlParams = new ArrayList();
    // String.valueOf returns a non-null String unchanged, but a null OID becomes the text "null"
    // rather than a SQL NULL.
    sqlParams.add(String.valueOf(OID));
    return delete(con, TABLENAME, strSqlWhere, sqlParams);
  }

  public static WFActivitiesVO queryByPK(Connection con, String OID) throws SQLException {
    String strSqlWhere = "OID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(String.valueOf(OID));
    return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
  }

  /**
   * Overwrites the row with this OID using the values in vo. Callers must use the method name
   * exactly as spelled here.
   */
  public static boolean updtaByPK(Connection con, String OID, WFActivitiesVO vo)
                                  throws SQLException {
    String strSqlWhere = "OID=? ";
    ArrayList sqlParams = new ArrayList();
    sqlParams.add(String.valueOf(OID));
    return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
  }
}
