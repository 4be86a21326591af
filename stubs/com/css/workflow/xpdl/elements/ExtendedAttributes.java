/* Stand-in for the CSS workflow engine's XPDL element ExtendedAttributes (not served by any registry):
   written from its callers in this project (WFadapter reads getElementsForName). */
package com.css.workflow.xpdl.elements;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个XPDL元素的扩展属性集合, 保持文件中的顺序.
 */
public class ExtendedAttributes implements java.io.Serializable {
  private List elements = new ArrayList();

  public void add(ExtendedAttribute ea) {
    elements.add(ea);
  }

  /** 全部扩展属性(ExtendedAttribute) */
  public List getElements() {
    return elements;
  }

  /** 按名称取扩展属性, 文件顺序; 没有时返回空表 */
  public List getElementsForName(String name) {
    List ret = new ArrayList();
    for (int i = 0; i < elements.size(); i++) {
      ExtendedAttribute ea = (ExtendedAttribute) elements.get(i);
      if (ea.getName().equals(name)) {
        ret.add(ea);
      }
    }
    return ret;
  }
}
