/* Stand-in for the CSS workflow engine's entity Package (not served by any registry):
   written from its callers in this project (WFadapter.getAllPackage reads id and name). */
package com.cssnet.workflow.entity;

/**
 * 已装载的包.
 */
public class Package implements java.io.Serializable {
  private String id;
  private String name;

  public Package(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
