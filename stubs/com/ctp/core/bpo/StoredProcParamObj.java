/* Stand-in for the com.ctp framework's StoredProcParamObj (not served by any registry): one parameter
 * of a StoredProcManager call: its 1-based position, its value (null for OUT), "In" or "Out", and
 * its java.sql.Types type. */
package com.ctp.core.bpo;

public class StoredProcParamObj {
  int index;
  Object value;
  String inOut;
  int sqlType;

  public StoredProcParamObj(int index, Object value, String inOut, int sqlType) {
    this.index = index;
    this.value = value;
    this.inOut = inOut;
    this.sqlType = sqlType;
  }

  boolean isOut() {
    return "Out".equalsIgnoreCase(inOut);
  }
}
