/* Stand-in for the CSS workflow engine's XPDL element Activity (not served by any registry):
   written from its callers in this project (WFadapter, TaskUserListBLH read id, name, performer
   and extended attributes). */
package com.css.workflow.xpdl.elements;

/**
 * XPDL活动定义.
 */
public class Activity implements java.io.Serializable {
  private String id;
  private String name;
  private String performer;
  private ExtendedAttributes extendedAttributes = new ExtendedAttributes();

  public Activity(String id, String name, String performer) {
    this.id = id;
    this.name = name;
    this.performer = performer == null ? "" : performer;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /** 参与者id, 即项目的角色代码JS_DM */
  public String getPerformer() {
    return performer;
  }

  /** 从不返回null */
  public ExtendedAttributes getExtendedAttributes() {
    return extendedAttributes;
  }
}
