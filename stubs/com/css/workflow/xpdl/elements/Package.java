/* Stand-in for the CSS workflow engine's XPDL element Package (not served by any registry):
   written from its callers in this project (WFadapter.getPackIDbyLcsl reads getId()). */
package com.css.workflow.xpdl.elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * XPDL包: 参与者(角色代码 -> 名称)和流程定义.
 */
public class Package implements java.io.Serializable {
  private String id;
  private String name;
  private Map participants = new LinkedHashMap();
  private List processes = new ArrayList();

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

  /** 参与者id -> 名称 */
  public Map getParticipants() {
    return participants;
  }

  /** WorkflowProcess, 定义顺序 */
  public List getProcesses() {
    return processes;
  }

  public WorkflowProcess getProcess(String procDefId) {
    for (int i = 0; i < processes.size(); i++) {
      WorkflowProcess p = (WorkflowProcess) processes.get(i);
      if (p.getId().equals(procDefId)) {
        return p;
      }
    }
    return null;
  }
}
