/* Stand-in for the CSS workflow engine's entity Task (not served by any registry):
   written from its callers in this project (WFadapter, WFgzlRwCl, TaskListBLH, TaskUserListBLH,
   WSCommonSavexxxxBLH, WFRwlrxxxxBLH, WfSourceBLH, WFSjgzlBLH, WFcommonAffairBLH). */
package com.cssnet.workflow.entity;

import java.util.List;
import java.util.Map;

/**
 * 任务: 引擎返回的活动实例(或活动定义), 也用作任务查询条件和完成任务的参数.
 */
public class Task implements java.io.Serializable {
  private String type; // 任务类型/查询类型: todo, doing, copytask, guaqi, finished
  private String userId; // 用户id(查询条件或任务的办理人)
  private String packageId; // 包id
  private String prefixProDefId; // 流程定义id前缀(查询条件)
  private String processDefinitionId; // 流程定义id
  private String processName; // 流程名称
  private String activityDefinitionId; // 活动定义id
  private String actName; // 活动名称
  private String processId; // 流程实例id
  private String actId; // 活动实例id
  private String state; // 活动状态
  private String limitTime; // 剩余时间, 引擎不计时限时为""
  private boolean processIsClosed; // 已办查询: 流程是否已结束
  private int days; // 已办查询: 最近天数
  private Integer startRow; // 分页开始行(含), 从1起
  private Integer endRow; // 分页结束行(不含)
  private String orderby; // 排序
  private List nextUserIds; // 下个环节办理人
  private List copyToUsers; // 下个环节抄送人
  private Map actExtendAttributes; // 活动扩展属性
  private Map extendAttributes; // 流程相关数据

  public Task() {
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getPackageId() {
    return packageId;
  }

  public void setPackageId(String packageId) {
    this.packageId = packageId;
  }

  public String getPrefixProDefId() {
    return prefixProDefId;
  }

  public void setPrefixProDefId(String prefixProDefId) {
    this.prefixProDefId = prefixProDefId;
  }

  public String getProcessDefinitionId() {
    return processDefinitionId;
  }

  public void setProcessDefinitionId(String processDefinitionId) {
    this.processDefinitionId = processDefinitionId;
  }

  public String getProcessName() {
    return processName;
  }

  public void setProcessName(String processName) {
    this.processName = processName;
  }

  public String getActivityDefinitionId() {
    return activityDefinitionId;
  }

  public void setActivityDefinitionId(String activityDefinitionId) {
    this.activityDefinitionId = activityDefinitionId;
  }

  public String getActName() {
    return actName;
  }

  public void setActName(String actName) {
    this.actName = actName;
  }

  public String getProcessId() {
    return processId;
  }

  public void setProcessId(String processId) {
    this.processId = processId;
  }

  public String getActId() {
    return actId;
  }

  public void setActId(String actId) {
    this.actId = actId;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getLimitTime() {
    return limitTime;
  }

  public void setLimitTime(String limitTime) {
    this.limitTime = limitTime;
  }

  public boolean getProcessIsClosed() {
    return processIsClosed;
  }

  public void setProcessIsClosed(boolean processIsClosed) {
    this.processIsClosed = processIsClosed;
  }

  public int getDays() {
    return days;
  }

  public void setDays(int days) {
    this.days = days;
  }

  public Integer getStartRow() {
    return startRow;
  }

  public void setStartRow(Integer startRow) {
    this.startRow = startRow;
  }

  public Integer getEndRow() {
    return endRow;
  }

  public void setEndRow(Integer endRow) {
    this.endRow = endRow;
  }

  public void setOrderby(String orderby) {
    this.orderby = orderby;
  }

  public List getNextUserIds() {
    return nextUserIds;
  }

  public void setNextUserIds(List nextUserIds) {
    this.nextUserIds = nextUserIds;
  }

  public List getCopyToUsers() {
    return copyToUsers;
  }

  public void setCopyToUsers(List copyToUsers) {
    this.copyToUsers = copyToUsers;
  }

  public Map getActExtendAttributes() {
    return actExtendAttributes;
  }

  public void setActExtendAttributes(Map actExtendAttributes) {
    this.actExtendAttributes = actExtendAttributes;
  }

  public Map getExtendAttributes() {
    return extendAttributes;
  }

  public void setExtendAttributes(Map extendAttributes) {
    this.extendAttributes = extendAttributes;
  }
}
