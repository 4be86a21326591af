/* Stand-in for the com.ctp framework's CssBaseBpoVO (not served by any registry): a value object that
 * records the columns its setters changed in status (column name -> value); CssBaseBPO.insert and
 * update write exactly those columns. */
package com.ctp.core.bpo;

import java.util.HashMap;

public class CssBaseBpoVO implements java.io.Serializable {
  protected HashMap status = new HashMap();

  public void setStatus(HashMap status) {
    this.status = status;
  }
}
