/* Stand-in for the CSS workflow engine's XPDL element WorkflowProcess (not served by any registry):
   the engine's own process definition element, written for the flows this project runs. */
package com.css.workflow.xpdl.elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * XPDL流程定义: 数据字段(流程相关数据的缺省值), 活动, 转移.
 */
public class WorkflowProcess implements java.io.Serializable {
  private String id;
  private String name;
  private String packageId;
  private Map dataFields = new LinkedHashMap();
  private List activities = new ArrayList();
  private List transitions = new ArrayList();

  public WorkflowProcess(String id, String name, String packageId) {
    this.id = id;
    this.name = name;
    this.packageId = packageId;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getPackageId() {
    return packageId;
  }

  /** 数据字段id -> 初始值(String) */
  public Map getDataFields() {
    return dataFields;
  }

  /** Activity, 定义顺序 */
  public List getActivities() {
    return activities;
  }

  /** Transition, 定义顺序 */
  public List getTransitions() {
    return transitions;
  }

  public Activity getActivity(String actDefId) {
    for (int i = 0; i < activities.size(); i++) {
      Activity a = (Activity) activities.get(i);
      if (a.getId().equals(actDefId)) {
        return a;
      }
    }
    return null;
  }

  /** 开始活动: 没有进入转移的第一个活动, 否则第一个活动 */
  public Activity getStartActivity() {
    for (int i = 0; i < activities.size(); i++) {
      Activity a = (Activity) activities.get(i);
      boolean incoming = false;
      for (int j = 0; j < transitions.size(); j++) {
        if (((Transition) transitions.get(j)).getTo().equals(a.getId())) {
          incoming = true;
          break;
        }
      }
      if (!incoming) {
        return a;
      }
    }
    return activities.isEmpty() ? null : (Activity) activities.get(0);
  }

  /** 活动的出转移, 定义顺序 */
  public List getOutgoing(String actDefId) {
    List ret = new ArrayList();
    for (int i = 0; i < transitions.size(); i++) {
      Transition t = (Transition) transitions.get(i);
      if (t.getFrom().equals(actDefId)) {
        ret.add(t);
      }
    }
    return ret;
  }
}
