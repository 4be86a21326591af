/* Stand-in for the CSS workflow engine's process service (not served by any registry): written from
   its callers in this project (WFadapter, WFgzlRwCl). */
package com.cssnet.workflow.service;

import com.css.workflow.xpdl.elements.Activity;
import com.css.workflow.xpdl.elements.Transition;
import com.css.workflow.xpdl.elements.WorkflowProcess;
import com.cssnet.workflow.CSSWorkflow;
import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.engine.EngineDB;
import com.cssnet.workflow.engine.WFRuntime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 流程实例服务: 启动、挂起、恢复、终止、流程相关数据、会签子流程、流程图.
 */
public class ProcessService {

  /** 给一个人启动流程实例, 开始活动分派给他并已签收 */
  public String startProcess(String userId, String password, String packageId, String processDefId, Map extendAttributes)
      throws WorkflowException {
    List users = new ArrayList();
    users.add(userId);
    return startProcess(users, password, packageId, processDefId, extendAttributes);
  }

  /** 给一组人启动一个流程实例; 只有一人时开始活动已签收(在办), 多人时未签收(待办) */
  public String startProcess(List userIds, String password, String packageId, String processDefId, Map extendAttributes)
      throws WorkflowException {
    WorkflowProcess wp = CSSWorkflow.getInstance().getDefinitions().findProcess(packageId, processDefId);
    if (wp == null) {
      throw new WorkflowException("流程定义不存在: packageId=" + packageId + ", processDefId=" + processDefId);
    }
    List users = WFRuntime.cleanUsers(userIds);
    if (users.isEmpty()) {
      throw new WorkflowException("启动流程" + processDefId + "没有指定人员");
    }
    Connection con = EngineDB.open();
    try {
      String id = WFRuntime.createProcess(con, wp, (String) users.get(0), users, users.size() == 1,
          new com.cssnet.workflow.entity.Parameter().restorActMapParameters(null, null, extendAttributes), null, null);
      con.commit();
      return id;
    } catch (SQLException e) {
      throw new WorkflowException("启动流程失败: " + processDefId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 挂起运行中的流程; 不存在或不在运行返回false */
  public boolean freeze(String userId, String procInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc == null || EngineDB.lng(proc, "STATE") != WFRuntime.RUNNING) {
        return false;
      }
      WFRuntime.setProcessState(con, procInstId, WFRuntime.SUSPENDED);
      EngineDB.update(con, "UPDATE ACTIVITIES SET STATE = ? WHERE PROCESSID = ? AND STATE IN (1000000,1000002)",
          new Object[] {new Long(WFRuntime.SUSPENDED), procInstId});
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("挂起流程失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 恢复挂起的流程, 活动回到挂起前的状态(已签收的为办理中, 否则未签收) */
  public boolean resumeProcess(String userId, String procInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc == null || EngineDB.lng(proc, "STATE") != WFRuntime.SUSPENDED) {
        return false;
      }
      WFRuntime.setProcessState(con, procInstId, WFRuntime.RUNNING);
      EngineDB.update(con, "UPDATE ACTIVITIES SET STATE = CASE WHEN ACCEPTED IS NULL THEN 1000002 ELSE 1000000 END"
          + " WHERE PROCESSID = ? AND STATE = 1000004", new Object[] {procInstId});
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("恢复流程失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 终止未结束的流程(运行或挂起); 空、不存在或已结束返回false */
  public boolean abortProcess(String userId, String password, String procInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc == null) {
        return false;
      }
      long state = EngineDB.lng(proc, "STATE");
      if (state != WFRuntime.RUNNING && state != WFRuntime.SUSPENDED) {
        return false;
      }
      abort(con, procInstId);
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("终止流程失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 强制终止, 不管流程状态; 返回终止的个数 */
  public int abortProcessesForced(String[] procInstIds) throws WorkflowException {
    int count = 0;
    if (procInstIds == null) {
      return 0;
    }
    Connection con = EngineDB.open();
    try {
      for (int i = 0; i < procInstIds.length; i++) {
        Map proc = WFRuntime.getProcess(con, procInstIds[i]);
        if (proc != null && EngineDB.lng(proc, "STATE") != WFRuntime.ABORTED) {
          abort(con, procInstIds[i]);
          count++;
        }
      }
      con.commit();
      return count;
    } catch (SQLException e) {
      throw new WorkflowException("强制终止流程失败", e);
    } finally {
      EngineDB.close(con);
    }
  }

  private void abort(Connection con, String procInstId) throws SQLException {
    WFRuntime.closeOpenActivities(con, procInstId, WFRuntime.ABORTED);
    WFRuntime.setProcessState(con, procInstId, WFRuntime.ABORTED);
  }

  /** 流程相关数据的拷贝(名称 -> String), 不存在的流程为空 */
  public Map getExtendedAttributesFromProcess(String procInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      return WFRuntime.getVariables(con, procInstId);
    } catch (SQLException e) {
      throw new WorkflowException("取流程相关数据失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 合并流程相关数据; map为null时不做事 */
  public void setProcessExtendAttributes(String userId, String password, String procInstId, Map attrs)
      throws WorkflowException {
    if (attrs == null) {
      return;
    }
    Connection con = EngineDB.open();
    try {
      if (WFRuntime.getProcess(con, procInstId) == null) {
        throw new WorkflowException("流程实例不存在: " + procInstId);
      }
      WFRuntime.setVariables(con, procInstId, attrs);
      con.commit();
    } catch (SQLException e) {
      throw new WorkflowException("修改流程相关数据失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 流程定义的活动(xpdl Activity), 定义顺序; 包为空时只按流程定义id找; 不存在为空表 */
  public List getActivitiesFromProcess(String packageId, String processDefId) throws WorkflowException {
    WorkflowProcess wp = CSSWorkflow.getInstance().getDefinitions().findProcess(packageId, processDefId);
    return wp == null ? new ArrayList() : new ArrayList(wp.getActivities());
  }

  /**
   * 会签: 给每个人启动一个子流程实例(son的包和流程定义), 分派给他(待办), 子流程记住父流程实例和父活动实例;
   * 子流程实例id用"#"连接, 存为父活动实例的运行属性attrName. 人员为空返回false.
   */
  public boolean startSonProcesses(String userId, List users, String attrName, String password,
      com.cssnet.workflow.entity.Process father, com.cssnet.workflow.entity.Process son) throws WorkflowException {
    List list = WFRuntime.cleanUsers(users);
    if (list.isEmpty()) {
      return false;
    }
    WorkflowProcess wp = CSSWorkflow.getInstance().getDefinitions().findProcess(son.getPkgid(), son.getProDefId());
    if (wp == null) {
      throw new WorkflowException("会签子流程定义不存在: " + son.getPkgid() + "/" + son.getProDefId());
    }
    Connection con = EngineDB.open();
    try {
      Map fatherAct = WFRuntime.getActivity(con, father.getActId());
      if (fatherAct == null || !EngineDB.str(fatherAct, "PROCESSID").equals(father.getId())) {
        throw new WorkflowException("父流程活动实例不存在: " + father.getId() + "/" + father.getActId());
      }
      StringBuffer ids = new StringBuffer();
      for (int i = 0; i < list.size(); i++) {
        List one = new ArrayList();
        one.add(list.get(i));
        String id = WFRuntime.createProcess(con, wp, userId, one, false, null, father.getId(), father.getActId());
        if (i > 0) {
          ids.append("#");
        }
        ids.append(id);
      }
      Map attr = new java.util.HashMap();
      attr.put(attrName, ids.toString());
      WFRuntime.setActivityData(con, father.getActId(), attr);
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("启动会签子流程失败", e);
    } finally {
      EngineDB.close(con);
    }
  }

  /**
   * 流程图(HTML片段): 定义的全部活动和转移, 每个活动标出 已完成/当前/未到达;
   * 有实例的活动可点击, 打开 contextPath + "/activityInfoAction.do?lcslh=..&hdslh=.." (活动办理信息).
   */
  public String monitorProcess(String contextPath, String procInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc == null) {
        return "<div class=\"wfgraph\">流程实例不存在: " + esc(procInstId) + "</div>";
      }
      WorkflowProcess wp = WFRuntime.definitionOf(proc);
      if (wp == null) {
        return "<div class=\"wfgraph\">流程定义不存在: " + esc(EngineDB.str(proc, "PDEFNAME")) + "</div>";
      }
      List acts = EngineDB.query(con, "SELECT * FROM ACTIVITIES WHERE PROCESSID = ? ORDER BY OID", new Object[] {procInstId});
      StringBuffer sb = new StringBuffer();
      sb.append("<div class=\"wfgraph\">");
      sb.append("<div>").append(esc(wp.getName())).append("(").append(esc(procInstId)).append(") 流程状态: ")
          .append(processStateLabel(EngineDB.lng(proc, "STATE"))).append("</div>");
      sb.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"4\"><tr>");
      sb.append("<td><div style=\"border:1px solid #888;border-radius:12px;padding:4px 10px;background:#eee\">开始</div></td>");
      List defs = wp.getActivities();
      for (int i = 0; i < defs.size(); i++) {
        Activity a = (Activity) defs.get(i);
        sb.append("<td>&rarr;</td><td>");
        appendNode(con, sb, contextPath, procInstId, a, acts);
        sb.append("</td>");
      }
      sb.append("<td>&rarr;</td><td><div style=\"border:1px solid #888;border-radius:12px;padding:4px 10px;background:#eee\">结束</div></td>");
      sb.append("</tr></table>");
      sb.append("<div>转移: ");
      List trs = wp.getTransitions();
      for (int i = 0; i < trs.size(); i++) {
        Transition t = (Transition) trs.get(i);
        sb.append(i > 0 ? "; " : "").append(esc(name(wp, t.getFrom()))).append(" &rarr; ").append(esc(name(wp, t.getTo())));
      }
      sb.append("</div>");
      sb.append("<div>图例: <span style=\"background:#dfd\">已完成</span> <span style=\"background:#ffd\">当前</span>"
          + " <span style=\"background:#fff;border:1px solid #ccc\">未到达</span></div>");
      sb.append("</div>");
      return sb.toString();
    } catch (SQLException e) {
      throw new WorkflowException("取流程图失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  private void appendNode(Connection con, StringBuffer sb, String contextPath, String procInstId, Activity a, List acts)
      throws SQLException {
    Map latest = null;
    Map open = null;
    Map completed = null;
    for (int i = 0; i < acts.size(); i++) {
      Map r = (Map) acts.get(i);
      if (a.getId().equals(EngineDB.str(r, "ACTIVITYDEFINITIONID"))) {
        latest = r;
        if (WFRuntime.isOpen(r)) {
          open = r;
        } else if (EngineDB.lng(r, "STATE") == WFRuntime.COMPLETED) {
          completed = r;
        }
      }
    }
    String label;
    String color;
    String who = "";
    if (open != null) {
      label = "当前";
      color = "#ffd";
      List users = EngineDB.query(con, "SELECT RESOURCEID FROM ASSIGNMENTSTABLE WHERE ACTIVITYID = ? AND ISVALID = 1"
          + " AND TRANSMIT = '0' ORDER BY OID", new Object[] {EngineDB.str(open, "ID")});
      for (int i = 0; i < users.size(); i++) {
        who += (i > 0 ? "," : "") + EngineDB.str((Map) users.get(i), "RESOURCEID");
      }
    } else if (completed != null) {
      label = "已完成";
      color = "#dfd";
      who = EngineDB.str(completed, "RESOURCEID");
    } else if (latest != null) {
      label = EngineDB.lng(latest, "STATE") == WFRuntime.ABORTED ? "已终止" : "已退回";
      color = "#fff";
    } else {
      label = "未到达";
      color = "#fff";
    }
    sb.append("<div id=\"wfact_").append(esc(a.getId())).append("\" title=\"").append(esc(a.getId())).append("\"")
        .append(" style=\"border:1px solid #666;padding:6px;text-align:center;background:").append(color);
    if (latest != null) {
      String hdslh = open != null ? EngineDB.str(open, "ID") : EngineDB.str(latest, "ID");
      String url = contextPath + "/activityInfoAction.do?lcslh=" + procInstId + "&hdslh=" + hdslh;
      sb.append(";cursor:pointer\" onclick=\"window.open('").append(esc(url))
          .append("','wfactinfo','width=520,height=320,resizable=yes')");
    }
    sb.append("\">").append(esc(a.getName())).append("<br/><span style=\"font-size:11px\">").append(label);
    if (who != null && who.length() > 0) {
      sb.append(" ").append(esc(who));
    }
    sb.append("</span></div>");
  }

  private static String name(WorkflowProcess wp, String actDefId) {
    Activity a = wp.getActivity(actDefId);
    return a == null ? actDefId : a.getName();
  }

  private static String processStateLabel(long state) {
    if (state == WFRuntime.RUNNING) {
      return "运行";
    } else if (state == WFRuntime.SUSPENDED) {
      return "挂起";
    } else if (state == WFRuntime.COMPLETED) {
      return "完成";
    }
    return "终止";
  }

  private static String esc(String s) {
    if (s == null) {
      return "";
    }
    return s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;")
        .replaceAll("'", "&#39;");
  }
}
