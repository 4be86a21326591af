/* Stand-in for the CSS workflow engine's entity Consign (not served by any registry):
   only the argument type of ConsignService.accredit in this project (WFadapter.accredit). */
package com.cssnet.workflow.entity;

/**
 * 委派: 委托人把某包/流程的任务在一段时间内委派给受托人.
 */
public class Consign implements java.io.Serializable {
  private String consignor;
  private String consignee;
  private String packageId;
  private String processDefinitionId;
  private String startTime;
  private String endTime;

  public String getConsignor() {
    return consignor;
  }

  public String getConsignee() {
    return consignee;
  }

  public String getPackageId() {
    return packageId;
  }

  public String getProcessDefinitionId() {
    return processDefinitionId;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }
}
