/* Stand-in for the com.ctp framework's DataObjectList (not served by any registry): the list of
 * BaseBPO objects that BaseBPO.findAll returns. */
package com.ctp.core.bpo;

public class DataObjectList extends java.util.ArrayList {
  /** null (not an exception) when index is out of range: callers test getBpo(0) != null. */
  public BaseBPO getBpo(int i) {
    return (i >= 0 && i < size()) ? (BaseBPO) get(i) : null;
  }
}
