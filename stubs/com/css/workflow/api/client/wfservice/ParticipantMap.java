/* Stand-in for the CSS workflow engine's client bean ParticipantMap (not served by any registry):
   written from its callers in this project (WFadapter.getJsByPkgId/getJSbylc). */
package com.css.workflow.api.client.wfservice;

/**
 * 流程参与者: 参与者id(角色代码)和名称.
 */
public class ParticipantMap implements java.io.Serializable {
  private String participantId;
  private String participantName;

  public ParticipantMap(String participantId, String participantName) {
    this.participantId = participantId;
    this.participantName = participantName;
  }

  public String getParticipantId() {
    return participantId;
  }

  public String getParticipantName() {
    return participantName;
  }
}
