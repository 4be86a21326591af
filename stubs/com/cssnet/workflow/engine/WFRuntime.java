/* Stand-in for the CSS workflow engine's runtime (not served by any registry): process instances,
   activity instances, assignments, variables and activity attributes kept in the tables of
   db/workflow.sql (PROCESSES, ACTIVITIES, ASSIGNMENTSTABLE, PROCESSDATA, ACTIVITYDATA). */
package com.cssnet.workflow.engine;

import com.css.workflow.xpdl.elements.Activity;
import com.css.workflow.xpdl.elements.ExtendedAttribute;
import com.css.workflow.xpdl.elements.WorkflowProcess;
import com.cssnet.workflow.CSSWorkflow;
import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.entity.Task;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 引擎运行数据的操作, 都在调用者给的连接上执行(调用者提交).
 *
 * 实例id: 流程实例 <序号>_<包id>_<流程定义id>, 活动实例 <序号>_<流程实例id>_<活动定义id>,
 * 序号取自序列SQ_WF_ENGINE(也是该行的OID), 不含"_".
 *
 * 状态码(PROCESSSTATES.OID): 流程 1000000运行 1000004挂起 1000006完成 1000010终止;
 * 活动 1000002未签收 1000000已签收(办理中) 1000004挂起 1000006完成 1000008结束(退回/跳转/取回) 1000010终止.
 * 分派(ASSIGNMENTSTABLE): ISVALID 1有效 0撤销, ISACCEPTED 1已签收, TRANSMIT '1'抄送, OLDUSERID 委托人.
 * 时间都是毫秒数.
 */
public class WFRuntime {
  public static final long RUNNING = 1000000L;
  public static final long NOT_STARTED = 1000002L;
  public static final long SUSPENDED = 1000004L;
  public static final long COMPLETED = 1000006L;
  public static final long TERMINATED = 1000008L;
  public static final long ABORTED = 1000010L;

  /** 未关闭的活动状态 */
  public static final String OPEN_STATES = "(1000000,1000002,1000004)";

  /** 任务查询的列 */
  public static final String TASK_COLUMNS = "SELECT A.OID AS AOID, A.ID AS ACTID, A.ACTIVITYDEFINITIONID, A.NAME AS ACTNAME,"
      + " A.STATE AS ASTATE, A.ACTIVATED, A.LASTSTATETIME AS ALAST, A.RESOURCEID AS ARESOURCE, A.PREVIOUSACTIVITYID,"
      + " P.ID AS PROCID, P.PACKAGEID, P.PDEFNAME, P.NAME AS PROCNAME, P.STATE AS PSTATE";

  public static long now() {
    return System.currentTimeMillis();
  }

  public static Map getProcess(Connection con, String procInstId) throws SQLException {
    if (procInstId == null || procInstId.length() == 0) {
      return null;
    }
    return EngineDB.queryOne(con, "SELECT * FROM PROCESSES WHERE ID = ?", new Object[] {procInstId});
  }

  public static Map getActivity(Connection con, String actInstId) throws SQLException {
    if (actInstId == null || actInstId.length() == 0) {
      return null;
    }
    return EngineDB.queryOne(con, "SELECT * FROM ACTIVITIES WHERE ID = ?", new Object[] {actInstId});
  }

  public static WorkflowProcess definitionOf(Map proc) {
    return CSSWorkflow.getInstance().getDefinitions().findProcess(EngineDB.str(proc, "PACKAGEID"), EngineDB.str(proc, "PDEFNAME"));
  }

  public static boolean isOpen(Map act) {
    long s = EngineDB.lng(act, "STATE");
    return s == RUNNING || s == NOT_STARTED || s == SUSPENDED;
  }

  /** 流程相关数据(名称 -> String, 不为null) */
  public static Map getVariables(Connection con, String procInstId) throws SQLException {
    Map ret = new LinkedHashMap();
    List rows = EngineDB.query(con, "SELECT DATANAME, DATAVALUE FROM PROCESSDATA WHERE PROCESSID = ? ORDER BY OID",
        new Object[] {procInstId});
    for (int i = 0; i < rows.size(); i++) {
      Map r = (Map) rows.get(i);
      ret.put(EngineDB.str(r, "DATANAME"), value(r));
    }
    return ret;
  }

  /** 合并流程相关数据, 值存为String; null值删除该项 */
  public static void setVariables(Connection con, String procInstId, Map vars) throws SQLException {
    setData(con, "PROCESSDATA", "PROCESSID", procInstId, vars);
  }

  /** 活动实例的运行属性(名称 -> String) */
  public static Map getActivityData(Connection con, String actInstId) throws SQLException {
    Map ret = new LinkedHashMap();
    List rows = EngineDB.query(con, "SELECT DATANAME, DATAVALUE FROM ACTIVITYDATA WHERE ACTIVITYID = ? ORDER BY OID",
        new Object[] {actInstId});
    for (int i = 0; i < rows.size(); i++) {
      Map r = (Map) rows.get(i);
      ret.put(EngineDB.str(r, "DATANAME"), value(r));
    }
    return ret;
  }

  public static void setActivityData(Connection con, String actInstId, Map attrs) throws SQLException {
    setData(con, "ACTIVITYDATA", "ACTIVITYID", actInstId, attrs);
  }

  /** 值; 空串在Oracle模式下存为NULL, 读回为"" */
  private static String value(Map row) {
    String v = EngineDB.str(row, "DATAVALUE");
    return v == null ? "" : v;
  }

  private static void setData(Connection con, String table, String keyCol, String key, Map data) throws SQLException {
    if (data == null) {
      return;
    }
    for (Iterator it = data.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      if (e.getKey() == null) {
        continue;
      }
      String name = String.valueOf(e.getKey());
      if (e.getValue() == null) {
        EngineDB.update(con, "DELETE FROM " + table + " WHERE " + keyCol + " = ? AND DATANAME = ?", new Object[] {key, name});
        continue;
      }
      String value = String.valueOf(e.getValue());
      int n = EngineDB.update(con, "UPDATE " + table + " SET DATAVALUE = ? WHERE " + keyCol + " = ? AND DATANAME = ?",
          new Object[] {value, key, name});
      if (n == 0) {
        EngineDB.update(con, "INSERT INTO " + table + " (OID, " + keyCol + ", DATANAME, DATAVALUE) VALUES (?,?,?,?)",
            new Object[] {new Long(EngineDB.nextOid(con)), key, name, value});
      }
    }
  }

  /** 活动的扩展属性: 定义的ExtendedAttributes, 再覆盖活动实例的运行属性 */
  public static Map activityAttributes(Connection con, Map act) throws SQLException {
    Map ret = new LinkedHashMap();
    Map proc = getProcess(con, EngineDB.str(act, "PROCESSID"));
    WorkflowProcess wp = proc == null ? null : definitionOf(proc);
    Activity def = wp == null ? null : wp.getActivity(EngineDB.str(act, "ACTIVITYDEFINITIONID"));
    if (def != null) {
      ret.putAll(definitionAttributes(def));
    }
    ret.putAll(getActivityData(con, EngineDB.str(act, "ID")));
    return ret;
  }

  public static Map definitionAttributes(Activity def) {
    Map ret = new LinkedHashMap();
    List eas = def.getExtendedAttributes().getElements();
    for (int i = 0; i < eas.size(); i++) {
      ExtendedAttribute ea = (ExtendedAttribute) eas.get(i);
      ret.put(ea.getName(), ea.getVValue());
    }
    return ret;
  }

  /** 流程定义在PROCESSDEFINITIONS中的OID, 没有时登记 */
  public static long definitionOid(Connection con, WorkflowProcess wp) throws SQLException {
    Map row = EngineDB.queryOne(con, "SELECT OID FROM PROCESSDEFINITIONS WHERE PACKAGEID = ? AND PROCESSDEFINITIONID = ?",
        new Object[] {wp.getPackageId(), wp.getId()});
    if (row != null) {
      return EngineDB.lng(row, "OID");
    }
    long oid = EngineDB.nextOid(con);
    EngineDB.update(con, "INSERT INTO PROCESSDEFINITIONS (OID, NAME, PACKAGEID, PROCESSDEFINITIONID, PROCESSDEFINITIONVERSION,"
        + " PROCESSDEFINITIONCREATED, STATE, VERSION) VALUES (?,?,?,?,?,?,?,?)",
        new Object[] {new Long(oid), wp.getName(), wp.getPackageId(), wp.getId(), "1", new Long(now()), new Long(0), new Long(0)});
    return oid;
  }

  /**
   * 建流程实例并建开始活动.
   * @param users 开始活动的办理人
   * @param accepted 开始活动是否已签收
   * @param parentProcId 会签父流程实例id, 没有为null
   * @param parentActId 会签父活动实例id, 没有为null
   * @return 流程实例id
   */
  public static String createProcess(Connection con, WorkflowProcess wp, String starter, List users, boolean accepted,
      Map extendAttributes, String parentProcId, String parentActId) throws SQLException, WorkflowException {
    Activity start = wp.getStartActivity();
    if (start == null) {
      throw new WorkflowException("流程定义" + wp.getId() + "没有活动");
    }
    long defOid = definitionOid(con, wp);
    long oid = EngineDB.nextOid(con);
    String id = oid + "_" + wp.getPackageId() + "_" + wp.getId();
    long t = now();
    EngineDB.update(con, "INSERT INTO PROCESSES (OID, ID, NAME, PDEFNAME, PROCESSDEFINITION, STATE, PRIORITY, CREATED, STARTED,"
        + " LASTSTATETIME, ACTIVITYREQUESTERID, ACTIVITYREQUESTERPROCESSID, RESOURCEREQUESTERID, PACKAGEID, VERSION)"
        + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        new Object[] {new Long(oid), id, wp.getName(), wp.getId(), new Long(defOid), new Long(RUNNING), new Long(3),
            new Long(t), new Long(t), new Long(t), parentActId, parentProcId, starter, wp.getPackageId(), new Long(0)});
    Map vars = new LinkedHashMap(wp.getDataFields());
    if (extendAttributes != null) {
      vars.putAll(extendAttributes);
    }
    setVariables(con, id, vars);
    createActivity(con, oid, id, wp, start, null, users, null, accepted);
    return id;
  }

  /**
   * 建活动实例并分派.
   * @return 活动实例id
   */
  public static String createActivity(Connection con, long procOid, String procId, WorkflowProcess wp, Activity def,
      String previousActId, List users, List copyUsers, boolean accepted) throws SQLException {
    users = cleanUsers(users);
    copyUsers = cleanUsers(copyUsers);
    long oid = EngineDB.nextOid(con);
    String id = oid + "_" + procId + "_" + def.getId();
    long t = now();
    boolean acc = accepted && users.size() > 0;
    EngineDB.update(con, "INSERT INTO ACTIVITIES (OID, ID, ACTIVITYDEFINITIONID, PROCESS, PROCESSID, NAME, PDEFNAME, PERFORMER,"
        + " RESOURCEID, PREVIOUSACTIVITYID, STATE, PRIORITY, ACCEPTED, ACTIVATED, LASTSTATETIME, ISPERFORMERASYNCHRONOUS, VERSION)"
        + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        new Object[] {new Long(oid), id, def.getId(), new Long(procOid), procId, def.getName(), wp.getId(), def.getPerformer(),
            acc ? users.get(0) : null, previousActId, new Long(acc ? RUNNING : NOT_STARTED), new Long(3),
            acc ? new Long(t) : null, new Long(t), new Long(t), new Long(0), new Long(0)});
    for (int i = 0; i < users.size(); i++) {
      assign(con, oid, id, procId, wp.getId(), (String) users.get(i), acc, false, null);
    }
    for (int i = 0; i < copyUsers.size(); i++) {
      assign(con, oid, id, procId, wp.getId(), (String) copyUsers.get(i), false, true, null);
    }
    return id;
  }

  public static void assign(Connection con, long actOid, String actId, String procId, String procDefId, String user,
      boolean accepted, boolean copy, String oldUser) throws SQLException {
    EngineDB.update(con, "INSERT INTO ASSIGNMENTSTABLE (OID, ACTIVITY, ACTIVITYID, ACTIVITYPROCESSID, ACTIVITYPROCESSDEFNAME,"
        + " RESOURCEID, ISACCEPTED, ISVALID, CNT, OLDUSERID, TRANSMIT, VERSION) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        new Object[] {new Long(EngineDB.nextOid(con)), new Long(actOid), actId, procId, procDefId, user,
            new Long(accepted ? 1 : 0), new Long(1), new Long(1), oldUser, copy ? "1" : "0", new Long(0)});
  }

  /** 用户在活动上的有效办理分派(非抄送), 没有时null */
  public static Map getAssignment(Connection con, String actInstId, String user) throws SQLException {
    return EngineDB.queryOne(con, "SELECT * FROM ASSIGNMENTSTABLE WHERE ACTIVITYID = ? AND RESOURCEID = ? AND ISVALID = 1"
        + " AND TRANSMIT = '0' ORDER BY OID DESC", new Object[] {actInstId, user});
  }

  /** 关闭活动实例, 撤销它的办理分派(抄送保留) */
  public static void closeActivity(Connection con, String actInstId, long state, String user) throws SQLException {
    if (user != null) {
      EngineDB.update(con, "UPDATE ACTIVITIES SET STATE = ?, LASTSTATETIME = ?, RESOURCEID = ? WHERE ID = ?",
          new Object[] {new Long(state), new Long(now()), user, actInstId});
    } else {
      EngineDB.update(con, "UPDATE ACTIVITIES SET STATE = ?, LASTSTATETIME = ? WHERE ID = ?",
          new Object[] {new Long(state), new Long(now()), actInstId});
    }
    EngineDB.update(con, "UPDATE ASSIGNMENTSTABLE SET ISVALID = 0 WHERE ACTIVITYID = ? AND TRANSMIT = '0'", new Object[] {actInstId});
  }

  /** 关闭流程实例的全部未关闭活动 */
  public static void closeOpenActivities(Connection con, String procInstId, long state) throws SQLException {
    List rows = EngineDB.query(con, "SELECT ID FROM ACTIVITIES WHERE PROCESSID = ? AND STATE IN " + OPEN_STATES,
        new Object[] {procInstId});
    for (int i = 0; i < rows.size(); i++) {
      closeActivity(con, EngineDB.str((Map) rows.get(i), "ID"), state, null);
    }
  }

  public static void setProcessState(Connection con, String procInstId, long state) throws SQLException {
    EngineDB.update(con, "UPDATE PROCESSES SET STATE = ?, LASTSTATETIME = ? WHERE ID = ?",
        new Object[] {new Long(state), new Long(now()), procInstId});
  }

  /** 从任务查询的行(TASK_COLUMNS)建Task */
  public static Task toTask(Map row, String userId) {
    Task t = new Task();
    t.setProcessId(EngineDB.str(row, "PROCID"));
    t.setActId(EngineDB.str(row, "ACTID"));
    t.setPackageId(EngineDB.str(row, "PACKAGEID"));
    t.setProcessDefinitionId(EngineDB.str(row, "PDEFNAME"));
    t.setProcessName(EngineDB.str(row, "PROCNAME"));
    t.setActivityDefinitionId(EngineDB.str(row, "ACTIVITYDEFINITIONID"));
    t.setActName(EngineDB.str(row, "ACTNAME"));
    t.setState(stateName(EngineDB.lng(row, "ASTATE")));
    t.setUserId(userId);
    t.setLimitTime("");
    return t;
  }

  public static String stateName(long state) {
    if (state == RUNNING) {
      return "open.running";
    } else if (state == NOT_STARTED) {
      return "open.not_running.not_started";
    } else if (state == SUSPENDED) {
      return "open.not_running.suspended";
    } else if (state == COMPLETED) {
      return "closed.completed";
    } else if (state == TERMINATED) {
      return "closed.terminated";
    } else if (state == ABORTED) {
      return "closed.aborted";
    }
    return String.valueOf(state);
  }

  /** 去掉空白和重复的用户id */
  public static List cleanUsers(List users) {
    List ret = new ArrayList();
    if (users == null) {
      return ret;
    }
    for (int i = 0; i < users.size(); i++) {
      Object o = users.get(i);
      String u = o == null ? "" : o.toString().trim();
      if (u.length() > 0 && !ret.contains(u)) {
        ret.add(u);
      }
    }
    return ret;
  }

  /** 按";"拆分用户id */
  public static List splitUsers(String users) {
    List ret = new ArrayList();
    if (users != null) {
      String[] a = users.split(";");
      for (int i = 0; i < a.length; i++) {
        ret.add(a[i]);
      }
    }
    return cleanUsers(ret);
  }
}
