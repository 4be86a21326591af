/* Stand-in for the CSS workflow engine's repository service (not served by any registry): written from
   its callers in this project (WFadapter.getPackIDbyLcsl, getAllPackage, getWfByPackage). */
package com.cssnet.workflow.service;

import com.css.workflow.xpdl.elements.WorkflowProcess;
import com.cssnet.workflow.CSSWorkflow;
import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.engine.Definitions;
import com.cssnet.workflow.engine.EngineDB;
import com.cssnet.workflow.engine.WFRuntime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 定义库服务: 已装载的包和流程定义.
 */
public class RepositoryService {

  /** 流程实例(也可是流程定义id)所在的包 */
  public com.css.workflow.xpdl.elements.Package getPkgByProcId(String procInstId) throws WorkflowException {
    Definitions defs = CSSWorkflow.getInstance().getDefinitions();
    Connection con = EngineDB.open();
    try {
      Map proc = WFRuntime.getProcess(con, procInstId);
      if (proc != null && defs.getPackage(EngineDB.str(proc, "PACKAGEID")) != null) {
        return defs.getPackage(EngineDB.str(proc, "PACKAGEID"));
      }
    } catch (SQLException e) {
      throw new WorkflowException("取流程实例失败: " + procInstId, e);
    } finally {
      EngineDB.close(con);
    }
    WorkflowProcess wp = defs.findProcess(null, procInstId);
    if (wp == null) {
      throw new WorkflowException("找不到流程实例或流程定义: " + procInstId);
    }
    return defs.getPackage(wp.getPackageId());
  }

  /** 全部已装载的包(entity Package) */
  public List getOpenedPkg(String user) throws WorkflowException {
    List ret = new ArrayList();
    List pkgs = CSSWorkflow.getInstance().getDefinitions().getPackages();
    for (int i = 0; i < pkgs.size(); i++) {
      com.css.workflow.xpdl.elements.Package p = (com.css.workflow.xpdl.elements.Package) pkgs.get(i);
      ret.add(new com.cssnet.workflow.entity.Package(p.getId(), p.getName()));
    }
    return ret;
  }

  /** 包中的流程定义(entity Process: id, name); 不存在的包为空表 */
  public List getProcesses(String packageId) throws WorkflowException {
    List ret = new ArrayList();
    com.css.workflow.xpdl.elements.Package p = CSSWorkflow.getInstance().getDefinitions().getPackage(packageId);
    if (p == null) {
      return ret;
    }
    for (int i = 0; i < p.getProcesses().size(); i++) {
      WorkflowProcess wp = (WorkflowProcess) p.getProcesses().get(i);
      com.cssnet.workflow.entity.Process pro = new com.cssnet.workflow.entity.Process();
      pro.setId(wp.getId());
      pro.setName(wp.getName());
      ret.add(pro);
    }
    return ret;
  }
}
