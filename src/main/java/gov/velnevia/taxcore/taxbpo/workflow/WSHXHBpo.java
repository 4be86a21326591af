/*
 * Holds one T_XT_WSHXH row (SWJG_DM, WSHXH, WSZL_DM) in a BaseBPO subclass. Each setter also
 * writes its value into the inherited status map under the column name. loadConcreteBPO builds one
 * instance per result row through those setters, and load copies the first found instance into
 * this object.
 */
package gov.velnevia.taxcore.taxbpo.workflow;

import com.ctp.core.bpo.BaseBPO;
import com.ctp.core.bpo.DataObjectList;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class WSHXHBpo extends BaseBPO {
	private static final String TABLENAME = "T_XT_WSHXH";
	private static final boolean hasXgrq = true;
	private static final boolean hasLrrq = true;
	private String   swjgdm;
	private long   wshxh;
	private String   wszldm;
	
	public String getSwjgdm() {
		return swjgdm;
	}
	
	public long getWshxh() {
		return wshxh;
	}
	
	public String getWszldm() {
		return wszldm;
	}

	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
		status.put("SWJG_DM", swjgdm);
	}
	
	public void setWshxh(long wshxh) {
		this.wshxh = wshxh;
		// The long is boxed so it can be stored in the status map.
		status.put("WSHXH", new Long(wshxh));
	}
	
	public void setWszldm(String wszldm) {
		this.wszldm = wszldm;
		status.put("WSZL_DM", wszldm);
	}
	
	protected void load(Connection con) throws SQLException {
		WSHXHBpo bpo			= null;
		DataObjectList	result	= findAll(con, false);
		
		// The fields stay unchanged when findAll returns null or getBpo(0) gives null.
		if (result != null) {
			bpo = (WSHXHBpo) result.getBpo(0);
		}
		
		if (bpo != null) {
			swjgdm		= bpo.getSwjgdm();
			wshxh		= bpo.getWshxh();
			wszldm		= bpo.getWszldm();
		}
		
	}
	
	protected BaseBPO loadConcreteBPO(ResultSet rs) throws SQLException {
		WSHXHBpo bpo = new WSHXHBpo();
		bpo.setSwjgdm(rs.getString("SWJG_DM"));
		bpo.setWshxh(rs.getLong("WSHXH"));
		bpo.setWszldm(rs.getString("WSZL_DM"));
		return bpo;
	}
	
	protected void cleanAttribute() {
		swjgdm		= null;
		wshxh		= 0;
		wszldm		= null;
	}
	
	protected boolean getHasXgrq() {
		return hasXgrq;
	}
	
	protected String getTableName() {
		return TABLENAME;
	}
	
	protected boolean getHasLrrq() {
		return hasLrrq;
	}
	
	public boolean updateWshxhBywszl(String wszldm, Connection con) throws SQLException {
		boolean result=false;
		// Limits the inherited update to rows whose WSZL_DM matches the argument, which is bound
		// through the inherited parameter list.
		sqlWhere = "WSZL_DM = ?";
		sqlParams.add(wszldm);
	    result = this.update(con);
	    return result;
	}
}
