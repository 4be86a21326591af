/* Stand-in for the CSS workflow engine's entity Consign (not served by any registry):
   only the argument type of ConsignService.accredit in this project (WFadapter.accredit). */
package com.cssnet.workflow.entity;

/**
 * 委派: 委托人把某包/流程的任务在一段时间内委派给受托人.
 */
public class Consign implements java.io.Serializable {
  private String id;
  private String consignor;
  private String consignee;
  private String packageId;
  private String processDefinitionId;
  private String startTime;
  private String endTime;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getConsignor() {
    return consignor;
  }

  public void setConsignor(String consignor) {
    this.consignor = consignor;
  }

  public String getConsignee() {
    return consignee;
  }

  public void setConsignee(String consignee) {
    this.consignee = consignee;
  }

  public String getPackageId() {
    return packageId;
  }

  public void setPackageId(String packageId) {
    this.packageId = packageId;
  }

  public String getProcessDefinitionId() {
    return processDefinitionId;
  }

  public void setProcessDefinitionId(String processDefinitionId) {
    this.processDefinitionId = processDefinitionId;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }
}
