package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.workflow.comm.WFprocessdefinitionsVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Data access for table PROCESSDEFINITIONS, keyed by OID. The lookup in querypkg goes by
 * PROCESSDEFINITIONID instead.
 */
public class WFprocessdefinitionsBPO extends CssBaseBPO {

	// table name
	private final static String TABLENAME = "PROCESSDEFINITIONS";

	/**
	 * 
	 * @param rs
	 *            CachedRowSet
	 * 
	 * @return WFprocessdefinitionsVO
	 */
	@SuppressWarnings("unchecked")
	private static WFprocessdefinitionsVO loadConcreteBPO(CachedRowSet rs) throws SQLException {

		WFprocessdefinitionsVO vo = new WFprocessdefinitionsVO();
		vo.setName(rs.getString("NAME"));
		// getLong reads NULL as 0, so OID, PROCESSDEFINITIONCREATED, STATE and VERSION become "0"
		// rather than null. A STATE of 2 becomes "2".
		vo.setOid(String.valueOf(rs.getLong("OID")));
		vo.setPackageid(rs.getString("PACKAGEID"));
		vo.setProcessdefinitioncreated(String.valueOf(rs.getLong("PROCESSDEFINITIONCREATED")));
		vo.setProcessdefinitionid(rs.getString("PROCESSDEFINITIONID"));
		vo.setProcessdefinitionversion(rs.getString("PROCESSDEFINITIONVERSION"));
		vo.setState(String.valueOf(rs.getLong("STATE")));
		vo.setVersion(String.valueOf(rs.getLong("VERSION")));
		vo.setStatus(new HashMap());
		return vo;
	}

	/**
	 * Selects rows by condition and returns only the first one.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param tablename
	 *            String
	 * @param sqlOrder
	 *            String
	 * @param sqlWhere
	 *            String
	 * @param sqlParams
	 *            ArrayList
	 * @param isCount
	 *            boolean
	 * 
	 */
	private static WFprocessdefinitionsVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere,
			ArrayList sqlParams, boolean isCount) throws SQLException {

		// Null when there is no rowset or no row. Only the first row is mapped, so sqlOrder
		// decides which one.
		CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
		WFprocessdefinitionsVO vo = null;
		if (result != null) {
			if (result.next()) {
				vo = loadConcreteBPO(result);
			}
		}
		return vo;
	}

	/**
	 * Selects rows by condition and returns them as a list.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param tablename
	 *            String
	 * @param sqlOrder
	 *            String
	 * @param sqlWhere
	 *            String
	 * @param sqlParams
	 *            ArrayList
	 * @param isCount
	 *            boolean
	 * 
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList queryByZdyWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams,
			boolean isCount) throws SQLException {

		// A null list means findAll gave no rowset, while an empty list means no row matched.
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

	/**
	 * 
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param baseVo
	 *            CssBaseBpoVO
	 * 
	 */
	public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws SQLException ,
			SQLException {

		// Writes into PROCESSDEFINITIONS through the inherited overload that takes a table name.
		return insert(con, TABLENAME, baseVo);
	}

	/**
	 * Deletes a row by primary key.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param OID
	 *            String
	 */
	public static boolean deleteByPK(Connection con, String OID) throws SQLException {
		
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		// For a null OID, String.valueOf gives the text "null", which is bound as that text rather
		// than as SQL NULL.
		sqlParams.add(String.valueOf(OID));
		return delete(con, TABLENAME, strSqlWhere, sqlParams);
	}

	/**
	 * Selects a row by primary key.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @param OID
	 *            String
	 * 
	 */
	
	public static WFprocessdefinitionsVO queryByPK(Connection con, String OID) throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
	}

	/**
	 *
	 * @param con
	 *            java.sql.Connection
	 * @param OID
	 *            String
	 * @param vo
	 *            WFprocessdefinitionsVO
	 * 
	 */
	public static boolean updtaByPK(Connection con, String OID, WFprocessdefinitionsVO vo) throws SQLException {
		String strSqlWhere = "OID=? ";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(String.valueOf(OID));
		// Every row with this OID gets vo's values.
		return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
	}
	/**
	 * Returns the package ID of a process definition.
	 * @param con
	 * @param wfprodefid
	 * @return
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
    public static String querypkg(Connection con,String wfprodefid) throws SQLException {
        // Only the first matching row is read, so with several rows the database order decides.
        // The result is "" when none match.
        String strSqlWhere="PROCESSDEFINITIONID=? ";
        ArrayList sqlParams=new ArrayList();
        sqlParams.add(wfprodefid);    
    	CachedRowSet rowset=	findAll(con,TABLENAME,null,strSqlWhere, sqlParams, false);
		String packageid="";
		 if(rowset.next()){
			 packageid=rowset.getString("PACKAGEID");
	        }
		return packageid;
	}
	
}
