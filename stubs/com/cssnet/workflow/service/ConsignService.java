/* Stand-in for the CSS workflow engine's consign service (not served by any registry): written from its
   caller in this project (WFadapter.accredit). */
package com.cssnet.workflow.service;

import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.engine.EngineDB;
import com.cssnet.workflow.engine.WFRuntime;
import com.cssnet.workflow.entity.Consign;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 委派服务: 保存长期委派(表WF_CONSIGN).
 */
public class ConsignService {

  /** 保存委派, 返回委派id */
  public String accredit(Consign consign) throws WorkflowException {
    Connection con = EngineDB.open();
    try {
      String id = String.valueOf(EngineDB.nextOid(con));
      EngineDB.update(con, "INSERT INTO WF_CONSIGN (ID, CONSIGNOR, CONSIGNEE, PACKAGEID, PROCESSDEFINITIONID, STARTTIME, ENDTIME,"
          + " CREATED) VALUES (?,?,?,?,?,?,?,?)", new Object[] {id, consign.getConsignor(), consign.getConsignee(),
          consign.getPackageId(), consign.getProcessDefinitionId(), consign.getStartTime(), consign.getEndTime(),
          new Long(WFRuntime.now())});
      con.commit();
      return id;
    } catch (SQLException e) {
      throw new WorkflowException("保存委派失败", e);
    } finally {
      EngineDB.close(con);
    }
  }
}
