/*
 * Maps rows of table T_XT_PJDYCS to objects of this class and runs queries, deletes and updates on
 * that table through methods inherited from BaseBPO. Each setter stores its value in the field and
 * also puts it into the inherited status map under the column name. loadConcreteBPO builds one new
 * instance per result row through those setters. getDYcsxx, delByPK and updateByPK first set a
 * where clause and parameter list on this same object and then call the inherited findAll, delete
 * or update, so that clause is instance state and a getDYcsxx call with no usable argument keeps
 * whatever an earlier call set.
 */
package gov.velnevia.taxcore.taxbpo.dycsgl;

import com.ctp.core.bpo.BaseBPO;
import com.ctp.core.bpo.DataObjectList;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class DycsglBPO extends BaseBPO {
    private static final String TABLENAME = "T_XT_PJDYCS";
    private static final boolean hasLrrq = true;
    private static final boolean hasXgrq = true;
    /**
     * Numeric columns are held as long, and ResultSet.getLong returns 0 for SQL NULL, so a NULL
     * column and a stored 0 look the same here.
     */
    private long dyhs;
    private String mkfldm;
    private String pjbc;
    private long pjcd;
    private long pjkd;
    private String pjdm;
    private String pjmc;

    public DycsglBPO() {
    }

    public long getDyhs() {
        return dyhs;
    }

    public String getMkfldm() {
        return mkfldm;
    }

    public String getPjbc() {
        return pjbc;
    }

    public long getPjcd() {
        return pjcd;
    }

    public long getPjkd() {
        return pjkd;
    }

    public String getPjdm() {
        return pjdm;
    }

    public String getPjmc() {
        return pjmc;
    }

    public void setDyhs(long dyhs) {
        this.dyhs = dyhs;
        // The long is boxed because the status map holds objects; the key is the column name DYHS,
        // not the field name.
        status.put("DYHS", new Long(dyhs));
    }

    public void setMkfldm(String mkfldm) {
        this.mkfldm = mkfldm;
        // The key MKFL_DM differs from the field name; it must match the column read back in
        // loadConcreteBPO.
        status.put("MKFL_DM", mkfldm);
    }

    public void setPjbc(String pjbc) {
        this.pjbc = pjbc;
        status.put("PJBC", pjbc);
    }

    public void setPjcd(long pjcd) {
        this.pjcd = pjcd;
        status.put("PJCD", new Long(pjcd));
    }

    public void setPjkd(long pjkd) {
        this.pjkd = pjkd;
        status.put("PJKD", new Long(pjkd));
    }

    public void setPjdm(String pjdm) {
        this.pjdm = pjdm;
        status.put("PJ_DM", pjdm);
    }

    public void setPjmc(String pjmc) {
        this.pjmc = pjmc;
        status.put("PJ_MC", pjmc);
    }

    /**
     * Copies the first row found by findAll into this object's fields by direct assignment, so
     * status is not updated; if no row object is obtained the fields keep their old values.
     */
    protected void load(Connection con) throws SQLException {
        DataObjectList result = findAll(con, false);
        DycsglBPO bpo = null;
        if (result != null)
            bpo = (DycsglBPO) result.getBpo(0);
        if (bpo != null) {
            dyhs = bpo.getDyhs();
            mkfldm = bpo.getMkfldm();
            pjbc = bpo.getPjbc();
            pjcd = bpo.getPjcd();
            pjkd = bpo.getPjkd();
            pjdm = bpo.getPjdm();
            pjmc = bpo.getPjmc();
        }
    }

    /**
     * Called once per result row; going through the setters fills the new instance's status map
     * with every column, unlike load.
     */
    protected BaseBPO loadConcreteBPO(ResultSet rs) throws SQLException {
        DycsglBPO bpo = new DycsglBPO();
        bpo.setDyhs(rs.getLong("DYHS"));
        bpo.setMkfldm(rs.getString("MKFL_DM"));
        bpo.setPjbc(rs.getString("PJBC"));
        bpo.setPjcd(rs.getLong("PJCD"));
        bpo.setPjkd(rs.getLong("PJKD"));
        bpo.setPjdm(rs.getString("PJ_DM"));
        bpo.setPjmc(rs.getString("PJ_MC"));
        return bpo;
    }

    /**
     * Resets all seven fields to 0 or null; the status map is not cleared here.
     */
    protected void cleanAttribute() {
        dyhs = 0L;
        mkfldm = null;
        pjbc = null;
        pjcd = 0L;
        pjkd = 0L;
        pjdm = null;
        pjmc = null;
    }

    protected boolean getHasXgrq() {
        return true;
    }

    protected String getTableName() {
        return "T_XT_PJDYCS";
    }

    protected boolean getHasLrrq() {
        return true;
    }

    /**
     * Adds a condition only for non-null, non-empty arguments. With pjdm "A"
     * and mkfldm "B", the clause becomes "pj_dm=?  and mkfl_dm=?" with parameters [A, B].
     */
    public DataObjectList getDYcsxx(String pjdm, String pjmc, String mkfldm, String pjbc, Connection conn) throws SQLException {
        // The clause starts empty so each later block can tell whether it adds the first condition
        // or has to join with " and ".
        String strWhere = "";
        ArrayList param = new ArrayList();
        if (pjdm != null && !"".equals(pjdm)) {
            strWhere = "pj_dm=? ";
            param.add(pjdm);
        }
        if (pjmc != null && !"".equals(pjmc)) {
            // Each value is added to param right after its placeholder, so placeholders and
            // parameters stay in the same order; with only pjmc "X" and pjbc "Y" the clause is
            // "pj_mc=?  and pjbc=?" with [X, Y].
            if ("".equals(strWhere))
                strWhere = "pj_mc=? ";
            else
                strWhere = strWhere + " and pj_mc" + "=?";
            param.add(pjmc);
        }
        if (mkfldm != null && !"".equals(mkfldm)) {
            if ("".equals(strWhere))
                strWhere = "mkfl_dm=? ";
            else
                strWhere = strWhere + " and mkfl_dm" + "=?";
            param.add(mkfldm);
        }
        if (pjbc != null && !"".equals(pjbc)) {
            if ("".equals(strWhere))
                strWhere = "pjbc=? ";
            else
                strWhere = strWhere + " and pjbc" + "=?";
            param.add(pjbc);
        }
        // When all four arguments are null or empty, nothing is set, and findAll runs with
        // whatever clause and parameters this object already holds.
        if (!"".equals(strWhere)) {
            setSqlWhere(strWhere);
            setSqlParams(param);
        }
        return findAll(conn, false);
    }

    /**
     * The key is pj_dm plus pjbc; dm fills the first placeholder and bc the second, so the
     * argument order must follow the clause.
     */
    public boolean delByPK(String dm, String bc, Connection conn) throws SQLException {
        setSqlWhere("pj_dm=? and pjbc=?");
        ArrayList param = new ArrayList();
        param.add(dm);
        param.add(bc);
        setSqlParams(param);
        return delete(conn);
    }

    public boolean updateByPK(String dm, String bc, Connection conn) throws SQLException {
        setSqlWhere("pj_dm=? and pjbc=?");
        ArrayList param = new ArrayList();
        param.add(dm);
        param.add(bc);
        setSqlParams(param);
        // The isModified flag is set only after the key clause and parameters, just before update
        // runs.
        isModified = true;
        return update(conn);
    }
}
