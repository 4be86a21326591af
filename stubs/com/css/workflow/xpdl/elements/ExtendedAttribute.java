/* Stand-in for the CSS workflow engine's XPDL element ExtendedAttribute (not served by any registry):
   written from its callers in this project (WFadapter reads getVValue()). */
package com.css.workflow.xpdl.elements;

/**
 * XPDL扩展属性: Name/Value.
 */
public class ExtendedAttribute implements java.io.Serializable {
  private String name;
  private String vValue;

  public ExtendedAttribute(String name, String vValue) {
    this.name = name;
    this.vValue = vValue;
  }

  public String getName() {
    return name;
  }

  /** 扩展属性值 */
  public String getVValue() {
    return vValue;
  }
}
