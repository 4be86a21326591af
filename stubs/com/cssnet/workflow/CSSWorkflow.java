/* Stand-in for the CSS workflow engine's facade CSSWorkflow (not served by any registry): written from
   its callers in this project (WFadapter, WFgzlRwCl: CSSWorkflow.getInstance().getXxxService()...). */
package com.cssnet.workflow;

import com.ctp.core.log.LogWritter;
import com.cssnet.workflow.engine.Definitions;
import com.cssnet.workflow.service.CommonService;
import com.cssnet.workflow.service.ConsignService;
import com.cssnet.workflow.service.ProcessService;
import com.cssnet.workflow.service.RepositoryService;
import com.cssnet.workflow.service.TaskService;
import com.cssnet.workflow.service.UserMappingService;

/**
 * 工作流引擎入口(单例). 第一次取实例时读入流程定义(类路径 workflow/*.xpdl);
 * 运行数据在数据源ctpds的引擎表中(db/workflow.sql).
 */
public final class CSSWorkflow {
  private static CSSWorkflow instance;

  private Definitions definitions;
  private ProcessService processService = new ProcessService();
  private TaskService taskService = new TaskService();
  private RepositoryService repositoryService = new RepositoryService();
  private UserMappingService userMappingService = new UserMappingService();
  private ConsignService consignService = new ConsignService();
  private CommonService commonService = new CommonService();

  private CSSWorkflow(Definitions definitions) {
    this.definitions = definitions;
  }

  /** 读不到流程定义时抛IllegalStateException, 下次调用再读 */
  public static synchronized CSSWorkflow getInstance() {
    if (instance == null) {
      try {
        instance = new CSSWorkflow(Definitions.load());
        LogWritter.sysInfo("工作流引擎装载流程定义包: " + instance.definitions.getPackages().size());
      } catch (WorkflowException e) {
        LogWritter.sysError("工作流引擎装载流程定义失败", e);
        throw new IllegalStateException("工作流引擎装载流程定义失败: " + e.getMessage(), e);
      }
    }
    return instance;
  }

  public Definitions getDefinitions() {
    return definitions;
  }

  public ProcessService getProcessService() {
    return processService;
  }

  public TaskService getTaskService() {
    return taskService;
  }

  public RepositoryService getRepositoryService() {
    return repositoryService;
  }

  public UserMappingService getUserMappingService() {
    return userMappingService;
  }

  public ConsignService getConsignService() {
    return consignService;
  }

  public CommonService getCommonService() {
    return commonService;
  }
}
