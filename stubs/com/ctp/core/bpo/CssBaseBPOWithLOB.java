/* Stand-in for the com.ctp framework's CssBaseBPOWithLOB (not served by any registry): CssBaseBPO
 * plus the reading and writing of BLOB columns. */
package com.ctp.core.bpo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Iterator;
import java.util.Map;

public class CssBaseBPOWithLOB extends CssBaseBPO {
  /** The column's bytes, or null for SQL NULL. */
  public static BLOBObject readBLOB(ResultSet rs, String col) throws SQLException {
    byte[] b = rs.getBytes(col);
    if (b == null) return null;
    BLOBObject o = new BLOBObject();
    o.setContent(b);
    return o;
  }

  /** Writes every blobBuffer entry (null gives SQL NULL) into the rows the literal where selects. */
  public static void saveLOBS(CssBaseVOWithLOB vo, String tablename, String where, Connection con)
      throws SQLException {
    for (Iterator it = vo.blobBuffer.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      BLOBObject o = (BLOBObject) e.getValue();
      PreparedStatement ps = con.prepareStatement("UPDATE " + tablename + " SET " + e.getKey() + " = ? WHERE " + where);
      try {
        if (o == null || o.getContent() == null) ps.setNull(1, Types.BLOB);
        else ps.setBytes(1, o.getContent());
        ps.executeUpdate();
      } finally {
        ps.close();
      }
    }
  }
}
