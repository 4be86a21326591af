/*
 * Maps rows of table T_XT_PJDYGS to objects of this class and deletes or updates them through
 * methods inherited from BaseBPO, keyed on the four columns pj_dm, pjbc, xm_dm and zdnr. Each
 * setter stores its value in the field and puts it into the inherited status map under its column
 * name, and loadConcreteBPO builds one new instance per result row through those setters. load
 * copies the first row found into this object's fields directly, and cleanAttribute resets them.
 * delByPK and updateByPK set the where clause and its parameters on this same instance before
 * calling delete or update.
 */
package gov.velnevia.taxcore.taxbpo.dycsgl;

import com.ctp.core.bpo.BaseBPO;
import com.ctp.core.bpo.DataObjectList;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class DycsgsBPO extends BaseBPO {
    private static final String TABLENAME = "T_XT_PJDYGS";
    private static final boolean hasLrrq = true;
    private static final boolean hasXgrq = true;
    private String dqfs;
    private long dyhs;
    private String dynr;
    private String dybz; //大写标志
    /**
     * These numeric columns are longs read with ResultSet.getLong, so a SQL NULL arrives as 0 and
     * can't be told apart from a stored 0.
     */
    private long hgd;
    private long hzb;
    private long mhgd;
    private long mhzfs;
    private String pjbc;
    private String pjdm;
    private String xmdm;
    private long xssx;
    private String zdnr;
    private String zdlx;
    private String ztbh;
    private long zzb;
	private String zihao;//字号
	private String qita;//其它



	public DycsgsBPO() {
    }

    public String getDqfs() {
        return dqfs;
    }

    public long getDyhs() {
        return dyhs;
    }

    public String getDynr() {
        return dynr;
    }
    /**
     * 大写标志
     * @return String
     */
    public String getDybz() {
        return dybz;
    }

    public long getHgd() {
        return hgd;
    }

    public long getHzb() {
        return hzb;
    }

    public long getMhgd() {
        return mhgd;
    }

    public long getMhzfs() {
        return mhzfs;
    }

    public String getPjbc() {
        return pjbc;
    }

    public String getPjdm() {
        return pjdm;
    }

    public String getXmdm() {
        return xmdm;
    }

    public long getXssx() {
        return xssx;
    }

    public String getZdnr() {
        return zdnr;
    }

    public String getZdlx() {
        return zdlx;
    }

    public String getZtbh() {
        return ztbh;
    }

    public long getZzb() {
        return zzb;
    }

    public String getQita() {
        return qita;
    }

    public String getZihao() {
        return zihao;
    }

    public void setZihao(String zihao) {
        this.zihao = zihao;
        // Status keys are the upper-case column names; ZIHAO and QITA are the same names
        // loadConcreteBPO reads.
        status.put("ZIHAO", zihao );
    }

    public void setQita(String qita) {
        this.qita = qita;
        status.put("QITA", qita );
    }

    public void setDqfs(String dqfs) {
        this.dqfs = dqfs;
        status.put("DQFS", dqfs);
    }

    public void setDyhs(long dyhs) {
        this.dyhs = dyhs;
        status.put("DYHS", new Long(dyhs));
    }

    public void setDynr(String dynr) {
        this.dynr = dynr;
        status.put("DYNR", dynr);
    }
    /**
     * 大写标志
     * @param dybz String
     */
    public void setDybz(String dybz) {
        this.dybz = dybz;
        // The status key DY_BZ has an underscore the field name lacks; it must match the DY_BZ
        // column read in loadConcreteBPO.
        status.put("DY_BZ", dybz);
    }
    public void setHgd(long hgd) {
        this.hgd = hgd;
        status.put("HGD", new Long(hgd));
    }

    public void setHzb(long hzb) {
        this.hzb = hzb;
        status.put("HZB", new Long(hzb));
    }

    public void setMhgd(long mhgd) {
        this.mhgd = mhgd;
        status.put("MHGD", new Long(mhgd));
    }

    public void setMhzfs(long mhzfs) {
        this.mhzfs = mhzfs;
        status.put("MHZFS", new Long(mhzfs));
    }

    public void setPjbc(String pjbc) {
        this.pjbc = pjbc;
        status.put("PJBC", pjbc);
    }

    public void setPjdm(String pjdm) {
        this.pjdm = pjdm;
        status.put("PJ_DM", pjdm);
    }

    public void setXmdm(String xmdm) {
        this.xmdm = xmdm;
        // Key XM_DM is also one of the four key columns used by delByPK and updateByPK.
        status.put("XM_DM", xmdm);
    }

    public void setXssx(long xssx) {
        this.xssx = xssx;
        status.put("XSSX", new Long(xssx));
    }

    public void setZdnr(String zdnr) {
        this.zdnr = zdnr;
        status.put("ZDNR", zdnr);
    }

    public void setZdlx(String zdlx) {
        this.zdlx = zdlx;
        // The key ZD_LX differs from the field name zdlx; loadConcreteBPO reads the same column.
        status.put("ZD_LX", zdlx);
    }

    public void setZtbh(String ztbh) {
        this.ztbh = ztbh;
        status.put("ZTBH", ztbh);
    }

    public void setZzb(long zzb) {
        this.zzb = zzb;
        status.put("ZZB", new Long(zzb));
    }

    /**
     * Fields are assigned directly rather than through setters, so status is not touched; if
     * findAll returns null or yields no first row object, every field keeps its previous value.
     */
    protected void load(Connection con) throws SQLException {
        DataObjectList result = findAll(con, false);
        DycsgsBPO bpo = null;
        if (result != null)
            bpo = (DycsgsBPO) result.getBpo(0);
        if (bpo != null) {
            dqfs = bpo.getDqfs();
            dyhs = bpo.getDyhs();
            dynr = bpo.getDynr();
            dybz = bpo.getDybz(); //大写标志
			hgd = bpo.getHgd();
            hzb = bpo.getHzb();
            mhgd = bpo.getMhgd();
            mhzfs = bpo.getMhzfs();
            pjbc = bpo.getPjbc();
            pjdm = bpo.getPjdm();
            xmdm = bpo.getXmdm();
            xssx = bpo.getXssx();
            zdnr = bpo.getZdnr();
            zdlx = bpo.getZdlx();
            ztbh = bpo.getZtbh();
            zzb = bpo.getZzb();
			zihao = bpo.getZihao();
			// qita is read from the other instance's private field; this gives the same value
			// getQita would.
			qita = bpo.qita;
        }
    }

    /**
     * Called once per row; all eighteen columns pass through setters, so the new instance's status
     * map holds every column read.
     */
    protected BaseBPO loadConcreteBPO(ResultSet rs) throws SQLException {
        DycsgsBPO bpo = new DycsgsBPO();
        bpo.setDqfs(rs.getString("DQFS"));
        bpo.setDyhs(rs.getLong("DYHS"));
        bpo.setDynr(rs.getString("DYNR"));
        bpo.setDybz(rs.getString("DY_BZ")); //大写标志
		bpo.setHgd(rs.getLong("HGD"));
        bpo.setHzb(rs.getLong("HZB"));
        bpo.setMhgd(rs.getLong("MHGD"));
        bpo.setMhzfs(rs.getLong("MHZFS"));
        bpo.setPjbc(rs.getString("PJBC"));
        bpo.setPjdm(rs.getString("PJ_DM"));
        bpo.setXmdm(rs.getString("XM_DM"));
        bpo.setXssx(rs.getLong("XSSX"));
        bpo.setZdnr(rs.getString("ZDNR"));
        bpo.setZdlx(rs.getString("ZD_LX"));
        bpo.setZtbh(rs.getString("ZTBH"));
        bpo.setZzb(rs.getLong("ZZB"));
		bpo.setZihao(rs.getString("ZIHAO"));
		bpo.setQita(rs.getString("QITA"));
		return bpo;
    }

    /**
     * Resets all eighteen fields to 0 or null; the status map is left as it is.
     */
    protected void cleanAttribute() {
        dqfs = null;
        dyhs = 0L;
        dynr = null;
        dybz = null;
		hgd = 0L;
        hzb = 0L;
        mhgd = 0L;
        mhzfs = 0L;
        pjbc = null;
        pjdm = null;
        xmdm = null;
        xssx = 0L;
        zdnr = null;
        zdlx = null;
        ztbh = null;
        zzb = 0L;
		zihao = null;
        qita = null;
    }

    /**
     * Both hooks return true, the same values as the hasXgrq and hasLrrq constants.
     */
    protected boolean getHasXgrq() {
        return true;
    }

    protected String getTableName() {
        return "T_XT_PJDYGS";
    }

    protected boolean getHasLrrq() {
        return true;
    }

    /**
     * The four parameters are added in the same order as the placeholders: dm, bc, xmdm, zdnr;
     * passing them in another order binds values to the wrong columns.
     */
    public boolean delByPK(String dm, String bc, String xmdm, String zdnr,
                           Connection conn) throws SQLException {
        setSqlWhere("pj_dm=? and pjbc=? and xm_dm=? and zdnr=?");
        ArrayList param = new ArrayList();
        param.add(dm);
        param.add(bc);
        param.add(xmdm);
        param.add(zdnr);
        setSqlParams(param);
        return delete(conn);
    }

    public boolean updateByPK(String dm, String bc, String xmdm, String zdnr,
                              Connection conn) throws SQLException {
        setSqlWhere("pj_dm=? and pjbc=? and xm_dm=? and zdnr=?");
        ArrayList param = new ArrayList();
        param.add(dm);
        param.add(bc);
        param.add(xmdm);
        param.add(zdnr);
        setSqlParams(param);
        // isModified is set after the key clause and parameters, right before update is called on
        // this instance.
        isModified = true;
        return update(conn);
    }
}
