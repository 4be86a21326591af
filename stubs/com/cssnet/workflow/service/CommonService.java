/* Stand-in for the CSS workflow engine's common service (not served by any registry): written from its
   caller in this project (WFgzlRwCl.startSonProcesses reads "sonprocessids"). */
package com.cssnet.workflow.service;

import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.engine.EngineDB;
import com.cssnet.workflow.engine.WFRuntime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 公共服务.
 */
public class CommonService {

  /** 活动实例的属性(名称 -> String): 定义的扩展属性加运行属性; 不存在的活动实例为空Map */
  public Map getExtendedAttributesFromActivity(String actInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map act = WFRuntime.getActivity(con, actInstId);
      return act == null ? new HashMap() : WFRuntime.activityAttributes(con, act);
    } catch (SQLException e) {
      throw new WorkflowException("取活动属性失败: " + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }
}
