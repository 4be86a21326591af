/* Stand-in for the CSS workflow engine's task service (not served by any registry): written from its
   callers in this project (WFadapter, TaskListBLH, TaskUserListBLH, ...). */
package com.cssnet.workflow.service;

import com.css.workflow.xpdl.elements.Activity;
import com.css.workflow.xpdl.elements.WorkflowProcess;
import com.cssnet.workflow.CSSWorkflow;
import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.engine.Definitions;
import com.cssnet.workflow.engine.EngineDB;
import com.cssnet.workflow.engine.WFRuntime;
import com.cssnet.workflow.entity.Parameter;
import com.cssnet.workflow.entity.Task;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务服务: 任务队列, 签收, 完成(推送), 退回, 取回, 委托, 跳转, 活动定义和属性.
 *
 * 任务队列: todo 待办(未签收), doing 在办(已签收), guaqi 挂起, copytask 抄送(通知),
 * 已办 = 用户完成的活动, 每个流程实例一行(最近完成的), 按流程是否已结束和最近天数过滤.
 * 分页: startRow含, endRow不含, 从1起; 为null时不分页.
 */
public class TaskService {

  // ---------------------------------------------------------------- 查询当前任务

  /** 用户在流程实例中的未关闭任务(有效办理分派, 含挂起), 最近激活的在前 */
  public List getAssuredTasks(String userId, String procInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      List rows = EngineDB.query(con, WFRuntime.TASK_COLUMNS + ", S.RESOURCEID AS SUSER"
          + " FROM ACTIVITIES A JOIN PROCESSES P ON P.ID = A.PROCESSID JOIN ASSIGNMENTSTABLE S ON S.ACTIVITYID = A.ID"
          + " WHERE A.PROCESSID = ? AND S.RESOURCEID = ? AND S.ISVALID = 1 AND S.TRANSMIT = '0' AND A.STATE IN "
          + WFRuntime.OPEN_STATES + " ORDER BY A.ACTIVATED DESC, A.OID DESC", new Object[] {procInstId, userId});
      return toTasks(rows);
    } catch (SQLException e) {
      throw new WorkflowException("取用户任务失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 流程实例的全部未关闭活动(含挂起), 每个有效办理分派一个Task; 没有分派的活动userId为"" */
  public List getCurrentActiveActivities(String procInstId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      List rows = EngineDB.query(con, WFRuntime.TASK_COLUMNS + ", S.RESOURCEID AS SUSER"
          + " FROM ACTIVITIES A JOIN PROCESSES P ON P.ID = A.PROCESSID"
          + " LEFT JOIN ASSIGNMENTSTABLE S ON S.ACTIVITYID = A.ID AND S.ISVALID = 1 AND S.TRANSMIT = '0'"
          + " WHERE A.PROCESSID = ? AND A.STATE IN " + WFRuntime.OPEN_STATES
          + " ORDER BY A.ACTIVATED, A.OID, S.OID", new Object[] {procInstId});
      return toTasks(rows);
    } catch (SQLException e) {
      throw new WorkflowException("取当前活动失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 流程定义的开始活动(定义级Task); 不存在为空表 */
  public List getFirstActDef(String packageId, String processDefId) throws WorkflowException {
    List ret = new ArrayList();
    WorkflowProcess wp = CSSWorkflow.getInstance().getDefinitions().findProcess(packageId, processDefId);
    if (wp != null && wp.getStartActivity() != null) {
      Activity a = wp.getStartActivity();
      Task t = new Task();
      t.setPackageId(wp.getPackageId());
      t.setProcessDefinitionId(wp.getId());
      t.setProcessName(wp.getName());
      t.setActivityDefinitionId(a.getId());
      t.setActName(a.getName());
      t.setLimitTime("");
      ret.add(t);
    }
    return ret;
  }

  /**
   * 预先判断下一活动: 活动实例(或活动定义id)的出转移, 按流程相关数据加proAttributes求值;
   * 返回xpdl Activity表, 最后环节为空表.
   */
  public List getNextActivityDef(String procInstId, String actInstId, Map proAttributes) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc == null) {
        return new ArrayList();
      }
      WorkflowProcess wp = WFRuntime.definitionOf(proc);
      String actDefId = actDefIdOf(con, procInstId, actInstId);
      if (wp == null || actDefId == null) {
        return new ArrayList();
      }
      return Definitions.nextActivities(wp, actDefId);
    } catch (SQLException e) {
      throw new WorkflowException("预判下一活动失败: " + procInstId + "/" + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 活动实例id(或活动定义id)对应的活动定义id, 都不是时null */
  private String actDefIdOf(Connection con, String procInstId, String actInstId) throws SQLException {
    Map act = WFRuntime.getActivity(con, actInstId);
    if (act != null) {
      return EngineDB.str(act, "ACTIVITYDEFINITIONID");
    }
    Map proc = WFRuntime.getProcess(con, procInstId);
    WorkflowProcess wp = proc == null ? null : WFRuntime.definitionOf(proc);
    return wp != null && actInstId != null && wp.getActivity(actInstId) != null ? actInstId : null;
  }

  /**
   * [0] 流程相关数据, [1] 活动扩展属性(定义的ExtendedAttributes加活动实例的运行属性), 都是Parameter表.
   * 活动实例为空或不存在时[1]为空表; 流程不存在时两个都为空表. 已完成的活动实例也可以取.
   */
  public Object[] getAttributes(String procInstId, String actInstId) throws WorkflowException {
    List vars = new ArrayList();
    List attrs = new ArrayList();
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc != null) {
        toParameters(WFRuntime.getVariables(con, procInstId), vars);
        Map act = WFRuntime.getActivity(con, actInstId);
        if (act != null) {
          toParameters(WFRuntime.activityAttributes(con, act), attrs);
        } else {
          WorkflowProcess wp = WFRuntime.definitionOf(proc);
          Activity def = wp == null || actInstId == null ? null : wp.getActivity(actInstId);
          if (def != null) {
            toParameters(WFRuntime.definitionAttributes(def), attrs);
          }
        }
      }
      return new Object[] {vars, attrs};
    } catch (SQLException e) {
      throw new WorkflowException("取流程相关数据和扩展属性失败: " + procInstId + "/" + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  private static void toParameters(Map map, List list) {
    for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      list.add(new Parameter((String) e.getKey(), e.getValue()));
    }
  }

  /** 流程中该活动定义最近完成的实例, 没有完成的取最近的任一实例; 都没有返回null */
  public Task getCompletedActivityInfo(String procInstId, String activityDefinitionId) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      List rows = EngineDB.query(con, WFRuntime.TASK_COLUMNS
          + " FROM ACTIVITIES A JOIN PROCESSES P ON P.ID = A.PROCESSID WHERE A.PROCESSID = ? AND A.ACTIVITYDEFINITIONID = ?"
          + " ORDER BY CASE WHEN A.STATE = 1000006 THEN 0 ELSE 1 END, A.OID DESC",
          new Object[] {procInstId, activityDefinitionId});
      if (rows.isEmpty()) {
        return null;
      }
      Map r = (Map) rows.get(0);
      return WFRuntime.toTask(r, EngineDB.str(r, "ARESOURCE"));
    } catch (SQLException e) {
      throw new WorkflowException("取已完成活动失败: " + procInstId + "/" + activityDefinitionId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  // ---------------------------------------------------------------- 任务队列

  public List getTasks(String type, String userId, String startRow) throws WorkflowException {
    int start = 1;
    if (startRow != null && startRow.trim().length() > 0) {
      start = Integer.parseInt(startRow.trim());
    }
    return getTasks(type, userId, start, start + 10);
  }

  public List getTasks(String type, String userId, int startRow, int endRow) throws WorkflowException {
    Task filter = new Task();
    filter.setType(type);
    filter.setUserId(userId);
    filter.setStartRow(new Integer(startRow));
    filter.setEndRow(new Integer(endRow));
    return getTasks(filter);
  }

  /** 待办/在办/挂起/抄送队列, 按条件过滤, 激活时间倒序, 分页 */
  public List getTasks(Task filter) throws WorkflowException {
    return page(queryTasks(filter), filter);
  }

  public List getFinishedTasks(Task filter) throws WorkflowException {
    return page(queryFinished(filter), filter);
  }

  public List getFinishedTasks(String userId, boolean processIsClosed, int days, int startRow, int endRow, String orderby)
      throws WorkflowException {
    Task filter = new Task();
    filter.setUserId(userId);
    filter.setProcessIsClosed(processIsClosed);
    filter.setDays(days);
    filter.setStartRow(new Integer(startRow));
    filter.setEndRow(new Integer(endRow));
    filter.setOrderby(orderby);
    return getFinishedTasks(filter);
  }

  /** 队列的任务数(不分页); type为finished时为已办数 */
  public long getTasksCount(Task filter) throws WorkflowException {
    if ("finished".equals(filter.getType())) {
      return queryFinished(filter).size();
    }
    return queryTasks(filter).size();
  }

  /** 待办加在办 */
  public long getTasksNumber(String userId) throws WorkflowException {
    return getTasksNumber(userId, "todo") + getTasksNumber(userId, "doing");
  }

  public long getTasksNumber(String userId, String type) throws WorkflowException {
    Task filter = new Task();
    filter.setUserId(userId);
    filter.setType(type);
    return getTasksCount(filter);
  }

  public long getFinishedTasksNum(String userId, boolean processIsClosed, int days) throws WorkflowException {
    Task filter = new Task();
    filter.setUserId(userId);
    filter.setProcessIsClosed(processIsClosed);
    filter.setDays(days);
    return queryFinished(filter).size();
  }

  /** 按包统计任务数: Map{ID, NAME, COUNT(Long)} */
  public List countTasksGroupByPkgId(String userId, String type, int days) throws WorkflowException {
    return group(typed(userId, type, null, null), "PKG");
  }

  /** 按流程定义前4位统计 */
  public List countTasksGroupBy_PrefixProDefId(String userId, String type, String packageId, int days)
      throws WorkflowException {
    return group(typed(userId, type, packageId, null), "PREFIX");
  }

  /** 按流程定义统计 */
  public List countTasksGroupByProcDefId(String userId, String type, String packageId, String prefix, int days)
      throws WorkflowException {
    return group(typed(userId, type, packageId, prefix), "PROC");
  }

  private List typed(String userId, String type, String packageId, String prefix) throws WorkflowException {
    Task filter = new Task();
    filter.setUserId(userId);
    filter.setType(type);
    filter.setPackageId(packageId);
    filter.setPrefixProDefId(prefix);
    return queryTasks(filter);
  }

  private List group(List tasks, String by) {
    Map groups = new LinkedHashMap();
    Map names = new HashMap();
    for (int i = 0; i < tasks.size(); i++) {
      Task t = (Task) tasks.get(i);
      String key;
      String name;
      if ("PKG".equals(by)) {
        key = t.getPackageId();
        com.css.workflow.xpdl.elements.Package p = CSSWorkflow.getInstance().getDefinitions().getPackage(key);
        name = p == null ? key : p.getName();
      } else if ("PREFIX".equals(by)) {
        key = t.getProcessDefinitionId().length() > 4 ? t.getProcessDefinitionId().substring(0, 4) : t.getProcessDefinitionId();
        name = key;
      } else {
        key = t.getProcessDefinitionId();
        name = t.getProcessName();
      }
      Long n = (Long) groups.get(key);
      groups.put(key, new Long(n == null ? 1 : n.longValue() + 1));
      names.put(key, name);
    }
    List ret = new ArrayList();
    for (Iterator it = groups.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      Map m = new HashMap();
      m.put("ID", e.getKey());
      m.put("NAME", names.get(e.getKey()));
      m.put("COUNT", e.getValue());
      ret.add(m);
    }
    return ret;
  }

  private List queryTasks(Task filter) throws WorkflowException {
    String type = filter.getType();
    String where;
    if ("todo".equals(type)) {
      where = " AND S.TRANSMIT = '0' AND S.ISACCEPTED = 0 AND A.STATE IN (1000000,1000002) AND P.STATE = 1000000";
    } else if ("doing".equals(type)) {
      where = " AND S.TRANSMIT = '0' AND S.ISACCEPTED = 1 AND A.STATE IN (1000000,1000002) AND P.STATE = 1000000";
    } else if ("guaqi".equals(type)) {
      where = " AND S.TRANSMIT = '0' AND A.STATE = 1000004 AND P.STATE = 1000004";
    } else if ("copytask".equals(type)) {
      where = " AND S.TRANSMIT = '1'";
    } else {
      return new ArrayList();
    }
    List params = new ArrayList();
    params.add(filter.getUserId());
    where += filterSql(filter, params);
    Connection con = EngineDB.open();
    try {
      List rows = EngineDB.query(con, WFRuntime.TASK_COLUMNS + ", S.RESOURCEID AS SUSER"
          + " FROM ACTIVITIES A JOIN PROCESSES P ON P.ID = A.PROCESSID JOIN ASSIGNMENTSTABLE S ON S.ACTIVITYID = A.ID"
          + " WHERE S.RESOURCEID = ? AND S.ISVALID = 1" + where + " ORDER BY A.ACTIVATED DESC, A.OID DESC, S.OID DESC",
          params.toArray());
      return toTasks(rows);
    } catch (SQLException e) {
      throw new WorkflowException("取任务队列失败: " + type, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 用户完成的活动, 每个流程实例取最近完成的一个; 流程已结束(完成/终止)与否按processIsClosed; days>0时限最近天数 */
  private List queryFinished(Task filter) throws WorkflowException {
    List params = new ArrayList();
    params.add(filter.getUserId());
    String where = filter.getProcessIsClosed() ? " AND P.STATE NOT IN (1000000,1000004)" : " AND P.STATE IN (1000000,1000004)";
    if (filter.getDays() > 0) {
      where += " AND A.LASTSTATETIME >= ?";
      params.add(new Long(WFRuntime.now() - filter.getDays() * 24L * 3600L * 1000L));
    }
    where += filterSql(filter, params);
    Connection con = EngineDB.open();
    try {
      List rows = EngineDB.query(con, WFRuntime.TASK_COLUMNS + " FROM ACTIVITIES A JOIN PROCESSES P ON P.ID = A.PROCESSID"
          + " WHERE A.RESOURCEID = ? AND A.STATE = 1000006" + where + " ORDER BY A.LASTSTATETIME DESC, A.OID DESC",
          params.toArray());
      List ret = new ArrayList();
      List seen = new ArrayList();
      for (int i = 0; i < rows.size(); i++) {
        Map r = (Map) rows.get(i);
        if (!seen.contains(EngineDB.str(r, "PROCID"))) {
          seen.add(EngineDB.str(r, "PROCID"));
          Task t = WFRuntime.toTask(r, filter.getUserId());
          t.setType("finished");
          ret.add(t);
        }
      }
      return ret;
    } catch (SQLException e) {
      throw new WorkflowException("取已办任务失败", e);
    } finally {
      EngineDB.close(con);
    }
  }

  /** 包、流程定义前缀、流程定义、活动定义条件, ""为不限 */
  private static String filterSql(Task filter, List params) {
    String sql = "";
    if (filter.getPackageId() != null && filter.getPackageId().length() > 0) {
      sql += " AND P.PACKAGEID = ?";
      params.add(filter.getPackageId());
    }
    if (filter.getPrefixProDefId() != null && filter.getPrefixProDefId().length() > 0) {
      sql += " AND P.PDEFNAME LIKE ?";
      params.add(filter.getPrefixProDefId() + "%");
    }
    if (filter.getProcessDefinitionId() != null && filter.getProcessDefinitionId().length() > 0) {
      sql += " AND P.PDEFNAME = ?";
      params.add(filter.getProcessDefinitionId());
    }
    if (filter.getActivityDefinitionId() != null && filter.getActivityDefinitionId().length() > 0) {
      sql += " AND A.ACTIVITYDEFINITIONID = ?";
      params.add(filter.getActivityDefinitionId());
    }
    return sql;
  }

  private static List page(List all, Task filter) {
    if (filter.getStartRow() == null || filter.getEndRow() == null) {
      return all;
    }
    int from = Math.max(filter.getStartRow().intValue() - 1, 0);
    int to = Math.min(filter.getEndRow().intValue() - 1, all.size());
    return from >= to ? new ArrayList() : new ArrayList(all.subList(from, to));
  }

  private static List toTasks(List rows) {
    List ret = new ArrayList();
    for (int i = 0; i < rows.size(); i++) {
      Map r = (Map) rows.get(i);
      String user = EngineDB.str(r, "SUSER");
      ret.add(WFRuntime.toTask(r, user == null ? "" : user));
    }
    return ret;
  }

  // ---------------------------------------------------------------- 签收

  /** 签收: 用户的未签收分派变为已签收, 活动办理中, 撤销其他人的分派; 已由本人签收也返回true */
  public boolean acceptTask(String userId, String password, String procInstId, String actInstId) throws WorkflowException {
    return accept(userId, procInstId, actInstId, true) > 0;
  }

  /** 按内部任务签收: 不撤销其他人的分派; 返回签收的分派数(本人已签收也算1) */
  public int acceptAll(String userId, String password, String procInstId, String actInstId) throws WorkflowException {
    return accept(userId, procInstId, actInstId, false);
  }

  /** 签收, 返回 {result: "true"/"false", message} */
  public Map acceptTaskReturnMap(String userId, String password, String procInstId, String actInstId)
      throws WorkflowException {
    Map ret = new HashMap();
    boolean ok = acceptTask(userId, password, procInstId, actInstId);
    ret.put("result", String.valueOf(ok));
    ret.put("message", ok ? "签收成功" : "任务不存在或已被他人签收");
    return ret;
  }

  private int accept(String userId, String procInstId, String actInstId, boolean exclusive) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map act = WFRuntime.getActivity(con, actInstId);
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (act == null || proc == null || !procInstId.equals(EngineDB.str(act, "PROCESSID")) || !WFRuntime.isOpen(act)
          || EngineDB.lng(proc, "STATE") != WFRuntime.RUNNING) {
        return 0;
      }
      Map asg = WFRuntime.getAssignment(con, actInstId, userId);
      if (asg == null) {
        return 0;
      }
      if (EngineDB.lng(asg, "ISACCEPTED") == 1) {
        return 1;
      }
      EngineDB.update(con, "UPDATE ASSIGNMENTSTABLE SET ISACCEPTED = 1 WHERE OID = ?", new Object[] {asg.get("OID")});
      if (exclusive) {
        EngineDB.update(con, "UPDATE ASSIGNMENTSTABLE SET ISVALID = 0 WHERE ACTIVITYID = ? AND RESOURCEID <> ?"
            + " AND TRANSMIT = '0' AND ISVALID = 1", new Object[] {actInstId, userId});
      }
      if (EngineDB.lng(act, "STATE") == WFRuntime.NOT_STARTED) {
        EngineDB.update(con, "UPDATE ACTIVITIES SET STATE = ?, ACCEPTED = ?, RESOURCEID = ?, LASTSTATETIME = ? WHERE ID = ?",
            new Object[] {new Long(WFRuntime.RUNNING), new Long(WFRuntime.now()), userId, new Long(WFRuntime.now()), actInstId});
      } else if (exclusive) {
        EngineDB.update(con, "UPDATE ACTIVITIES SET RESOURCEID = ? WHERE ID = ?", new Object[] {userId, actInstId});
      }
      con.commit();
      return 1;
    } catch (SQLException e) {
      throw new WorkflowException("签收失败: " + procInstId + "/" + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  // ---------------------------------------------------------------- 完成任务

  /** 完成任务, 推送给下一活动的办理人(没有抄送) */
  public boolean completeTask(String userId, List nextUserIds, String procInstId, String actInstId, Map actAttributes,
      Map proAttributes) throws WorkflowException {
    return complete(userId, procInstId, actInstId, proAttributes, actAttributes, nextUserIds, null, false);
  }

  /** 完成任务, 推送时带抄送: nextUserIds 下一活动办理人, copyToUsers 抄送人 */
  public boolean completeTask(Task task) throws WorkflowException {
    return complete(task.getUserId(), task.getProcessId(), task.getActId(), task.getExtendAttributes(),
        task.getActExtendAttributes(), task.getNextUserIds(), task.getCopyToUsers(), false);
  }

  /**
   * 强制结束任务: nextUserId为空时完成活动并结束流程(完成), 不看转移;
   * 不为空时(";"分隔)按转移推送给这些人.
   */
  public boolean completeTask(String userId, String nextUserId, String procInstId, String actInstId, Map proAttributes,
      Map actAttributes) throws WorkflowException {
    return complete(userId, procInstId, actInstId, proAttributes, actAttributes, WFRuntime.splitUsers(nextUserId), null, true);
  }

  private boolean complete(String userId, String procInstId, String actInstId, Map proAttributes, Map actAttributes,
      List nextUsers, List copyUsers, boolean forced) throws WorkflowException {
    nextUsers = WFRuntime.cleanUsers(nextUsers);
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      Map act = WFRuntime.getActivity(con, actInstId);
      if (proc == null || act == null || !procInstId.equals(EngineDB.str(act, "PROCESSID"))) {
        throw new WorkflowException("任务不存在: " + procInstId + "/" + actInstId);
      }
      if (EngineDB.lng(proc, "STATE") != WFRuntime.RUNNING || !WFRuntime.isOpen(act)) {
        throw new WorkflowException("流程不在运行或任务已结束: " + procInstId + "/" + actInstId);
      }
      if (WFRuntime.getAssignment(con, actInstId, userId) == null) {
        throw new WorkflowException("用户" + userId + "没有任务" + actInstId);
      }
      WorkflowProcess wp = WFRuntime.definitionOf(proc);
      if (wp == null) {
        throw new WorkflowException("流程定义不存在: " + EngineDB.str(proc, "PDEFNAME"));
      }
      Parameter p = new Parameter();
      WFRuntime.setVariables(con, procInstId, p.restorActMapParameters(procInstId, actInstId, proAttributes));
      WFRuntime.setActivityData(con, actInstId, p.restorActMapParameters(procInstId, actInstId, actAttributes));
      EngineDB.update(con, "UPDATE ASSIGNMENTSTABLE SET ISACCEPTED = 1 WHERE ACTIVITYID = ? AND RESOURCEID = ?"
          + " AND ISVALID = 1 AND TRANSMIT = '0'", new Object[] {actInstId, userId});
      if (act.get("ACCEPTED") == null) {
        EngineDB.update(con, "UPDATE ACTIVITIES SET ACCEPTED = ? WHERE ID = ?", new Object[] {new Long(WFRuntime.now()), actInstId});
      }
      WFRuntime.closeActivity(con, actInstId, WFRuntime.COMPLETED, userId);
      List next = forced && nextUsers.isEmpty() ? new ArrayList()
          : Definitions.nextActivities(wp, EngineDB.str(act, "ACTIVITYDEFINITIONID"));
      if (next.isEmpty()) {
        WFRuntime.closeOpenActivities(con, procInstId, WFRuntime.TERMINATED);
        WFRuntime.setProcessState(con, procInstId, WFRuntime.COMPLETED);
      } else {
        if (nextUsers.isEmpty()) {
          throw new WorkflowException("没有指定下一环节办理人: " + ((Activity) next.get(0)).getId());
        }
        WFRuntime.createActivity(con, EngineDB.lng(proc, "OID"), procInstId, wp, (Activity) next.get(0), actInstId,
            nextUsers, copyUsers, false);
      }
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("完成任务失败: " + procInstId + "/" + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  // ---------------------------------------------------------------- 退回, 取回, 跳转

  /**
   * 退回: 关闭当前活动, 重建上一活动(产生当前活动的那个)分派给完成它的人(未签收);
   * 新活动的上一活动为原上一活动的上一活动, 可以一直往回退. 第一环节不能退回. 返回退回给的人.
   */
  public String[] sendbackTask(String userId, String password, String procInstId, String actInstId)
      throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      Map act = WFRuntime.getActivity(con, actInstId);
      if (proc == null || act == null || !procInstId.equals(EngineDB.str(act, "PROCESSID")) || !WFRuntime.isOpen(act)
          || EngineDB.lng(proc, "STATE") != WFRuntime.RUNNING) {
        throw new WorkflowException("任务不存在或流程不在运行: " + procInstId + "/" + actInstId);
      }
      Map prev = WFRuntime.getActivity(con, EngineDB.str(act, "PREVIOUSACTIVITYID"));
      if (prev == null) {
        throw new WorkflowException("第一环节不能退回: " + actInstId);
      }
      WorkflowProcess wp = WFRuntime.definitionOf(proc);
      Activity def = wp == null ? null : wp.getActivity(EngineDB.str(prev, "ACTIVITYDEFINITIONID"));
      if (def == null) {
        throw new WorkflowException("上一活动的定义不存在: " + EngineDB.str(prev, "ACTIVITYDEFINITIONID"));
      }
      String performer = EngineDB.str(prev, "RESOURCEID");
      if (performer == null || performer.length() == 0) {
        performer = userId;
      }
      WFRuntime.closeActivity(con, actInstId, WFRuntime.TERMINATED, null);
      List users = new ArrayList();
      users.add(performer);
      WFRuntime.createActivity(con, EngineDB.lng(proc, "OID"), procInstId, wp, def, EngineDB.str(prev, "PREVIOUSACTIVITYID"),
          users, null, false);
      con.commit();
      return new String[] {performer};
    } catch (SQLException e) {
      throw new WorkflowException("退回失败: " + procInstId + "/" + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /**
   * 取回已完成的任务: 它的后续活动都未签收时关闭后续活动, 重建该活动分派给本人并已签收.
   */
  public boolean drawBackTask(String userId, String password, String procInstId, String actInstId)
      throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      Map act = WFRuntime.getActivity(con, actInstId);
      if (proc == null || act == null || EngineDB.lng(proc, "STATE") != WFRuntime.RUNNING
          || EngineDB.lng(act, "STATE") != WFRuntime.COMPLETED || !userId.equals(EngineDB.str(act, "RESOURCEID"))) {
        return false;
      }
      List next = EngineDB.query(con, "SELECT * FROM ACTIVITIES WHERE PREVIOUSACTIVITYID = ?", new Object[] {actInstId});
      if (next.isEmpty()) {
        return false;
      }
      for (int i = 0; i < next.size(); i++) {
        Map n = (Map) next.get(i);
        if (EngineDB.lng(n, "STATE") != WFRuntime.NOT_STARTED) {
          return false;
        }
      }
      for (int i = 0; i < next.size(); i++) {
        WFRuntime.closeActivity(con, EngineDB.str((Map) next.get(i), "ID"), WFRuntime.TERMINATED, null);
      }
      WorkflowProcess wp = WFRuntime.definitionOf(proc);
      List users = new ArrayList();
      users.add(userId);
      WFRuntime.createActivity(con, EngineDB.lng(proc, "OID"), procInstId, wp,
          wp.getActivity(EngineDB.str(act, "ACTIVITYDEFINITIONID")), EngineDB.str(act, "PREVIOUSACTIVITYID"), users, null, true);
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("取回失败: " + procInstId + "/" + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  /**
   * 跳转(重做/复活): gotoActId 为以前的活动实例id(也可是活动定义id); 关闭actInstId, 为空时关闭全部未关闭活动;
   * 流程不在运行时恢复运行; 建目标活动分派给完成过它的人(否则userId), 未签收. 目标不存在返回false.
   */
  public boolean gotoActivity(String userId, String procInstId, String actInstId, String gotoActId)
      throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc == null || gotoActId == null || gotoActId.length() == 0) {
        return false;
      }
      WorkflowProcess wp = WFRuntime.definitionOf(proc);
      if (wp == null) {
        return false;
      }
      Map target = WFRuntime.getActivity(con, gotoActId);
      if (target != null && !procInstId.equals(EngineDB.str(target, "PROCESSID"))) {
        return false;
      }
      if (target == null) {
        if (wp.getActivity(gotoActId) == null) {
          return false;
        }
        target = EngineDB.queryOne(con, "SELECT * FROM ACTIVITIES WHERE PROCESSID = ? AND ACTIVITYDEFINITIONID = ?"
            + " ORDER BY CASE WHEN STATE = 1000006 THEN 0 ELSE 1 END, OID DESC", new Object[] {procInstId, gotoActId});
      }
      Activity def = wp.getActivity(target == null ? gotoActId : EngineDB.str(target, "ACTIVITYDEFINITIONID"));
      if (def == null) {
        return false;
      }
      String performer = target == null ? null : EngineDB.str(target, "RESOURCEID");
      if (performer == null || performer.length() == 0) {
        performer = userId;
      }
      if (actInstId == null || actInstId.length() == 0) {
        WFRuntime.closeOpenActivities(con, procInstId, WFRuntime.TERMINATED);
      } else {
        WFRuntime.closeActivity(con, actInstId, WFRuntime.TERMINATED, null);
      }
      if (EngineDB.lng(proc, "STATE") != WFRuntime.RUNNING) {
        WFRuntime.setProcessState(con, procInstId, WFRuntime.RUNNING);
        EngineDB.update(con, "UPDATE ACTIVITIES SET STATE = CASE WHEN ACCEPTED IS NULL THEN 1000002 ELSE 1000000 END"
            + " WHERE PROCESSID = ? AND STATE = 1000004", new Object[] {procInstId});
      }
      List users = new ArrayList();
      users.add(performer);
      WFRuntime.createActivity(con, EngineDB.lng(proc, "OID"), procInstId, wp, def,
          target == null ? null : EngineDB.str(target, "PREVIOUSACTIVITYID"), users, null, false);
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("跳转失败: " + procInstId + " -> " + gotoActId, e);
    } finally {
      EngineDB.close(con);
    }
  }

  // ---------------------------------------------------------------- 委托

  /** 委托给一个或多个人(";"分隔) */
  public boolean resignTask(String procInstId, String actInstId, String oldUserId, String password, String newUserId)
      throws WorkflowException {
    return resignTasks(procInstId, actInstId, oldUserId, password, WFRuntime.splitUsers(newUserId));
  }

  /**
   * 委托: 撤销oldUserId的分派, 给每个新人建未签收分派(OLDUSERID为委托人); oldUserId已签收时活动回到未签收.
   * oldUserId没有分派或没有新人返回false.
   */
  public boolean resignTasks(String procInstId, String actInstId, String oldUserId, String password, List newUserIds)
      throws WorkflowException {
    List users = WFRuntime.cleanUsers(newUserIds);
    users.remove(oldUserId);
    if (users.isEmpty()) {
      return false;
    }
    Connection con = EngineDB.open();
    try {
      Map act = WFRuntime.getActivity(con, actInstId);
      if (act == null || !WFRuntime.isOpen(act) || !EngineDB.str(act, "PROCESSID").equals(procInstId)) {
        return false;
      }
      Map asg = WFRuntime.getAssignment(con, actInstId, oldUserId);
      if (asg == null) {
        return false;
      }
      EngineDB.update(con, "UPDATE ASSIGNMENTSTABLE SET ISVALID = 0, REASSIGNTAG = '1' WHERE OID = ?", new Object[] {asg.get("OID")});
      for (int i = 0; i < users.size(); i++) {
        String u = (String) users.get(i);
        if (WFRuntime.getAssignment(con, actInstId, u) == null) {
          WFRuntime.assign(con, EngineDB.lng(act, "OID"), actInstId, procInstId, EngineDB.str(act, "PDEFNAME"), u, false, false,
              oldUserId);
        }
      }
      if (oldUserId.equals(EngineDB.str(act, "RESOURCEID")) && EngineDB.lng(act, "STATE") == WFRuntime.RUNNING) {
        EngineDB.update(con, "UPDATE ACTIVITIES SET STATE = ?, ACCEPTED = NULL, RESOURCEID = NULL, LASTSTATETIME = ? WHERE ID = ?",
            new Object[] {new Long(WFRuntime.NOT_STARTED), new Long(WFRuntime.now()), actInstId});
      }
      con.commit();
      return true;
    } catch (SQLException e) {
      throw new WorkflowException("委托失败: " + procInstId + "/" + actInstId, e);
    } finally {
      EngineDB.close(con);
    }
  }
}
