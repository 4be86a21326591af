/* Stand-in for the CSS workflow engine's entity Process (not served by any registry):
   written from its callers in this project (WFadapter.getWfByPackage reads id/name of a definition;
   WFgzlRwCl.startSonProcesses fills the parent instance and the child definition). */
package com.cssnet.workflow.entity;

/**
 * 流程: 定义列表中为流程定义(id, name); 会签时为父流程实例(id, actId)或子流程定义(pkgid, proDefId).
 */
public class Process implements java.io.Serializable {
  private String id;
  private String name;
  private String actId;
  private String pkgid;
  private String proDefId;

  public Process() {
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** 父流程的活动实例id */
  public String getActId() {
    return actId;
  }

  public void setActId(String actId) {
    this.actId = actId;
  }

  public String getPkgid() {
    return pkgid;
  }

  public void setPkgid(String pkgid) {
    this.pkgid = pkgid;
  }

  public String getProDefId() {
    return proDefId;
  }

  public void setProDefId(String proDefId) {
    this.proDefId = proDefId;
  }
}
