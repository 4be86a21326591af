/* Stand-in for the CSS workflow engine's user-mapping service (not served by any registry): written from
   its callers in this project (WFadapter.getJsByPkgId, getJSbylc). */
package com.cssnet.workflow.service;

import com.css.workflow.api.client.wfservice.ParticipantMap;
import com.css.workflow.xpdl.elements.Activity;
import com.css.workflow.xpdl.elements.Package;
import com.css.workflow.xpdl.elements.WorkflowProcess;
import com.cssnet.workflow.CSSWorkflow;
import com.cssnet.workflow.WorkflowException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 参与者映射: 参与者id就是项目的角色代码(T_XT_JS.JS_DM); 角色到人员由项目自己的表(T_XT_JS_GW等)决定,
 * 引擎只保存项目选定的人员.
 */
public class UserMappingService {

  /** 包中每个流程定义id -> 它的活动用到的参与者(ParticipantMap)表, 不重复; 不存在的包为空Map */
  public Map getAllParticipantsByPkgId(String system, String packageId) throws WorkflowException {
    Map ret = new LinkedHashMap();
    Package pkg = CSSWorkflow.getInstance().getDefinitions().getPackage(packageId);
    if (pkg == null) {
      return ret;
    }
    for (int i = 0; i < pkg.getProcesses().size(); i++) {
      WorkflowProcess wp = (WorkflowProcess) pkg.getProcesses().get(i);
      List parts = new ArrayList();
      List ids = new ArrayList();
      for (int j = 0; j < wp.getActivities().size(); j++) {
        String performer = ((Activity) wp.getActivities().get(j)).getPerformer();
        if (performer.length() > 0 && !ids.contains(performer)) {
          ids.add(performer);
          String name = (String) pkg.getParticipants().get(performer);
          parts.add(new ParticipantMap(performer, name == null ? performer : name));
        }
      }
      ret.put(wp.getId(), parts);
    }
    return ret;
  }
}
