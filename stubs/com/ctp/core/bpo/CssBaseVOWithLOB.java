/* Stand-in for the com.ctp framework's CssBaseVOWithLOB (not served by any registry): a CssBaseBpoVO
 * whose LOB columns are kept apart in blobBuffer (column name -> BLOBObject or null) for
 * CssBaseBPOWithLOB.saveLOBS. */
package com.ctp.core.bpo;

public class CssBaseVOWithLOB extends CssBaseBpoVO {
  protected java.util.HashMap blobBuffer = new java.util.HashMap();
}
